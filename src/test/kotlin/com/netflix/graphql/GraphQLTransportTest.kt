package com.netflix.graphql

import android.os.Looper
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.android.volley.toolbox.NoCache
import com.netflix.games.backend.StandInBackend
import com.netflix.mediaclient.net.DefaultConnectionFactory
import com.netflix.mediaclient.service.deviceauth.ApiEndpointRegistry
import com.netflix.mediaclient.service.msl.volley.MSLSimpleUrlStack
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.mediaclient.service.network.NetflixNetwork
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.msl.msg.MessageHeader
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpLogoutMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience
import com.netflix.nfgsdk.internal.graphql.impl.errorCode
import com.netflix.nfgsdk.internal.graphql.impl.traceId
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * GraphQL calls through the SDK's own stack (GraphQLClientFactory's Apollo client, the Volley
 * engine, the MSL Volley request and HTTP stack) to the stand-in backend. The request sender plays
 * the network agent's part: it wraps each request with the device's header and queues it.
 */
@RunWith(RobolectricTestRunner::class)
class GraphQLTransportTest {

    private fun client(): GraphQLClient {
        val context = RuntimeEnvironment.getApplication()
        val connections = DefaultConnectionFactory(context)
        val queue = connections.createRequestQueue(NoCache(), NetflixNetwork(context, MSLSimpleUrlStack(context, connections, 10_000)), "msl")
        queue.start()
        val endpoints = ApiEndpointRegistry(context)
        val sender = object : NetflixDataRequestSender {
            override fun addRequest(request: NetflixDataRequest?): Boolean {
                val mslRequest = request as MSLVolleyRequest<*>
                mslRequest.prepare(endpoints.endpoint().toExternalForm(),
                    MessageHeader(1, "ESN-TEST", null, null, mslRequest.shouldForceRequestingTokens())) { _, _, _ -> }
                queue.add(mslRequest)
                return true
            }
        }
        return GraphQLClientFactory().create(endpoints, sender)
    }

    /** Runs a call off the main thread while the main looper, which delivers failures, is idled. */
    private fun <T> call(block: suspend () -> T): Result<T> {
        val result = AtomicReference<Result<T>>()
        Thread { result.set(runCatching { runBlocking { block() } }) }.start()
        while (result.get() == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result.get()
    }

    @Test
    fun configComesBackTypedAndErrorsMapToTheSdkCodes() {
        val backend = StandInBackend.start().pointSdkAtIt()
        backend.state().sdkConfig().set("ngpSocialExperience", "NATIVE")
        val client = client()

        val config = call { client.query(NgpSdkConfigQuery(null)) }.getOrThrow()
        assertEquals(NGPSocialExperience.NATIVE, config.data!!.ngpSdkConfig.ngpSocialExperience)
        assertNotNull(traceId(config))

        // Signing out with no signed-in user: the backend denies it, the SDK reads -3.
        val denied = call { client.mutate(NgpLogoutMutation(), sendUserTokens = true) }.getOrThrow()
        assertEquals(-3, errorCode(denied))

        backend.close()
        System.setProperty(StandInBackend.BACKEND_URL_SETTING, backend.url())
        assertTrue(call { client.query(NgpSdkConfigQuery(null)) }.exceptionOrNull() is ApolloNetworkException)
    }
}
