/*
 * Plays the BSL engine's part, since the engine is not available here: it takes each stream type's
 * compile-time meta object from StreamCtEnvironmentPart, finds a method by its name and the types of
 * the given arguments, fills omitted arguments from the declared defaults, and calls the run-time
 * meta object by the method's number on a small in-memory stream implementation.
 *
 * Usage: StreamExample TEXT PATH [BUFFER_SIZE]
 */
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.appliedobjects.stream.common.StringWritableStreamType;
import com.e1c.g5rt.appliedobjects.stream.common.TemporaryWritableStreamType;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamType;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.IReadableStreamBslInterface;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.IStringWritableStreamBslInterface;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.ITemporaryWritableStreamBslInterface;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.IWritableStreamBslInterface;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.ReadableStreamRtMetaObject;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.StringWritableStreamRtMetaObject;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.TemporaryWritableStreamRtMetaObject;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.WritableStreamRtMetaObject;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.api.StreamCtEnvironmentPart;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

/**
 * Lists every stream type's constructors and methods with the numbers their run-time objects give
 * them, then runs one scenario on in-memory streams and prints each call and its result.
 */
public final class StreamExample {

	/**
	 * Passed as the process argument to every create and callMethodN. MemoryStreams never reads
	 * it.
	 */
	private static final IBslProcess PROCESS = new IBslProcess() {
	};

	/** The run-time meta object of each stream type, all on one in-memory implementation. */
	private static final Map<G5TypeSpec, MetaObjectBase> RUNTIME = new HashMap<>();

	public static void main(String[] args) throws IOException {
		if (args.length < 2) {
			System.err.println("Usage: StreamExample TEXT PATH [BUFFER_SIZE]");
			System.exit(2);
		}
		// One MemoryStreams serves all four run-time objects. A stream made through one type can
		// therefore be handed to another type's methods, as the OpenReadableStream results are.
		MemoryStreams impl = new MemoryStreams();
		for (MetaObjectBase runtime : List.of(new ReadableStreamRtMetaObject(impl), new WritableStreamRtMetaObject(impl),
				new TemporaryWritableStreamRtMetaObject(impl), new StringWritableStreamRtMetaObject(impl))) {
			// Keyed by owner(), so lookups by a provider type or by an entry of MemoryStream.types
			// find the object. A provided type with no object here makes the listing below fail
			// with NullPointerException.
			RUNTIME.put(runtime.owner(), runtime);
		}
		for (G5TypeSpec type : StreamCtEnvironmentPart.INSTANCE.getTypesProvider().getTypes()) {
			System.out.println(type + ":");
			for (IMetaConstructor ctor : RUNTIME.get(type).getMetaConstructors()) {
				System.out.println("  #" + ctor.number() + " New/Новый" + declaration(ctor.parameters()));
			}
			for (IMetaMethod method : RUNTIME.get(type).getPermanentMetaMethods()) {
				ICompileTimeMetaMethod ct = method.compileTimeMethod();
				System.out.println("  #" + method.number() + " " + ct.name().english() + "/" + ct.name().russian()
						+ declaration(ct));
			}
		}
		System.out.println();
		try {
			// A BUFFER_SIZE that is not a number throws NumberFormatException inside the try, so
			// it is printed like any other RuntimeException. An IOException from run is not caught
			// and leaves main.
			run(args[0], args[1], args.length > 2 ? new BigDecimal(args[2]) : null);
		} catch (RuntimeException e) {
			System.out.println(e.getClass().getSimpleName() + ": " + e.getMessage());
			System.exit(1);
		}
	}

	private static void run(String text, String path, BigDecimal bufferSize) throws IOException {
		MemoryStream string = create(StringWritableStreamType.INSTANCE);
		call(string, "Write", text);
		call(string, "ToString");
		call(string, "Close");

		// Without BUFFER_SIZE, create takes the first constructor whose parameters all have
		// defaults. With it, the Number must match a size parameter, and the runtime rejects zero
		// or below with IllegalArgumentException before MemoryStreams sees it.
		MemoryStream temporary = bufferSize == null ? create(TemporaryWritableStreamType.INSTANCE)
				: create(TemporaryWritableStreamType.INSTANCE, bufferSize);
		// The temporary stream gets the text twice, once as String and once as Bytes. A count of
		// bytes.length therefore copies exactly one copy. For "ab" it holds "abab" (4 bytes), and
		// CopyTo with count 2 copies "ab".
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		call(temporary, "Write", text);
		// call matches Russian names too, and picks the Bytes overload of Write because the
		// argument's type is Bytes.
		call(temporary, "Записать", new ByteString(bytes));
		call(temporary, "Flush");
		call(temporary, "Size");
		// Each OpenReadableStream returns a new stream at position 0 over a snapshot of the bytes,
		// so reading one leaves the others and the temporary stream untouched.
		call((MemoryStream) call(temporary, "OpenReadableStream"), "ReadAsString");

		MemoryStream copy = create(StringWritableStreamType.INSTANCE);
		call((MemoryStream) call(temporary, "OpenReadableStream"), "CopyTo", copy, BigDecimal.valueOf(bytes.length));
		call(copy, "ToString");
		// The first copy creates or truncates the file and the second appends, so the file ends
		// with twice the temporary's bytes: for "ab", 8 bytes.
		call((MemoryStream) call(temporary, "OpenReadableStream"), "CopyToFile", path);
		call((MemoryStream) call(temporary, "OpenReadableStream"), "CopyToFile", path, true);
		System.out.println(path + " holds " + Files.size(Path.of(path)) + " bytes");
		// After Close, every read through this stream throws IllegalStateException.
		MemoryStream readable = (MemoryStream) call(temporary, "OpenReadableStream");
		call(readable, "ReadAsBytes");
		call(readable, "Close");
	}

	/** Creates a stream by the type's constructor that takes the given arguments. */
	private static MemoryStream create(G5TypeSpec type, Object... args) {
		for (IParameterCollection ctor : StreamCtEnvironmentPart.INSTANCE.getMetaObject(type).getMetaConstructors()) {
			if (accepts(ctor, args)) {
				MetaObjectBase runtime = RUNTIME.get(type);
				int number = runtime.getMetaConstructors().stream().filter(c -> c.parameters() == ctor).findFirst()
						.orElseThrow().number();
				Object result = ((IMetaConstructorInvocationDemux) runtime).create(type, number, fill(ctor, args),
						PROCESS);
				print(type + ".New", args, result);
				return (MemoryStream) result;
			}
		}
		throw new IllegalArgumentException(type + " has no constructor for " + Arrays.toString(args));
	}

	/**
	 * Calls the method of that English or Russian name that takes the given arguments, looked up in the
	 * receiver's own type first and then in the type it extends.
	 */
	private static Object call(MemoryStream receiver, String name, Object... args) {
		for (G5TypeSpec type : receiver.types) {
			for (ICompileTimeMetaMethod method : StreamCtEnvironmentPart.INSTANCE.getMetaObject(type)
					.getPermanentMetaMethods()) {
				if ((method.name().english().equals(name) || method.name().russian().equals(name))
						&& accepts(method, args)) {
					MetaObjectBase runtime = RUNTIME.get(type);
					int number = runtime.getPermanentMetaMethods().stream()
							.filter(m -> m.compileTimeMethod() == method).findFirst().orElseThrow().number();
					Object result = ((IMetaMethodInvocationDemux) runtime).callMethodN(number, receiver,
							fill(method, args), PROCESS);
					print(receiver + "." + name, args, result);
					return result;
				}
			}
		}
		throw new IllegalArgumentException(receiver + " has no method " + name + " for " + Arrays.toString(args));
	}

	/** Whether each argument is of a type its parameter accepts, and each omitted one has a default. */
	private static boolean accepts(IParameterCollection parameters, Object[] args) {
		Object[] defaults = parameters.defaults();
		if (args.length > defaults.length) {
			return false;
		}
		for (int i = 0; i < defaults.length; i++) {
			if (i < args.length ? Collections.disjoint(parameters.parameterTypes()[i], typesOf(args[i]))
					: defaults[i] == null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Cloning keeps the registry's defaults array from being overwritten. accepts has already
	 * ensured args is no longer than the parameters.
	 */
	private static Object[] fill(IParameterCollection parameters, Object[] args) {
		Object[] params = parameters.defaults().clone();
		System.arraycopy(args, 0, params, 0, args.length);
		return params;
	}

	/**
	 * A MemoryStream yields both of its types, so a TemporaryWritableStream also matches a
	 * WritableStream parameter. Any other Java value, including null or an Integer, counts as
	 * Undefined and matches no Number parameter.
	 */
	private static List<? extends IG5Type> typesOf(Object value) {
		if (value instanceof MemoryStream stream) {
			return stream.types;
		}
		IG5Type type = value instanceof String ? StringG5Type.INSTANCE
				: value instanceof ByteString ? BytesG5Type.INSTANCE
				: value instanceof BigDecimal ? NumberG5Type.INSTANCE
				: value instanceof Boolean ? BooleanG5Type.INSTANCE : UndefinedG5Type.INSTANCE;
		return List.of(type);
	}

	/**
	 * Produces text such as "(File/Файл, Append/ЗаписатьВКонец = false)". Required parameters get
	 * no "= " part.
	 */
	private static String declaration(IParameterCollection parameters) {
		List<String> list = new ArrayList<>();
		for (int i = 0; i < parameters.defaults().length; i++) {
			Object value = parameters.defaults()[i];
			list.add(String.join("/", parameters.parameterNames()[i]) + (value == null ? "" : " = " + value));
		}
		return "(" + String.join(", ", list) + ")";
	}

	private static void print(String call, Object[] args, Object result) {
		List<String> list = new ArrayList<>();
		for (Object arg : args) {
			list.add(show(arg));
		}
		// Methods returning null, such as Close, are printed without an arrow.
		System.out.println(call + "(" + String.join(", ", list) + ")" + (result == null ? "" : " -> " + show(result)));
	}

	private static String show(Object value) {
		// Shows a ByteString as space-separated hex, for example Bytes[01], and quotes strings.
		return value instanceof ByteString bytes ? "Bytes[" + HexFormat.ofDelimiter(" ").formatHex(bytes.toByteArray())
				+ "]" : value instanceof String ? '"' + value.toString() + '"' : String.valueOf(value);
	}

	/** A stream in memory: bytes are added at the end and read from the position on. */
	private static final class MemoryStream {

		/** The stream's own type, then the type it extends. */
		private final List<G5TypeSpec> types;

		/**
		 * Holds the whole content. Reads never remove bytes; they only move position.
		 */
		private final ByteArrayOutputStream bytes;

		/**
		 * Index of the next byte to read. Only read changes it.
		 */
		private int position;

		/**
		 * Once set it is never cleared, and open() then throws. size and close do not check it.
		 */
		private boolean closed;

		/**
		 * size is only the initial capacity, and the buffer grows past it. A negative size makes
		 * ByteArrayOutputStream throw IllegalArgumentException.
		 */
		private MemoryStream(int size, G5TypeSpec... types) {
			this.types = List.of(types);
			this.bytes = new ByteArrayOutputStream(size);
		}

		/**
		 * Every content access except size goes through here, so a closed stream throws
		 * IllegalStateException.
		 */
		private ByteArrayOutputStream open() {
			if (this.closed) {
				throw new IllegalStateException(this + " is closed");
			}
			return this.bytes;
		}

		/** Reads up to count bytes, or all that are left when count is Undefined. */
		private byte[] read(Object count) {
			byte[] all = open().toByteArray();
			// With 5 bytes, position 1 and count 3: end = min(5, 4) = 4, bytes 1 to 3 are returned
			// and position becomes 4. intValueExact throws ArithmeticException for fractional or
			// oversized counts.
			int end = count instanceof BigDecimal number ? Math.min(all.length, this.position + number.intValueExact())
					: all.length;
			byte[] read = Arrays.copyOfRange(all, this.position, end);
			this.position = end;
			return read;
		}

		@Override
		public String toString() {
			return this.types.get(0).toString();
		}
	}

	/** The four stream interfaces on in-memory streams. */
	private static final class MemoryStreams implements IReadableStreamBslInterface<MemoryStream, MemoryStream>,
			IWritableStreamBslInterface<MemoryStream>, ITemporaryWritableStreamBslInterface<MemoryStream, MemoryStream>,
			IStringWritableStreamBslInterface<MemoryStream> {

		@Override
		public BigDecimal copyTo(MemoryStream receiver, MemoryStream target, Object count) {
			// The receiver is read before the target is opened. A closed target therefore throws
			// after the receiver's position has already moved.
			byte[] read = receiver.read(count);
			target.open().writeBytes(read);
			return BigDecimal.valueOf(read.length);
		}

		@Override
		public BigDecimal copyToFile(MemoryStream receiver, Object file, boolean append, Object count,
				IBslProcess bslProcess) {
			// The bytes are consumed before writing, so a failed write still leaves the position
			// at the end. The IOException is rethrown unchecked so main's RuntimeException handler
			// reports it.
			byte[] read = receiver.read(count);
			try {
				Files.write(Path.of((String) file), read, StandardOpenOption.CREATE, StandardOpenOption.WRITE,
						append ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return BigDecimal.valueOf(read.length);
		}

		@Override
		public String readAsString(MemoryStream receiver, String encoding) {
			// Reads all remaining bytes. An unknown encoding name throws from Charset.forName.
			return new String(receiver.read(UndefinedG5Type.VALUE_INSTANCE), Charset.forName(encoding));
		}

		@Override
		public ByteString readAsBytes(MemoryStream receiver) {
			return new ByteString(receiver.read(UndefinedG5Type.VALUE_INSTANCE));
		}

		@Override
		public void close(MemoryStream receiver, IBslProcess bslProcess) {
			// Only marks the stream. The bytes stay, and size still answers.
			receiver.closed = true;
		}

		@Override
		public MemoryStream write(MemoryStream receiver, String text) {
			receiver.open().writeBytes(text.getBytes(StandardCharsets.UTF_8));
			// Returns the receiver itself, so the caller gets the same stream back.
			return receiver;
		}

		@Override
		public MemoryStream write(MemoryStream receiver, ByteString bytes) {
			receiver.open().writeBytes(bytes.toByteArray());
			return receiver;
		}

		/** Nothing is buffered beyond memory. */
		@Override
		public void flush(MemoryStream receiver) {
			// Called only so that a closed stream throws.
			receiver.open();
		}

		@Override
		public MemoryStream constructorWithSize(int bufferSize, IBslProcess bslProcess) {
			// Own type first, then WritableStream, so call finds the inherited methods after the
			// own ones.
			return new MemoryStream(bufferSize, TemporaryWritableStreamType.INSTANCE, WritableStreamType.INSTANCE);
		}

		@Override
		public MemoryStream openReadableStream(MemoryStream receiver) {
			// Copies the bytes present now. Later writes to the receiver are not seen.
			MemoryStream readable = new MemoryStream(receiver.bytes.size(), ReadableStreamType.INSTANCE);
			readable.bytes.writeBytes(receiver.open().toByteArray());
			return readable;
		}

		@Override
		public long size(MemoryStream receiver) {
			// Counts all bytes, regardless of position.
			return receiver.bytes.size();
		}

		@Override
		public MemoryStream constructor() {
			return new MemoryStream(32, StringWritableStreamType.INSTANCE, WritableStreamType.INSTANCE);
		}

		@Override
		public String toString(MemoryStream receiver) {
			// Decodes the whole content as UTF-8, regardless of position.
			return receiver.open().toString(StandardCharsets.UTF_8);
		}

		@Override
		public void close(MemoryStream receiver) {
			receiver.closed = true;
		}
	}
}
