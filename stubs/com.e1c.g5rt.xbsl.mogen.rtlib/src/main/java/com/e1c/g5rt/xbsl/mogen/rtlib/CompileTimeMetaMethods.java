/* Stand-in for the BSL engine's CompileTimeMetaMethods, which is not available here. */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import java.util.Collection;
import java.util.Set;

/**
 * Compile-time methods. implemented is the type whose method the new one implements, or null.
 */
public final class CompileTimeMetaMethods {

	private CompileTimeMetaMethods() {
	}

	/** A method with no parameters and no result. */
	public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term name, IG5Type implemented, Set<?> traits) {
		return meth(owner, name, implemented, Set.of(), traits);
	}

	/** A method with a result and no parameters. */
	public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term name, IG5Type implemented,
			Collection<?> resultTypes, Set<?> traits) {
		return meth(owner, name, implemented, resultTypes, new Collection<?>[0], new String[0][], new Object[0],
				new Set<?>[0], traits);
	}

	/** A method with parameters; a null default makes its argument required. */
	public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term name, IG5Type implemented,
			Collection<?> resultTypes, Collection<?>[] parameterTypes, String[][] parameterNames, Object[] defaults,
			Set<?>[] parameterTraits, Set<?> traits) {
		return new Method(owner, name, implemented, resultTypes, parameterTypes, parameterNames, defaults,
				parameterTraits, traits);
	}

	private record Method(G5TypeSpec owner, Term name, IG5Type implemented, Collection<?> resultTypes,
			Collection<?>[] parameterTypes, String[][] parameterNames, Object[] defaults, Set<?>[] parameterTraits,
			Set<?> traits) implements ICompileTimeMetaMethod {
	}
}
