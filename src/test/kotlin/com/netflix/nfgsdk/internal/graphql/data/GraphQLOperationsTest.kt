/*
 * Feeds hand-written JSON replies to the access check mutation's generated parser and checks which
 * union branch field gets filled. The outer reply picks granted or denied by its __typename.
 * Inside it, the limits and the player's active enforcement are unions again, and every branch not
 * named stays null.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccessDeniedErrorAction
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The access check's reply is a union at two levels: its generated adapters pick the branch by `__typename`.
 */
class GraphQLOperationsTest {

    /**
     * Wraps the given object under "data" and parses it with the mutation's own response adapters,
     * the way a server reply would be read.
     */
    private fun parse(data: String) =
        NgpCheckAccessMutation(null, null, null).parseResponse(Buffer().writeUtf8("""{"data": $data}""").jsonReader())

    @Test
    fun accessCheckRepliesTakeTheBranchTheirTypenameNames() {
        // Both levels name their branch here: NGPAccess for the outer reply and NGPLimits for its
        // limits.
        val granted = parse("""{"ngpCheckAccess": {"__typename": "NGPAccess", "ngpTokenExpirationEpoch": 1.0,
            "renewedAccessToken": null, "limits": {"__typename": "NGPLimits", "ngpToken": "play-1"}}}""")
            .dataOrThrow().ngpCheckAccess!!
        assertNull(granted.onNGPAccessDeniedError)
        assertEquals("play-1", granted.onNGPAccess!!.limits.onNGPLimits!!.ngpToken)
        assertNull(granted.onNGPAccess!!.limits.onNGPLimitsExceededError)

        val denied = parse("""{"ngpCheckAccess": {"__typename": "NGPAccessDeniedError", "action": "PROFILE_WARNED",
            "localizedString": {"value": "warned"}, "player": {"activeEnforcement":
            {"__typename": "NGPEnforcement_Warning", "enforcementId": "e-1"}}}}""")
            .dataOrThrow().ngpCheckAccess!!
        // A denied reply leaves the granted branch null, just as the granted reply left the denied
        // branch null.
        assertNull(denied.onNGPAccess)
        assertEquals(NGPAccessDeniedErrorAction.PROFILE_WARNED, denied.onNGPAccessDeniedError!!.action)
        val enforcement = denied.onNGPAccessDeniedError!!.player!!.activeEnforcement!!
        // The enforcement's typename NGPEnforcement_Warning fills only the warning branch, so the
        // ban branch stays null.
        assertEquals("e-1", enforcement.onNGPEnforcement_Warning!!.enforcementId)
        assertNull(enforcement.onNGPEnforcement_Ban)
    }
}
