/*
 * Adapts an Apollo HttpRequest into an MSL Volley GraphQL request. The constructor copies Apollo's
 * headers onto the request. The body is written out as the query string, then parsed and
 * re-serialized as JSON to form the MSL payload. Responses reach the Callback from
 * parseGraphQLResponse, and failures reach it as an IOException wrapping a StatusCodeError.
 * onSuccess never calls the callback.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.http.HttpRequest
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.net.CompositeMetrics
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.BufferedSource
import org.json.JSONObject

class NetflixApolloMslVolleyRequest(
    private val request: HttpRequest,
    private val callback: Callback?,
) : GraphQLMSLVolleyRequest() {

    init {
        for (header in request.headers) {
            headers[header.name] = header.value
        }
    }

    /**
     * This is true only when the first header with this name holds a value that toBoolean reads as
     * true, which means "true" in any case. A missing header gives false.
     */
    private val forceRequestingTokens =
        request.headers
            .firstOrNull { it.name == "X-Netflix-Internal-Request-User-Tokens" }
            ?.value?.toBoolean() ?: false

    override fun getGraphQLQuery(): String {
        val buffer = Buffer()
        // A null body throws IllegalStateException before anything is sent.
        checkNotNull(request.body) {
            "request.body() was null in NetflixApolloVolleyWebClientRequest"
        }.writeTo(buffer)
        return buffer.readUtf8()
    }

    /**
     * JSONObject throws if the query text is not a single JSON object.
     */
    override fun getMSLPayload(): String = JSONObject(graphQLQuery).toString()

    override fun getTag(): Any = CompositeMetrics.BROWSE

    override fun getTaskName() = "nf_NetflixApolloMslVolleyRequest"

    override fun onFailure(status: Status) {
        // Both a null callback and a null status message are tolerated. A missing message is
        // replaced by text carrying the status code.
        callback?.onError(
            IOException(
                StatusCodeError(
                    status.statusCode,
                    status.message
                        ?: "Null Status message in NetflixApolloMslVolleyRequest.onFailure with code ${status.statusCode}",
                ),
            ),
        )
    }

    override fun onSuccess(t: Any?) {
        val result = t as String?
        // The response is delivered to the callback from parseGraphQLResponse.
    }

    override fun parseGraphQLResponse(headers: MutableMap<String, String>, body: String): Any? {
        val headers = headers.map {
            HttpHeader(it.key, it.value)
        }
        // The status is always reported as 200, whatever the server sent. The headers are
        // converted to Apollo HttpHeader pairs.
        callback?.onResponse(200, headers, body.toResponseBody().source())
        return body
    }

    override fun shouldForceRequestingTokens() = forceRequestingTokens

    override fun shouldSkipProcessingOnInvalidUser() = false

    interface Callback {
        fun onResponse(statusCode: Int, headers: List<HttpHeader>, bodySource: BufferedSource?)
        fun onError(e: IOException)
    }

    companion object
}
