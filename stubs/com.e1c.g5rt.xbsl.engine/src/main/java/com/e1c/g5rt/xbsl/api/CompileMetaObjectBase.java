/* Stand-in for the BSL engine's CompileMetaObjectBase, which is not available here. */
package com.e1c.g5rt.xbsl.api;

import java.util.List;

/** Base of compile-time meta objects: a type has no constructors unless it overrides this. */
public abstract class CompileMetaObjectBase implements ICompileTimeMetaObject {

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return List.of();
	}
}
