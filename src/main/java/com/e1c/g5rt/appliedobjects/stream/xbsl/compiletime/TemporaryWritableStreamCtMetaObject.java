/*
 * Declares a temporary writable stream for the BSL compiler. It has two methods,
 * OpenReadableStream, which returns a readable stream, and Size, which returns a Number, plus one
 * constructor taking an optional BufferSize. The singleton INSTANCE builds both immutable lists at
 * creation, and TemporaryWritableStreamRtMetaObject derives its runtime lists and call numbers
 * from them.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.utils.common.Term.term;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth;

import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.appliedobjects.stream.common.TemporaryWritableStreamType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class TemporaryWritableStreamCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Declared before INSTANCE because static fields initialize in order, and the list builders
	 * read OWNER while INSTANCE is being constructed.
	 */
	public static final G5TypeSpec OWNER = TemporaryWritableStreamType.INSTANCE;

	public static final TemporaryWritableStreamCtMetaObject INSTANCE =
			new TemporaryWritableStreamCtMetaObject();

	private final List<ICompileTimeMetaMethod> methods = createMethodsList();

	private static List<ICompileTimeMetaMethod> createMethodsList() {
		return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(2) //
				.add(meth(OWNER, term("OpenReadableStream", "ОткрытьПотокЧтения"), null,
						typeSet(ReadableStreamType.INSTANCE), Collections.emptySet())) //
				.add(meth(OWNER, term("Size", "Размер"), null,
						typeSet(NumberG5Type.INSTANCE), Collections.emptySet())) //
				.build();
	}

	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	private TemporaryWritableStreamCtMetaObject() {
		// Singleton instance
	}

	/**
	 * The method order, OpenReadableStream then Size, fixes the runtime call numbers 0 and 1.
	 */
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
	 * BufferSize accepts a Number and defaults to 100 * 1024, that is 102400, stored as a
	 * BigDecimal. The runtime create method checks it with PositiveValuesValidator before
	 * converting it to int.
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList() {
		return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1)
				.add(CompileTimeMetaConstructor.ctor(OWNER,
						new Collection<?>[] { typeSet(NumberG5Type.INSTANCE) },
						new String[][] { { "BufferSize", "РазмерБуфера"
					},
		}, new Object[] { BigDecimal.valueOf(100 * 1024) }, //
						new Set<?>[] {
								Collections.emptySet()
				},
						Collections.emptySet())) //
				.build();
	}

}
