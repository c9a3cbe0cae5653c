/* Stand-in for the BSL engine's ICompileTimeMetaObject, which is not available here. */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.List;

/** A type's methods and constructors as the compiler sees them. */
public interface ICompileTimeMetaObject {

	G5TypeSpec owner();

	List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods();

	List<? extends IParameterCollection> getMetaConstructors();
}
