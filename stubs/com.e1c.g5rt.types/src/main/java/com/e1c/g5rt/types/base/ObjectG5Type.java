/* Stand-in for the engine's base type ObjectG5Type: the BSL engine and runtime are not available here. */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/** The Object type. */
public final class ObjectG5Type extends G5TypeSpec {

	public static final ObjectG5Type INSTANCE = new ObjectG5Type();

	private ObjectG5Type() {
		super("Object");
	}
}
