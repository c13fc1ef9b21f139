package util.ring;

import bm.b_2;

/**
 * Every record passed to U is discarded.
 */
public final class RingBufferHandler<E> extends b_2<E> {
    @Override
    protected void U(E record) {
    }
}
