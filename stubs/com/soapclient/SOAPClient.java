/*
 * Replacement for the outside com.soapclient library, which no registry serves: only the members
 * that the project calls. Posts one SOAP 1.1 call over plain HTTP to the URL in the system
 * property soapclient.url and returns the reply text carried in the SOAP body.
 */
package com.soapclient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

public class SOAPClient {

	static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	public String invokeSOAP(String methodName, String isProd, String userID, String password,
			String caic, String hexXml) throws Exception {
		String envelope = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"" + SOAP_NS + "\"><soap:Body><" + methodName + ">"
				+ element("isProd", isProd) + element("userID", userID) + element("password", password)
				+ element("caic", caic) + element("xml", hexXml)
				+ "</" + methodName + "></soap:Body></soap:Envelope>";
		HttpRequest request = HttpRequest.newBuilder(URI.create(System.getProperty("soapclient.url", "http://127.0.0.1:8085/")))
				.header("Content-Type", "text/xml; charset=utf-8")
				.header("SOAPAction", "\"" + methodName + "\"")
				.POST(HttpRequest.BodyPublishers.ofString(envelope, StandardCharsets.UTF_8))
				.build();
		HttpResponse<byte[]> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofByteArray());
		if (response.statusCode() != 200) {
			throw new IOException("SOAP call " + methodName + " answered HTTP " + response.statusCode());
		}
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new ByteArrayInputStream(response.body()))
				.getElementsByTagNameNS(SOAP_NS, "Body").item(0).getTextContent().trim();
	}

	private static String element(String name, String value) {
		String text = value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;");
		return "<" + name + ">" + text + "</" + name + ">";
	}
}
