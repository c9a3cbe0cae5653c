/* Stand-in for the engine's base type NumberG5Type: the BSL engine and runtime are not available here. */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/** The Number type. */
public final class NumberG5Type extends G5TypeSpec {

	public static final NumberG5Type INSTANCE = new NumberG5Type();

	private NumberG5Type() {
		super("Number");
	}
}
