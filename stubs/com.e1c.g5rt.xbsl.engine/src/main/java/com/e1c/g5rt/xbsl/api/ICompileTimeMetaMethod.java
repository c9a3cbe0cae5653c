/* Stand-in for the BSL engine's ICompileTimeMetaMethod, which is not available here. */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

/** A method as the compiler sees it. */
public interface ICompileTimeMetaMethod extends IParameterCollection {

	Term name();
}
