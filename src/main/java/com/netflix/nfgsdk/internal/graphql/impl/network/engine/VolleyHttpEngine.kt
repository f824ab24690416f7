/*
 * Adapts Apollo's HttpEngine to a Volley request queue. execute suspends the caller, wraps the
 * Apollo request in a NetflixApolloMslVolleyRequest together with a callback, and hands it to the
 * sender. The callback later resumes the coroutine with a built HttpResponse or with an exception.
 * Cancelling the coroutine cancels the queued request.
 */
package com.netflix.nfgsdk.internal.graphql.impl.network.engine

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.network.http.HttpEngine
import com.netflix.android.volley.AuthFailureError
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.BufferedSource
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class VolleyHttpEngine(private val sender: NetflixDataRequestSender) : HttpEngine {
    /**
     * The engine holds nothing to release, so dispose does nothing and close defers to the
     * interface default.
     */
    override fun dispose() {}
    override fun close() = super.close()

    @Throws(AuthFailureError::class)
    override suspend fun execute(request: HttpRequest): HttpResponse = suspendCancellableCoroutine { cont ->
        val callback = object : NetflixApolloMslVolleyRequest.Callback {
            override fun onResponse(
                statusCode: Int,
                headers: List<HttpHeader>,
                bodySource: BufferedSource?,
            ) {
                // A response without a body becomes a failure, so callers never receive an
                // HttpResponse lacking a body source.
                if (bodySource == null) {
                    cont.resumeWithException(NullPointerException("bodySource was null, statusCode = $statusCode"))
                    return
                }
                cont.resume(HttpResponse.Builder(statusCode).body(bodySource).addHeaders(headers).build())
            }

            override fun onError(exception: IOException) {
                cont.resumeWithException(
                    ApolloNetworkException(
                        message = "Failed to execute GraphQL http network request",
                        platformCause = exception,
                    ),
                )
            }
        }
        val volleyRequest =  NetflixApolloMslVolleyRequest(request, callback)
        // When the sender refuses the request, the callback's error path runs at once, so the
        // caller sees an ApolloNetworkException instead of waiting for a response that can never
        // arrive.
        if (!sender.addRequest(volleyRequest)) {
            callback.onError(IOException("Could not add to queue, likely sending when profile not ready?"))
        }

        // Ties the request's lifetime to the coroutine's, so a caller that cancels or times out
        // also cancels the queued request.
        cont.invokeOnCancellation {
            volleyRequest.cancel()
        }
    }
}
