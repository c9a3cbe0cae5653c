/* Stand-in for the runtime's StringWritableStream type: the BSL engine and runtime are not available here. */
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** The StringWritableStream type. */
public final class StringWritableStreamType extends G5TypeSpec {

	public static final StringWritableStreamType INSTANCE = new StringWritableStreamType();

	private StringWritableStreamType() {
		super("StringWritableStream");
	}
}
