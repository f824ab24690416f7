package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.api.http.HttpBody
import okio.BufferedSink
import okio.ByteString

/**
 * An [HttpBody] holding preformatted JSON bytes
 * with a content type of `application/json`
 */
internal class RawJsonBody(private val content: ByteString) : HttpBody {
    override val contentType: String
        get() = "application/json"
    /**
     * Length is exact because the whole payload is held in memory.
     */
    override val contentLength: Long
        get() = content.size.toLong()

    override fun writeTo(sink: BufferedSink) {
        // Writing leaves content intact, so the body can be written again.
        sink.write(content)
    }
}
