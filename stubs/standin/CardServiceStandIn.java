/*
 * Stand-in for the SOAP card service, which can't be had here; it is not the real service. It
 * takes the calls that com.soapclient.SOAPClient posts, hex-decodes and triple-DES-decrypts the
 * TRANSACTION XML with the three keys it was started with, and answers from cards it keeps in
 * memory (a card it has not seen starts at balance 0).
 * Start: java -cp target/classes standin.CardServiceStandIn PORT KEY1 KEY2 KEY3
 */
package standin;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class CardServiceStandIn implements HttpHandler {

	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	/** One card: its balance, the credits added to it, names and transactions, newest first. */
	private static class Card {
		BigDecimal balance = BigDecimal.ZERO;
		BigDecimal credits = BigDecimal.ZERO;
		boolean active = false;
		String firstName = "";
		String lastName = "";
		List<String> transactions = new ArrayList<>();
	}

	private final Map<String, Card> cards = new HashMap<>();
	private final SecretKeySpec key;
	private int lastTransID = 1000;

	private CardServiceStandIn(String key1, String key2, String key3) {
		key = new SecretKeySpec(HexFormat.of().parseHex(key1 + key2 + key3), "DESede");
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1], args[2], args[3]);
		System.out.println("Card service stand-in listening on 127.0.0.1:" + args[0]);
	}

	/** Serves on 127.0.0.1 at the port (0 picks a free one); calls are taken one at a time. */
	public static HttpServer start(int port, String key1, String key2, String key3) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new CardServiceStandIn(key1, key2, key3));
		server.start();
		return server;
	}

	public void handle(HttpExchange exchange) throws IOException {
		String method = "Unknown";
		String reply;
		try {
			Document envelope = parse(exchange.getRequestBody().readAllBytes());
			Element call = (Element) envelope.getElementsByTagNameNS(SOAP_NS, "Body").item(0).getFirstChild();
			method = call.getLocalName();
			Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, key);
			String hex = call.getElementsByTagName("xml").item(0).getTextContent().trim();
			reply = answer(method, parse(cipher.doFinal(HexFormat.of().parseHex(hex))));
		} catch (Exception e) {
			reply = error("96", "Request could not be read: " + e);
		}
		byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_NS
				+ "\"><soap:Body><" + method + "Response><" + method + "Result>" + escape(reply) + "</"
				+ method + "Result></" + method + "Response></soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private String answer(String method, Document request) {
		String cardNum = value(request, "CARDNUM");
		Card card = cards.computeIfAbsent(cardNum, k -> new Card());
		switch (method) {
		case "GetBalance":
			return ok(tag("BALANCE", card.balance.toPlainString()));
		case "AddFundsViaMoneyTransfer":
			BigDecimal amount;
			try {
				amount = new BigDecimal(value(request, "AMOUNT"));
			} catch (NumberFormatException e) {
				return error("13", "Invalid amount");
			}
			card.balance = card.balance.add(amount);
			card.credits = card.credits.add(amount);
			String transID = String.valueOf(++lastTransID);
			card.transactions.add(0, "<TRANSACTION>" + tag("TRANSID", transID) + tag("AMOUNT", amount.toPlainString())
					+ tag("DESCRIPTION", "Money Transfer Deposit")
					+ tag("TRANSDATE", DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(LocalDateTime.now().withNano(0)))
					+ tag("RUNNINGBALANCE", card.balance.toPlainString()) + "</TRANSACTION>");
			return ok(tag("BALANCE", card.balance.toPlainString()) + tag("TRANSID", transID));
		case "ActivateCard":
			card.active = true;
			return ok("");
		case "UpdatePerson":
			card.firstName = value(request, "FIRSTNAME");
			card.lastName = value(request, "LASTNAME");
			return ok("");
		case "ReplaceLostStolenCard":
			cards.put(value(request, "NEWCARDNUMBER"), cards.remove(cardNum));
			return ok("");
		case "RetrieveCurrentTrans":
			int max = Integer.parseInt(value(request, "MAXRECORDS"));
			int from = (Integer.parseInt(value(request, "PAGENO")) - 1) * max;
			StringBuilder page = new StringBuilder();
			for (int i = Math.max(from, 0); i < Math.min(from + max, card.transactions.size()); i++) {
				page.append(card.transactions.get(i));
			}
			return ok(tag("FIRSTNAME", card.firstName) + tag("LASTNAME", card.lastName) + "<TRANSACTIONS>"
					+ tag("TOTALCREDITS", card.credits.toPlainString()) + tag("CURRENTBALANCE", card.balance.toPlainString())
					+ page + "</TRANSACTIONS>");
		default:
			return error("57", "Unknown method " + method);
		}
	}

	private static Document parse(byte[] xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
	}

	/** Text of the first element of that name; a missing element makes the request unreadable. */
	private static String value(Document request, String name) {
		return request.getElementsByTagName(name).item(0).getTextContent().trim();
	}

	private static String ok(String values) {
		return "<RESPONSE>" + tag("RESPONSECODE", "00") + values + "</RESPONSE>";
	}

	private static String error(String number, String description) {
		return "<ERROR>" + tag("NUMBER", number) + tag("DESCRIPTION", description) + "</ERROR>";
	}

	private static String tag(String name, String value) {
		return "<" + name + ">" + escape(value) + "</" + name + ">";
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
