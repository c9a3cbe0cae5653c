/* Stand-in for the BSL engine's G5TypeSet, which is not available here. */
package com.e1c.g5rt.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Sets of types, such as the types a parameter accepts. */
public final class G5TypeSet {

	private G5TypeSet() {
	}

	public static Set<IG5Type> typeSet(IG5Type... types) {
		return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(types)));
	}
}
