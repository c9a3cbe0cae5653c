/* Stand-in for the BSL engine's IMetaMethodInvocationDemux, which is not available here. */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/** Calls a type's method by its number. */
public interface IMetaMethodInvocationDemux {

	Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess);
}
