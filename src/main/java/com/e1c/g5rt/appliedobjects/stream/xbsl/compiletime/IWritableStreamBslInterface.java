/*
 * Declares the write, flush and close operations of a writable stream. write accepts either text
 * or bytes and returns a stream of the same type parameter.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * @param <TWritableStream> Записываемый внутренний поток в реализации БСЛ
 */
public interface IWritableStreamBslInterface<TWritableStream> {

	TWritableStream write(TWritableStream receiver, String pSoderzhimoe);

	TWritableStream write(TWritableStream receiver, ByteString pSoderzhimoe);

	void flush(TWritableStream receiver);

	void close(TWritableStream receiver, IBslProcess bslProcess);
}
