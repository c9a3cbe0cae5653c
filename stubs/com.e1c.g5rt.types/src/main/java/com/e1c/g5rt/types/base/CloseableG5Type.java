/* Stand-in for the engine's base type CloseableG5Type: the BSL engine and runtime are not available here. */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/** The Closeable type. */
public final class CloseableG5Type extends G5TypeSpec {

	public static final CloseableG5Type INSTANCE = new CloseableG5Type();

	private CloseableG5Type() {
		super("Closeable");
	}
}
