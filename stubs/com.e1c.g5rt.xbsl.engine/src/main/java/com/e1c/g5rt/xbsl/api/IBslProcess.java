/* Stand-in for the BSL engine's IBslProcess, which is not available here. */
package com.e1c.g5rt.xbsl.api;

/** The running BSL process that each call is made in. */
public interface IBslProcess {
}
