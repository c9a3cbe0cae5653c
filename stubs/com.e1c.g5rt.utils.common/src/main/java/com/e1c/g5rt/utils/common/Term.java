/* Stand-in for the BSL engine's Term, which is not available here. */
package com.e1c.g5rt.utils.common;

/** A name in English and in Russian. */
public record Term(String english, String russian) {

	public static Term term(String english, String russian) {
		return new Term(english, russian);
	}
}
