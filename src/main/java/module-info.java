/** Модуль компиляции разбора вызовов потоковых объектов в BSL. */
module com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime {
	// Modules marked transitive are also read by every module that requires this one; the others
	// stay internal dependencies.
	requires transitive com.e1c.annotations;
	requires com.e1c.g5i18n;
	requires transitive auto.service.annotations;
	requires transitive com.e1c.g5rt.types;
	requires transitive com.e1c.g5rt.utils.common;
	requires com.e1c.g5rt.xbsl.utils;
	requires com.e1c.g5rt.xbsl.mogen.annotations;
	requires transitive com.e1c.g5rt.xbsl.mogen.rtlib;
	requires com.e1c.g5rt.xbsl.mogen.utils;
	requires transitive com.e1c.g5rt.xbsl.engine;
	requires transitive com.e1c.g5rt.appliedobjects.api;
	requires transitive com.e1c.g5rt.appliedobjects.file.common;
	requires transitive com.e1c.g5rt.appliedobjects.stream.common;

	// Exports the package holding the BSL interfaces and meta objects, together with its api
	// subpackage.
	exports com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;
	exports com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.api;
}
