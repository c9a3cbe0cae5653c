/* Stand-in for the runtime's File type: the BSL engine and runtime are not available here. */
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.types.G5TypeSpec;

/** The File type. */
public final class G5FileType extends G5TypeSpec {

	public static final G5FileType INSTANCE = new G5FileType();

	private G5FileType() {
		super("File");
	}
}
