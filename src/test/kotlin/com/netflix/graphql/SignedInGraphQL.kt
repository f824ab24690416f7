package com.netflix.graphql

import android.content.Context
import android.os.Looper
import com.apollographql.apollo.api.Optional
import com.netflix.android.volley.toolbox.NoCache
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.net.DefaultConnectionFactory
import com.netflix.mediaclient.service.deviceauth.ApiEndpointRegistry
import com.netflix.mediaclient.service.msl.volley.MSLSimpleUrlStack
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.mediaclient.service.network.NetflixNetwork
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.msl.msg.MessageHeader
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation
import com.netflix.nfgsdk.internal.graphql.data.type.LoginCredentials
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Runs [block] off the main thread while the main looper, which delivers the answers, is idled. */
fun <T> callIdlingMainLooper(block: suspend () -> T): T {
    val result = AtomicReference<Result<T>>()
    Thread { result.set(runCatching { runBlocking { block() } }) }.start()
    while (result.get() == null) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return result.get().getOrThrow()
}

/** Makes a game-facing [call] as [callIdlingMainLooper] does and waits for the result that its Callback hands back. */
fun <T> callbackResult(call: (Callback<T>) -> Unit): NetflixResult<T> = callIdlingMainLooper {
    val answer = AtomicReference<NetflixResult<T>>()
    call { answer.set(it) }
    while (answer.get() == null) Thread.sleep(10)
    answer.get()
}

/**
 * A stand-in for the interface [T] that answers each call by its method's name and arguments ([answer]); where that
 * answer is null, it is equal only to itself, hashes by identity and answers a boolean with false.
 */
inline fun <reified T> standIn(crossinline answer: (name: String, args: Array<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        answer(method.name, args ?: emptyArray()) ?: when {
            method.name == "equals" -> proxy === args[0]
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.returnType == Boolean::class.javaPrimitiveType -> false
            else -> null
        }
    } as T

/**
 * The SDK's GraphQL stack (GraphQLClientFactory's Apollo client, the Volley engine, the MSL Volley request and HTTP
 * stack) to the stand-in backend. The sender plays the network agent's part: it wraps each request with the device's
 * header and queues it, and keeps the user tokens a reply header hands out, as the MSL agent does.
 */
fun graphQLClient(context: Context): GraphQLClient {
    val user = AtomicReference<MessageHeader?>()
    val connections = DefaultConnectionFactory(context)
    val queue = connections.createRequestQueue(NoCache(), NetflixNetwork(context, MSLSimpleUrlStack(context, connections, 10_000)), "msl")
    queue.start()
    val endpoints = ApiEndpointRegistry(context)
    return GraphQLClientFactory().create(endpoints, object : NetflixDataRequestSender {
        override fun addRequest(request: NetflixDataRequest?): Boolean {
            val mslRequest = request as MSLVolleyRequest<*>
            mslRequest.prepare(endpoints.endpoint().toExternalForm(), MessageHeader(1, "ESN-TEST", user.get()?.userId,
                user.get()?.userIdToken, mslRequest.shouldForceRequestingTokens())) { _, reply, _ ->
                if (reply?.userIdToken != null) user.set(reply)
            }
            queue.add(mslRequest)
            return true
        }
    })
}

/** [graphQLClient] signed in to the stand-in backend as ana@example.com. */
fun signedInGraphQLClient(context: Context): GraphQLClient {
    val client = graphQLClient(context)
    callIdlingMainLooper {
        client.mutate(NgpLoginMutation(LoginCredentials("ana@example.com", "secret", Optional.Absent), null, ProfileIconSize.SQUARE_64, null))
    }
    return client
}
