/*
 * An IOException that carries the ErrorCode of a reset stream and includes that code in its
 * message.
 */
package http2

import java.io.IOException

class StreamResetException(
    @JvmField val errorCode: ErrorCode,
) : IOException("stream was reset: $errorCode")
