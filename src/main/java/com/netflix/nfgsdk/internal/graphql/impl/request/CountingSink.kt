/*
 * Passes every write, flush, close and timeout call through to another okio Sink, and keeps a
 * running count of the bytes written.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import okio.Buffer
import okio.Sink
import okio.Timeout

internal class CountingSink(private val delegate: Sink) : Sink {
    var totalBytes: Long = 0
        private set

    override fun close() = delegate.close()

    override fun flush() = delegate.flush()

    override fun timeout(): Timeout = delegate.timeout()

    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
        // The count is added after the delegate returns, so a write that throws adds nothing.
        totalBytes += byteCount
    }
}
