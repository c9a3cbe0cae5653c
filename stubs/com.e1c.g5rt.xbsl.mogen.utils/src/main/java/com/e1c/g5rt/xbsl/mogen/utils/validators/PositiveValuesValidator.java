/* Stand-in for the BSL engine's PositiveValuesValidator, which is not available here. */
package com.e1c.g5rt.xbsl.mogen.utils.validators;

import java.math.BigDecimal;

/** Accepts a Number above zero and nothing else. */
public final class PositiveValuesValidator {

	public static final PositiveValuesValidator INSTANCE = new PositiveValuesValidator();

	private PositiveValuesValidator() {
	}

	public void validate(Object value) {
		if (!(value instanceof BigDecimal number) || number.signum() <= 0) {
			throw new IllegalArgumentException("The value must be a positive number: " + value);
		}
	}
}
