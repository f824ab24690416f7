package com.netflix.mediaclient.service.msl

import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.api.http.HttpRequest
import com.netflix.games.backend.StandInBackend
import com.netflix.mediaclient.service.FirstAgents
import com.netflix.mediaclient.service.testClientContext
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The MSL agent prepares each request with the headers RequestHeaders builds (device, app and game), beside
 * its message header.
 */
@RunWith(RobolectricTestRunner::class)
class MslRequestHeadersTest {

    @Test
    fun aPreparedRequestCarriesTheCommonHeadersAndFallsBackToTheSdkClientType() {
        val agents = FirstAgents(testClientContext(RuntimeEnvironment.getApplication()))
        agents.platform.initialize()
        // The URL is never contacted: the request is only prepared, never queued.
        val request = NetflixApolloMslVolleyRequest(HttpRequest.Builder(HttpMethod.Post, "http://unused/graphql").build(), null)

        // The backend is up only around the prepare call, and use closes it afterwards.
        StandInBackend.start().pointSdkAtIt().use { agents.msl.prepareDataRequest(request) }

        val headers = request.headers
        assertEquals("NFANDROID1-", headers["X-Netflix.esnPrefix"])
        // No platform is kept by NetflixPlatformProvider here, so no client type nor sub-game id.
        assertEquals("gamingSdk", headers["X-Netflix.clientType"])
        assertFalse(headers.containsKey("X-Netflix.subGameId"))
        assertEquals("phone", headers["X-Netflix.deviceFormFactor"])
        assertEquals("android_ngp", headers["x-netflix.context.ui-flavor"])
        // Both OS-version headers must carry the same value, whatever API level Robolectric runs
        // at.
        assertEquals(headers["X-Netflix.androidApi"], headers["x-netflix.context.os-version"])
        assertEquals("1.10.1", headers["X-Netflix.ngpSdkVer"])
    }
}
