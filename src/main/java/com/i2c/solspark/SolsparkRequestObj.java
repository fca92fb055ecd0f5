/*
 * Carries the values of one card-service request as plain Strings, each null until set. Nothing
 * here checks, trims or converts a value, so all validation happens in the handler's methods. A
 * caller fills the card fields and the switch id. In the tests,
 * SolsparkHandlerHome.loadSwitchInformation takes the request, a switch id and a connection and
 * returns a request object; functionID is then set on it and it is passed to
 * SolsparkMessageHandler.
 */
package com.i2c.solspark;

/**
 * Request values of one function: the caller's card data and the switch row loaded for it. Every
 * value is a String as it goes into the request XML.
 */
public class SolsparkRequestObj {

	/**
	 * Id of a row in iso_switches, such as SW01 in the tests. An id with no row, such as NOSUCH,
	 * makes the handler throw ProcessValuesExcep.
	 */
	private String switchInfo = null;
	private String functionID = null;
	/**
	 * A blank value such as one space, or one holding quotes such as x' or '1'='1, makes
	 * getCardBalance throw ProcessValuesExcep. The tests also require the printed log to show the
	 * card only by its last four digits, as ****1111.
	 */
	private String cardNum = null;
	private String accountNum = null;
	/**
	 * Decimal text such as 10.00 or 5.25. If it is blank or missing, addCardFunds throws
	 * ProcessValuesExcep. Non-numeric text such as ten is sent on, and the tests expect an error
	 * reply with code 13.
	 */
	private String amount = null;
	/**
	 * The card that replaceStolenCard moves the old card's balance to. If it is left null, that
	 * call throws ProcessValuesExcep.
	 */
	private String newCardNum = null;
	/**
	 * retrieveTransactions needs both maxRecords and pageNum and throws ProcessValuesExcep if
	 * either is null. Both are whole numbers; with 10 and page 1 the tests get the newest ten
	 * transactions.
	 */
	private String maxRecords = null;
	private String pageNum = null;
	private String userID = null;
	private String password = null;
	private String isProd = null;
	/**
	 * In the tests these come from the switch row, and the card service is started with the same
	 * three hex strings and decrypts with them. If the switch row's keys differ from the
	 * service's, the service cannot read any request.
	 */
	private String key1 = null;
	private String key2 = null;
	private String key3 = null;
	private String caic = null;
	private String expDate = null;
	private String aac = null;
	private String firstName = null;
	/**
	 * The last name and the email must never appear in the printed log, which
	 * logsHideCardAccountAndCardholderData checks.
	 */
	private String lastName = null;
	private String sex = null;
	private String dob = null;
	private String ssn = null;
	private String street1 = null;
	private String street2 = null;
	private String city = null;
	private String state = null;
	private String postalCode = null;
	private String homePhone = null;
	private String workPhone = null;
	private String newACC = null;
	private String newPIN = null;
	private String email = null;

	public String getSwitchInfo() {
		return switchInfo;
	}

	public void setSwitchInfo(String switchInfo) {
		this.switchInfo = switchInfo;
	}

	public String getFunctionID() {
		return functionID;
	}

	public void setFunctionID(String functionID) {
		this.functionID = functionID;
	}

	public String getCardNum() {
		return cardNum;
	}

	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}

	public String getAccountNum() {
		return accountNum;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getNewCardNum() {
		return newCardNum;
	}

	public void setNewCardNum(String newCardNum) {
		this.newCardNum = newCardNum;
	}

	public String getMaxRecords() {
		return maxRecords;
	}

	public void setMaxRecords(String maxRecords) {
		this.maxRecords = maxRecords;
	}

	public String getPageNum() {
		return pageNum;
	}

	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getIsProd() {
		return isProd;
	}

	public void setIsProd(String isProd) {
		this.isProd = isProd;
	}

	public String getKey1() {
		return key1;
	}

	public void setKey1(String key1) {
		this.key1 = key1;
	}

	public String getKey2() {
		return key2;
	}

	public void setKey2(String key2) {
		this.key2 = key2;
	}

	public String getKey3() {
		return key3;
	}

	public void setKey3(String key3) {
		this.key3 = key3;
	}

	public String getCaic() {
		return caic;
	}

	public void setCaic(String caic) {
		this.caic = caic;
	}

	public String getExpDate() {
		return expDate;
	}

	public void setExpDate(String expDate) {
		this.expDate = expDate;
	}

	public String getAac() {
		return aac;
	}

	public void setAac(String aac) {
		this.aac = aac;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getStreet1() {
		return street1;
	}

	public void setStreet1(String street1) {
		this.street1 = street1;
	}

	public String getStreet2() {
		return street2;
	}

	public void setStreet2(String street2) {
		this.street2 = street2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getHomePhone() {
		return homePhone;
	}

	public void setHomePhone(String homePhone) {
		this.homePhone = homePhone;
	}

	public String getWorkPhone() {
		return workPhone;
	}

	public void setWorkPhone(String workPhone) {
		this.workPhone = workPhone;
	}

	public String getNewACC() {
		return newACC;
	}

	public void setNewACC(String newACC) {
		this.newACC = newACC;
	}

	public String getNewPIN() {
		return newPIN;
	}

	public void setNewPIN(String newPIN) {
		this.newPIN = newPIN;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
