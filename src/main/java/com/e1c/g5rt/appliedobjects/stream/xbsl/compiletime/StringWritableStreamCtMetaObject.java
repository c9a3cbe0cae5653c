/*
 * Declares a string writable stream for the BSL compiler, with one argument-free constructor and
 * two argument-free methods: ToString, which returns a String, and Close. Every entry is attached
 * to OWNER, and the single INSTANCE holds both immutable lists. StringWritableStreamRtMetaObject
 * builds its runtime methods and constructors from those lists.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.utils.common.Term.term;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth;

import com.e1c.g5rt.appliedobjects.stream.common.StringWritableStreamType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

/** Метаданные для StringWritableStream на этапе компиляции. */
public final class StringWritableStreamCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Declared before INSTANCE because static initialization runs top to bottom, and building
	 * INSTANCE's lists reads OWNER.
	 */
	public static final G5TypeSpec OWNER = StringWritableStreamType.INSTANCE;

	public static final StringWritableStreamCtMetaObject INSTANCE =
			new StringWritableStreamCtMetaObject();

	private final List<ICompileTimeMetaMethod> methods = createMethodsList();

	private static List<ICompileTimeMetaMethod> createMethodsList() {
		return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(2)  //
				.add(meth(OWNER, term("ToString", "ВСтроку"), ObjectG5Type.INSTANCE,
						typeSet(StringG5Type.INSTANCE),
						Collections.emptySet())) //
				.add(meth(OWNER, term("Close", "Закрыть"), CloseableG5Type.INSTANCE,
						Collections.emptySet())) //
				.build();
	}

	/**
	 * Instance fields initialize in declaration order before the empty constructor body runs, so
	 * both lists are ready as soon as INSTANCE exists.
	 */
	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	private StringWritableStreamCtMetaObject() {
		// Singleton instance
	}

	@Override
	public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	public G5TypeSpec owner() {
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return this.ctors;
	}

	/**
	 * Holds a single entry, constructor number 0, which the runtime create method handles.
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList() {
		return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1) //
				.add(CompileTimeMetaConstructor.ctor(OWNER, Collections.emptySet())) //
				.build();
	}

}
