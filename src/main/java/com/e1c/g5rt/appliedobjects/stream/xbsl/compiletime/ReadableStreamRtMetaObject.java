/*
 * Runs readable-stream methods at execution time by routing each call number to the matching
 * operation of the supplied IReadableStreamBslInterface implementation. The method list it uses is
 * derived from ReadableStreamCtMetaObject.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class ReadableStreamRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<IMetaMethod> methods;

	private final IReadableStreamBslInterface impl;

	public ReadableStreamRtMetaObject(IReadableStreamBslInterface impl) {
		this.impl = impl;

		this.methods = createMethodsList(0, ReadableStreamCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	public G5TypeSpec owner() {
		return ReadableStreamCtMetaObject.OWNER;
	}

	@Override
	public List<? extends IMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	/**
	 * The case numbers match the positions in ReadableStreamCtMetaObject's list, 0 for CopyTo
	 * through 4 for Close, so reordering that list requires reordering these cases. Unknown
	 * numbers throw IllegalStateException carrying the number.
	 */
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		switch (number) {
		case 0: {
			return this.impl.copyTo(receiver //
					, params[0] //
					, params[1] //
			);
		}
		case 1: {
			// Unboxes Append, so a null here would throw NullPointerException; the compile-time
			// default is false.
			return this.impl.copyToFile(receiver //
					, params[0] //
					, ((Boolean) params[1]).booleanValue() //
					, params[2] //
					, bslProcess);
		}
		case 2: {
			return this.impl.readAsString(receiver, (String) params[0]);
		}
		case 3: {
			return this.impl.readAsBytes(receiver);
		}
		case 4: {
			// Close returns nothing, so the call yields null.
			this.impl.close(receiver, bslProcess);
			return null;
		}
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}
}
