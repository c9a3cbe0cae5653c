/* Stand-in for the BSL engine's IParameterCollection, which is not available here. */
package com.e1c.g5rt.xbsl.api;

import java.util.Collection;

/** The parameters of a method or constructor, index by index. */
public interface IParameterCollection {

	Collection<?>[] parameterTypes();

	/** English and Russian name of each parameter. */
	String[][] parameterNames();

	/** The value of each omitted argument; null where the argument is required. */
	Object[] defaults();
}
