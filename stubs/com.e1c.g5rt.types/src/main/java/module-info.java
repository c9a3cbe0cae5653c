/* Stand-in for the BSL engine's type module, which is not available here. */
module com.e1c.g5rt.types {
	exports com.e1c.g5rt.bytes;
	exports com.e1c.g5rt.types;
	exports com.e1c.g5rt.types.base;
}
