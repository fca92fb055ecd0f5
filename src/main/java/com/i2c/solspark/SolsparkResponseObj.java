/*
 * Holds what one card-service reply yielded. Each value is the reply's own text and stays null
 * when the reply lacks it; error stays false unless it is set. respCode is 00 on success. When the
 * reply is an ERROR element, respCode holds that element's NUMBER and error is true. When no reply
 * comes, the tests expect 28, and when the reply XML cannot be parsed, the RESPONSECODE text is
 * still taken.
 */
package com.i2c.solspark;

import java.util.Vector;

/**
 * Values read from one reply. error is set when the reply is an ERROR element, whose NUMBER is
 * then the response code.
 */
public class SolsparkResponseObj {

	private String respCode = null;
	private String respDesc = null;
	/**
	 * Kept exactly as the service writes it, with no formatting. Adding 10.00 then 5.25 gives
	 * 15.25, while adding 10 then 5 gives 15.
	 */
	private String balance = null;
	private String feeAmount = null;
	private String auditNo = null;
	private String accountNum = null;
	private String rountingNum = null;
	private String transID = null;
	/**
	 * The names come from a transactions reply. After updateCardHolderInfo they match first_name1
	 * and last_name1 in the cards table.
	 */
	private String firstName = null;
	private String lastName = null;
	private String totalPurchases = null;
	private String totalCredits = null;
	private boolean error = false;
	/**
	 * Set from a transactions reply and null otherwise. The list is newest first, so after adding
	 * 10 and then 5, item 0 holds amount 5.
	 */
	private Vector<TransInfoObj> transactionList = null;

	public String getRespCode() {
		return respCode;
	}

	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}

	public String getRespDesc() {
		return respDesc;
	}

	public void setRespDesc(String respDesc) {
		this.respDesc = respDesc;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(String feeAmount) {
		this.feeAmount = feeAmount;
	}

	public String getAuditNo() {
		return auditNo;
	}

	public void setAuditNo(String auditNo) {
		this.auditNo = auditNo;
	}

	public String getAccountNum() {
		return accountNum;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public String getRountingNum() {
		return rountingNum;
	}

	public void setRountingNum(String rountingNum) {
		this.rountingNum = rountingNum;
	}

	public String getTransID() {
		return transID;
	}

	public void setTransID(String transID) {
		this.transID = transID;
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

	public String getTotalPurchases() {
		return totalPurchases;
	}

	public void setTotalPurchases(String totalPurchases) {
		this.totalPurchases = totalPurchases;
	}

	public String getTotalCredits() {
		return totalCredits;
	}

	public void setTotalCredits(String totalCredits) {
		this.totalCredits = totalCredits;
	}

	public boolean isError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public Vector<TransInfoObj> getTransactionList() {
		return transactionList;
	}

	public void setTransactionList(Vector<TransInfoObj> transactionList) {
		this.transactionList = transactionList;
	}
}
