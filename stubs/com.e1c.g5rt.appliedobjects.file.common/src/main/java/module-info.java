/* Stand-in for the runtime's file module, which is not available here. */
module com.e1c.g5rt.appliedobjects.file.common {
	requires transitive com.e1c.g5rt.types;

	exports com.e1c.g5rt.appliedobjects.file.common;
}
