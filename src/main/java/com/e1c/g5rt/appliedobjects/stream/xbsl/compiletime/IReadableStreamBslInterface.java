package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.math.BigDecimal;

/**
 * @param <TReadableStream> Читаемый внутренний поток в реализации БСЛ
 *
 * @param <TWritableStream> Записываемый внутренний поток в реализации БСЛ
 */
public interface IReadableStreamBslInterface<TReadableStream, TWritableStream> {

	/**
	 * The count arrives as Object because the method accepts Undefined or a Number, and Undefined
	 * is its default.
	 */
	BigDecimal copyTo(TReadableStream receiver, TWritableStream pOtok, Object pKolichestvo);

	/**
	 * The file argument may be a file object or a string, matching the compile-time type set.
	 */
	BigDecimal copyToFile(TReadableStream receiver, Object pFayl, boolean pZapisatVKonets, Object pKolichestvo,
			IBslProcess bslProcess);

	String readAsString(TReadableStream receiver, String pKodirovka);

	ByteString readAsBytes(TReadableStream receiver);

	void close(TReadableStream receiver, IBslProcess bslProcess);

}
