/* Stand-in for the BSL engine's com.e1c.g5rt.xbsl.mogen.annotations module, which is not available here; nothing in it is used. */
module com.e1c.g5rt.xbsl.mogen.annotations {
}
