/*
 * Checks the four stream meta objects against a java.lang.reflect.Proxy that logs each call as its
 * method name plus arguments and returns a fixed value per return type. Each helper picks a
 * compile-time method or constructor from StreamCtEnvironmentPart and finds the run-time number
 * whose compile-time counterpart is that same instance. It then calls through the invocation demux
 * with the string "receiver" and omitted arguments filled from the defaults. Tests compare the
 * results and the log. JUnit makes a new instance per test, so each test starts with an empty log
 * and fresh meta objects.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appliedobjects.file.common.G5FileType;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.api.StreamCtEnvironmentPart;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The stream types as the engine joins them: the compile-time object from the registry, the
 * run-time object on an implementation that records each call, and calls by number.
 */
class StreamMetaObjectsTest {

	/**
	 * toString gives "process", so log entries show which implementation methods receive the
	 * process, as in close[receiver, process].
	 */
	private static final IBslProcess PROCESS = new IBslProcess() {

		@Override
		public String toString() {
			return "process";
		}
	};

	/**
	 * Returned for every ByteString return type, so assertSame proves the value passes through
	 * unchanged.
	 */
	private static final ByteString BYTES = new ByteString(new byte[] { 1 });

	/**
	 * Returned for stream return types. For void methods the proxy machinery ignores the handler's
	 * value.
	 */
	private static final Object STREAM = new Object() {

		@Override
		public String toString() {
			return "stream";
		}
	};

	/** Each call that reached the implementation: its method name and arguments. */
	private final List<String> calls = new ArrayList<>();

	/**
	 * One proxy implements all four interfaces, so each cast below succeeds. Size's long comes
	 * back as 7, which the test expects as Number 7.
	 */
	private final Object impl = Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { IReadableStreamBslInterface.class, IWritableStreamBslInterface.class,
					ITemporaryWritableStreamBslInterface.class, IStringWritableStreamBslInterface.class },
			(proxy, method, args) -> {
				// Methods without arguments get null args, logged as "[]", as in constructor[].
				this.calls.add(method.getName() + Arrays.toString(args == null ? new Object[0] : args));
				Class<?> type = method.getReturnType();
				return type == long.class ? 7L : type == BigDecimal.class ? BigDecimal.TEN
						: type == String.class ? "text" : type == ByteString.class ? BYTES : STREAM;
			});

	private final MetaObjectBase readable = new ReadableStreamRtMetaObject((IReadableStreamBslInterface<?, ?>) this.impl);

	private final MetaObjectBase writable = new WritableStreamRtMetaObject((IWritableStreamBslInterface<?>) this.impl);

	private final MetaObjectBase temporary = new TemporaryWritableStreamRtMetaObject(
			(ITemporaryWritableStreamBslInterface<?, ?>) this.impl);

	private final MetaObjectBase string = new StringWritableStreamRtMetaObject(
			(IStringWritableStreamBslInterface<?>) this.impl);

	@Test
	void registryDescribesTheFourStreamTypes() {
		StreamCtEnvironmentPart part = StreamCtEnvironmentPart.INSTANCE;
		assertEquals(Set.of(ReadableStreamCtMetaObject.INSTANCE, WritableStreamCtMetaObject.INSTANCE,
				TemporaryWritableStreamCtMetaObject.INSTANCE, StringWritableStreamCtMetaObject.INSTANCE),
				part.getTypesProvider().getTypes().stream().map(part::getMetaObject).collect(Collectors.toSet()));
		for (G5TypeSpec type : part.getTypesProvider().getTypes()) {
			assertSame(type, part.getMetaObject(type).owner());
		}
		assertNull(part.getMetaObject(G5FileType.INSTANCE));

		// Index 1 depends on the order in which ReadableStream declares its methods.
		ICompileTimeMetaMethod copyToFile = ReadableStreamCtMetaObject.INSTANCE.getPermanentMetaMethods().get(1);
		assertEquals(Term.term("CopyToFile", "КопироватьВФайл"), copyToFile.name());
		assertArrayEquals(new String[][] { { "File", "Файл" }, { "Append", "ЗаписатьВКонец" },
				{ "Count", "Количество" } }, copyToFile.parameterNames());
		assertEquals(Set.of(G5FileType.INSTANCE, StringG5Type.INSTANCE), copyToFile.parameterTypes()[0]);
	}

	@Test
	void readableStreamFillsOmittedArgumentsFromTheDefaults() {
		assertEquals(BigDecimal.TEN, call(this.readable, "CopyTo", STREAM));
		assertEquals(BigDecimal.TEN, call(this.readable, "CopyToFile", "out.txt"));
		assertEquals(BigDecimal.TEN, call(this.readable, "CopyToFile", "out.txt", true, BigDecimal.ONE));
		assertEquals("text", call(this.readable, "ReadAsString"));
		assertSame(BYTES, call(this.readable, "ReadAsBytes"));
		assertNull(call(this.readable, "Close"));
		assertEquals(List.of("copyTo[receiver, stream, Undefined]",
				"copyToFile[receiver, out.txt, false, Undefined, process]",
				"copyToFile[receiver, out.txt, true, 1, process]", "readAsString[receiver, UTF-8]",
				"readAsBytes[receiver]", "close[receiver, process]"), this.calls);
	}

	@Test
	void writableStreamWritesTextAndBytes() {
		// call tells the Write overloads apart by the first argument's type, String or Bytes.
		assertSame(STREAM, call(this.writable, "Write", "text"));
		assertSame(STREAM, call(this.writable, "Write", BYTES));
		call(this.writable, "Flush");
		call(this.writable, "Close");
		assertEquals(List.of("write[receiver, text]", "write[receiver, " + BYTES + "]", "flush[receiver]",
				"close[receiver, process]"), this.calls);
	}

	@Test
	void temporaryStreamTakesTheDefaultBufferSizeAndGivesItsSizeAsNumber() {
		// No argument is given, so the default buffer size 102400 reaches constructorWithSize.
		assertSame(STREAM, create(this.temporary));
		assertSame(STREAM, call(this.temporary, "OpenReadableStream"));
		assertEquals(BigDecimal.valueOf(7), call(this.temporary, "Size"));
		assertEquals(List.of("constructorWithSize[102400, process]", "openReadableStream[receiver]",
				"size[receiver]"), this.calls);
	}

	@Test
	void stringWritableStreamGivesItsString() {
		// Unlike the readable and writable Close, this close is logged without the process.
		assertSame(STREAM, create(this.string));
		assertEquals("text", call(this.string, "ToString"));
		assertNull(call(this.string, "Close"));
		assertEquals(List.of("constructor[]", "toString[receiver]", "close[receiver]"), this.calls);
	}

	@Test
	void bufferSizeOfZeroOrBelowIsRejectedBeforeTheImplementation() {
		assertThrows(IllegalArgumentException.class, () -> create(this.temporary, BigDecimal.ZERO));
		assertThrows(IllegalArgumentException.class, () -> create(this.temporary, BigDecimal.valueOf(-1)));
		// The empty log shows both sizes are rejected in the run-time object, before
		// constructorWithSize is called.
		assertEquals(List.of(), this.calls);
	}

	/** The compile-time order and each run-time switch agree: every method reaches its namesake. */
	@Test
	void everyMethodNumberReachesTheImplementationMethodOfItsName() {
		for (MetaObjectBase runtime : List.of(this.readable, this.writable, this.temporary, this.string)) {
			for (IMetaMethod method : runtime.getPermanentMetaMethods()) {
				ICompileTimeMetaMethod ct = method.compileTimeMethod();
				// Required parameters get a value of a type they accept: Bytes first, then String,
				// else STREAM.
				Object[] args = ct.defaults().clone();
				for (int i = 0; i < args.length; i++) {
					if (args[i] == null) {
						args[i] = ct.parameterTypes()[i].contains(BytesG5Type.INSTANCE) ? BYTES
								: ct.parameterTypes()[i].contains(StringG5Type.INSTANCE) ? "text" : STREAM;
					}
				}
				// Cleared per method, so entry 0 is the call this number triggered.
				this.calls.clear();
				((IMetaMethodInvocationDemux) runtime).callMethodN(method.number(), "receiver", args, PROCESS);
				String name = ct.name().english();
				// For example, "ReadAsBytes" must match "readAsBytes", the text before '[' in the
				// log entry.
				assertEquals(Character.toLowerCase(name.charAt(0)) + name.substring(1),
						this.calls.get(0).substring(0, this.calls.get(0).indexOf('[')));
			}
		}
	}

	@Test
	void unknownMethodOrConstructorNumberThrows() {
		for (MetaObjectBase runtime : List.of(this.readable, this.writable, this.temporary, this.string)) {
			// Numbers run from 0, so the method count is the first number past the end.
			int number = runtime.getPermanentMetaMethods().size();
			assertThrows(IllegalStateException.class, () -> ((IMetaMethodInvocationDemux) runtime)
					.callMethodN(number, "receiver", new Object[0], PROCESS));
		}
		for (MetaObjectBase runtime : List.of(this.temporary, this.string)) {
			assertThrows(IllegalStateException.class, () -> ((IMetaConstructorInvocationDemux) runtime)
					.create(runtime.owner(), 1, new Object[] { BigDecimal.ONE }, PROCESS));
		}
		assertEquals(List.of(), this.calls);
	}

	/**
	 * Calls as the engine does: the method of that English name that takes a first argument of this
	 * kind, from the registry's compile-time object, by the number that the run-time object gives.
	 */
	private static Object call(MetaObjectBase runtime, String english, Object... args) {
		// Only a leading String or ByteString narrows the overload. Otherwise the first method of
		// that name is taken.
		IG5Type first = args.length == 0 ? null
				: args[0] instanceof ByteString ? BytesG5Type.INSTANCE
				: args[0] instanceof String ? StringG5Type.INSTANCE : null;
		ICompileTimeMetaMethod method = StreamCtEnvironmentPart.INSTANCE.getMetaObject(runtime.owner())
				.getPermanentMetaMethods().stream().filter(m -> m.name().english().equals(english)
						&& (first == null || m.parameterTypes()[0].contains(first)))
				.findFirst().orElseThrow();
		int number = runtime.getPermanentMetaMethods().stream().filter(m -> m.compileTimeMethod() == method)
				.findFirst().orElseThrow().number();
		return ((IMetaMethodInvocationDemux) runtime).callMethodN(number, "receiver", fill(method, args), PROCESS);
	}

	private static Object create(MetaObjectBase runtime, Object... args) {
		// Always the type's first compile-time constructor.
		IParameterCollection ctor = StreamCtEnvironmentPart.INSTANCE.getMetaObject(runtime.owner())
				.getMetaConstructors().get(0);
		int number = runtime.getMetaConstructors().stream().filter(c -> c.parameters() == ctor).findFirst()
				.orElseThrow().number();
		return ((IMetaConstructorInvocationDemux) runtime).create(runtime.owner(), number, fill(ctor, args),
				PROCESS);
	}

	private static Object[] fill(IParameterCollection parameters, Object[] args) {
		// The clone keeps the registry's defaults intact. More arguments than parameters make
		// arraycopy throw IndexOutOfBoundsException.
		Object[] params = parameters.defaults().clone();
		System.arraycopy(args, 0, params, 0, args.length);
		return params;
	}
}
