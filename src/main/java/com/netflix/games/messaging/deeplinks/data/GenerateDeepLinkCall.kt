/*
 * Sends one GenerateLinkMutation for a given profile and request id, and turns the response into a
 * ResultHolder that pairs a URL result with a trace id. generateLink performs the call and asserts
 * there are no GraphQL errors. toUrlResult then picks the outcome from the response's typename.
 * Failures become NetflixResult errors: -9002 for an oversized payload, -7 for a network exception
 * and -1 for everything else. The companion's message check lets DeepLinkMetricsLogger pick out
 * the malformed-URL case among the -1 errors.
 */
package com.netflix.games.messaging.deeplinks.data

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.ResultHolder
import com.netflix.games.errors.ErrorCodes
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.GenerateLinkMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ControlledInputStream
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLinksGenerateLinkInput
import com.netflix.nfgsdk.internal.graphql.data.type.NgpLinksLinkErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.PayloadSizeLimitExceededError
import com.netflix.nfgsdk.internal.graphql.impl.traceId
import java.net.MalformedURLException
import java.net.URL

class GenerateDeepLinkCall(
    private val client: GraphQLClient,
    private val profileGuid: String,
    private val requestId: String,
    private val target: String?) {
    /**
     * Every branch logs and returns an error except a success with a parseable URL. The returns
     * inside the inline let exit the whole function, not just the lambda.
     */
    private fun toUrlResult(data: GenerateLinkMutation.GenerateLink?): NetflixResult<URL> {
        return data.let {
            if (it == null) {
                val message = "Empty response from server on NgpLinks_generateLink"
                Log.e(tag, message)
                return NetflixResult.withError(-1, "Empty response from server")
            }
            // The kind of result is told apart by its GraphQL typename
            return when (it.__typename) {
                ControlledInputStream.type.name -> {
                    val url = it.onSuccess?.link?.url
                    if (url != null) {
                        return try {
                            NetflixResult.withData(URL(url))
                        } catch (e: MalformedURLException) {
                            // isMalformedUrlError matches this prefix, so rewording it breaks the
                            // metrics mapping. For example, a url of "not a url" yields "Success
                            // response has malformed URL not a url".
                            val message = "Success response has malformed URL ${url}"
                            Log.e(tag, message)
                            return NetflixResult.withError(-1, message)
                        }
                    } else {
                        val message = "Success response missing URL on NgpLinks_generateLink"
                        Log.e(tag, message)
                        return NetflixResult.withError(-1, "Success response missing URL")
                    }
                }
                PayloadSizeLimitExceededError.type.name -> {
                    val message = it.onPayloadLimitExceeded?.message ?: "Payload size limit exceeded"
                    Log.e(tag, message)
                    // DeepLinkMetricsLogger maps -9002 to the payload-limit status.
                    NetflixResult.withError(-9002, message)
                }
                NgpLinksLinkErrorType.type.name -> {
                    val message = it.onError?.message ?: "Unknown error generating shareable link"
                    Log.e(tag, message)
                    NetflixResult.withError(-1, message)
                }
                else -> {
                    val message = "Unknown response type: ${it.__typename}"
                    Log.e(tag, message)
                    NetflixResult.withError(-1, message)
                }
            }
        }
    }

    suspend fun generateLink(): ResultHolder<URL> {
        // Declared outside the try so the catch can still attach a trace id when the exception
        // comes after mutate has returned, for instance from dataAssertNoErrors. If mutate itself
        // throws, the trace id is null.
        var response: ApolloResponse<GenerateLinkMutation.Data>? = null
        try {
            // presentIfNotNull makes a null target Absent, so the field is left out of the request
            // rather than sent as null.
            val input = NGPLinksGenerateLinkInput(Optional.presentIfNotNull(target))
            val mutation = GenerateLinkMutation(input)
            response = client.mutate(mutation, profileGuid = profileGuid, requestUuid = requestId)
            return ResultHolder(
                response.dataAssertNoErrors
                    .let { toUrlResult(it.generateLink) },
                traceId(
                    response)
            )
        } catch (exception: ApolloException) {
            // Only ApolloNetworkException gets -7; any other ApolloException gets -1.
            val errorCode = when (exception) {
                is ApolloNetworkException -> -7
                else -> -1
            }
            Log.e(tag, "${ErrorCodes.getErrorString(errorCode)} error ${exception.localizedMessage}")
            return ResultHolder(
                NetflixResult.withError(errorCode, exception.localizedMessage),
                response?.let { traceId(it) }
            )
        }
    }

    companion object {
        private const val tag = "nf_deeplinks_generateLink"

        /**
         * Matches only errors built in the malformed-URL branch of toUrlResult, by their message
         * prefix. A null message returns false.
         */
        fun Error.isMalformedUrlError() = message?.startsWith("Success response has malformed URL ") == true
    }
}
