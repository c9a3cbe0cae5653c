/* Stand-in for the runtime's WritableStream type: the BSL engine and runtime are not available here. */
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** The WritableStream type. */
public final class WritableStreamType extends G5TypeSpec {

	public static final WritableStreamType INSTANCE = new WritableStreamType();

	private WritableStreamType() {
		super("WritableStream");
	}
}
