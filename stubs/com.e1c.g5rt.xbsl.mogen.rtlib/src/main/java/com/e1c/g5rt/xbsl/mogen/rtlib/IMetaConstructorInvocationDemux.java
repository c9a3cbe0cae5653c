/* Stand-in for the BSL engine's IMetaConstructorInvocationDemux, which is not available here. */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/** Calls a type's constructor by its number. */
public interface IMetaConstructorInvocationDemux {

	/** A type with no constructors has no number to call. */
	default Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		throw new IllegalStateException(Integer.toString(number));
	}
}
