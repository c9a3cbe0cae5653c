/*
 * Describes, at compile time, the four methods that the writable stream type exposes, each named
 * in English and Russian: two overloads of Write (one taking a string, one taking bytes), Flush
 * and Close. The list is built once when the singleton is created, and getPermanentMetaMethods
 * returns it unchanged. Its order matters because WritableStreamRtMetaObject builds its runtime
 * methods from this list and dispatches calls by index 0 to 3 in the same order.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth;
import static java.util.Collections.emptySet;

import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class WritableStreamCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = WritableStreamType.INSTANCE;
    /**
     * OWNER must stay declared above this field. Static fields initialise in textual order, and
     * the constructor calls createMethodsList, which reads OWNER; if INSTANCE came first, every
     * method would be built with a null owner.
     */
    public static final WritableStreamCtMetaObject INSTANCE = new WritableStreamCtMetaObject();

    private final List<ICompileTimeMetaMethod> methods;

    private WritableStreamCtMetaObject() {
        // The constructor is private, so INSTANCE is the only object and this list is created
        // exactly once.
        this.methods = createMethodsList();
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    private static List<ICompileTimeMetaMethod> createMethodsList() {
        // The expected size of 4 matches the four add calls. An entry's position here is the
        // number that callMethodN switches on, so inserting or reordering entries needs the same
        // change in the runtime switch.
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(4)
                .add(meth(
                        OWNER,
                        Term.term("Write", "Записать"),
                        null,
                        typeSet(WritableStreamType.INSTANCE),
                        new Collection[] {
                                typeSet(StringG5Type.INSTANCE)
                        },
                        new String[][] {
                                { "Text", "Текст" }
                        },
                        new Object[] {
                                null
                        },
                        new Set[] {
                                emptySet()
                        },
                        emptySet()
                ))
                .add(meth(
                        OWNER,
                        Term.term("Write", "Записать"),
                        null,
                        typeSet(WritableStreamType.INSTANCE),
                        new Collection[] {
                                typeSet(BytesG5Type.INSTANCE)
                        },
                        new String[][] {
                                { "Bytes", "Байты" }
                        },
                        new Object[] {
                                null
                        },
                        new Set[] {
                                emptySet()
                        },
                        emptySet()
                ))
                .add(meth(
                        OWNER,
                        Term.term("Flush", "СброситьБуферы"),
                        null,
                        emptySet()
                ))
                .add(meth(
                        OWNER,
                        Term.term("Close", "Закрыть"),
                        CloseableG5Type.INSTANCE,
                        emptySet()
                ))
                .build();
    }
}
