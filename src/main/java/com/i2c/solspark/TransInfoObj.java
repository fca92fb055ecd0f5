package com.i2c.solspark;

/**
 * Holder for one TRANSACTION element of a statement reply. Every field is a String exactly as
 * received, trimmed by extractTransactionValue, with no parsing of amounts or dates.
 */
public class TransInfoObj {
	
	/**
	 * Each field matches one child tag of TRANSACTION, for example GT120DAYS to gt120Days and
	 * STATEMENTID to statmentID. A field whose tag was absent or empty stays null.
	 */
	private String transID = null;
	private String accountID = null;
	private String transTypeID = null;
	private String currencyID = null;
	private String settlementID = null;
	private String accountTypeID = null;
	private String transDate = null;
	private String postDate = null;
	private String merchantName = null;
	private String amount = null;
	private String description = null;
	private String disputeID = null;
	private String statmentID = null;
	private String runningBalance = null;
	private String categoryID = null;
	private String gt120Days = null;
	private String transReqID = null;
	private String revTransID = null;

	/**
	 * Starts with all fields null. extractTransactionValue fills them through the setters, one
	 * child element at a time.
	 */
	public TransInfoObj(){
		
	}
	/**
	 * @return Returns the accountID.
	 */
	public String getAccountID() {
		return accountID;
	}
	/**
	 * @return Returns the accountTypeID.
	 */
	public String getAccountTypeID() {
		return accountTypeID;
	}
	/**
	 * @return Returns the amount.
	 */
	public String getAmount() {
		return amount;
	}
	/**
	 * @return Returns the currencyID.
	 */
	public String getCurrencyID() {
		return currencyID;
	}
	/**
	 * @return Returns the categoryID.
	 */
	public String getCategoryID() {
		return categoryID;
	}
	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @return Returns the disputeID.
	 */
	public String getDisputeID() {
		return disputeID;
	}
	/**
	 * @return Returns the gt120Days.
	 */
	public String getGt120Days() {
		return gt120Days;
	}
	/**
	 * @return Returns the merchantName.
	 */
	public String getMerchantName() {
		return merchantName;
	}
	/**
	 * @return Returns the postDate.
	 */
	public String getPostDate() {
		return postDate;
	}
	/**
	 * @return Returns the revTransID.
	 */
	public String getRevTransID() {
		return revTransID;
	}
	/**
	 * @return Returns the runningBalance.
	 */
	public String getRunningBalance() {
		return runningBalance;
	}
	/**
	 * @return Returns the settlementID.
	 */
	public String getSettlementID() {
		return settlementID;
	}
	/**
	 * @return Returns the statmentID.
	 */
	public String getStatmentID() {
		return statmentID;
	}
	/**
	 * @return Returns the transDate.
	 */
	public String getTransDate() {
		return transDate;
	}
	/**
	 * @return Returns the transID.
	 */
	public String getTransID() {
		return transID;
	}
	/**
	 * @return Returns the transReqID.
	 */
	public String getTransReqID() {
		return transReqID;
	}
	/**
	 * @return Returns the transTypeID.
	 */
	public String getTransTypeID() {
		return transTypeID;
	}
	/**
	 * @param accountID The accountID to set.
	 */
	public void setAccountID(String accountID) {
		this.accountID = accountID;
	}
	/**
	 * @param accountTypeID The accountTypeID to set.
	 */
	public void setAccountTypeID(String accountTypeID) {
		this.accountTypeID = accountTypeID;
	}
	/**
	 * @param amount The amount to set.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}
	/**
	 * @param categoryID The categoryID to set.
	 */
	public void setCategoryID(String categoryID) {
		this.categoryID = categoryID;
	}
	
	/**
	 * @param currencyID The currencyID to set.
	 */
	public void setCurrencyID(String currencyID) {
		this.currencyID = currencyID;
	}
	/**
	 * @param description The description to set.
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * @param disputeID The disputeID to set.
	 */
	public void setDisputeID(String disputeID) {
		this.disputeID = disputeID;
	}
	/**
	 * @param gt120Days The gt120Days to set.
	 */
	public void setGt120Days(String gt120Days) {
		this.gt120Days = gt120Days;
	}
	/**
	 * @param merchantName The merchantName to set.
	 */
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	/**
	 * @param postDate The postDate to set.
	 */
	public void setPostDate(String postDate) {
		this.postDate = postDate;
	}
	/**
	 * @param revTransID The revTransID to set.
	 */
	public void setRevTransID(String revTransID) {
		this.revTransID = revTransID;
	}
	/**
	 * @param runningBalance The runningBalance to set.
	 */
	public void setRunningBalance(String runningBalance) {
		this.runningBalance = runningBalance;
	}
	/**
	 * @param settlementID The settlementID to set.
	 */
	public void setSettlementID(String settlementID) {
		this.settlementID = settlementID;
	}
	/**
	 * @param statmentID The statmentID to set.
	 */
	public void setStatmentID(String statmentID) {
		this.statmentID = statmentID;
	}
	/**
	 * @param transDate The transDate to set.
	 */
	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}
	/**
	 * @param transID The transID to set.
	 */
	public void setTransID(String transID) {
		this.transID = transID;
	}
	/**
	 * @param transReqID The transReqID to set.
	 */
	public void setTransReqID(String transReqID) {
		this.transReqID = transReqID;
	}
	/**
	 * @param transTypeID The transTypeID to set.
	 */
	public void setTransTypeID(String transTypeID) {
		this.transTypeID = transTypeID;
	}

}
