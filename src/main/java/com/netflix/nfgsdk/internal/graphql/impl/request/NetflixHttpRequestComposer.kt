/*
 * Turns each ApolloRequest into an HttpRequest aimed at one fixed URL. compose builds the header
 * list and resolves the request's flags with defaults: no APQ extensions, document sent, POST. It
 * also reads the batching flag from the execution context. It then takes one of two paths. GET
 * packs the operation name, variables, optional query and extensions into URL query parameters
 * through queryParams and appendQuery. POST writes the same fields as a JSON body through
 * buildBody and writePayload. In both paths the APQ extension takes precedence over the batching
 * one.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.Upload
import com.apollographql.apollo.api.http.HttpBody
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpRequestComposer
import com.apollographql.apollo.api.http.UploadsHttpBody
import com.apollographql.apollo.api.http.internal.urlEncode
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.JsonWriter
import okio.Buffer

/**
 * [HttpRequestComposer] that uses the CustomScalarAdapters available in the executionContext,
 * falling back to [CustomScalarAdapters.Empty].
 *
 * Other things:
 * - It adds the Netflix operation name header
 * - It sends persisted query extensions when requested
 * - It uses the httpMethod of the request. Defaults to POST
 */
class NetflixHttpRequestComposer(
    private val url: String,
) : HttpRequestComposer {

    override fun <D : Operation.Data> compose(apolloRequest: ApolloRequest<D>): HttpRequest {
        val operation = apolloRequest.operation
        // Adapters found in the execution context control how custom scalar variables are written
        // in both the GET and POST paths; without them the empty set is used.
        val customScalarAdapters =
            apolloRequest.executionContext[CustomScalarAdapters] ?: CustomScalarAdapters.Empty

        val apolloHeaders =
            mutableListOf<HttpHeader>().apply {
                // Subscriptions ask for the multipart subscription format and every other
                // operation for the multipart defer format, each still accepting plain
                // application/json.
                if (operation is Subscription) {
                    add(HttpHeader(name = "Accept", value = "multipart/mixed;subscriptionSpec=1.0, application/json"))
                } else {
                    add(HttpHeader(name = "Accept", value = "multipart/mixed;deferSpec=20220824, application/json"))
                }
                // The same operation.id() value also fills the persisted query extension below,
                // and the name is sent twice, under the Apollo header and the Netflix context
                // header.
                add(HttpHeader(name = "X-APOLLO-OPERATION-ID", value = operation.id()))
                add(HttpHeader(name = "X-APOLLO-OPERATION-NAME", value = operation.name()))
                add(HttpHeader("x-netflix.context.operation-name", value = operation.name()))

                // Per-request headers are added after the defaults and do not replace them, so a
                // name set both here and above ends up as two entries.
                if (apolloRequest.httpHeaders != null) {
                    addAll(apolloRequest.httpHeaders!!)
                }
            }

        // An unset sendApqExtensions counts as false, so the hash extension is added only when the
        // request asks for it.
        val sendApqExtensions = apolloRequest.sendApqExtensions ?: false
        // Without a MetricElement entry in the execution context, the batching extension is
        // not sent.
        val canBeBatched =
            apolloRequest.executionContext[PersistedQueryInterceptor.MetricElement]?.metric ?: false
        // A request that leaves sendDocument unset carries the full query text; only an explicit
        // false drops it, for example for a hash-only persisted query.
        val sendDocument = apolloRequest.sendDocument ?: true
        val httpMethod = apolloRequest.httpMethod ?: HttpMethod.Post
        // Both branches share the header list and flags; they differ only in where the operation
        // name, variables, query and extensions are placed.
        return when (httpMethod) {
            HttpMethod.Get -> {
                // For GET there is no body: everything, including the variables JSON, is
                // percent-encoded into the URL.
                HttpRequest.Builder(
                    method = HttpMethod.Get,
                    url =
                    buildGetUrl(
                        url = url,
                        operation = operation,
                        customScalarAdapters = customScalarAdapters,
                        sendApqExtensions = sendApqExtensions,
                        canBeBatched = canBeBatched,
                        sendDocument = sendDocument,
                    ),
                )
                    .addHeaders(apolloHeaders)
                    .build()
            }

            HttpMethod.Post -> {
                HttpRequest.Builder(method = HttpMethod.Post, url = url)
                    .addHeaders(apolloHeaders)
                    .body(
                        buildBody(
                            operation = operation,
                            customScalarAdapters = customScalarAdapters,
                            sendApqExtensions = sendApqExtensions,
                            canBeBatched = canBeBatched,
                            query = if (sendDocument) operation.document() else null,
                        ),
                    )
                    .build()
            }
        }
    }

    companion object {
        private fun <D : Operation.Data> buildGetUrl(
            url: String,
            operation: Operation<D>,
            customScalarAdapters: CustomScalarAdapters,
            sendApqExtensions: Boolean,
            canBeBatched: Boolean,
            sendDocument: Boolean,
        ): String {
            return url.appendQuery(
                queryParams(
                    operation = operation,
                    customScalarAdapters = customScalarAdapters,
                    sendApqExtensions = sendApqExtensions,
                    canBeBatched = canBeBatched,
                    sendDocument = sendDocument,
                ),
            )
        }

        private fun <D : Operation.Data> queryParams(
            operation: Operation<D>,
            customScalarAdapters: CustomScalarAdapters,
            sendApqExtensions: Boolean,
            canBeBatched: Boolean,
            sendDocument: Boolean,
        ): Map<String, String> {
            return buildMap {
                put("operationName", operation.name())

                // Variables are written to a buffer of their own so they become one JSON string
                // parameter, e.g. an id of 5 yields variables={"id":5} before URL encoding.
                val variablesBuffer = Buffer()
                val scv = UploadTrackingJsonWriter(BufferedSinkJsonWriter(variablesBuffer))
                scv.beginObject()
                operation.serializeVariables(scv, customScalarAdapters, false)
                scv.endObject()
                // The tracking writer collects any Upload values met while writing; a file cannot
                // travel in a query string, so any upload aborts GET composition.
                if (scv.uploads.isNotEmpty()) {
                    throw IllegalStateException("FileUpload and Http GET are not supported at the same time")
                }
                put("variables", variablesBuffer.readUtf8())

                if (sendDocument) {
                    put("query", operation.document())
                }
                // The APQ extension sends version 1 with the id as sha256Hash; when both flags are
                // set only this branch runs, so the batching extension is not sent.
                if (sendApqExtensions) {
                    val extensionsBuffer = Buffer()
                    BufferedSinkJsonWriter(extensionsBuffer).apply {
                        beginObject()
                        name("persistedQuery").beginObject()
                        name("version").value(1)
                        name("sha256Hash").value(operation.id())
                        endObject()
                        endObject()
                    }
                    put("extensions", extensionsBuffer.readUtf8())
                } else if (canBeBatched) {
                    val extensionsBuffer = Buffer()
                    BufferedSinkJsonWriter(extensionsBuffer).apply {
                        beginObject()
                        name("persistedQuery").beginObject()
                        name("version").value(102)
                        name("queryId").value(operation.id())
                        endObject()
                        endObject()
                    }
                    put("extensions", extensionsBuffer.readUtf8())
                }
            }
        }

        // Writes the JSON payload and returns the uploads found among the variables
        private fun <D : Operation.Data> writePayload(
            writer: JsonWriter,
            operation: Operation<D>,
            customScalarAdapters: CustomScalarAdapters,
            sendApqExtensions: Boolean,
            canBeBatched: Boolean,
            query: String?,
        ): Map<String, Upload> {
            // Fields go into one top-level object in the order operationName, variables, query,
            // extensions, and that object must be closed before the uploads are returned.
            writer.beginObject()
            writer.name("operationName").value(operation.name())
            writer.name("variables")
            // Only the variables pass through UploadTrackingJsonWriter, so uploads are gathered
            // from variables alone and handed back to buildBody.
            val scv = UploadTrackingJsonWriter(writer)
            scv.beginObject()
            operation.serializeVariables(scv, customScalarAdapters, false)
            scv.endObject()
            val uploads = scv.uploads
            // A null query omits the key entirely instead of writing a JSON null.
            if (query != null) {
                writer.name("query").value(query)
            }
            if (sendApqExtensions) {
                writer.name("extensions").beginObject()
                writer.name("persistedQuery").beginObject()
                writer.name("version").value(1)
                writer.name("sha256Hash").value(operation.id())
                writer.endObject()
                writer.endObject()
            } else if (canBeBatched) {
                writer.name("extensions").beginObject()
                writer.name("persistedQuery").beginObject()
                writer.name("version").value(102)
                writer.name("id").value(operation.id())
                writer.endObject()
                writer.endObject()
            }
            writer.endObject()
            return uploads
        }

        @OptIn(ApolloInternal::class)
        fun <D : Operation.Data> buildBody(
            operation: Operation<D>,
            customScalarAdapters: CustomScalarAdapters,
            sendApqExtensions: Boolean,
            canBeBatched: Boolean,
            query: String?,
        ): HttpBody {
            // The whole JSON payload is serialized into memory first and then read out as a
            // ByteString, which empties the buffer.
            val buffer = Buffer()
            val uploads =
                writePayload(
                    BufferedSinkJsonWriter(buffer),
                    operation,
                    customScalarAdapters,
                    sendApqExtensions,
                    canBeBatched,
                    query,
                )
            val content = buffer.readByteString()
            // Without uploads the body is plain JSON; otherwise the JSON goes with the uploads to
            // UploadsHttpBody.
            return if (uploads.isEmpty()) {
                RawJsonBody(content)
            } else {
                UploadsHttpBody(uploads, content)
            }
        }

        /**
         * Appends each entry as a URL-encoded name=value pair, starting with '?' unless the base
         * already holds one; e.g. "/graphql" with operationName=Q and variables={} gives
         * "/graphql?operationName=Q&variables=%7B%7D", while "/graphql?a=1" gives
         * "/graphql?a=1&operationName=Q…".
         */
        fun String.appendQuery(params: Map<String, String>): String {
            return buildString {
                append(this@appendQuery)
                var hasQueryFlag = '?' in this
                params.forEach { (name, value) ->
                    append(if (hasQueryFlag) '&' else '?').also { hasQueryFlag = true }
                    append(name.urlEncode())
                    append('=')
                    append(value.urlEncode())
                }
            }
        }
    }
}
