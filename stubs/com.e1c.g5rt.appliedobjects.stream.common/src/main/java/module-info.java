/* Stand-in for the runtime's common stream module, which is not available here. */
module com.e1c.g5rt.appliedobjects.stream.common {
	requires transitive com.e1c.g5rt.appliedobjects.api;

	exports com.e1c.g5rt.appliedobjects.stream.common;
}
