/* Stand-in for the engine's base type BooleanG5Type: the BSL engine and runtime are not available here. */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/** The Boolean type. */
public final class BooleanG5Type extends G5TypeSpec {

	public static final BooleanG5Type INSTANCE = new BooleanG5Type();

	private BooleanG5Type() {
		super("Boolean");
	}
}
