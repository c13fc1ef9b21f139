/*
 * Logback appender whose append ignores every event it receives.
 */
package util.ring;

import ch.qos.logback.core.AppenderBase;

public final class RingBufferHandler<E> extends AppenderBase<E> {
    @Override
    protected void append(E record) {
    }
}
