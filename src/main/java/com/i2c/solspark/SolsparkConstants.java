/*
 * Holds the shared pieces used to build XML request text: paired opening and closing tags, a line
 * break, date format patterns, and a run of numbered int fields. An element is written by joining
 * an opening tag, a value and the matching closing tag. Closing tags carry the trailing line
 * break, so each element ends its own line. All fields are public and non-final, so a reassignment
 * is seen by every user of the class.
 */
package com.i2c.solspark;

public class SolsparkConstants {
	
	

	public static String SEPARATOR="";
	/**
	 * Java runs static initializers in textual order, so this must stay above the tags that append
	 * it; referring to it earlier by simple name is a compile error. Reassigning it later does not
	 * change tags already built with it.
	 */
	public static String NEW_LINE = "\n";
	
	/**
	 * Start and End XML Tag values
	 */
	public static String st_transaction = "<TRANSACTION>"	+ NEW_LINE;
	/**
	 * Both the opening and closing wrapper tags end in a line break, so each child element starts
	 * on its own line inside the wrapper.
	 */
	public static String ed_transaction = "</TRANSACTION>" + NEW_LINE;
	/**
	 * Opening tags have no line break, so the value sits right after the tag, for example
	 * st_pagenum + "2" + ed_pagenum gives "<PAGENO>2</PAGENO>" followed by a newline.
	 */
	public static String st_pagenum = "<PAGENO>";
	public static String ed_pagenum = "</PAGENO>"+NEW_LINE;
	public static String st_maxrecords = "<MAXRECORDS>";
	public static String ed_maxrecords = "</MAXRECORDS>"+ NEW_LINE;
	public static String st_newcardnumber = "<NEWCARDNUMBER>";
	public static String ed_newcardnumber = "</NEWCARDNUMBER>"+ NEW_LINE;
	public static String st_canl = "<CANL>";
	public static String ed_canl = "</CANL>"	+ NEW_LINE;
	public static String st_caic = "<CAIC>";
	public static String ed_caic = "</CAIC>"	+ NEW_LINE;
	public static String st_cati = "<CATI>";
	public static String ed_cati = "</CATI>"	+ NEW_LINE;
	public static String st_currcode = "<CURRENCYCODE>";
	public static String ed_currcode = "</CURRENCYCODE>"	+ NEW_LINE;
	public static String st_countcode = "<COUNTRYCODE>";
	public static String ed_countcode = "</COUNTRYCODE>"	+ NEW_LINE;
	public static String st_address = "<ADDRESS>";
	public static String ed_address = "</ADDRESS>" + NEW_LINE;
	/**
	 * This pair holds the same text as st_postal and ed_postal, so either pair writes an identical
	 * element.
	 */
	public static String st_postcode = "<POSTALCODE>";
	public static String ed_postcode = "</POSTALCODE>"	+ NEW_LINE;
	public static String st_cardnum = "<CARDNUM>";
	public static String ed_cardnum = "</CARDNUM>"	+ NEW_LINE;
	public static String st_expdate = "<EXPDATE>";
	public static String ed_expdate = "</EXPDATE>"	+ NEW_LINE;
	public static String st_cvv = "<CVV>";
	public static String ed_cvv = "</CVV>"	+ NEW_LINE;
	public static String st_transdate = "<TRANSDATE>";
	public static String ed_transdate = "</TRANSDATE>"	+ NEW_LINE;
	public static String st_stan = "<STAN>";
	public static String ed_stan = "</STAN>"	+ NEW_LINE;
	public static String st_amount = "<AMOUNT>";
	public static String ed_amount = "</AMOUNT>"	+ NEW_LINE;
	public static String st_mcc = "<MCC>";
	public static String ed_mcc = "</MCC>"	+ NEW_LINE;
	public static String st_avs = "<AVS>";
	public static String ed_avs = "</AVS>"	+ NEW_LINE;
	public static String st_respcode = "<RESPONSECODE>";
	public static String ed_respcode = "</RESPONSECODE>"	+ NEW_LINE;
	public static String st_appcode = "<APPROVALCODE>";
	public static String ed_appcode = "</APPROVALCODE>"	+ NEW_LINE;
	public static String st_preauthkey = "<PREAUTHKEY>";
	public static String ed_preauthkey = "</PREAUTHKEY>"	+ NEW_LINE;
	public static String st_servtype = "<SERVICETYPE>";
	public static String ed_servtype = "</SERVICETYPE>"	+ NEW_LINE;
	public static String st_proccode = "<PROCCODE>";
	public static String ed_proccode = "</PROCCODE>"	+ NEW_LINE;
	public static String st_aac = "<AAC>";
	public static String ed_aac = "</AAC>"	+ NEW_LINE;
	public static String st_accountnum = "<ACCOUNTNUM>";
	public static String ed_accountnum = "</ACCOUNTNUM>"	+ NEW_LINE;
	public static String st_firstname = "<FIRSTNAME>";
	public static String ed_firstname = "</FIRSTNAME>"	+ NEW_LINE;
	public static String st_lastname = "<LASTNAME>";
	public static String ed_lastname = "</LASTNAME>"	+ NEW_LINE;
	public static String st_sex = "<SEX>";
	public static String ed_sex = "</SEX>"	+ NEW_LINE;
	public static String st_dob = "<DATEOFBIRTH>";
	public static String ed_dob = "</DATEOFBIRTH>"	+ NEW_LINE;
	public static String st_email = "<EMAILADDRESS>";
	public static String ed_email = "</EMAILADDRESS>"	+ NEW_LINE;
	public static String st_ssn = "<SOCIALSECURITYNUMBER>";
	public static String ed_ssn = "</SOCIALSECURITYNUMBER>"	+ NEW_LINE;
	public static String st_street1 = "<STREET1>";
	public static String ed_street1 = "</STREET1>"	+ NEW_LINE;
	public static String st_street2 = "<STREET2>";
	public static String ed_street2 = "</STREET2>"	+ NEW_LINE;
	public static String st_city = "<CITY>";
	public static String ed_city = "</CITY>"	+ NEW_LINE;
	public static String st_state = "<STATECODE>";
	public static String ed_state = "</STATECODE>"	+ NEW_LINE;
	/**
	 * Same tag text as st_postcode and ed_postcode.
	 */
	public static String st_postal = "<POSTALCODE>";
	public static String ed_postal= "</POSTALCODE>"	+ NEW_LINE;
	public static String st_workphone = "<DAYPHONE>";
	public static String ed_workphone= "</DAYPHONE>"	+ NEW_LINE;
	public static String st_homephone = "<EVENINGPHONE>";
	public static String ed_homephone= "</EVENINGPHONE>"	+ NEW_LINE;
	public static String st_newacc = "<TAC>";
	public static String ed_newacc = "</TAC>"	+ NEW_LINE;
	public static String st_pin = "<PIN>";
	public static String ed_pin= "</PIN>"	+ NEW_LINE;
	/**
	 * PERSON follows the same pattern as the leaf tags: no line break after the opening tag, one
	 * after the closing tag.
	 */
	public static String st_person = "<PERSON>";
	public static String ed_person= "</PERSON>"	+ NEW_LINE;
	
	/**
	 * These are date pattern letters. MMyy gives four digits with the month first and no
	 * separator; MM/dd/yy gives eight characters; yyyy-MM-dd gives ten.
	 */
	public static String SOLSPARK_EXP_DATE_FORMAT = "MMyy";
	public static String SOLSPARK_DOB_DATE_FORMAT = "MM/dd/yy";
	public static String DEFUALT_DB_DATE_FORMAT = "yyyy-MM-dd";
	
	
	/**
	 * These are instance fields, not static, so they can only be read through an object of this
	 * class. Their values run from 0 to 12 with no gaps or repeats, so each name maps to a
	 * distinct number.
	 */
	int GTBL = 0;
	int PREAUTH = 1;
	int STPRAUTH = 2;
	int PRAUTHSET = 3;
	int PURREFUD = 4;
	int ADFUMTRANSCD = 5;
	int ADFUMTRANSDB = 6;
	int ACTCARD = 7;
	int UPDTPER = 8;
	int RPLSTCRD = 9;
	int RTCURTRS = 10;
	int RTTRNSTATID = 11;
	int RTSTMDTRNG = 12;



}
