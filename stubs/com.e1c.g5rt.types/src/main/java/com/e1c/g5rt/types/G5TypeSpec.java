/* Stand-in for the BSL engine's G5TypeSpec, which is not available here. */
package com.e1c.g5rt.types;

/** A BSL type known by its name. */
public abstract class G5TypeSpec implements IG5Type {

	private final String name;

	protected G5TypeSpec(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
