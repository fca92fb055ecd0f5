package com.i2c.solspark;

import com.i2c.solspark.excep.ProcessValuesExcep;
import com.i2c.solspark.excep.RequireInfoMissingExcep;
import com.i2c.solspark.util.Constants;

import java.sql.Connection;

/**
 * Each public method fixes the function ID and delegates. The String overloads have the request
 * data loaded through loadRequestInfo. The SolsparkRequestObj overloads check the caller's object
 * and then add switch information.
 */
public class SolsparkHandler {

	/**
	 * Db Connection supplied by the caller
	 */
	private Connection dbConn = null;

	/**
	 * Constructor, sets the Db Connection supplied by the caller
	 * 
	 */
	public SolsparkHandler(Connection _dbConn) {
		// Only stored here. This class never opens or closes the connection, so the caller owns
		// its lifetime.
		dbConn = _dbConn;
	}

	/**
	 * Returns the card number with all but the last four digits hidden, for logging
	 */
	static String maskCardNum(String cardNum) {
		// Values of four characters or fewer are never printed, not even partly.
		// "4111111111111111" becomes "****1111".
		if (cardNum == null || cardNum.length() <= 4) {
			return "****";
		}
		return "****" + cardNum.substring(cardNum.length() - 4);
	}

	/**
	 * 
	 * This method is called to get the Balance for the Card Number. Required
	 * values : switch Id,Card Number,Account Number
	 * 
	 */
	public SolsparkResponseObj getCardBalance(String switchID,
			String cardNum, String accountNum) throws ProcessValuesExcep {
		// Amount is passed as null because a balance request carries none.
		return processRequestedFunction(switchID,null, cardNum,
				accountNum, Constants.SOLSPARK_GET_BALANCE_FUNC);
	}

	/**
	 * 
	 * This method is called to add funds to the Card Number Corresponding to
	 * the Account Number . Required values : switch Id,Card Number,Account
	 * Number,Amount
	 * 
	 */
	public SolsparkResponseObj addCardFunds(String switchID,
			String amount, String cardNum, String accountNum)
			throws ProcessValuesExcep {
		return processRequestedFunction(switchID, amount,
				cardNum, accountNum, Constants.SOLSPARK_ADD_FUNDS_FUNC);
	}
	/**
	 * 
	 * This method is called to activate Card. Required
	 * values : switch Id, Card Number
	 * 
	 */
	public SolsparkResponseObj activateCard(String switchID,
			String cardNum)  throws ProcessValuesExcep{
		// Activation sends neither an amount nor an account number.
		return processRequestedFunction(switchID, null,
				cardNum, null, Constants.SOLSPARK_ACTIVATE_CARD_FUNC);
	}
	
	/**
	 * This is Common Function ,always called . The method is used to handle
	 * requests Coming to the Application.
	 * 
	 * Required values will be pass to this Method as Parameters Returns
	 * SolsparkResponseObj Object
	 *  switchID, amount, cardNum, accountNum, function
	 * 
	 */
	private SolsparkResponseObj processRequestedFunction(String switchID,String amount, String cardNum,
	 String accountNum, String function) throws ProcessValuesExcep {
		
		// A new home object is made for every request, so nothing is shared between calls.
		SolsparkHandlerHome homeObj = new SolsparkHandlerHome();

		SolsparkResponseObj respObj = null;
		 
		try {

			System.out.println(" Method for Process Function  switchID-->"
					+ switchID + "<--cardNum-->" + maskCardNum(cardNum) + "<--amount-->"
					+ amount + "<--function->" + function);

			// Any exception from loading, building or sending is caught below and rethrown as
			// ProcessValuesExcep with code -1. The nested exception survives only as message text.
			SolsparkRequestObj switchObj = homeObj.loadRequestInfo(switchID,amount,cardNum,accountNum, function,dbConn);
			
			// Password, keys, expiry date and AAC are printed as a fixed "****" and never read for
			// the log.
			System.out.println(" Final Switch Object Recieved getUserID-->"
					+ switchObj.getUserID() + "<--- Password--->"
					+ "****" + "<- Is Prod-->"
					+ switchObj.getIsProd() + "<--Key1-->" + "****"
					+ "<--Key2-->" + "****" + "<--Key3-->"
					+ "****" + "<--CAIC-->"
					+ switchObj.getCaic() + "<--Card Num-->"
					+ maskCardNum(switchObj.getCardNum()) + "<--Exp Date-->"
					+ "****" + "<--AAC-->"
					+ "****");

			 respObj = handleSolsparkMessages(homeObj, switchObj);

		} catch (Exception e) {
			System.out
					.println("Exception in Process Function --->" + e);
			throw new ProcessValuesExcep(-1,"Exception in Process Function -->" + e);
		}
		return respObj;
	}

	/**
	 * This is Common Method to handle messages corresponding to various
	 * functions
	 * 
	 */
	private SolsparkResponseObj handleSolsparkMessages(
			SolsparkHandlerHome homeObj, SolsparkRequestObj switchObj) throws ProcessValuesExcep {
		SolsparkMessageHandler solspark = null;
		SolsparkResponseObj respObj = null;
		try {

			System.out.println(" handleSolsparkMessages  Method --->"
					+ switchObj.getFunctionID());

			String requestMessage = homeObj.buildRequestMessage(switchObj);
			System.out.println(" Final Request Message Recieved -->"
					+ "****");

			solspark = new SolsparkMessageHandler(requestMessage, switchObj);

			String responseMessage = solspark.invokeSoapRequest();

			System.out.println(" Final Response Message Recieved -->"
					+ "****");

			// Transaction retrieval needs its own response parser. Every other function goes
			// through extractValue.
			if (switchObj.getFunctionID().equalsIgnoreCase(
					Constants.SOLSPARK_RETERIEVE_TRANSACTION_FUNC)) {
				respObj = solspark.extractTransactionValue(responseMessage);
			} else {
				respObj = solspark.extractValue(responseMessage);
			}

			System.out.println(" Response Object Code -->"
					+ respObj.getRespCode() + "<--- Balance -->"
					+ respObj.getBalance() + "<---- Audit Num -->"
					+ respObj.getAuditNo() + "<--- Fee -->"
					+ respObj.getFeeAmount() + "<---- Response Desc -->"
					+ respObj.getRespDesc());

		} catch (Exception e) {
			System.out
					.println("Exception in handleSolsparkMessages --->"
							+ e);
			throw new ProcessValuesExcep(-1,"Exception in handleSolsparkMessages -->" + e);
		}
			return respObj;
	}
	
	
	
	private SolsparkResponseObj processRequestedFunctionWithObj(SolsparkRequestObj switchObj)
			throws ProcessValuesExcep {
		 
		SolsparkResponseObj respObj = null;
		

		try {
			SolsparkHandlerHome homeObj = new SolsparkHandlerHome();
			
			System.out.println(" Method for processRequestInfoWithoutDB  switchID-->"
					+ switchObj.getSwitchInfo() + "<--cardNum-->" + maskCardNum(switchObj.getCardNum()) + 
					"<--amount-->"+switchObj.getAmount() + "<--function->" + 
					switchObj.getFunctionID()+"<---accountNum--->"+ maskCardNum(switchObj.getAccountNum()));

            // The general fields are checked first, then the function-specific ones. A value that
            // trims to empty counts as missing. Function IDs are matched after trimming and
            // ignoring case.
            if(switchObj==null || switchObj.getSwitchInfo()==null || 
            		switchObj.getCardNum()==null || switchObj.getFunctionID()==null) {
            	throw new ProcessValuesExcep(-1," Either Switch," +
            			"Function or Card Number is Missing in processRequestInfoObj method ");
            }else if(((switchObj.getFunctionID().trim()).equalsIgnoreCase(Constants.SOLSPARK_ADD_FUNDS_FUNC)) &&
            		(switchObj.getAmount() ==null ||switchObj.getAmount().trim().length()<1)) {
            	// The RequireInfoMissingExcep thrown here is caught by this method's own handler
            	// and reaches the caller as ProcessValuesExcep with code -1.
            	throw new RequireInfoMissingExcep(-1,"Amount value is missing for the Add funds function");
            }else if(((switchObj.getFunctionID().trim()).equalsIgnoreCase(Constants.SOLSPARK_REPLACE_LOST_STOLEN_CARD)) &&
            		(switchObj.getNewCardNum() ==null ||switchObj.getNewCardNum().trim().length()<1)) {
            	throw new RequireInfoMissingExcep(-1,"New Card Number value is missing for the Replace Stolen Card");
            }else if(((switchObj.getFunctionID().trim()).equalsIgnoreCase(Constants.SOLSPARK_RETERIEVE_TRANSACTION_FUNC)) &&
            		(switchObj.getMaxRecords() ==null ||switchObj.getMaxRecords().trim().length()<1)) {
            	throw new RequireInfoMissingExcep(-1,"Maximum Records value is missing for the Retriev Transactions");
            }else if(((switchObj.getFunctionID().trim()).equalsIgnoreCase(Constants.SOLSPARK_RETERIEVE_TRANSACTION_FUNC)) &&
            		(switchObj.getPageNum() ==null ||switchObj.getPageNum().trim().length()<1)) {
            	throw new RequireInfoMissingExcep(-1,"Page Number value is missing for the Retriev Transactions");
            }
		
			// The returned object replaces switchObj. The logs and the request message that follow
			// use it, not the caller's original.
			switchObj = homeObj.loadSwitchInformation(switchObj,switchObj.getSwitchInfo(),dbConn);
			
			System.out.println(" Values After Loading Switch Information  switchID-->"
					+ switchObj.getSwitchInfo() + "<--cardNum-->" + maskCardNum(switchObj.getCardNum()) + 
					"<--amount-->"+switchObj.getAmount() + "<--function->" + 
					switchObj.getFunctionID()+"<---accountNum--->"+ maskCardNum(switchObj.getAccountNum()));
			
			System.out.println(" After Loading Switch Information getUserID-->"
					+ switchObj.getUserID() + "<--- Password--->"
					+ "****" + "<- Is Prod-->"
					+ switchObj.getIsProd() + "<--Key1-->" + "****"
					+ "<--Key2-->" + "****" + "<--Key3-->"
					+ "****" + "<--CAIC-->"
					+ switchObj.getCaic() + "<--Card Num-->"
					+ maskCardNum(switchObj.getCardNum()) + "<--Exp Date-->"
					+ "****" + "<--AAC-->"
					+ "****");
			
			
			// Date of birth, account, PIN, SSN, email, names, address and phone numbers are masked.
			// Only the sex is printed as it is.
			System.out.println(" After Loading Cards Information getDob-->"
					+ "****" + "<--- getEmail--->"
					+ "****" + "<- Is Prod-->"
					+ "****" + "<--getNewACC-->" + "****"
					 + "<--getNewPIN-->" + "****" + "<--getCity-->"
					+ "****" + "<--getHomePhone-->"
					+ "****" + "<--getLastName-->"
					+ "****" + "<--getPostalCode-->"
					+ "****" + "<--getSsn-->"
					+ "****" + "<---- getSex -->"
					+ switchObj.getSex() + "<---- getStreet1 --->"
					+ "****" + "<---- getStreet2 --->"
					+ "****" + "<---getWorkPhone--->"
					+ "****"			);
			
			
			// Validation and switch loading are finished before any message is built or sent.
			respObj = handleSolsparkMessages(homeObj,switchObj);

	
		} catch (Exception e) {
			System.out
					.println("Exception in processRequestInfoWithoutDB --->"
							+ e);
			throw new ProcessValuesExcep(-1,"Exception in processRequestInfoWithoutDB -->" + e);
		}

		return respObj;
	}
	
	
	/**
	 * 
	 * This method is called to update Card Holder Information. Required
	 * values : switch Id, Card Number, Account Number
	 * 
	 */
	public SolsparkResponseObj updateCardHolderInfo(String switchID,
			String cardNum,String accountNum)  throws ProcessValuesExcep{
		
		return processRequestedFunction(switchID, null,
				cardNum, accountNum, Constants.SOLSPARK_UPDATE_USER_FUNC);
	}

	/**
	 * 
	 * This method is called to update Card Holder Information. Required
	 * values : switchObj would be sent has the request object containing all the values
	 * 
	 */
	public SolsparkResponseObj updateCardHolderInfo(
			SolsparkRequestObj switchObj)  throws ProcessValuesExcep{
		
		// This overwrites the function ID on the caller's own object, so any value the caller set
		// is discarded and the object stays changed after return.
		switchObj.setFunctionID(Constants.SOLSPARK_UPDATE_USER_FUNC);
		return processRequestedFunctionWithObj(switchObj);
	}
	

	/**
	 * 
	 * This method is called to get the Card Balance. Required
	 * values : switchObj would be sent has the request object containing all the values
	 * 
	 */
	public SolsparkResponseObj getCardBalance(SolsparkRequestObj switchObj)
			throws ProcessValuesExcep {
		// The caller's object is changed in place, as in the other object-based overloads.
		switchObj.setFunctionID(Constants.SOLSPARK_GET_BALANCE_FUNC);
		return processRequestedFunctionWithObj(switchObj);
	}

	/**
	 *  
	 * This method is called to add Fund. Required
	 * values : switchObj would be sent has the request object containing all the values
	 * 
	 */
	public SolsparkResponseObj addCardFunds(SolsparkRequestObj switchObj)
			throws ProcessValuesExcep {
		switchObj.setFunctionID(Constants.SOLSPARK_ADD_FUNDS_FUNC);
		return processRequestedFunctionWithObj(switchObj);
	}

	/**
	 *  
	 * This method is called to activate Card. Required
	 * values : switchObj would be sent has the request object 
	 * containing all the values
	 * 
	 */
	public SolsparkResponseObj activateCard(SolsparkRequestObj switchObj) throws ProcessValuesExcep {
		switchObj.setFunctionID(Constants.SOLSPARK_ACTIVATE_CARD_FUNC);
		return processRequestedFunctionWithObj(switchObj);
	}

	/**
	 *  
	 * This method is called to replace Stolen or Lost Card. Required
	 * values : switchObj would be sent has the request object containing all the values
	 * 
	 */
	public SolsparkResponseObj replaceStolenCard(SolsparkRequestObj switchObj) throws ProcessValuesExcep {
		switchObj.setFunctionID(Constants.SOLSPARK_REPLACE_LOST_STOLEN_CARD);
		return processRequestedFunctionWithObj( switchObj);
	}

	/**
	 *  
	 * This method is called to get the Transactions. Required
	 * values : switchObj would be sent has the request object containing all the values
	 * 
	 */
	public SolsparkResponseObj retrieveTransactions(SolsparkRequestObj switchObj) throws ProcessValuesExcep {
		// Fails during validation unless the object already holds a max records value and a page
		// number.
		switchObj.setFunctionID(Constants.SOLSPARK_RETERIEVE_TRANSACTION_FUNC);
		return processRequestedFunctionWithObj(switchObj);
	}
}
