package com.netflix.graphql

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.backend.StandInBackend
import com.netflix.nfgsdk.internal.graphql.data.NgpLogoutMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience
import com.netflix.nfgsdk.internal.graphql.impl.errorCode
import com.netflix.nfgsdk.internal.graphql.impl.traceId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * GraphQL calls through the SDK's own stack (graphQLClient: GraphQLClientFactory's Apollo client, the Volley
 * engine, the MSL Volley request and HTTP stack) to the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class GraphQLTransportTest {

    @Test
    fun configComesBackTypedAndErrorsMapToTheSdkCodes() {
        val backend = StandInBackend.start().pointSdkAtIt()
        backend.state().sdkConfig().set("ngpSocialExperience", "NATIVE")
        val client = graphQLClient(RuntimeEnvironment.getApplication())

        val config = callIdlingMainLooper { client.query(NgpSdkConfigQuery(null)) }
        assertEquals(NGPSocialExperience.NATIVE, config.data!!.ngpSdkConfig.ngpSocialExperience)
        assertNotNull(traceId(config))

        // Signing out with no signed-in user: the backend denies it, the SDK reads -3.
        val denied = callIdlingMainLooper { client.mutate(NgpLogoutMutation(), sendUserTokens = true) }
        assertEquals(-3, errorCode(denied))

        backend.close()
        System.setProperty(StandInBackend.BACKEND_URL_SETTING, backend.url())
        assertTrue(runCatching { callIdlingMainLooper { client.query(NgpSdkConfigQuery(null)) } }.exceptionOrNull() is ApolloNetworkException)
    }
}
