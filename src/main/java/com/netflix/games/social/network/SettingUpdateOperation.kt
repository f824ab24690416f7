package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NpgPrivacySettingUpdateMutation
import com.netflix.nfgsdk.internal.graphql.data.type.SettingValue
import com.netflix.nfgsdk.internal.graphql.data.type.UpdatePrivacySettingInput

/** Sets the current player's privacy setting [settingId] to [value] (privacy setting update mutation). */
internal class SettingUpdateOperation(
    private val client: GraphQLClient,
    private val settingId: String,
    private val value: SettingValue,
) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = sendSocialMutation {
        val reply = client.mutate(NpgPrivacySettingUpdateMutation(UpdatePrivacySettingInput(settingId, value)))
            .dataAssertNoErrors.ngpPlayerPrivacy_updatePrivacySetting
        reply.onNGPPlayerPrivacy_UpdatePrivacySettingSuccess?.let { SystemMetricsLogger.success(it.setting) }
            ?: SystemMetricsLogger.error(-1, reply.onNGPPlayerPrivacy_UpdatePrivacySettingError?.description)
    }
}
