import com.i2c.solspark.SolsparkHandler;
import com.i2c.solspark.SolsparkResponseObj;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * Reads a card's balance, adds 10.00 to it and prints each reply's response code and balance.
 * Argument: the card number; the switch SW01 is the one in sample-data.sql.
 */
public class CardExample {

	public static void main(String[] args) throws Exception {
		try (Connection conn = DriverManager.getConnection(
				System.getProperty("db.url", "jdbc:postgresql://127.0.0.1:5432/test"),
				System.getProperty("db.user", "postgres"), System.getProperty("db.password", ""))) {
			SolsparkHandler handler = new SolsparkHandler(conn);
			SolsparkResponseObj balance = handler.getCardBalance("SW01", args[0], null);
			System.out.println("balance: code " + balance.getRespCode() + ", balance " + balance.getBalance());
			SolsparkResponseObj added = handler.addCardFunds("SW01", "10.00", args[0], null);
			System.out.println("add funds: code " + added.getRespCode() + ", balance " + added.getBalance());
		}
	}
}
