/* Stand-in for the runtime's StreamTypesProvider, which is not available here. */
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;
import java.util.List;

/** The four stream types. */
public final class StreamTypesProvider implements ITypesProvider {

	public static final StreamTypesProvider INSTANCE = new StreamTypesProvider();

	private StreamTypesProvider() {
	}

	@Override
	public Collection<G5TypeSpec> getTypes() {
		return List.of(ReadableStreamType.INSTANCE, WritableStreamType.INSTANCE, TemporaryWritableStreamType.INSTANCE,
				StringWritableStreamType.INSTANCE);
	}
}
