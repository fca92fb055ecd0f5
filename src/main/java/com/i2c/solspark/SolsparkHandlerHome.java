/*
 * Turns a switch ID, card number, optional account number, function and amount into a request
 * object filled from the database, then renders that object into a tagged request message.
 * loadRequestInfo checks the inputs and fills the object's switch credentials through
 * loadSwitchInformation. It then fills card data through loadUpdateCardInformation for the
 * update-user function, or loadCardInformation for every other function, and records the trimmed
 * function and, for add funds, the amount. buildRequestMessage runs afterwards on that same
 * object, because it reads the function ID and CAIC set during loading. All loaders mutate one
 * shared SolsparkRequestObj in place and use the caller's Connection without closing it.
 */
package com.i2c.solspark;

import com.i2c.solspark.excep.ProcessValuesExcep;
import com.i2c.solspark.excep.RequireInfoMissingExcep;
import com.i2c.solspark.util.CommonUtilities;
import com.i2c.solspark.util.Constants;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Holds no fields, so each method works only on its arguments and on the request object passed
 * between them.
 */
final class SolsparkHandlerHome 
{
	   
	/**
	 * Entry point for loading: returns a request object filled from the iso_switches, cards and
	 * card_accounts tables. Every failure inside is caught at the end and rethrown as
	 * ProcessValuesExcep with the original exception's text appended, so callers see only that one
	 * checked type. This covers the RequireInfoMissingExcep thrown for missing inputs and the
	 * wrapped failures from the loaders.
	 */
	SolsparkRequestObj loadRequestInfo(	String switchID,String amount ,String cardNum,String accountNum, String function,Connection dbConn)
		                                    throws ProcessValuesExcep  
		{
				
			 // One instance is created here and passed through every loader, and each loader fills
			 // it in place.
			 SolsparkRequestObj switchObj = new SolsparkRequestObj ();
			 try
				{
				  
				  // Card and account numbers go through maskCardNum before printing, while the
				  // switch ID, amount and function are printed as given.
				  System.out.println(new StringBuffer(" Method for Process Function  switchID-->")
		                                            .append(switchID).append("<--cardNum-->").append(SolsparkHandler.maskCardNum(cardNum)).
		                                            append("<--amount-->").append(amount).append("<--function->").
		                                            append(function).append("<---accountNum--->").append(SolsparkHandler.maskCardNum(accountNum)));
				  
				  // accountNum and amount may still be null here; only the switch, card and
				  // function are required for every function.
				  if ( switchID == null || cardNum == null  || function == null)
				  {
					  throw new  RequireInfoMissingExcep(-1,"Either Switch,Function or Card Number is Missing");
				  }
				  
				  // Add funds is the only function checked for an amount. A value of only spaces,
				  // such as "   ", trims to length 0 and is refused just like null.
				  if ( function.trim().equalsIgnoreCase(Constants.SOLSPARK_ADD_FUNDS_FUNC)
						 && ((amount == null || amount.trim().length() < 1 )))
				  {
					  throw new  RequireInfoMissingExcep(-1,"Amount value is missing for the Add funds function");
				  }
				  
			      
			      //Assign The Information To the Object
				  switchObj = loadSwitchInformation(switchObj,switchID,dbConn);
				  
				  // Secret values (password, keys, access code, expiry date) are masked in the log, and the
				  // card number shows only its last four digits
				  System.out.println(new StringBuffer(" After Loading Switch Information getUserID-->")
                  .append(switchObj.getUserID()).append("<--- Password--->").append("****").
                  append("<- Is Prod-->").append(switchObj.getIsProd()).append("<--Key1-->").
                  append("****").append("<--Key2-->").append("****").
                  append("<--Key3-->").append("****").append("<--CAIC-->").
                  append(switchObj.getCaic()).append("<--Card Num-->").append(SolsparkHandler.maskCardNum(switchObj.getCardNum())).
                  append("<--Exp Date-->").append("****").append("<--AAC-->").
                  append("****"));
				  
				  // The update-user function needs the card holder's personal and address columns,
				  // so it uses the wider query. Every other function needs only card number,
				  // expiry, access code and account. The return values are ignored because both
				  // loaders fill switchObj in place, and both throw when no card number was
				  // loaded.
				  if ( function.trim().equalsIgnoreCase(Constants.SOLSPARK_UPDATE_USER_FUNC))
				  {
					  // Getting the Card Numbers Information	
					  loadUpdateCardInformation(cardNum,accountNum,switchObj,dbConn);
				  }
				  else
				  {
					// Getting the Card Numbers Information	
					 loadCardInformation(cardNum,accountNum,switchObj,dbConn);
				  }
			      
				  if ( switchObj != null ) 
				  {
					  // Stored trimmed. buildRequestMessage later reads this value to choose which
					  // message body to build.
					  switchObj.setFunctionID(function.trim());
				  }
				  
				  if ( function.trim().equalsIgnoreCase(Constants.SOLSPARK_ADD_FUNDS_FUNC))
				  {
					  // amount cannot be null here, because the add-funds check above rejects null
					  // and blank amounts, so trim() cannot fail. For " 25.00 " the stored amount
					  // is "25.00".
					  switchObj.setAmount(amount.trim());
				  }
				  
				  
				  System.out.println(new StringBuffer(" After Loading Cards Information getUserID-->")
	                  .append(switchObj.getUserID()).append("<--- Password--->").append("****").
	                  append("<- Is Prod-->").append(switchObj.getIsProd()).append("<--Key1-->").
	                  append("****").append("<--Key2-->").append("****").
	                  append("<--Key3-->").append("****").append("<--CAIC-->").
	                  append(switchObj.getCaic()).append("<--Card Num-->").append(SolsparkHandler.maskCardNum(switchObj.getCardNum())).
	                  append("<--Exp Date-->").append("****").append("<--AAC-->").
	                  append("****").append("<---- Funaction -->").append(switchObj.getFunctionID()).
	                  append("<---- Amount --->").append(switchObj.getAmount()));
			      
				 return switchObj;
			 }	
			
			 catch (Exception e )
				{
				    // The original exception's toString() is printed and embedded in the new
				    // message. A card that cannot be found therefore arrives as a
				    // ProcessValuesExcep whose text contains the inner RequireInfoMissingExcep
				    // text.
				    System.out.println("Exception in Process Function --->"+e);
					throw new  ProcessValuesExcep(-1,"Exception in Process Function -->"+e);
				}
			
		}
	  
	  /**
	   * Reads one iso_switches row for the switch ID into switchObj and returns that same object.
	   * The caller keeps ownership of dbConn; only the statement and result set created here are
	   * closed.
	   */
	  SolsparkRequestObj loadSwitchInformation(SolsparkRequestObj switchObj ,String switchID,Connection dbConn)
	                                              							   throws RequireInfoMissingExcep  
			  {
		  
		    StringBuffer query  = new StringBuffer();
		    ResultSet rs        = null;
		    Statement stmt      = null;
		    
		  try
		    {
			 System.out.println(" Method for Loading Switch Information -->"+switchID);
			 // Preparing the Query 
			  
			 query.append(" select a.user_id,a.password,a.key_word,a.data_enc_key1,a.data_enc_key2,");
			 query.append("a.data_enc_key3,a.card_aceptor_code ")  ;
			 query.append(" from iso_switches a ");
			 query.append(" where a.switch_id = ");
			 // buildQueryInfo appends the switch ID value after "where a.switch_id =", which
			 // completes the statement text executed below.
			 CommonUtilities.buildQueryInfo(query,switchID,true);
			 
			 System.out.println(" Query for Getting Switch Information -->"+query);
			 
			 // Create The Statement
			  stmt  = dbConn.createStatement();
			  
			  // Execute The quiery
			  
			  rs  = stmt.executeQuery(query.toString());
			  
			  // Only the first row is read. If no row matches, nothing is set, and the mandatory
			  // check below decides the outcome.
			  if ( rs.next())
			  {
				 // Each column is trimmed and copied only when it is not null, so a null column
				 // leaves that field of the object as it was. key_word in column 3 is stored as
				 // the is-prod flag.
				 if ( rs.getString(1) != null ) 
				 {
					 switchObj.setUserID(rs.getString(1).trim());
				 }
				 
				 if ( rs.getString(2) != null ) 
				 {
					 switchObj.setPassword(rs.getString(2).trim());
				 }
				 
				 if ( rs.getString(3) != null ) 
				 {
					 // Setting The Is Prod Flag
					 switchObj.setIsProd(rs.getString(3).trim());
				 }
				 
				 if ( rs.getString(4) != null ) 
				 {
					 // Setting The key1
					 switchObj.setKey1(rs.getString(4).trim());
				 }
				 
				 if ( rs.getString(5) != null ) 
				 {
					 // Setting The key2
					 switchObj.setKey2(rs.getString(5).trim());
				 }
				 
				 if ( rs.getString(6) != null ) 
				 {
					 // Setting The key3
					 switchObj.setKey3(rs.getString(6).trim());
				 }
				 if ( rs.getString(7) != null ) 
				 {
					 // Setting The CAIC
					 switchObj.setCaic(rs.getString(7).trim());
				 }
				 
			  }
			  
			  // All seven switch values must be non-null, so a single null column, or no matching
			  // row, makes the method fail. A column holding only spaces still passes, because it
			  // is stored as "" and only null is tested.
			  if ( switchObj == null 
					  		|| switchObj.getUserID() == null 
					  		|| switchObj.getPassword() == null
					  		|| switchObj.getIsProd() == null
					  		|| switchObj.getKey1() == null
					  		|| switchObj.getKey2() == null
					  		|| switchObj.getKey3() == null
					  		|| switchObj.getCaic() == null
					  )
			  {
				  // Thrown inside the try, so the catch below replaces it with a new
				  // RequireInfoMissingExcep whose message starts with the switch-information
				  // prefix and includes this exception's text.
				  throw new  RequireInfoMissingExcep(-1,"Mandatory Field values missing");
				  
			  }
		    }
		    
		    catch (Exception e )
			{
			    System.out.println("Exception in Loading Switch Information --->"+e);
				throw new  RequireInfoMissingExcep(-1,"Exception in getting Switch Information -->"+e);
			}
		    finally
		    {
		    	// Closes the result set before its statement. Any failure while closing is
		    	// swallowed, so it cannot replace the method's result or the exception already
		    	// being thrown.
		    	try {
		    		if(rs!=null) rs.close();
			    	if(stmt!=null) stmt.close();
			    	
		    	}
		    	catch (Exception ex){}
		    	
		    }
		  
		  return switchObj;
		  	  
	  }

	  
	  /**
	   * Looks up the card joined to its account rows and copies the card number, expiry, access
	   * code and account number into switchObj. It is used for every function except update-user.
	   */
	  private SolsparkRequestObj loadCardInformation(String cardNum,String accountNum,SolsparkRequestObj switchObj,Connection dbConn)
		                                             							   throws RequireInfoMissingExcep  
		{
			
	    StringBuffer query = new StringBuffer();
	    ResultSet rs       = null;
	    Statement stmt     = null;
	    
	  try
	    {
		  
		 System.out.println(new StringBuffer(" Method for Loading Card Information -->")
                 													.append(SolsparkHandler.maskCardNum(cardNum)).
                 													append("<--- Account Num -->")
                 													.append(SolsparkHandler.maskCardNum(accountNum)));
		 
		 // Preparing the Query
		 
		 query.append(" select a.card_no,a.expiry_on,a.card_access_code,b.account_number ");
		 query.append(" from cards a, card_accounts b");
		 query.append(" where a.card_no = b.card_no");
		 query.append(" and a.card_no = ");
		 CommonUtilities.buildQueryInfo(query,cardNum,true);
		 
		 // The account filter is added only for a non-blank account number. Without it, a card
		 // with several account rows matches several rows, and only the first one the database
		 // returns is used, since the query has no ORDER BY.
		 if ( accountNum != null && accountNum.trim().length() > 0 )
		 {
			  query.append(" and b.account_number = ");
			  CommonUtilities.buildQueryInfo(query,accountNum,true);
		 }
		 
		 // Prints a mask instead of the query text, because that text contains the card and
		 // account numbers.
		 System.out.println(" Query for Getting Card Information -->"+"****");
		 
		 // Create The Statement
		  stmt  = dbConn.createStatement();
		  
		  // Execute The quiery
		  
		  rs  = stmt.executeQuery(query.toString());
		  
		  // Only the first row is read, as in the switch lookup.
		  if ( rs.next())
		  {
			 if ( rs.getString(1) != null ) 
			 {
				 switchObj.setCardNum(rs.getString(1).trim());
			 }
			 
			 if ( rs.getString(2) != null ) 
			 {
				 // Reformats the trimmed expiry_on text through convertDateFormat, using the
				 // expiry format constant and the default database format constant.
				 switchObj.setExpDate(CommonUtilities.convertDateFormat(SolsparkConstants.SOLSPARK_EXP_DATE_FORMAT,
				 										SolsparkConstants.DEFUALT_DB_DATE_FORMAT,rs.getString(2).trim()));
			 }
			 
			 if ( rs.getString(3) != null ) 
			 {
				 switchObj.setAac(rs.getString(3).trim());
			 }
			 
			 // The account number comes from the row itself. When no account filter was given, the
			 // stored account is the one on whichever row was read first.
			 if ( rs.getString(4) != null ) 
			 {
				 // Set Account Number 
				 switchObj.setAccountNum(rs.getString(4).trim());
			 }
		  }
		  
		  // Only the card number is required here; expiry, access code and account number may stay
		  // unset.
		  if ( switchObj == null || switchObj.getCardNum() == null )
		  {
			  throw new  RequireInfoMissingExcep(-1,"Unable to load Card/Account Number Information");
			  
		  }
	    }
	    
	    catch (Exception e )
		{
		    System.out.println("Exception in Loading Card Information --->"+e);
			// Rewraps every failure, including the one just above and any SQL error, as
			// RequireInfoMissingExcep with a card-information prefix.
			throw new  RequireInfoMissingExcep(-1,"Exception in getting Card Information -->"+e);
		}
	    
	    finally
	    {
	    	try{
	    		
	    		// Same close order and swallowed close failures as in loadSwitchInformation.
	    		if(rs!=null) rs.close();
	    		if(stmt!=null) stmt.close();
	    		
	    	}catch(Exception ex) {	  
	    		/* IgnoreException*/
	    	}
	    }
	  
	  return switchObj;
		  	  
	}
	  
	/**
	 * Card lookup for the update-user function, with the same join and filters as
	 * loadCardInformation. It also copies the holder's name, sex, birth date, national ID,
	 * address, phones and email, plus a new access code and a PIN value, into switchObj.
	 */
	private SolsparkRequestObj loadUpdateCardInformation(String cardNum,String accountNum,SolsparkRequestObj switchObj,Connection dbConn)
		                                             							   throws RequireInfoMissingExcep  
		{
			
	    StringBuffer query = new StringBuffer();
	    ResultSet rs       = null;
	    Statement stmt     = null;
	    
	  try
	    {
		  
		 System.out.println(new StringBuffer(" Method for Loading Card Information -->")
                 													.append(SolsparkHandler.maskCardNum(cardNum)).
                 													append("<--- Account Num --->")
                 													.append(SolsparkHandler.maskCardNum(accountNum)));
		 
		 // Preparing the Query
		 
		 query.append(" select a.card_no,b.account_number,a.expiry_on,a.card_access_code,a.first_name1,a.last_name1, ");
		 query.append(" a.gender,a.date_of_birth,a.ssn_nid_no,a.address1,a.address2,a.city,a.state_code,a.zip_postal_code,");
		 // card_access_code is selected twice, at positions 4 and 17. Position 4 fills the access
		 // code and position 17 fills the new access code, so both start with the same stored
		 // value. pin_offset at position 18 fills the new PIN field.
		 query.append(" a.home_phone_no,a.work_phone_no,a.card_access_code,a.pin_offset,a.email") ;
		 query.append(" from cards a, card_accounts b");
		 query.append(" where a.card_no = b.card_no");
		 query.append(" and a.card_no = ");
		 CommonUtilities.buildQueryInfo(query,cardNum,true);
		 
		 if ( accountNum != null && accountNum.trim().length() > 0 )
		 {
			  query.append(" and b.account_number = ");
			  CommonUtilities.buildQueryInfo(query,accountNum,true);
		 }
		 
		 System.out.println(" Query for Getting Update card Holder Information -->"+"****");
		 
		 // Create The Statement
		  stmt  = dbConn.createStatement();
		  
		  // Execute The quiery
		  
		  rs  = stmt.executeQuery(query.toString());
		  
		  // The column positions below follow the select list exactly. Inserting a column into the
		  // query means renumbering every getString call after it.
		  if ( rs.next())
		  {
			 
			  if ( rs.getString(1) != null ) 
				 {
					 switchObj.setCardNum(rs.getString(1).trim());
				 }
			  
				 if ( rs.getString(2) != null ) 
				 {
					 // Set Account Number 
					 switchObj.setAccountNum(rs.getString(2).trim());
				 }
				  
				 if ( rs.getString(3) != null ) 
				 {
					 switchObj.setExpDate(CommonUtilities.convertDateFormat(SolsparkConstants.SOLSPARK_EXP_DATE_FORMAT,
					 										SolsparkConstants.DEFUALT_DB_DATE_FORMAT,rs.getString(3).trim()));
				 }
				 
				 if ( rs.getString(4) != null ) 
				 {
					 switchObj.setAac(rs.getString(4).trim());
				 }
				  
				 if ( rs.getString(5) != null ) 
				 {
					 switchObj.setFirstName(rs.getString(5).trim());
				 }
				 
				 if ( rs.getString(6) != null ) 
				 {
					 switchObj.setLastName(rs.getString(6).trim());
				 }
				 
				 if ( rs.getString(7) != null ) 
				 {
					 switchObj.setSex(rs.getString(7).trim());
				 }
				 
				 if ( rs.getString(8) != null ) 
				 {
					 // The birth date uses the DOB format constant, while the expiry above uses
					 // the expiry format constant.
					 switchObj.setDob(CommonUtilities.convertDateFormat(SolsparkConstants.SOLSPARK_DOB_DATE_FORMAT,
                     										SolsparkConstants.DEFUALT_DB_DATE_FORMAT,rs.getString(8).trim()));
				 }
				 
				 if ( rs.getString(9) != null ) 
				 {
					 switchObj.setSsn(rs.getString(9).trim());
				 }
				 
				 if ( rs.getString(10) != null ) 
				 {
					 switchObj.setStreet1(rs.getString(10).trim());
				 }
				 
				 if ( rs.getString(11) != null ) 
				 {
					 switchObj.setStreet2(rs.getString(11).trim());
				 }
				 
				 if ( rs.getString(12) != null ) 
				 {
					 switchObj.setCity(rs.getString(12).trim());
				 }
				 
				 if ( rs.getString(13) != null ) 
				 {
					 switchObj.setState(rs.getString(13).trim());
				 }
				 
				 if ( rs.getString(14) != null ) 
				 {
					 switchObj.setPostalCode(rs.getString(14).trim());
				 }
				 
				 if ( rs.getString(15) != null ) 
				 {
					 switchObj.setHomePhone(rs.getString(15).trim());
				 }
				 
				 if ( rs.getString(16) != null ) 
				 {
					 switchObj.setWorkPhone(rs.getString(16).trim());
				 }
				 
				 if ( rs.getString(17) != null ) 
				 {
					 switchObj.setNewACC(rs.getString(17).trim());
				 }
				 
				 if ( rs.getString(18) != null ) 
				 {
					 switchObj.setNewPIN(rs.getString(18).trim());
				 }
				 
				 if ( rs.getString(19) != null ) 
				 {
					 switchObj.setEmail(rs.getString(19).trim());
				 }
				 
			  }
			    
		  
		  
		  // Only the card number is required. Every personal field may stay unset, and the update
		  // message builder then writes it as an empty element.
		  if ( switchObj == null || switchObj.getCardNum() == null )
		  {
			  throw new  RequireInfoMissingExcep(-1,"Unable to load Cards/Account holder information");
		  }
		 
	    }
	    
	    catch (Exception e )
		{
		    System.out.println("Exception in Loading Card Holder Information --->"+e);
			// Any failure, SQL or missing card, leaves as RequireInfoMissingExcep with a
			// card-holder prefix.
			throw new  RequireInfoMissingExcep(-1,"Exception in getting Card Holder Information -->"+e);
		}
	    
	    finally {
	    	try{
	    		if(rs!=null) rs.close();
	    		if(stmt!=null) stmt.close();
	    		
	    	} catch(Exception ex){
	    		// Ignore Exception
	    	}
	    }
	  
	  return switchObj;
		  	  
	}
	  
	 /**
	  * Method used to build the request message based on 
	  * the class object which is loaded with the required
	  * information
	  */
	   
	 public String buildRequestMessage(SolsparkRequestObj switchObj)
    										throws RequireInfoMissingExcep
    {
	    	  // The message is built in this local buffer and returned only if every step
	    	  // succeeds, so on any failure the partial text is discarded. A null switchObj fails
	    	  // at the log line with a NullPointerException, which the catch turns into
	    	  // RequireInfoMissingExcep.
	    	  StringBuffer requestMessage  = new StringBuffer();
	    	  
	    	  try
	    	  {     
	    		  
	    		   
	    		  System.out.println(" Method for Building Request Message Function -->"
	    				  +switchObj.getFunctionID());
	    		  
	    		  // An object whose function ID was never set fails here, before anything is
	    		  // appended.
	    		  if ( switchObj.getFunctionID() == null )
	    		  {
	    			  throw new  RequireInfoMissingExcep(-1,"Invalid Function ID ");
	    		  }
	    		 
	    		  // The transaction start and end constants enclose the whole body, and each body
	    		  // builder appends its elements between them in a fixed order.
	    		  requestMessage.append(SolsparkConstants.st_transaction);
	    		  
	    		  
	    		  // Uses the same update-user comparison as loadRequestInfo, so the body matches
	    		  // the kind of card data that was loaded. Every other function, including add
	    		  // funds, gets the normal body.
	    		  if ( switchObj.getFunctionID().trim().equalsIgnoreCase(Constants.SOLSPARK_UPDATE_USER_FUNC))
	    		  { 
	    			  // Build The Update Card Holder Information Request
	    			  buildUpdateCardHolderRequestMessage(switchObj,requestMessage);
	    		  }
	    		  else 
	    		  {   
	    			  // Build a Normal Request Message         		 
	    			  buildNormalRequestMessage(switchObj,requestMessage);
	    		  }
	    		  
	    		  requestMessage.append(SolsparkConstants.ed_transaction);
	    	  }	
	    	  
	    	 catch (Exception e )
	 		{
	 		    System.out.println("Exception in Building Request Message ->"+e);
	 			// Every exception, including the RequireInfoMissingExcep thrown by the body
	 			// builders, is rewrapped here with a building prefix.
	 			throw new  RequireInfoMissingExcep(-1,"Exception in Building Request Message "+e);
	 		}  
	    	 
	    	 return requestMessage.toString();
	    }
	    	  
	 
	    	
	 /**
	  * Appends the update body: card number, account, CAIC, expiry and access code, then a person
	  * block and an address block. Every person and address element is written even when its value
	  * is null or blank, as a start tag, empty text and an end tag, so each request carries the
	  * same set of elements.
	  */
	 private void buildUpdateCardHolderRequestMessage(SolsparkRequestObj switchObj,StringBuffer requestMessage)
    										throws RequireInfoMissingExcep
    {
	    	  System.out.println("Calling the Method for buildUpdateCardHolderRequestMessage ");
	    	  
	          // Build The Card Number ====================================================
              
    		  if ( switchObj.getCardNum() != null  &&
    				                        switchObj.getCardNum().trim().length() > 0 )
    		  {
    			  // The card number is mandatory; a null or blank card number throws before
    			  // anything else follows the transaction start.
    			  requestMessage.append(new StringBuffer().append(SolsparkConstants.st_cardnum)
						   									.append(switchObj.getCardNum())
						   									.append(SolsparkConstants.ed_cardnum));
    		  }
    		  else
    		  {
    			  throw new  RequireInfoMissingExcep(-1,"Card Number Value is missing in buliding XML Request");
    		  }
    		  
    		  // Account Number ============================================================
    		  requestMessage.append(new StringBuffer().append(SolsparkConstants.st_accountnum)
					.append("")
					.append(SolsparkConstants.ed_accountnum));
	    		  
	    		  
	    	  // CAIC of the Client =========================================================
	    		  
	    	  if ( switchObj.getCaic().trim().length() > 0  )
	    	  {		  
	    		  // CAIC must be non-blank. getCaic() is called with no null test, but
	    		  // loadSwitchInformation refuses a null CAIC, so for objects it loaded only the
	    		  // blank case reaches the throw. The account element above and the expiry and
	    		  // access code elements below are written with empty text whatever the object
	    		  // holds.
	    		  requestMessage.append(new StringBuffer().append(SolsparkConstants.st_caic)
							   											.append(switchObj.getCaic())
							   											.append(SolsparkConstants.ed_caic));
	    	  }
	    	  else
	    	  {
	    		    throw new  RequireInfoMissingExcep(-1,"CAIC Value is missing in buliding XML Request");
	    	  } 
	    	 
	    	  // Expireay Date =========================================================
	    	  
	   		  requestMessage.append(new StringBuffer().append(SolsparkConstants.st_expdate)
						   											.append("")
						   											.append(SolsparkConstants.ed_expdate));
	    		 
	   		  // Account Activate Code of the Card =======================================
	   		  requestMessage.append(new StringBuffer().append(SolsparkConstants.st_aac)
					   											.append("")
					   											.append(SolsparkConstants.ed_aac));
   		  
    		  // ===================PERSON===============
	    	  
	    	  requestMessage.append(SolsparkConstants.st_person);
    		   
    		   
	    	  // From here on, each value is written when non-blank and otherwise as an empty
	    	  // element. For example, a first name of "  " yields the first-name start tag
	    	  // followed directly by its end tag. Non-blank values are appended untrimmed, so " A
	    	  // " keeps its spaces.
	    	  if ( switchObj.getNewACC() != null && switchObj.getNewACC().trim().length() > 0 )
    		   {
	    		   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_newacc)
	    				   										.append(switchObj.getNewACC())
	    				   										.append(SolsparkConstants.ed_newacc));
    		   }
    		   else 
    		   {
    			   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_newacc)
    					   										.append("")
    					   										.append(SolsparkConstants.ed_newacc));
    		   }
    		   
	    	  // The PIN element carries the value loaded from the pin_offset column.
	    	  if ( switchObj.getNewPIN() != null && switchObj.getNewPIN().trim().length() > 0 )
    		   {
	    		   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_pin)
	    				   										.append(switchObj.getNewPIN())
	    				   										.append(SolsparkConstants.ed_pin));
    		   }
    		   else 
    		   {
    			   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_pin)
    					   										.append("")
    					   										.append(SolsparkConstants.ed_pin));
    		   }
    		   
    		   // First Name =========================================
    		   
	    	   if ( switchObj.getFirstName() != null && switchObj.getFirstName().trim().length() > 0 )
    		   {
	    		   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_firstname)
	    				   										.append(switchObj.getFirstName())
	    				   										.append(SolsparkConstants.ed_firstname));
    		   }
    		   else 
    		   {
    			   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_firstname)
    					   										.append("")
    					   										.append(SolsparkConstants.ed_firstname));
    		   }
    		   
	    	   // Last Name ===========================================
    		   
	    	   if (  switchObj.getLastName() != null && switchObj.getLastName().trim().length() > 0 )
    		   {
	    		   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_lastname)
	    				   										.append(switchObj.getLastName())
	    				   										.append(SolsparkConstants.ed_lastname));
    		   }
    		   else 
    		   {
    			   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_lastname)
    					   										.append("")
    					   										.append(SolsparkConstants.ed_lastname));
    		   }
    		   
	    	   // Date of Birth ===========================================
    		   
	    	   if (  switchObj.getDob() != null && switchObj.getDob().trim().length() > 0 )
    		   {
	    		   // The birth date was already converted to the DOB format at load time; nothing
	    		   // is converted here.
	    		   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_dob)
	    				   										.append(switchObj.getDob())
	    				   										.append(SolsparkConstants.ed_dob));
    		   }
    		   else 
    		   {
    			   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_dob)
    					   										.append("")
    					   										.append(SolsparkConstants.ed_dob));
    		   }
	    	   
	    	   // SEX ==========================================
  		   
	    	   if (  switchObj.getSex() != null && switchObj.getSex().trim().length() > 0 )
    		   {
	    		   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_sex)
	    				   										.append(switchObj.getSex())
	    				   										.append(SolsparkConstants.ed_sex));
    		   }
    		   else 
    		   {
    			   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_sex)
    					   										.append("")
    					   										.append(SolsparkConstants.ed_sex));
    		   }
    		   
	    	   // SSN ==========================================
	  		   
	    	   if (  switchObj.getSsn() != null && switchObj.getSsn().trim().length() > 0 )
	    		   {
		    		   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_ssn)
		    				   										.append(switchObj.getSsn())
		    				   										.append(SolsparkConstants.ed_ssn));
	    		   }
	    		   else 
	    		   {
	    			   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_ssn)
	    					   										.append("")
	    					   										.append(SolsparkConstants.ed_ssn));
	    		   }
	    		   
	    	   // E-mail ADDRESS ==============================================
	    	   
	    	   if (  switchObj.getEmail() != null && switchObj.getEmail().trim().length() > 0 )
    		   {
	    		   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_email)
	    				   										.append(switchObj.getEmail())
	    				   										.append(SolsparkConstants.ed_email));
    		   }
    		   else 
    		   {
    			   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_email)
    					   										.append("")
    					   										.append(SolsparkConstants.ed_email));
    		   }

    		   // ===================END PERSON===============
	    	  
	    	  requestMessage.append(SolsparkConstants.ed_person);
	    	  
	    	   // ================ADDRESS ===================================
	    	  requestMessage.append(SolsparkConstants.st_address);
	    	  
	    	   // Stree Address 1 
	    	   if (  switchObj.getStreet1() != null && switchObj.getStreet1().trim().length() > 0 )
    		   {
	    		   // The address block follows the person block and ends with the two phone
	    		   // elements. Work phone comes before home phone, the reverse of their order in
	    		   // the load query.
	    		   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_street1)
	    				   										.append(switchObj.getStreet1())
	    				   										.append(SolsparkConstants.ed_street1));
    		   }
    		   else 
    		   {
    			   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_street1)
    					   										.append("")
    					   										.append(SolsparkConstants.ed_street1));
    		   }
	    	   
	    	   // Stree Address 2
	    	   if (  switchObj.getStreet2() != null && switchObj.getStreet2().trim().length() > 0 )
    		   {
	    		   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_street2)
	    				   										.append(switchObj.getStreet2())
	    				   										.append(SolsparkConstants.ed_street2));
    		   }
    		   else 
    		   {
    			   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_street2)
    					   										.append("")
    					   										.append(SolsparkConstants.ed_street2));
    		   }
	    	   
	    	   // City 
	    	   if (  switchObj.getCity() != null && switchObj.getCity().trim().length() > 0 )
    		   {
	    		   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_city)
	    				   										.append(switchObj.getCity())
	    				   										.append(SolsparkConstants.ed_city));
    		   }
    		   else 
    		   {
    			   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_city)
    					   										.append("")
    					   										.append(SolsparkConstants.ed_city));
    		   }
	    	   // State Of The Country 
	    	   if ( switchObj.getState() != null && switchObj.getState().trim().length() > 0 )
    		   {
	    		   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_state)
	    				   										.append(switchObj.getState())
	    				   										.append(SolsparkConstants.ed_state));
    		   }
    		   else 
    		   {
    			   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_state)
    					   										.append("")
    					   										.append(SolsparkConstants.ed_state));
    		   }
	    	   
	    	   // Postal Code 
	    	   if ( switchObj.getPostalCode() != null && switchObj.getPostalCode().trim().length() > 0)
    		   {
	    		   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_postal)
	    				   										.append(switchObj.getPostalCode())
	    				   										.append(SolsparkConstants.ed_postal));
    		   }
    		   else 
    		   {
    			   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_postal)
    					   										.append("")
    					   										.append(SolsparkConstants.ed_postal));
    		   }
	    	   
	    	   // Work Phone 
	    	   if ( switchObj.getWorkPhone() != null && switchObj.getWorkPhone().trim().length() > 0)
    		   {
	    		   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_workphone)
	    				   										.append(switchObj.getWorkPhone())
	    				   										.append(SolsparkConstants.ed_workphone));
    		   }
    		   else 
    		   {
    			   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_workphone)
    					   										.append("")
    					   										.append(SolsparkConstants.ed_workphone));
    		   }
	    	   
	    	   // Home Phone 
	    	   if ( switchObj.getHomePhone() != null && switchObj.getHomePhone().trim().length() > 0)
    		   {
	    		   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_homephone)
	    				   										.append(switchObj.getHomePhone())
	    				   										.append(SolsparkConstants.ed_homephone));
    		   }
    		   else 
    		   {
    			   requestMessage.append(new StringBuffer().append(SolsparkConstants.st_homephone)
    					   										.append("")
    					   										.append(SolsparkConstants.ed_homephone));
    		   }
	    	   
	    	   
	    	   
	    	   // Closing the address block ends this body; buildRequestMessage then appends the
	    	   // transaction end.
	    	   requestMessage.append(SolsparkConstants.ed_address);
    }	    	    
	    	    
	 
	    	    
	/**
	 * Appends the body for every function except update-user. Amount, new card number, max records
	 * and page number appear only when non-blank. Card number and CAIC are mandatory, and account
	 * number, expiry and access code are written empty.
	 */
	private void buildNormalRequestMessage(SolsparkRequestObj switchObj,StringBuffer requestMessage)
    										throws RequireInfoMissingExcep
    {
		 System.out.println("Calling the Method for buildNormalRequestMessage ");
	     
		 // Amount ====================================================
       
		 if ( switchObj.getAmount() != null  &&
				 			switchObj.getAmount().trim().length() > 0 )
		  {
			 // loadRequestInfo sets the amount only for add funds. When present, the amount is the
			 // first element of the body.
			 requestMessage.append(new StringBuffer().append(SolsparkConstants.st_amount)
					   									.append(switchObj.getAmount())
					   									.append(SolsparkConstants.ed_amount));
		  }
		  
		  
		  // Card Number ====================================================
          
		  if ( switchObj.getCardNum() != null  &&
				                        switchObj.getCardNum().trim().length() > 0 )
		  {
			  requestMessage.append(new StringBuffer().append(SolsparkConstants.st_cardnum)
						   									.append(switchObj.getCardNum())
						   									.append(SolsparkConstants.ed_cardnum));
		  }
		  else
		  {
			  // Same mandatory card-number rule as in the update body.
			  throw new  RequireInfoMissingExcep(-1,"Card Number Value is missing in buliding XML Request");
		  }
		    		  
		  // Account Number ============================================================
		  
		  if ( !switchObj.getFunctionID().trim().equalsIgnoreCase(Constants.SOLSPARK_ACTIVATE_CARD_FUNC))
		  {
		  // The empty account element is left out only for the activate-card function. With that
		  // function, the card number element is followed directly by any new-card, max-records or
		  // page elements, or else by the empty expiry element.
		  requestMessage.append(new StringBuffer().append(SolsparkConstants.st_accountnum)
				   										.append("")
				   										.append(SolsparkConstants.ed_accountnum));
		  }
		  
		  // New Card Number if any 
		  
		  if ( switchObj.getNewCardNum() != null && switchObj.getNewCardNum().trim().length() > 0 )
		  {
			  // None of the loaders in this class sets the new card number, max records or page
			  // number. Each of these elements is added only when its value is non-blank.
			  requestMessage.append(new StringBuffer().append(SolsparkConstants.st_newcardnumber)
		   										.append(switchObj.getNewCardNum())
		   										.append(SolsparkConstants.ed_newcardnumber));
		  }
		  
		  // Max Records 
		  
		  if ( switchObj.getMaxRecords() != null && switchObj.getMaxRecords().trim().length() > 0 )
		  {
			  requestMessage.append(new StringBuffer().append(SolsparkConstants.st_maxrecords)
		   										.append(switchObj.getMaxRecords())
		   										.append(SolsparkConstants.ed_maxrecords));
		  }
		  
		  // Page Number 
		  
		  if ( switchObj.getPageNum() != null && switchObj.getPageNum().trim().length() > 0 )
		  {
			  requestMessage.append(new StringBuffer().append(SolsparkConstants.st_pagenum)
		   										.append(switchObj.getPageNum())
		   										.append(SolsparkConstants.ed_pagenum));
		  }
		  
		  
		  // Expireay Date =========================================================
		  
		  requestMessage.append(new StringBuffer().append(SolsparkConstants.st_expdate)
				   											.append("")
				   											.append(SolsparkConstants.ed_expdate));
			 
		  // Account Activate Code of the Card =======================================
		  requestMessage.append(new StringBuffer().append(SolsparkConstants.st_aac)
							   											.append("")
							   											.append(SolsparkConstants.ed_aac));
		  
		  // CAIC of the Client =========================================================
			  
		  if ( switchObj.getCaic().trim().length() > 0  )
		  {
			  
			  // CAIC comes last in the normal body, after the empty expiry and access code
			  // elements, while in the update body it follows the account element. As there, only
			  // a blank CAIC reaches the throw below for objects filled by loadSwitchInformation.
			  requestMessage.append(new StringBuffer().append(SolsparkConstants.st_caic)
							   											.append(switchObj.getCaic())
							   											.append(SolsparkConstants.ed_caic));
		  }
		  else
		  {
			  throw new  RequireInfoMissingExcep(-1,"CAIC Value is missing in buliding XML Request");
		  }
	    	  
	  			  
	    }
	    	    
	   
}
