/* Stand-in for the runtime's TemporaryWritableStream type: the BSL engine and runtime are not available here. */
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** The TemporaryWritableStream type. */
public final class TemporaryWritableStreamType extends G5TypeSpec {

	public static final TemporaryWritableStreamType INSTANCE = new TemporaryWritableStreamType();

	private TemporaryWritableStreamType() {
		super("TemporaryWritableStream");
	}
}
