/* Stand-in for the BSL engine's IMetaConstructor, which is not available here. */
package com.e1c.g5rt.xbsl.api;

/** A constructor at run time: the number it is called by. */
public interface IMetaConstructor {

	int number();

	IParameterCollection parameters();
}
