/* Stand-in for the BSL engine's MetaObjectBase, which is not available here. */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.List;
import java.util.stream.IntStream;

/** Base of run-time meta objects: a type has no constructors unless it overrides this. */
public abstract class MetaObjectBase {

	public abstract G5TypeSpec owner();

	public abstract List<? extends IMetaMethod> getPermanentMetaMethods();

	public List<? extends IMetaConstructor> getMetaConstructors() {
		return List.of();
	}

	/** Numbers the methods in list order, the first one firstNumber. */
	protected static List<IMetaMethod> createMethodsList(int firstNumber,
			List<? extends ICompileTimeMetaMethod> methods) {
		return IntStream.range(0, methods.size())
				.<IMetaMethod>mapToObj(i -> new MetaMethod(firstNumber + i, methods.get(i))).toList();
	}

	/** Numbers the compile-time object's constructors in list order from 0. */
	protected static List<IMetaConstructor> createConstructorList(ICompileTimeMetaObject metaObject) {
		List<? extends IParameterCollection> ctors = metaObject.getMetaConstructors();
		return IntStream.range(0, ctors.size())
				.<IMetaConstructor>mapToObj(i -> new MetaConstructor(i, ctors.get(i))).toList();
	}

	private record MetaMethod(int number, ICompileTimeMetaMethod compileTimeMethod) implements IMetaMethod {
	}

	private record MetaConstructor(int number, IParameterCollection parameters) implements IMetaConstructor {
	}
}
