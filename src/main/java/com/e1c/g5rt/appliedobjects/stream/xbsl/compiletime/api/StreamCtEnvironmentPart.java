/*
 * Registers the compile-time meta objects for the four stream types and answers lookups by type.
 * The map is built once in the static initializer. That initializer also checks that
 * StreamTypesProvider knows every registered type, so the class fails to load if the two disagree.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.appliedobjects.stream.common.StreamTypesProvider;
import com.e1c.g5rt.appliedobjects.stream.common.StringWritableStreamType;
import com.e1c.g5rt.appliedobjects.stream.common.TemporaryWritableStreamType;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamType;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.ReadableStreamCtMetaObject;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.StringWritableStreamCtMetaObject;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.TemporaryWritableStreamCtMetaObject;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.WritableStreamCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class StreamCtEnvironmentPart implements ICtEnvironmentPart {
    private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;

    static {
        // Guava's builder rejects duplicate keys when build is called, so registering one type
        // twice also makes class loading fail.
        final ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> b = new ImmutableMap.Builder<>();
        b.put(ReadableStreamType.INSTANCE, ReadableStreamCtMetaObject.INSTANCE);
        b.put(WritableStreamType.INSTANCE, WritableStreamCtMetaObject.INSTANCE);
        b.put(TemporaryWritableStreamType.INSTANCE, TemporaryWritableStreamCtMetaObject.INSTANCE);
        b.put(StringWritableStreamType.INSTANCE, StringWritableStreamCtMetaObject.INSTANCE);

        ENV_PART = b.build();

        // every registered type must be known to the types provider
        if (!StreamTypesProvider.INSTANCE.getTypes().containsAll(ENV_PART.keySet())) {
            // Because it is thrown from a static initializer, this surfaces as
            // ExceptionInInitializerError the first time the class is used.
            throw new IllegalStateException();
        }
    }

    /**
     * Declared after the static block, so ENV_PART is already built and checked by the time the
     * singleton exists.
     */
    public static final StreamCtEnvironmentPart INSTANCE = new StreamCtEnvironmentPart();

    @Override
    public ITypesProvider getTypesProvider() {
        return StreamTypesProvider.INSTANCE;
    }

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec t) {
        // Returns null for any type that is not one of the four registered ones.
        return ENV_PART.get(t);
    }
}
