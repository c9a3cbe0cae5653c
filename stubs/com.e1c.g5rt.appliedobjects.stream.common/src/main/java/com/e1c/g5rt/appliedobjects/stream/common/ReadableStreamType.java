/* Stand-in for the runtime's ReadableStream type: the BSL engine and runtime are not available here. */
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** The ReadableStream type. */
public final class ReadableStreamType extends G5TypeSpec {

	public static final ReadableStreamType INSTANCE = new ReadableStreamType();

	private ReadableStreamType() {
		super("ReadableStream");
	}
}
