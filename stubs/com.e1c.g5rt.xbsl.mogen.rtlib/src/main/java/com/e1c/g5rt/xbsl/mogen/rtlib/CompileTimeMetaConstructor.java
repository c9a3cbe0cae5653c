/* Stand-in for the BSL engine's CompileTimeMetaConstructor, which is not available here. */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Collection;
import java.util.Set;

/** A compile-time constructor; a null default makes its argument required. */
public record CompileTimeMetaConstructor(G5TypeSpec owner, Collection<?>[] parameterTypes, String[][] parameterNames,
		Object[] defaults, Set<?>[] parameterTraits, Set<?> traits) implements IParameterCollection {

	/** A constructor with no parameters. */
	public static CompileTimeMetaConstructor ctor(G5TypeSpec owner, Set<?> traits) {
		return ctor(owner, new Collection<?>[0], new String[0][], new Object[0], new Set<?>[0], traits);
	}

	public static CompileTimeMetaConstructor ctor(G5TypeSpec owner, Collection<?>[] parameterTypes,
			String[][] parameterNames, Object[] defaults, Set<?>[] parameterTraits, Set<?> traits) {
		return new CompileTimeMetaConstructor(owner, parameterTypes, parameterNames, defaults, parameterTraits,
				traits);
	}
}
