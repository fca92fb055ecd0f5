/*
 * Builds one SOAP request from a request object, sends it, and turns the XML reply into a
 * SolsparkResponseObj. The constructor copies the non-blank settings from the request object and
 * builds a table of thirteen remote method names indexed by the numeric function ID. It stores the
 * clear XML only on the table entry for that ID. invokeSoapRequest then encrypts that XML with
 * TDESEncrypter, hex-encodes it and sends it with the credentials under the chosen method name,
 * returning the raw reply or null. extractValue reads single-result replies and
 * extractTransactionValue reads transaction listings; both fall back to a default error code when
 * the reply is blank or cannot be walked.
 */
package com.i2c.solspark;

import com.i2c.solspark.excep.ProcessValuesExcep;
import com.i2c.solspark.util.Constants;
import com.soapclient.MethodParams;
import com.soapclient.SOAPClient;
import com.soapclient.TDESEncrypter;

import java.util.Vector;

/**
 * The constructor is the only code here that sets methodType and the chosen entry's XML, so one
 * handler carries exactly one request; sending another needs a new instance.
 */
final class SolsparkMessageHandler {
	
	/**
	 * Connection settings copied from the request object; each stays null when the request's value
	 * is blank after trimming, and otherwise keeps the untrimmed value.
	 */
	String isProd = null;
	String userID = null;
	String pwd = null;
	String caic = null;
	String key1 = null;
	String key2 = null;
	String key3 = null;
	
    /**
     * Index into methodParams parsed from the function ID; it stays 0, which is the GetBalance
     * entry, when the ID is blank.
     */
    int    methodType = 0;
    SolsparkRequestObj switchMsg = null;

    String xmlString = "";
    /**
     * Sizes the methodParams table; it must equal the number of names assigned in the constructor,
     * or the name assignments run past the end of the array.
     */
    int    numMethods = 13;
    
    /**
     * Table of remote method entries, one per supported function ID; only the entry at methodType
     * receives the clear XML.
     */
    MethodParams[] methodParams = null;
    
    SolsparkMessageHandler(final String clearXml,final SolsparkRequestObj requestObj){
    	switchMsg = requestObj;
 		// The ID must be a plain integer: a value such as "4a" makes parseInt throw
 		// NumberFormatException out of the constructor, while "7" selects the ActivateCard entry.
 		if(switchMsg.getFunctionID().trim().length() > 0){
 			methodType = Integer.parseInt(switchMsg.getFunctionID().trim());
 		}
 		if(switchMsg.getIsProd().trim().length() > 0){
 			isProd = switchMsg.getIsProd();
 		}
 		if(switchMsg.getUserID().trim().length() > 0){
 			userID = switchMsg.getUserID();
 		}
 		if(switchMsg.getPassword().trim().length() > 0){
 			pwd = switchMsg.getPassword();
 		}
 		if(switchMsg.getCaic().trim().length() > 0){
 			caic = switchMsg.getCaic();
 		}
 		if(switchMsg.getKey1().trim().length() > 0){
 			key1 = switchMsg.getKey1();
 		}
 		if(switchMsg.getKey2().trim().length() > 0){
 			key2 = switchMsg.getKey2();
 		}
 		if(switchMsg.getKey3().trim().length() > 0){
 			key3 = switchMsg.getKey3();
 		}
 		xmlString = clearXml;
    	// Every slot is filled before any name is set, so each index from 0 to 12 holds a non-null
    	// MethodParams.
    	methodParams = new MethodParams[numMethods]; 	
    	for(int i =0 ;i <  numMethods ;i++){
    		methodParams[i] = new MethodParams();
    	}
        methodParams[0].setMethodName("GetBalance");
        methodParams[1].setMethodName("PreAuthorization");
        methodParams[2].setMethodName("SettlePreAuthorization");
        methodParams[3].setMethodName("PreAuthorizeAndSettle");
        methodParams[4].setMethodName("PurchaseRefund");
        // Indexes 5 and 6 both send under AddFundsViaMoneyTransfer; the function ID still decides
        // which of the two entries holds the XML.
        methodParams[5].setMethodName("AddFundsViaMoneyTransfer");
        methodParams[6].setMethodName("AddFundsViaMoneyTransfer");
        methodParams[7].setMethodName("ActivateCard");
        methodParams[8].setMethodName("UpdatePerson");
        methodParams[9].setMethodName("ReplaceLostStolenCard");
        methodParams[10].setMethodName("RetrieveCurrentTrans");
        methodParams[11].setMethodName("RetrieveTransByStatementID");
        methodParams[12].setMethodName("RetrieveStatementsByDateRange");    	
    	// A methodType outside 0 to 12 throws ArrayIndexOutOfBoundsException here, from the
    	// constructor, before any request can be sent.
    	methodParams[methodType].setClearXML(xmlString);
    }
    
    
    
    /**
     * Encrypts the selected entry's clear XML, hex-encodes the ciphertext and passes it to
     * SOAPClient.invokeSOAP together with the method name and the stored credentials. It returns
     * the reply text, or null when any exception is caught, since both catch blocks only log.
     */
    String invokeSoapRequest() throws ProcessValuesExcep {
        String responceMessage = null;
        try {
            SOAPClient sc = new SOAPClient();
            // set the 3 keys for the encrypter
            TDESEncrypter.setKeys(key1, key2, key3);
            System.out.println(" Method for invokeSoapRequest ");
            // getBytes uses the platform default charset; the output stream is sized to the XML
            // length only as a starting capacity and grows as the encrypter writes.
            java.io.ByteArrayInputStream in = new java.io.ByteArrayInputStream(
                    methodParams[methodType].getClearXML().getBytes());
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(
                    methodParams[methodType].getClearXML().length());
            // encrypt the XML
            TDESEncrypter.encrypt(in, out);
            // hex the XML
            String encString = TDESEncrypter.encodeHex(out.toByteArray());

            System.out.println(" methodType -->" + methodType);
            // The XML and the password are logged as masked text, while the method name, user,
            // caic and hex ciphertext are logged as they are.
            System.out.println(" xmlString -->" + "****");
            System.out.println("  methodParams[methodType].getMethodName -->" + methodParams[methodType].getMethodName());
            System.out.println("  isProd -->" + isProd + "  userID -->" + userID
                    + "  pwd ----->" + "****" + "  caic ---->" + caic);
            System.out.println("  encString--->" + encString);

            // The hex string, not the clear XML, is the payload sent to the remote method; isProd,
            // userID, pwd and caic may be null when their request values were blank.
            responceMessage = sc.invokeSOAP(methodParams[methodType].getMethodName(),
                    isProd,
                    userID,
                    pwd,
                    caic,
                    encString);
            System.out.println(" Responce Message--->" + responceMessage);
        } catch (ArrayIndexOutOfBoundsException arrex) {
            // After any failure the method falls through and returns null; extractValue treats
            // null as an invalid response and sets the default error code.
            System.out.println("Exception in Invoke Soap Request -->" + arrex.toString());
            System.err.println("\nIndex Error: Please Specify Method Contained In 'methodParams' Array.");
        } catch (Exception e) {
            System.out.println("Exception in invokeSoapRequest ----->" + e);
            System.out.println("Exception in Invoke Soap Request -->" + e.toString());
        }
        // Null here means either that the call failed or that invokeSOAP itself returned null;
        // callers cannot tell the two apart.
        return responceMessage;    
   }
    
   /**
    * Parses a single-result reply into a new SolsparkResponseObj. Fields come from RESPONSE child
    * elements, or from ERROR children when no RESPONSE element exists. If parsing or walking
    * fails, respCode is recovered by a plain text search. A null or blank reply gets the default
    * error code.
    */
   SolsparkResponseObj extractValue(final String response_string){
   	SolsparkResponseObj responseObj = new SolsparkResponseObj();
    System.out.println(" Method for Extracting Values -->" + response_string);
    // Null, empty and whitespace-only replies skip parsing entirely and go to the default error
    // code below.
    if (response_string != null && response_string.trim().length() > 0) {
        org.apache.xerces.parsers.DOMParser messageParser = null;
        org.xml.sax.InputSource input = null;
        try {
            messageParser = new org.apache.xerces.parsers.DOMParser();
            // do not resolve external entities or DTDs
            messageParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            messageParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            messageParser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            input = new org.xml.sax.InputSource(new java.io.StringReader(response_string));
            // parse the input and grab the document object
            messageParser.parse(input);
            org.w3c.dom.Document doc = messageParser.getDocument();
            // getElementsByTagName searches the whole document, so RESPONSE elements are found at
            // any depth, not only at the root.
            org.w3c.dom.NodeList nodelist = doc.getElementsByTagName("RESPONSE");
            int numberOfNodes = nodelist.getLength();
            if(numberOfNodes > 0){
	            // When several RESPONSE elements or repeated child tags exist, later values
	            // overwrite earlier ones, so the last occurrence wins.
	            for (int i = 0; i < nodelist.getLength(); i++){
	                org.w3c.dom.Node node = nodelist.item(i);
	                // get a NodeList of the children of the response element
	                org.w3c.dom.NodeList childnodelist = node.getChildNodes();
	                for (int j = 0; j < childnodelist.getLength(); j++){
	                    org.w3c.dom.Node childnode = childnodelist.item(j);
	                    // get the text value for this element
	                    org.w3c.dom.Node textnode = childnode.getFirstChild();
	                    // Whitespace between tags appears as "#text" child nodes; they match no
	                    // tag name and are ignored.
	                    String childnodename = childnode.getNodeName();
	                    // Only child elements whose first child exists with a non-null value are
	                    // read, so an empty tag such as <BALANCE/> leaves that field unset.
	                    if (childnodename.equals("RESPONSECODE") && textnode != null && textnode.getNodeValue()!= null){
	                        responseObj.setRespCode(textnode.getNodeValue().trim());
	                    }else if (childnodename.equals("BALANCE") && textnode != null && textnode.getNodeValue()!= null){
	                        responseObj.setBalance(textnode.getNodeValue().trim());
	                    }else if (childnodename.equals("FEEAMOUNT") && textnode != null && textnode.getNodeValue()!= null){
	                        responseObj.setFeeAmount(textnode.getNodeValue().trim());
	                    }else if (childnodename.equals("AUDITNO") && textnode != null && textnode.getNodeValue()!= null){
	                        responseObj.setAuditNo(textnode.getNodeValue().trim());
	                    }else if (childnodename.equals("ACCOUNTNUM") && textnode != null && textnode.getNodeValue()!= null){
	                        responseObj.setAccountNum(textnode.getNodeValue().trim());
	                    }else if (childnodename.equals("ROUTINGNUM") && textnode != null && textnode.getNodeValue()!= null){
	                        // ROUTINGNUM is stored through setRountingNum as that setter is named.
	                        responseObj.setRountingNum(textnode.getNodeValue().trim());
	                    }else if (childnodename.equals("TRANSID") && textnode != null && textnode.getNodeValue()!= null){
	                        responseObj.setTransID(textnode.getNodeValue().trim());
	                    }
	                }
	            }
            }else{
                // ERROR elements are read only when the reply has no RESPONSE element at all; a
                // reply containing both is treated as a success.
                org.w3c.dom.NodeList nodelist1 = doc.getElementsByTagName("ERROR");
                for (int i = 0; i < nodelist1.getLength(); i++){
                    // The error flag is set once per ERROR element, so it becomes true only when
                    // at least one ERROR element exists, even if that element has no children.
                    responseObj.setError(true);
                    org.w3c.dom.Node node = nodelist1.item(i);
                    // get a NodeList of the children of the error element
                    org.w3c.dom.NodeList childnodelist = node.getChildNodes();
                    for (int j = 0; j < childnodelist.getLength(); j++) {
                        org.w3c.dom.Node childnode = childnodelist.item(j);
                        // get the text value for this element 
                        org.w3c.dom.Node textnode = childnode.getFirstChild();
                        String childnodename = childnode.getNodeName();
                        // The error NUMBER is stored in the same respCode field that RESPONSECODE
                        // uses, so callers read success and error codes from one place.
                        if (childnodename.equals("NUMBER") && textnode != null)
                           responseObj.setRespCode(textnode.getNodeValue().trim());
                        else if (childnodename.equals("DESCRIPTION") && textnode != null)
	                        responseObj.setRespDesc(textnode.getNodeValue().trim());
                    }
                }
            }
        }catch(java.lang.Exception e){
            // This catch covers parse errors and any runtime exception raised while walking nodes;
            // fields set before the failure stay on the object, but respCode is replaced by the
            // fallback below.
            System.out.println("Exception in extractValue Method -->" + e);
            System.out.println("Exception in Extract Values from Solspark Response ->" + e.toString());
            // Fallback for XML that fails to parse: the raw text is searched case-insensitively
            // for a RESPONSECODE element. If either tag is missing, respCode gets the default.
            try {
	            if( response_string.toUpperCase().indexOf("<RESPONSECODE>") > -1 &&
	            		response_string.toUpperCase().indexOf("</RESPONSECODE>") > -1){
	            	// 14 is the length of "<RESPONSECODE>". For "<ResponseCode>05</ResponseCode>",
	            	// the opening tag is at 0 and the closing tag at 16, so the substring runs
	            	// from 14 to 16 and gives "05". Tags are located case-insensitively, but the
	            	// value is taken from the original text.
	            	String value = response_string.substring(response_string.toUpperCase().indexOf("<RESPONSECODE>") + 14, response_string.toUpperCase().indexOf("</RESPONSECODE>"));
	            	// The value is stored untrimmed, so " 05 " is kept with its spaces; a
	            	// whitespace-only value gets the default code instead.
	            	if(value != null && value.trim().length() > 0 ){
	            		responseObj.setRespCode(value);
	            	} else
	            		responseObj.setRespCode(Constants.SOLSPARK_DEFAULT_ERR_RESP_CODE);         		
	            } else
	            	responseObj.setRespCode(Constants.SOLSPARK_DEFAULT_ERR_RESP_CODE);
            } catch (Exception ex) {
                // Reached when substring throws, for example when "</RESPONSECODE>" occurs before
                // "<RESPONSECODE>": the begin index then lies past the end index and
                // StringIndexOutOfBoundsException is raised.
                System.out.println("Invalid Response -->" + response_string);
                System.out.println("Invalid Response -->" + response_string);
                responseObj.setRespCode(Constants.SOLSPARK_DEFAULT_ERR_RESP_CODE);            
            }
        }           	
    }else{
        // Blank or null reply: no parsing is attempted and only the default error code is set.
        System.out.println("Invalid Response -->" + response_string);
        System.out.println("Invalid Response -->" + response_string);
        responseObj.setRespCode(Constants.SOLSPARK_DEFAULT_ERR_RESP_CODE);
   }
   return responseObj;
   }
   
   /**
    * Parses a transaction-listing reply. It reads RESPONSECODE and the name fields from RESPONSE,
    * the totals and current balance from TRANSACTIONS, and builds one TransInfoObj per TRANSACTION
    * element. It uses the same ERROR branch and text-search fallback as extractValue.
    */
   SolsparkResponseObj extractTransactionValue(final String response_string){
	   	SolsparkResponseObj responseObj = new SolsparkResponseObj();
	    // The list is created before any parsing, so callers always get a non-null list, empty
	    // when the reply is blank, malformed or an error.
	    responseObj.setTransactionList(new Vector<TransInfoObj>());
	    System.out.println(" Method for Extracting Values -->" + response_string);
	    if (response_string != null && response_string.trim().length() > 0){
	        org.apache.xerces.parsers.DOMParser messageParser = null;
	        org.xml.sax.InputSource input = null;
	        try {
	            messageParser = new org.apache.xerces.parsers.DOMParser();
	            // do not resolve external entities or DTDs
	            messageParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
	            messageParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	            messageParser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	            input = new org.xml.sax.InputSource(new java.io.StringReader(response_string));
	            // parse the input and grab the document object
	            messageParser.parse(input);
	            org.w3c.dom.Document doc = messageParser.getDocument();
	            // As in extractValue, RESPONSE elements are matched anywhere in the document, and
	            // the last value of each tag wins.
	            org.w3c.dom.NodeList nodelist = doc.getElementsByTagName("RESPONSE");
	            int numberOfNodes = nodelist.getLength();
	            System.out.println(" Response Total Nodes -->" + numberOfNodes);
	            // Totals and transactions are read only inside this branch, so a reply without any
	            // RESPONSE element never fills the transaction list, even if it contains
	            // TRANSACTION elements.
	            if(numberOfNodes > 0){
		            for (int i = 0; i < nodelist.getLength(); i++){
		                org.w3c.dom.Node node = nodelist.item(i);

		                org.w3c.dom.NodeList childnodelist = node.getChildNodes();
		                for (int j = 0; j < childnodelist.getLength(); j++) {
		                    org.w3c.dom.Node childnode = childnodelist.item(j);
		                    // get the text value for this element
		                    org.w3c.dom.Node textnode = childnode.getFirstChild();
		                    String childnodename = childnode.getNodeName();
		                    System.out.println(" Child Node Name -->" + childnodename);
		                    if (childnodename.equals("RESPONSECODE") && textnode != null && textnode.getNodeValue()!= null) {
		                        responseObj.setRespCode(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("FIRSTNAME") && textnode != null && textnode.getNodeValue()!= null) {
		                        responseObj.setFirstName(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("LASTNAME") && textnode != null && textnode.getNodeValue()!= null) {
		                        responseObj.setLastName(textnode.getNodeValue().trim());
		                    }
		                }
		            }
		            
		            // getElementsByTagName matches exact names, so this finds only TRANSACTIONS
		            // elements and none of the TRANSACTION elements nested in them.
		            nodelist = doc.getElementsByTagName("TRANSACTIONS");
		            numberOfNodes = nodelist.getLength();
		            System.out.println(" Response Total Nodes -->" + numberOfNodes);
		            for (int i = 0; i < nodelist.getLength(); i++){
		                org.w3c.dom.Node node = nodelist.item(i);
		                org.w3c.dom.NodeList childnodelist = node.getChildNodes();
		                for (int j = 0; j < childnodelist.getLength(); j++){
		                    org.w3c.dom.Node childnode = childnodelist.item(j);
		                    org.w3c.dom.Node textnode = childnode.getFirstChild();
		                    String childnodename = childnode.getNodeName();
		                    System.out.println(" Child Node Name -->" + childnodename);
		                    if (childnodename.equals("TOTALPURCHASES") && textnode != null && textnode.getNodeValue()!= null) {
		                        responseObj.setTotalPurchases(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("TOTALCREDITS") && textnode != null && textnode.getNodeValue()!= null) {
		                        responseObj.setTotalCredits(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("CURRENTBALANCE") && textnode != null && textnode.getNodeValue()!= null) {
		                        // CURRENTBALANCE fills the same balance field that BALANCE fills
		                        // in extractValue.
		                        responseObj.setBalance(textnode.getNodeValue().trim());
		                    }
		                }
		            }
		            
		            org.w3c.dom.Node node = null;
		            TransInfoObj transInfo = null;
		            
		            // Also a document-wide search, so TRANSACTION elements at any depth are
		            // listed, in document order.
		            nodelist = doc.getElementsByTagName("TRANSACTION");
		            numberOfNodes = nodelist.getLength();
		            System.out.println(" Response Total Nodes -->" + numberOfNodes);
		            for (int i = 0; i < nodelist.getLength(); i++){
		                // A fresh object per element keeps each transaction's fields separate;
		                // missing or empty tags leave the matching field null.
		                transInfo = new TransInfoObj();
		               	node = nodelist.item(i);
		                org.w3c.dom.NodeList childnodelist = node.getChildNodes();
		                for (int j = 0; j < childnodelist.getLength(); j++) {
		                    org.w3c.dom.Node childnode = childnodelist.item(j);
		                    org.w3c.dom.Node textnode = childnode.getFirstChild();
		                    String childnodename = childnode.getNodeName();
		                    System.out.println(" Child Node Name -->" + childnodename);
		                    if (childnodename.equals("TRANSID") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setTransID(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("ACCOUNTID") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setAccountID(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("TRANSTYPEID") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setTransTypeID(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("CURRENCYID") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setCurrencyID(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("SETTLEMENTID") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setSettlementID(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("ACCOUNTTYPEID") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setAccountTypeID(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("TRANSDATE") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setTransDate(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("POSTDATE") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setPostDate(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("MERCHANTNAME") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setMerchantName(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("AMOUNT") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setAmount(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("DESCRIPTION") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setDescription(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("DISPUTEID") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setDisputeID(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("STATEMENTID") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setStatmentID(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("RUNNINGBALANCE") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setRunningBalance(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("CATEGORYID") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setCategoryID(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("GT120DAYS") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setGt120Days(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("TRANSREQID") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setTransReqID(textnode.getNodeValue().trim());
		                    }else if (childnodename.equals("REVTRANSID") && textnode != null && textnode.getNodeValue()!= null) {
		                        transInfo.setRevTransID(textnode.getNodeValue().trim());
		                    }
		                }
		                // Any child node, including a whitespace text node, counts; only an
		                // element with no children at all, such as <TRANSACTION/>, is left out of
		                // the list.
		                if(childnodelist.getLength() > 0)
		                	responseObj.getTransactionList().addElement(transInfo);
		            }
		            System.out.println(" Transaction Information Object Size -->" + responseObj.getTransactionList().size());
	            }else{
	                // Same ERROR handling as in extractValue: used only when no RESPONSE element
	                // exists, and NUMBER is stored as respCode.
	                org.w3c.dom.NodeList nodelist1 = doc.getElementsByTagName("ERROR");
	                for (int i = 0; i < nodelist1.getLength(); i++){
	                    responseObj.setError(true);
	                    org.w3c.dom.Node node = nodelist1.item(i);
	                    org.w3c.dom.NodeList childnodelist = node.getChildNodes();
	                    for (int j = 0; j < childnodelist.getLength(); j++) {
	                        org.w3c.dom.Node childnode = childnodelist.item(j);
	                        org.w3c.dom.Node textnode = childnode.getFirstChild();
	                        String childnodename = childnode.getNodeName();
	                        if (childnodename.equals("NUMBER") && textnode != null)
	                           responseObj.setRespCode(textnode.getNodeValue().trim());
	                        else if (childnodename.equals("DESCRIPTION") && textnode != null)
		                        responseObj.setRespDesc(textnode.getNodeValue().trim());
	                    }
	                }
	            }
	        }catch(java.lang.Exception e){
	            // Transactions appended to the list before the failure remain in it; only respCode
	            // is reset by the fallback search, which works as in extractValue.
	            System.out.println("Exception in extractValue Method -->" + e);
	            System.out.println("Exception in Extract Values from Solspark Response ->" + e.toString());
	            try {
		            if( response_string.toUpperCase().indexOf("<RESPONSECODE>") > -1 &&
		            		response_string.toUpperCase().indexOf("</RESPONSECODE>") > -1){
		            	String value = response_string.substring(response_string.toUpperCase().indexOf("<RESPONSECODE>") + 14, response_string.toUpperCase().indexOf("</RESPONSECODE>"));
		            	if(value != null && value.trim().length() > 0 ){
		            		responseObj.setRespCode(value);
		            	} else
		            		responseObj.setRespCode(Constants.SOLSPARK_DEFAULT_ERR_RESP_CODE);         		
		            } else
		            	responseObj.setRespCode(Constants.SOLSPARK_DEFAULT_ERR_RESP_CODE);
	            } catch (Exception ex) {
	                System.out.println("Invalid Response -->" + response_string);
	                System.out.println("Invalid Response -->" + response_string);
	                responseObj.setRespCode(Constants.SOLSPARK_DEFAULT_ERR_RESP_CODE);
	            }
	        }           
	    } else{
	        // Null or blank reply: the empty list from the start is kept and the default error
	        // code is set.
	        System.out.println("Invalid Response -->" + response_string);
	        System.out.println("Invalid Response -->" + response_string);
	        responseObj.setRespCode(Constants.SOLSPARK_DEFAULT_ERR_RESP_CODE);
	   }
	   // The returned object always has a transaction list; respCode may still be null when the
	   // reply parsed but had no RESPONSECODE or NUMBER value.
	   return responseObj;
 }
}
