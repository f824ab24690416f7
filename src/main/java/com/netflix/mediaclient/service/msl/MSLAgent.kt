package com.netflix.mediaclient.service.msl

import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.msl.MslCryptoException
import com.netflix.msl.MslException
import com.netflix.msl.RenewUserAuthenticationData

/**
 * The secure message layer (MSL) of the SDK: every backend data request is sent inside an MSL
 * message that carries the device's identity (ESN) and the user's tokens.
 */
interface MSLAgent : Agent {

    /**
     * Told about the MSL layer's state. An [Agent] listener that also implements this interface
     * gets these calls as well.
     */
    interface Listener {
        fun onMslConnected(mslAgent: MSLAgent, isReady: Boolean)

        fun onUserAuthenticationChanged(mslAgent: MSLAgent, isAuthenticated: Boolean)

        fun onMslBootstrapReady(isReady: Boolean)
    }

    /**
     * Readies [request] to be sent: chooses its endpoint and builds its message header (ESN, the
     * user the request is sent for and that user's token).
     */
    fun prepareDataRequest(request: MSLVolleyRequest<*>)

    /**
     * The registry of the user the layer sends data requests for (kept by the user agent).
     */
    fun getUserCredentialRegistry(): MSLUserCredentialRegistry

    /**
     * True when the layer holds a user id token for the profile [profileGuid].
     */
    fun isUserKnown(profileGuid: String?): Boolean

    /**
     * Makes [userId] the user the layer authenticates as after it got credentials from
     * [authSource]; a token held under the login placeholder id moves to [userId].
     *
     * @throws MslException when the layer holds no user id token for [userId]
     */
    @Throws(MslException::class)
    fun updateUserAuth(userId: String?, authSource: AuthSource)

    /**
     * Readies a switch from the user [credentialUserId] to the profile [profileId]: until the
     * switch's reply brings the profile's own token, messages for [profileId] carry the token of
     * [credentialUserId].
     */
    fun prepareProfileSwitch(credentialUserId: String, profileId: String)

    /**
     * The data to renew the last user's authentication after the layer lost its tokens (an ESN
     * change), or null; handed out once.
     */
    fun resetRenewUserAuthenticationData(): RenewUserAuthenticationData?

    /**
     * The master token of the layer's session keys, as the websocket's token request sends it;
     * null when the layer holds none.
     */
    fun getMslMasterToken(): String?

    /**
     * Signs [data] with the layer's session key.
     *
     * @throws MslCryptoException when the layer holds no session key
     */
    @Throws(MslCryptoException::class)
    fun sign(data: ByteArray): ByteArray

    /** Drops every user id token the layer holds. */
    fun logout()

    companion object {
        const val NAME = "MSLAgent"
    }
}
