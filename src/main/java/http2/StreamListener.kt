package http2

/**
 * Callbacks for requests, data, headers and resets on a stream, each identified by streamId. NONE
 * is a listener that returns true from every boolean callback and ignores resets.
 */
interface StreamListener {
    fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean

    fun onData(streamId: Int, source: e60.d_2, byteCount: Int, last: Boolean): Boolean

    fun onHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean

    fun onRstStream(streamId: Int, errorCode: ErrorCode)

    companion object {
        @JvmField
        val NONE: StreamListener = object : StreamListener {
            override fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean = true
            override fun onData(streamId: Int, source: e60.d_2, byteCount: Int, last: Boolean): Boolean {
                // The incoming bytes are discarded instead of being left unread in source, so the
                // data is consumed even though no one handles it.
                source.skip(byteCount.toLong())
                return true
            }
            override fun onHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean = true
            override fun onRstStream(streamId: Int, errorCode: ErrorCode) {}
        }
    }
}
