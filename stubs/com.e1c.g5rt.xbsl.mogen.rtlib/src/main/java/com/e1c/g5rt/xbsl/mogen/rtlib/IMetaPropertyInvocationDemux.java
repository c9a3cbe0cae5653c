/* Stand-in for the BSL engine's IMetaPropertyInvocationDemux, which is not available here. */
package com.e1c.g5rt.xbsl.mogen.rtlib;

/** Reads and writes a type's properties by number; the stream types have none. */
public interface IMetaPropertyInvocationDemux {
}
