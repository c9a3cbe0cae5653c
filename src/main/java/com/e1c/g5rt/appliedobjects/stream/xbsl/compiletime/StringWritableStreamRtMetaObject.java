/*
 * Executes string writable stream calls at run time by mapping method and constructor numbers to
 * the IStringWritableStreamBslInterface implementation. Its lists come from
 * StringWritableStreamCtMetaObject.INSTANCE, so the entry order there sets the numbers used here.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

/** Метаданные для StringWritableStream на этапе исполнения. */
public final class StringWritableStreamRtMetaObject
		extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<IMetaMethod> methods;
	private final List<IMetaConstructor> ctors;

	/**
	 * Held as a raw type, so Object receivers pass to its generic methods without casts.
	 */
	private final IStringWritableStreamBslInterface impl;

	public StringWritableStreamRtMetaObject(IStringWritableStreamBslInterface impl) {
		this.impl = impl;

		this.methods = createMethodsList(0, StringWritableStreamCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.ctors = createConstructorList(StringWritableStreamCtMetaObject.INSTANCE);
	}

	public G5TypeSpec owner() {
		return StringWritableStreamCtMetaObject.OWNER;
	}

	@Override
	public List<? extends IMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return this.ctors;
	}

	/**
	 * Number 0 is ToString and 1 is Close, following the compile-time list. Any other number
	 * throws IllegalStateException with the number as its message.
	 */
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		switch (number) {
		case 0: {
			return this.impl.toString(receiver);
		}
		case 1: {
			// Close yields null as the call result.
			this.impl.close(receiver);
			return null;
		}
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	/**
	 * Only constructor number 0 exists, and it takes no parameters, so params is not read.
	 */
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		switch (number) {
		case 0: {
			return this.impl.constructor();
		}
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

}
