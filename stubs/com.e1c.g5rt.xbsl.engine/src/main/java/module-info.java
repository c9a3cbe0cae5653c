/* Stand-in for the BSL engine's API module, which is not available here. */
module com.e1c.g5rt.xbsl.engine {
	requires transitive com.e1c.g5rt.types;
	requires transitive com.e1c.g5rt.utils.common;

	exports com.e1c.g5rt.xbsl.api;
}
