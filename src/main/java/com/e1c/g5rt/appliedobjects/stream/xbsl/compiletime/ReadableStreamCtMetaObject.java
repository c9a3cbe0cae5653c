/*
 * Describes the five methods a readable stream exposes to the BSL compiler. Each method is built
 * once with meth from OWNER, an English and Russian name pair and a return type set. Methods that
 * take arguments also get per-parameter type sets, name pairs and default values. The resulting
 * immutable list belongs to the single INSTANCE and is read through getPermanentMetaMethods, which
 * ReadableStreamRtMetaObject uses to build its runtime method list.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.utils.common.Term.term;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth;

import com.e1c.g5rt.appliedobjects.file.common.G5FileType;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ReadableStreamCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Must stay declared above INSTANCE. Static fields initialize in textual order, and
	 * constructing INSTANCE runs createMethodsList, which passes OWNER to every meth call; if the
	 * two were swapped, OWNER would still be null at that point.
	 */
	public static final G5TypeSpec OWNER = ReadableStreamType.INSTANCE;

	public static final ReadableStreamCtMetaObject INSTANCE = new ReadableStreamCtMetaObject();

	private final List<ICompileTimeMetaMethod> methods = createMethodsList();

	/**
	 * Private so that INSTANCE stays the only object.
	 */
	private ReadableStreamCtMetaObject() {
		// Singleton instance
	}

	/**
	 * The per-parameter arrays line up by index. For CopyTo, slot 0 is WritableStream with a null
	 * default and slot 1 is Count, which accepts Undefined or Number and defaults to Undefined.
	 * CopyToFile defaults Append to false, and ReadAsString defaults Encoding to UTF-8.
	 */
	private static List<ICompileTimeMetaMethod> createMethodsList() {
		return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(5)
				.add(meth(OWNER, term("CopyTo", "КопироватьВ"), null,
						typeSet(NumberG5Type.INSTANCE), //
						new Collection<?>[] { //
								typeSet(WritableStreamType.INSTANCE), //
								typeSet(UndefinedG5Type.INSTANCE, NumberG5Type.INSTANCE) },
						new String[][] {
								{ "WritableStream", "ПотокЗаписи" }, //
								{ "Count", "Количество"
							},
				},
						new Object[] { null, UndefinedG5Type.VALUE_INSTANCE },
						new Set<?>[] { //
								Collections.emptySet(), //
								Collections.emptySet()
				},
						Collections.emptySet()))

				.add(meth(OWNER, term("CopyToFile", "КопироватьВФайл"), null,
						typeSet(NumberG5Type.INSTANCE), //
						new Collection<?>[] { //
								typeSet(G5FileType.INSTANCE, StringG5Type.INSTANCE //
		), //
								typeSet(BooleanG5Type.INSTANCE), //
								typeSet(UndefinedG5Type.INSTANCE, NumberG5Type.INSTANCE) },
						new String[][] {
								{ "File", "Файл" }, //
								{ "Append", "ЗаписатьВКонец" }, //
								{ "Count", "Количество"
							},
				},
						new Object[] { null, Boolean.FALSE, UndefinedG5Type.VALUE_INSTANCE },
						new Set<?>[] { //
								Collections.emptySet(), //
								Collections.emptySet(), //
								Collections.emptySet()
				},
						Collections.emptySet()))

				.add(meth(OWNER, term("ReadAsString", "ПрочитатьКакСтроку"), null,
						typeSet(StringG5Type.INSTANCE), //
						new Collection<?>[] { //
								typeSet(StringG5Type.INSTANCE) }, //
						new String[][] {
								{ "Encoding", "Кодировка"
							},
				}, new Object[] { "UTF-8" }, //
						new Set<?>[] {
								Collections.emptySet()
				},
						Collections.emptySet()))

				.add(meth(OWNER, term("ReadAsBytes", "ПрочитатьКакБайты"), null,
						typeSet(BytesG5Type.INSTANCE), //
						Collections.emptySet()))

				.add(meth(OWNER, term("Close", "Закрыть"), CloseableG5Type.INSTANCE, Collections.emptySet())) //

				.build();
	}

	/**
	 * Returns the same list on every call; ImmutableList prevents callers from changing it.
	 */
	@Override
	public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	public G5TypeSpec owner() {
		return OWNER;
	}
}
