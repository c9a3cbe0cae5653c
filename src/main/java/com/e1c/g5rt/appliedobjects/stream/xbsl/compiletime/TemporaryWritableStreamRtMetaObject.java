/*
 * Executes temporary writable stream calls at run time. It passes method numbers 0 and 1 and
 * constructor number 0 to the ITemporaryWritableStreamBslInterface implementation, using lists
 * derived from TemporaryWritableStreamCtMetaObject.INSTANCE.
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
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtils;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;

import java.util.List;

public final class TemporaryWritableStreamRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<IMetaMethod> methods;

	private final List<IMetaConstructor> ctors;

	/**
	 * Held as a raw type, so Object receivers and params reach the generic methods without casts.
	 */
	private final ITemporaryWritableStreamBslInterface impl;

	public TemporaryWritableStreamRtMetaObject(ITemporaryWritableStreamBslInterface impl) {
		this.impl = impl;

		this.methods = createMethodsList(0, TemporaryWritableStreamCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.ctors = createConstructorList(TemporaryWritableStreamCtMetaObject.INSTANCE);
	}

	public G5TypeSpec owner() {
		return TemporaryWritableStreamCtMetaObject.OWNER;
	}

	@Override
	public List<? extends IMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return this.ctors;
	}

	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		switch (number) {
		case 0: {
			return this.impl.openReadableStream(receiver);
		}
		case 1: {
			// size returns a long, which MetaUtils.asNum converts for the Number return type
			// declared at compile time.
			return MetaUtils.asNum(this.impl.size(receiver));
		}
		default:
			// Any number other than 0 or 1 throws IllegalStateException naming the number.
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		switch (number) {
		case 0: {
			// Checks BufferSize with PositiveValuesValidator before asInt turns it into the int
			// that constructorWithSize takes. With the declared default, 102400 is passed.
			PositiveValuesValidator.INSTANCE.validate(params[0]);

			return this.impl.constructorWithSize(MetaUtils.asInt(params[0], 0),
					bslProcess);
		}
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

}
