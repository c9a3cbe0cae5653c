/* Stand-in for the BSL engine's generated-code utilities module, which is not available here. */
module com.e1c.g5rt.xbsl.mogen.utils {
	exports com.e1c.g5rt.xbsl.mogen.utils.validators;
}
