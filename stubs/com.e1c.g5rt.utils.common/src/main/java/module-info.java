/* Stand-in for the BSL engine's common utilities module, which is not available here. */
module com.e1c.g5rt.utils.common {
	requires transitive com.google.common;

	exports com.e1c.g5rt.utils.common;
}
