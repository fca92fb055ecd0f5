package com.i2c.solspark.excep;

/**
 * Checked exception of the library; the message is the text given with the code.
 */
public class ProcessValuesExcep extends Exception {

	public ProcessValuesExcep(int code, String message) {
		super(message);
	}
}
