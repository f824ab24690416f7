package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthStorage
import com.netflix.mediaclient.service.user.identity.SsoTokenCreator

/**
 * Keeps the signed-in account's SSO token in the store shared by the maker's games, so another
 * game on the device can sign the player in: a fresh token is created after a login and at each
 * start of a signed-in user, and the token is removed when the user logs out.
 */
class SsoTokenManager(
    private val context: Context,
    private val agentRepository: AgentRepository,
) {
    /**
     * Creates a token for the signed-in account and hands it to the device auth agent, which
     * saves it to the shared store. Nothing happens when SSO is off or the token can't be made.
     */
    suspend fun sync() {
        if (SsoFeature.isDisabled()) {
            Log.d(TAG, "sync: SSO disabled")
            return
        }
        val userAgent = agentRepository.getAgent(UserAgent::class.java)
        val result = SsoTokenCreator(checkNotNull(userAgent).graphQLRepository).createSsoToken()
        val token = result.token
        if (token == null) {
            Log.w(TAG, "sync: no SSO token created, status=${result.status}")
            return
        }
        agentRepository.getAgent(DeviceAuthAgent::class.java)?.onSsoTokenReceived(token)
    }

    /**
     * Removes the token from the shared store.
     */
    fun deleteSsoToken(reason: String) {
        Log.d(TAG, "deleteSsoToken: $reason")
        DeviceAuthStorage.writeSsoToken(agentRepository.storeApi, context, null)
    }

    companion object {
        private const val TAG = "nf_sso_token"
    }
}
