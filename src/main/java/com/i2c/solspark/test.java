/*
 * Turns an XML response string into a SolsparkResponseObj. When a RESPONSE element exists, it
 * reads the response code and names from its children, then the totals under TRANSACTIONS, then
 * builds one TransInfoObj per TRANSACTION element and appends it to the result's vector. When no
 * RESPONSE element exists, any ERROR elements set the error flag, code and description instead. If
 * parsing throws, a plain substring scan tries to recover RESPONSECODE, and blank input gets the
 * default error code. main feeds in a sample response holding two transactions.
 */
package com.i2c.solspark;

import com.i2c.solspark.util.Constants;

import java.io.StringReader;
import java.util.Vector;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class test {

	/**
	 * Builds a sample response in memory and ignores the returned object, so the only visible
	 * result is the console trace printed during extraction.
	 */
	public static void main(String[] args) {
		test test = new test();
		StringBuffer st = new StringBuffer();
		st.append("<RESPONSE>\n");
		st.append("<RESPONSECODE>00</RESPONSECODE>\n");
		st.append("<FIRSTNAME>Michael</FIRSTNAME>\n");
		st.append("<LASTNAME>Smith</LASTNAME>\n");
		// The xmlns:xsl attribute does not change lookup, because every search below matches
		// elements by tag name only.
		st.append("<TRANSACTIONS xmlns:xsl=\"http://www.w3.org/TR/WD-xsl\">\n");
		// Empty elements such as this one have no child node, so getFirstChild returns null and
		// the matching setter is skipped, leaving that field at whatever SolsparkResponseObj holds
		// by default.
		st.append("				<TOTALPURCHASES></TOTALPURCHASES>\n");
		st.append("		<TOTALCREDITS></TOTALCREDITS>\n");
		st.append("				<CURRENTBALANCE></CURRENTBALANCE>\n");
		st.append("		<TRANSACTION>\n");
		st.append("				        <TRANSID>53950</TRANSID>\n");
		st.append("				        <ACCOUNTID></ACCOUNTID>\n");
		st.append("				<TRANSTYPEID>138</TRANSTYPEID>\n");
		st.append("				        <CURRENCYID>1</CURRENCYID>\n");
		st.append("				        <SETTLEMENTID></SETTLEMENTID>\n");
		st.append("		<ACCOUNTTYPEID>2</ACCOUNTTYPEID>\n");
		st.append("				        <TRANSDATE>2003-06-17T16:49:28</TRANSDATE>\n");
		st.append("				<POSTDATE>2003-06-17T16:49:28</POSTDATE>\n");
		st.append("				        <MERCHANTNAME></MERCHANTNAME>\n");
		// The amount stays a string, sign included; the parser only trims it and never converts it
		// to a number.
		st.append("				        <AMOUNT>-10</AMOUNT>\n");
		st.append("				<DESCRIPTION>WS Withdrawal </DESCRIPTION>\n");
		st.append("				        <DISPUTEID></DISPUTEID>\n");
		st.append("				        <STATEMENTID></STATEMENTID>\n");
		st.append("				<RUNNINGBALANCE>528</RUNNINGBALANCE>\n");
		st.append("				        <CATEGORYID></CATEGORYID>\n");
		st.append("				        <GT120DAYS>N</GT120DAYS>\n");
		st.append("	     <TRANSREQID></TRANSREQID>\n");
		st.append("	   <REVTRANSID></REVTRANSID>\n");
		st.append("		</TRANSACTION>\n");
		
		st.append("				<TRANSACTION>\n");
		st.append("				        <TRANSID>53949</TRANSID>\n");
		st.append("				<ACCOUNTID></ACCOUNTID>\n");
		st.append("				        <TRANSTYPEID>136</TRANSTYPEID>\n");
		st.append("				        <CURRENCYID>1</CURRENCYID>\n");
		st.append("				<SETTLEMENTID></SETTLEMENTID>\n");
		st.append("				        <ACCOUNTTYPEID>2</ACCOUNTTYPEID>\n");
		st.append("				        <TRANSDATE>2003-06-17T16:25:40</TRANSDATE>\n");
		st.append("				<POSTDATE>2003-06-17T16:25:40</POSTDATE>\n");
		st.append("				        <MERCHANTNAME></MERCHANTNAME>\n");
		st.append("				        <AMOUNT>10</AMOUNT>\n");
		st.append("				<DESCRIPTION>WS Deposit</DESCRIPTION>\n");
		st.append("				        <DISPUTEID></DISPUTEID>\n");
		st.append("				        <STATEMENTID></STATEMENTID>\n");
		// The empty RUNNINGBALANCE in the second record exercises the null-text skip inside the
		// transaction loop.
		st.append("				<RUNNINGBALANCE></RUNNINGBALANCE>\n");
		st.append("				        <CATEGORYID></CATEGORYID>\n");
		st.append("				        <GT120DAYS>N</GT120DAYS>\n");
		st.append("				<TRANSREQID></TRANSREQID>\n");
		st.append("				        <REVTRANSID></REVTRANSID>\n");
		st.append("		</TRANSACTION>\n");
		st.append("</TRANSACTIONS>\n");
		st.append("</RESPONSE>");
		test.extractRetrieveTransactionValue(st.toString());
		
	}
	/**
	 * Always returns a non-null object whose transaction list is set before any parsing, so
	 * callers can call getTransactionList safely on the blank-input and exception paths too.
	 */
	SolsparkResponseObj extractRetrieveTransactionValue(String response_string){
		SolsparkResponseObj responseObj = new SolsparkResponseObj();
		responseObj.setTransactionList(new Vector());
		DOMParser messageParser = null;
		InputSource input = null;
		System.out.println(" Method for Extracting Values -->"+response_string);
		// Null or whitespace-only input never reaches the parser and goes straight to the default
		// error code at the end.
		if(response_string!=null && response_string.trim().length()>0){
			try{
				messageParser = new DOMParser();  
				// Do not resolve external entities or DTDs from the response
				messageParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
				messageParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				messageParser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                // Parse the response string
                input = new InputSource(new StringReader(response_string));
                messageParser.parse(input);
                Document doc = messageParser.getDocument();
                // getElementsByTagName searches the whole document at any depth. Whether this
                // count is zero decides between the normal path and the ERROR path.
                NodeList nodelist = doc.getElementsByTagName("RESPONSE");
				NodeList childnodelist=null;		
                Node node = null;
				int numberOfNodes = nodelist.getLength();
				System.out.println(" Response Total Nodes -->"+numberOfNodes);
			    if(numberOfNodes>0){
			       // For Extracting Response Code and Name Details
				   for( int i = 0; i < nodelist.getLength(); i++ ) {
				        node = nodelist.item(i);
				        childnodelist = node.getChildNodes();
				       
				        // The children include whitespace text nodes between elements, named
				        // "#text". They match no branch and are skipped, although each one is
				        // still printed.
				        for( int j = 0; j < childnodelist.getLength(); j++ ) {
				            Node childnode =  childnodelist.item(j);
				            
				            // For an element holding only text, the first child is that text node.
				            // Its value is trimmed below, so "WS Withdrawal " is stored as "WS
				            // Withdrawal".
				            Node textnode = childnode.getFirstChild();
				            String childnodename = childnode.getNodeName();
				            System.out.println(" Child Node Name -->"+childnodename);
				            // If several RESPONSE elements exist, a later one overwrites the
				            // values set by an earlier one.
				            if (childnodename.equals("RESPONSECODE") && textnode!=null && textnode.getNodeValue()!=null) {
				            	responseObj.setRespCode( (textnode.getNodeValue()).trim());
				            }else if (childnodename.equals("FIRSTNAME") && textnode!=null && textnode.getNodeValue()!=null) {
				            	responseObj.setFirstName( (textnode.getNodeValue()).trim());
				            }else if (childnodename.equals("LASTNAME") && textnode!=null && textnode.getNodeValue()!=null) {
				            	responseObj.setLastName( (textnode.getNodeValue()).trim());
				            }
        		        }
           		    }
				   
				  // For Extracting Main Tag
				   nodelist = doc.getElementsByTagName("TRANSACTIONS");
				   numberOfNodes = nodelist.getLength();
				   System.out.println(" Response Total Nodes -->"+numberOfNodes);
				   for( int i = 0; i < nodelist.getLength(); i++ ) {
				        node = nodelist.item(i);
				        childnodelist = node.getChildNodes();
				       
				        for( int j = 0; j < childnodelist.getLength(); j++ ) {
				            Node childnode =  childnodelist.item(j);
				            
				            Node textnode = childnode.getFirstChild();
				            String childnodename = childnode.getNodeName();
				            System.out.println(" Child Node Name -->"+childnodename);
				            if (childnodename.equals("TOTALPURCHASES") && textnode!=null && textnode.getNodeValue()!=null) {
				            	responseObj.setTotalPurchases((textnode.getNodeValue()).trim());
				            }else if (childnodename.equals("TOTALCREDITS") && textnode!=null && textnode.getNodeValue()!=null) {
				            	responseObj.setTotalCredits( (textnode.getNodeValue()).trim());
				            }else if (childnodename.equals("CURRENTBALANCE") && textnode!=null && textnode.getNodeValue()!=null) {
				            	responseObj.setBalance( (textnode.getNodeValue()).trim());
				            }
        		        }
           		    }
				   TransInfoObj transInfo = null;
				  // For Extracting Transaction Details
				   nodelist = doc.getElementsByTagName("TRANSACTION");
				   numberOfNodes = nodelist.getLength();
				   System.out.println(" Response Total Nodes -->"+numberOfNodes);
				   for( int i = 0; i < nodelist.getLength(); i++ ) {
					    // A fresh object for each record keeps fields from one transaction out of
					    // the next.
					    transInfo =  new TransInfoObj();
				        node = nodelist.item(i);
				        childnodelist = node.getChildNodes();
				       
				        for( int j = 0; j < childnodelist.getLength(); j++ ) {
				            Node childnode =  childnodelist.item(j);
				            
				            Node textnode = childnode.getFirstChild();
				            String childnodename = childnode.getNodeName();
				            System.out.println(" Child Node Name -->"+childnodename);
				            if (childnodename.equals("TRANSID") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setTransID( (textnode.getNodeValue()).trim());
				            }else if (childnodename.equals("ACCOUNTID") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setAccountID( (textnode.getNodeValue()).trim());
				            } else if (childnodename.equals("TRANSTYPEID") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setTransTypeID( (textnode.getNodeValue()).trim());
				            } else if (childnodename.equals("CURRENCYID") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setCurrencyID( (textnode.getNodeValue()).trim());
				            }  else if (childnodename.equals("SETTLEMENTID") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setSettlementID( (textnode.getNodeValue()).trim());
				            }  else if (childnodename.equals("ACCOUNTTYPEID") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setAccountTypeID( (textnode.getNodeValue()).trim());
				            }  else if (childnodename.equals("TRANSDATE") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setTransDate( (textnode.getNodeValue()).trim());
				            }  else if (childnodename.equals("POSTDATE") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setPostDate( (textnode.getNodeValue()).trim());
				            }  else if (childnodename.equals("MERCHANTNAME") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setMerchantName( (textnode.getNodeValue()).trim());
				            }  else if (childnodename.equals("AMOUNT") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setAmount( (textnode.getNodeValue()).trim());
				            }else if (childnodename.equals("DESCRIPTION") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setDescription( (textnode.getNodeValue()).trim());
				            }else if (childnodename.equals("DISPUTEID") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setDisputeID( (textnode.getNodeValue()).trim());
				            }else if (childnodename.equals("STATEMENTID") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setStatmentID( (textnode.getNodeValue()).trim());
				            }else if (childnodename.equals("RUNNINGBALANCE") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setRunningBalance( (textnode.getNodeValue()).trim());
				            }else if (childnodename.equals("CATEGORYID") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setCategoryID( (textnode.getNodeValue()).trim());
				            }else if (childnodename.equals("GT120DAYS") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setGt120Days( (textnode.getNodeValue()).trim());
				            } else if (childnodename.equals("TRANSREQID") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setTransReqID( (textnode.getNodeValue()).trim());
				            }  else if (childnodename.equals("REVTRANSID") && textnode!=null && textnode.getNodeValue()!=null) {
				            	transInfo.setRevTransID( (textnode.getNodeValue()).trim());
				            }
        		        }
				        // Only an element with no child nodes at all, such as <TRANSACTION/>, is
				        // left out. A record holding just whitespace has a text child and is added
				        // with every field unset.
				        if(childnodelist.getLength()>0 ){
				        	responseObj.getTransactionList().addElement( transInfo );
				        }
           		    }
				   
				   // For the sample response this prints 2.
				   System.out.println(" Transaction Information Object Size -->"+responseObj.getTransactionList().size());
				    
				}else{
					// Reached only when the document has no RESPONSE element. Each ERROR element
					// found sets the error flag, and its NUMBER goes into the same response-code
					// field that RESPONSECODE fills on the normal path.
					nodelist = doc.getElementsByTagName("ERROR");
					numberOfNodes = nodelist.getLength();
						 
					for( int i = 0; i < nodelist.getLength(); i++ ) {
				        responseObj.setError(true);
				    	node = nodelist.item(i);
				        childnodelist = node.getChildNodes();
				         
				        for( int j = 0; j < childnodelist.getLength(); j++ ) {
				            Node childnode =  childnodelist.item(j);
				           
				            Node textnode = childnode.getFirstChild();
				            String childnodename = childnode.getNodeName();
				        
				            if (childnodename.equals("NUMBER")){
				            	responseObj.setRespCode( (textnode.getNodeValue()).trim());
				            }else if (childnodename.equals("DESCRIPTION")){
				            	responseObj.setRespDesc( (textnode.getNodeValue()).trim());
				    	     }
				    	}            
				    }
				}
			}catch(Exception e){
				// Catches parse failures and anything thrown while walking the tree. Fields set
				// before the exception stay on responseObj, and the fallback below can then
				// overwrite the response code.
				System.out.println("Exception in extractValue Method -->"+e);
				System.out.println("Exception in Extract Values from Solspark Response ->"+e.toString());
				// Invalid Response
				try{
					// The tag positions are found in an upper-cased copy but used to slice the
					// original string, so lower-case tags also match. The offset 14 is the length
					// of "<RESPONSECODE>", so "<responsecode>05</responsecode>" yields "05". The
					// value is stored untrimmed, while the blank check trims it. If either tag is
					// missing, the response code is left unchanged.
					if (response_string.toUpperCase().indexOf("<RESPONSECODE>")>-1 && response_string.toUpperCase().indexOf("</RESPONSECODE>")>-1){
						String value = response_string.substring(response_string.toUpperCase().indexOf("<RESPONSECODE>")+14,response_string.toUpperCase().indexOf("</RESPONSECODE>"));
						if (value!=null && value.trim().length()>0) {
							responseObj.setRespCode(value);
						} else {
							responseObj.setRespCode(Constants.SOLSPARK_DEFAULT_ERR_RESP_CODE);
						}
					}
				}catch(Exception ex){
					System.out.println("Invalid Response -->"+response_string);
					System.out.println("Invalid Response -->"+response_string);
					responseObj.setRespCode(Constants.SOLSPARK_DEFAULT_ERR_RESP_CODE);
				}
			}
		}else{
			// Covers null or blank input. No XML is parsed, and the returned object carries only
			// the default error code and an empty transaction list.
			System.out.println("Invalid Response -->"+response_string);
			System.out.println("Invalid Response -->"+response_string);
			responseObj.setRespCode(Constants.SOLSPARK_DEFAULT_ERR_RESP_CODE);
		}
		
		// The same object is returned on every path, filled as far as the chosen branch got.
		return responseObj;
	}

}
