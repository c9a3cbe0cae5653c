/* Stand-in for the BSL engine's IMetaMethod, which is not available here. */
package com.e1c.g5rt.xbsl.api;

/** A method at run time: the number it is called by. */
public interface IMetaMethod {

	int number();

	ICompileTimeMetaMethod compileTimeMethod();
}
