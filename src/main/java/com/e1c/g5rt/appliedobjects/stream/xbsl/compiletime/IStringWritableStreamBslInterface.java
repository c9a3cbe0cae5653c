/*
 * Declares the construct, convert-to-text and close operations that
 * StringWritableStreamRtMetaObject dispatches to.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

/** BSL-интерфейс для StringWritableStream. */
public interface IStringWritableStreamBslInterface<TStringWritableStream> {
	TStringWritableStream constructor();
	String toString(TStringWritableStream receiver);
	void close(TStringWritableStream receiver);
}
