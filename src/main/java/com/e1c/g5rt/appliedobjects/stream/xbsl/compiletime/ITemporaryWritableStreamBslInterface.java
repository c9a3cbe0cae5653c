package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * @param <TStream> Поток в реализации БСЛ
 *
 * @param <TReadableStream> Читаемый внутренний поток в реализации БСЛ
 */
public interface ITemporaryWritableStreamBslInterface<TStream, TReadableStream> {

	/**
	 * The buffer size has already been checked to be positive, and defaults to 102400 when the BSL
	 * call omits it.
	 */
	TStream constructorWithSize(int pRazmerBufera, IBslProcess bslProcess);

	TReadableStream openReadableStream(TStream receiver);

	long size(TStream receiver);

}
