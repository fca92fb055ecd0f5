package com.i2c.solspark.util;

import java.text.SimpleDateFormat;

/**
 * Helpers for building queries and moving dates between patterns.
 */
public class CommonUtilities {

	/**
	 * Appends the value to the query; as a quoted SQL text when quote is true, with each quote
	 * inside doubled.
	 */
	public static void buildQueryInfo(StringBuffer query, String value, boolean quote) {
		if (quote) {
			query.append('\'').append(value.replace("'", "''")).append('\'');
		} else {
			query.append(value);
		}
	}

	/**
	 * Parses the value with fromFormat and formats it with toFormat.
	 */
	public static String convertDateFormat(String toFormat, String fromFormat, String value)
			throws java.text.ParseException {
		return new SimpleDateFormat(toFormat).format(new SimpleDateFormat(fromFormat).parse(value));
	}
}
