/*
 * Replacement for the outside com.soapclient library, which no registry serves: only the members
 * that the project calls. One SOAP method name with the clear XML to send to it.
 */
package com.soapclient;

public class MethodParams {

	private String methodName = null;
	private String clearXML = null;

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getClearXML() {
		return clearXML;
	}

	public void setClearXML(String clearXML) {
		this.clearXML = clearXML;
	}
}
