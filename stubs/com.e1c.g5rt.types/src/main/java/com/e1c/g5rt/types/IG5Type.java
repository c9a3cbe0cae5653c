/* Stand-in for the BSL engine's IG5Type, which is not available here. */
package com.e1c.g5rt.types;

/** A BSL type. */
public interface IG5Type {
}
