/* Stand-in for the BSL engine's ByteString, which is not available here. */
package com.e1c.g5rt.bytes;

/** The BSL Bytes value: a sequence of bytes that does not change. */
public final class ByteString {

	private final byte[] bytes;

	public ByteString(byte[] bytes) {
		this.bytes = bytes.clone();
	}

	public byte[] toByteArray() {
		return this.bytes.clone();
	}
}
