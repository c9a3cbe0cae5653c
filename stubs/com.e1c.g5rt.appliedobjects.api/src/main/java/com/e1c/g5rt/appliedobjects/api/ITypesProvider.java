/* Stand-in for the runtime's ITypesProvider, which is not available here. */
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;

/** The types that a part of the runtime brings. */
public interface ITypesProvider {

	Collection<G5TypeSpec> getTypes();
}
