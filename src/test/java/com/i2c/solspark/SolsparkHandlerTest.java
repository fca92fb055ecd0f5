/*
 * Exercises SolsparkHandler end to end against PostgreSQL and an in-process card service.
 * loadTables runs once: it rebuilds the solspark_test schema from schema.sql and inserts switch
 * SW01 plus two cards with their accounts. Before each test a new service starts on a free port,
 * and its URL goes into the soapclient.url property. The service keeps balances in memory per
 * instance, so every test starts at balance 0, while the database rows are shared by all tests.
 * The tests cover each handler call, masking in printed logs, requests refused with
 * ProcessValuesExcep, and the response codes for error, missing and unparsable replies.
 */
package com.i2c.solspark;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.i2c.solspark.excep.ProcessValuesExcep;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import standin.CardServiceStandIn;

/**
 * Runs the jobs through SolsparkHandler on PostgreSQL (tables from schema.sql, in a schema of
 * their own made afresh each run) and a fresh stand-in card service for each test.
 */
class SolsparkHandlerTest {

	/**
	 * Three keys of 16 hex digits each. They are stored in the switch row and also used to start
	 * the card service, so requests encrypted with the row's keys decrypt there.
	 */
	static final String[] KEYS = { "0123456789ABCDEF", "FEDCBA9876543210", "89ABCDEF01234567" };
	static final String CARD = "4111111111111111";
	static final String OTHER_CARD = "4222222222222222";

	/**
	 * A single connection used by every test and handler for the whole run.
	 */
	static Connection conn;
	HttpServer service;
	SolsparkHandler handler;

	@BeforeAll
	static void loadTables() throws Exception {
		conn = DriverManager.getConnection(System.getProperty("db.url", "jdbc:postgresql://127.0.0.1:5432/test"),
				System.getProperty("db.user", "postgres"), System.getProperty("db.password", ""));
		try (Statement st = conn.createStatement(); InputStream schema = SolsparkHandler.class.getResourceAsStream("/schema.sql")) {
			// Dropping and recreating the schema means each run starts with no leftover rows. The
			// search_path set here lasts for the session, so schema.sql and every later statement
			// use solspark_test's tables.
			st.execute("drop schema if exists solspark_test cascade; create schema solspark_test; set search_path to solspark_test");
			st.execute(new String(schema.readAllBytes(), StandardCharsets.UTF_8));
		}
		// The insert lists no columns, so it relies on iso_switches having exactly these eight
		// columns, in this order, in schema.sql.
		insert("insert into iso_switches values (?, ?, ?, ?, ?, ?, ?, ?)", "SW01", "user", "pass", "N", KEYS[0], KEYS[1], KEYS[2], "CAIC01");
		for (String card : new String[] { CARD, OTHER_CARD }) {
			// insert binds every value with setString, so the casts are what turn the texts into
			// dates. Both cards expire on 2027-09-30.
			insert("insert into cards (card_no, expiry_on, first_name1, last_name1, date_of_birth) values (?, ?::date, ?, ?, ?::date)",
					card, "2027-09-30", "Michael", "Smith", "1980-02-15");
			// Each account number is the card number with an A in front, as the tests later pass
			// it to getCardBalance.
			insert("insert into card_accounts values (?, ?)", card, "A" + card);
		}
	}

	/**
	 * Binds each value as text to the 1-based placeholders in order and runs the statement once.
	 * The number of values must match the number of placeholders.
	 */
	static void insert(String sql, String... values) throws Exception {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				ps.setString(i + 1, values[i]);
			}
			ps.executeUpdate();
		}
	}

	@AfterAll
	static void close() throws Exception {
		conn.close();
	}

	@BeforeEach
	void startService() throws Exception {
		// Port 0 lets the system pick a free port, read back through getAddress, so no fixed port
		// can clash. A new service per test also resets every card's balance to 0.
		service = CardServiceStandIn.start(0, KEYS[0], KEYS[1], KEYS[2]);
		// Set before the handler is built. The SOAP client in use reads this property on every
		// call.
		System.setProperty("soapclient.url", "http://127.0.0.1:" + service.getAddress().getPort() + "/");
		handler = new SolsparkHandler(conn);
	}

	@AfterEach
	void stopService() {
		service.stop(0);
	}

	static SolsparkRequestObj request(String cardNum) {
		SolsparkRequestObj req = new SolsparkRequestObj();
		req.setSwitchInfo("SW01");
		req.setCardNum(cardNum);
		return req;
	}

	/**
	 * Swaps System.out for a buffer while the code runs and restores it in finally, even if the
	 * code throws. It then returns the captured text decoded with the default charset.
	 */
	static String printed(Executable run) throws Throwable {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			run.execute();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	SolsparkResponseObj transactions(String cardNum) throws Exception {
		SolsparkRequestObj req = request(cardNum);
		// Ten records on page 1 is more than any test here creates.
		req.setMaxRecords("10");
		req.setPageNum("1");
		return handler.retrieveTransactions(req);
	}

	@Test
	void balanceByCardNumberAndByRequestObject() throws Exception {
		// The new service starts at 0, so a single credit of 12.50 leaves exactly 12.50.
		handler.addCardFunds("SW01", "12.50", CARD, null);
		SolsparkResponseObj byNumber = handler.getCardBalance("SW01", CARD, "A" + CARD);
		assertEquals("00", byNumber.getRespCode());
		assertEquals("12.50", byNumber.getBalance());
		assertEquals("12.50", handler.getCardBalance(request(CARD)).getBalance());
	}

	@Test
	void addFundsGrowsTheBalance() throws Exception {
		assertEquals("10.00", handler.addCardFunds("SW01", "10.00", CARD, null).getBalance());
		SolsparkRequestObj req = request(CARD);
		req.setAmount("5.25");
		SolsparkResponseObj added = handler.addCardFunds(req);
		assertEquals("00", added.getRespCode());
		assertEquals("15.25", added.getBalance());
	}

	@Test
	void activateCard() throws Exception {
		assertEquals("00", handler.activateCard("SW01", CARD).getRespCode());
	}

	@Test
	void updateCardHolderSendsTheNamesFromCards() throws Exception {
		assertEquals("00", handler.updateCardHolderInfo("SW01", CARD, null).getRespCode());
		SolsparkResponseObj trans = transactions(CARD);
		assertEquals("Michael", trans.getFirstName());
		assertEquals("Smith", trans.getLastName());
	}

	@Test
	void replaceStolenCardMovesTheBalance() throws Exception {
		handler.addCardFunds("SW01", "30", OTHER_CARD, null);
		SolsparkRequestObj req = request(OTHER_CARD);
		req.setNewCardNum("4333333333333333");
		assertEquals("00", handler.replaceStolenCard(req).getRespCode());
		// The service now keeps the old balance under the new number, so querying the new card
		// returns the 30 that was moved.
		assertEquals("30", handler.getCardBalance(request("4333333333333333")).getBalance());
	}

	@Test
	void retrieveTransactionsListsTheAddedFunds() throws Exception {
		// Two credits make 15. The list comes back newest first, so item 0 is the 5 added last.
		handler.addCardFunds("SW01", "10", CARD, null);
		handler.addCardFunds("SW01", "5", CARD, null);
		SolsparkResponseObj trans = transactions(CARD);
		assertEquals("00", trans.getRespCode());
		assertEquals("15", trans.getBalance());
		assertEquals(2, trans.getTransactionList().size());
		assertEquals("5", trans.getTransactionList().get(0).getAmount());
		assertEquals("10", trans.getTransactionList().get(1).getAmount());
	}

	@Test
	void harnessParsesTwoTransactions() throws Throwable {
		// Runs test.main with no arguments; its printed output must end with a parsed transaction
		// count of 2.
		assertTrue(printed(() -> test.main(new String[0])).trim().endsWith("Transaction Information Object Size -->2"));
	}

	@Test
	void logsHideCardAccountAndCardholderData() throws Throwable {
		SolsparkRequestObj req = request(CARD);
		req.setAccountNum("A" + CARD);
		req.setEmail("m.smith@example.com");
		req.setLastName("Smith");
		String log = printed(() -> {
			assertEquals("00", handler.getCardBalance("SW01", CARD, "A" + CARD).getRespCode());
			assertEquals("00", handler.updateCardHolderInfo(req).getRespCode());
		});
		// The card may appear only masked to its last four digits. The full card number, 0927
		// (September 2027, the cards' expiry), the email and the last name must appear nowhere in
		// the log.
		assertTrue(log.contains("****1111"));
		for (String shown : new String[] { CARD, "0927", "m.smith@example.com", "Smith" }) {
			assertFalse(log.contains(shown), shown);
		}
	}

	@Test
	void refusedBeforeAnythingIsSent() {
		SolsparkRequestObj noAmount = request(CARD);
		// A single space has to be refused the same way an empty or missing amount is.
		noAmount.setAmount(" ");
		SolsparkRequestObj noNewCard = request(CARD);
		SolsparkRequestObj noMaxRecords = request(CARD);
		noMaxRecords.setPageNum("1");
		SolsparkRequestObj noPage = request(CARD);
		noPage.setMaxRecords("10");
		assertThrows(ProcessValuesExcep.class, () -> handler.addCardFunds("SW01", "", CARD, null));
		assertThrows(ProcessValuesExcep.class, () -> handler.addCardFunds(noAmount));
		assertThrows(ProcessValuesExcep.class, () -> handler.replaceStolenCard(noNewCard));
		assertThrows(ProcessValuesExcep.class, () -> handler.retrieveTransactions(noMaxRecords));
		assertThrows(ProcessValuesExcep.class, () -> handler.retrieveTransactions(noPage));
		assertThrows(ProcessValuesExcep.class, () -> handler.getCardBalance(request(" ")));
		// Two more cases must throw ProcessValuesExcep: a switch id with no row in iso_switches,
		// and a card number that holds quotes.
		assertThrows(ProcessValuesExcep.class, () -> handler.getCardBalance("NOSUCH", CARD, null));
		assertThrows(ProcessValuesExcep.class, () -> handler.getCardBalance("SW01", "x' or '1'='1", null));
	}

	@Test
	void errorReplyTakesNumberAsResponseCode() throws Exception {
		// ten is not a number, so the service answers with an ERROR element numbered 13. The
		// handler returns this as the response code and sets error, with no exception thrown.
		SolsparkResponseObj resp = handler.addCardFunds("SW01", "ten", CARD, null);
		assertTrue(resp.isError());
		assertEquals("13", resp.getRespCode());
	}

	@Test
	void noReplyGivesDefaultErrorCode() throws Exception {
		// Stopping the service first means the call gets no reply at all. It must still return
		// code 28 rather than throw.
		service.stop(0);
		assertEquals("28", handler.getCardBalance("SW01", CARD, null).getRespCode());
	}

	@Test
	void unparsableReplyTakesTheResponseCodeText() throws Exception {
		// Builds the message handler directly from a request loaded with SW01's row. This lets
		// both parsers be fed XML without calling the service.
		SolsparkRequestObj req = new SolsparkHandlerHome().loadSwitchInformation(request(CARD), "SW01", conn);
		req.setFunctionID("0");
		SolsparkMessageHandler messages = new SolsparkMessageHandler("", req);
		// BALANCE is never closed, so the XML cannot be parsed. Both parsers must still return the
		// RESPONSECODE 05.
		String broken = "<RESPONSE><RESPONSECODE>05</RESPONSECODE><BALANCE>1</RESPONSE>";
		assertEquals("05", messages.extractValue(broken).getRespCode());
		assertEquals("05", messages.extractTransactionValue(broken).getRespCode());
	}
}
