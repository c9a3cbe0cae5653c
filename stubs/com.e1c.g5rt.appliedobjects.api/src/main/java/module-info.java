/* Stand-in for the runtime's applied objects API module, which is not available here. */
module com.e1c.g5rt.appliedobjects.api {
	requires transitive com.e1c.g5rt.xbsl.engine;

	exports com.e1c.g5rt.appliedobjects.api;
}
