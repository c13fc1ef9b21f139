/*
 * Adapts a ByteBuffer to an InputStream, wraps that in an OpenSSLBIOInputStream, and exposes that
 * stream's native BIO handle through getContext. release frees the BIO and drops the stream, and
 * finalize calls release as a fallback. getContext needs the stream, so it cannot be used after
 * release.
 */
package by.peltelin.crypto.conscrypt;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Implements an NIO Buffer Source. NIO Buffers are not flushable, so we need a
 * thin wrapper around them here. This class isn't thread-safe.
 */
public final class OpenSSLBIOSource {

    /**
     * Reads from the buffer's current position and advances it. The array reads return the count
     * actually taken, which is 0 when the buffer is empty; only the single-byte read returns -1.
     */
    private static class ByteBufferInputStream extends InputStream {

	private final ByteBuffer source;

	public ByteBufferInputStream(ByteBuffer source) {
	    this.source = source;
	}

	@Override
	public int available() {
	    // Equal to remaining(): limit minus position.
	    return source.limit() - source.position();
	}

	@Override
	public int read() {
	    return (source.remaining() > 0) ? (source.get() & 0xff) : -1;
	}

	@Override
	public int read(byte[] buffer) {
	    int pos = source.position();
	    source.get(buffer, 0, Math.min(source.remaining(), buffer.length));
	    return source.position() - pos;
	}

	@Override
	public int read(byte[] buffer, int offset, int length) {
	    length = Math.min(source.remaining(), length);
	    int pos = source.position();
	    source.get(buffer, offset, length);
	    return source.position() - pos;
	}

	@Override
	public void reset() {
	    // Goes back to the buffer's mark; ByteBuffer.reset throws InvalidMarkException if no mark
	    // was set.
	    source.reset();
	}

	@Override
	public long skip(long count) {
	    int pos = source.position();
	    // ByteBuffer.position throws IllegalArgumentException when pos + count is negative or past
	    // the limit.
	    source.position((int) (pos + count));
	    return source.position() - pos;
	}
    }

    private OpenSSLBIOInputStream source;

    public OpenSSLBIOSource(OpenSSLBIOInputStream source) {
	this.source = source;
    }

    @Override
    protected void finalize() throws Throwable {
	try {
	    release();
	} finally {
	    super.finalize();
	}
    }

    public long getContext() {
	return source.getBioContext();
    }

    /**
     * The lock plus the null check free the BIO at most once, even when an explicit release is
     * followed by finalize.
     */
    public synchronized void release() {
	if (source != null) {
	    NativeCrypto.BIO_free_all(source.getBioContext());
	    source = null;
	}
    }

    public static OpenSSLBIOSource wrap(ByteBuffer buffer) {
	return new OpenSSLBIOSource(
		new OpenSSLBIOInputStream(new ByteBufferInputStream(buffer),
			false));
    }
}
