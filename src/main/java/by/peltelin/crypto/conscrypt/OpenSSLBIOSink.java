/*
 * Gives native code a BIO whose output lands in a Java ByteArrayOutputStream, so Java can read
 * back what was written. The constructor creates the native handle and builds a finalizer object
 * whose resourceFree releases it with BIO_free_all. The position field is a read cursor over the
 * buffered output: skip advances it, and once every byte has been consumed, skip empties the
 * buffer.
 */
package by.peltelin.crypto.conscrypt;

import by.peltelin.crypto.conscrypt.ref.OpenSSLContext;
import by.peltelin.crypto.conscrypt.ref.OpenSSLNativeResourceFinalizer;

import java.io.ByteArrayOutputStream;

/**
 * Collects the output of a native BIO in a byte array. This class isn't thread-safe.
 */
public final class OpenSSLBIOSink implements OpenSSLContext {

	private static class MyResourceFinalizer extends OpenSSLNativeResourceFinalizer {

		public MyResourceFinalizer(OpenSSLBIOSink context) {
			super(context);
		}

		@Override
		public void resourceFree(long context) {
			OpenSSLBIOSink.free(context);
		}
	}

	private final ByteArrayOutputStream buffer;

	private final long ctx;

	private int position;

	private OpenSSLBIOSink(ByteArrayOutputStream buffer) {
		this.ctx = NativeCrypto.create_BIO_OutputStream(buffer);
		this.buffer = buffer;
		@SuppressWarnings("unused")
		MyResourceFinalizer f = new MyResourceFinalizer(this);
	}

	public static OpenSSLBIOSink create() {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		return new OpenSSLBIOSink(buffer);
	}

	private static void free(long context) {
		NativeCrypto.BIO_free_all(context);
	}

	public int available() {
		// Counts the bytes written but not yet skipped past.
		return buffer.size() - position;
	}

	@Override
	public long getContext() {
		return ctx;
	}

	public int position() {
		return position;
	}

	public void reset() {
		buffer.reset();
		position = 0;
	}

	public long skip(long count) {
		// Example: with 10 bytes buffered and position 4, skip(100) advances by 6, position
		// reaches 10, and reset empties the buffer and sets position back to 0.
		int skip = Math.min(available(), (int) count);
		position += skip;
		if (position == buffer.size()) {
			reset();
		}
		return skip;
	}

	public byte[] toByteArray() {
		// Returns the whole buffer, including bytes that position has already passed.
		return buffer.toByteArray();
	}

}
