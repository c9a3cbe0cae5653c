/* Stand-in for the BSL engine's MetaUtils, which is not available here. */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import java.math.BigDecimal;

/** Conversions between the BSL Number and Java numbers. */
public final class MetaUtils {

	private MetaUtils() {
	}

	public static BigDecimal asNum(long value) {
		return BigDecimal.valueOf(value);
	}

	/** The argument at index, a Number, as an int. */
	public static int asInt(Object number, int index) {
		try {
			return ((BigDecimal) number).intValueExact();
		} catch (ArithmeticException e) {
			throw new IllegalArgumentException("Argument " + index + " is not an int: " + number, e);
		}
	}
}
