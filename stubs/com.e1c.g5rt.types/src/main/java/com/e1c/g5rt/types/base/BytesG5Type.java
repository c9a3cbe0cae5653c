/* Stand-in for the engine's base type BytesG5Type: the BSL engine and runtime are not available here. */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/** The Bytes type. */
public final class BytesG5Type extends G5TypeSpec {

	public static final BytesG5Type INSTANCE = new BytesG5Type();

	private BytesG5Type() {
		super("Bytes");
	}
}
