/* Stand-in for the runtime's ICtEnvironmentPart, which is not available here. */
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/** What a part of the runtime tells the compiler: its types and their meta objects. */
public interface ICtEnvironmentPart {

	ITypesProvider getTypesProvider();

	ICompileTimeMetaObject getMetaObject(G5TypeSpec type);
}
