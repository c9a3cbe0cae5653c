/* Stand-in for the BSL engine's generated-code runtime library, which is not available here. */
module com.e1c.g5rt.xbsl.mogen.rtlib {
	requires transitive com.e1c.g5rt.xbsl.engine;

	exports com.e1c.g5rt.xbsl.mogen.rtlib;
}
