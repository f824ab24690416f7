/*
 * Gives each backend data request a plain MSL message header and keeps the user id tokens that
 * replies bring back. doInit obtains the prefixed ESN from the device auth agent and wires reply
 * HTTP headers back to that agent. It then restores the saved tokens and reports readiness.
 * prepareDataRequest picks the user, builds the header from the ESN and that user's token, and
 * installs a reply callback that feeds onReply. userIdTokens, a map from user or profile id to
 * token, is shared by replies, login, profile switch and logout. Every change is written to the
 * nf_msl preferences together with the ESN and the last user.
 */
package com.netflix.mediaclient.service.msl

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.crypto.EsnConstants
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.crypto.CryptoErrorManager
import com.netflix.mediaclient.service.error.model.ErrorCategory
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.RequestHeaders
import com.netflix.msl.MslCryptoException
import com.netflix.msl.MslError
import com.netflix.msl.MslException
import com.netflix.msl.RenewUserAuthenticationData
import com.netflix.msl.client.http.TokenHeaderListener
import com.netflix.msl.client.platform.TokenListener
import com.netflix.msl.msg.MessageHeader
import com.netflix.msl.tokens.UserIdToken
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONObject

/**
 * The MSL agent over the plain message envelope (see `com.netflix.msl.msg.MessageHeader` in
 * stubs/): it takes the device's ESN from the device auth agent, builds each data request's
 * message header (ESN, user, user id token) and keeps the user id tokens that replies carry,
 * per profile, in the preferences.
 */
class MSLAgentImpl(
    clientContext: PlatformClientContext,
    private val errorManager: CryptoErrorManager,
    dependencies: List<String>,
    clLogger: ClLogger,
) : ServiceAgent(clientContext, dependencies, clLogger), MSLAgent {

    override val agentName: String = MSLAgent.NAME

    /**
     * Iteration tolerates listeners added meanwhile, and addIfAbsent keeps each listener
     * registered once.
     */
    private val mslListeners = CopyOnWriteArrayList<MSLAgent.Listener>()
    /**
     * A concurrent map, because reply callbacks and the agent's public methods touch it without a
     * common lock.
     */
    private val userIdTokens = ConcurrentHashMap<String, String>()
    /**
     * The counter starts at 0, so the first prepared request gets message id 1.
     */
    private val messageIds = AtomicLong()

    /**
     * Null until doInit succeeds; headers built earlier carry no ESN.
     */
    @Volatile
    private var esn: String? = null

    /** The user whose token the last reply carried. */
    @Volatile
    private var lastUserId: String? = null

    /**
     * Set only by restoreUserIdTokens on an ESN change.
     */
    @Volatile
    private var renewData: RenewUserAuthenticationData? = null

    /** Hands the device id and SSO tokens of replies' HTTP headers to the device auth agent. */
    private var tokenHeaderListener: TokenHeaderListener? = null

    /**
     * The ESN must be set before restoreUserIdTokens, which compares it with the stored ESN and
     * saves it.
     */
    override fun doInit() {
        val deviceAuthAgent = agentRepository.getAgent(DeviceAuthAgent::class.java)
        if (deviceAuthAgent == null) {
            Log.e(TAG, "No device auth agent, MSL can not start")
            initCompleted(StatusConstants.MSL_FAILED_TO_CREATE_CLIENT)
            return
        }
        esn = try {
            deviceAuthAgent.getEsnProvider().initialize().getPrefixedEsn()
        } catch (e: RuntimeException) {
            Log.e(TAG, e, "No ESN, MSL can not start")
            errorManager.recordError(ErrorCategory.msl, StatusCode.MSL_ESN_GENERIC_ERROR, e)
            initCompleted(StatusConstants.MSL_FAILED_TO_CREATE_CLIENT)
            return
        }
        // Created only after the ESN is known; until then reply headers reach no one, because of
        // the null-safe call in the reply callback.
        tokenHeaderListener = TokenHeaderListener(object : TokenListener {
            override fun setDeviceIdToken(deviceIdToken: String) = deviceAuthAgent.setDeviceId(deviceIdToken)

            override fun onSsoTokenReceived(ssoToken: String) = deviceAuthAgent.onSsoTokenReceived(ssoToken)
        })
        // A failed init never reaches this point, and its listeners get no bootstrap call.
        restoreUserIdTokens(context)
        Log.d(TAG, "MSL ready for ESN $esn with ${userIdTokens.size} known users")
        initCompleted(StatusConstants.OK)
        mslListeners.forEach { it.onMslBootstrapReady(true) }
    }

    /**
     * A listener that implements both interfaces gets the MSL calls and the agent-ready calls of
     * the base class.
     */
    override fun addListener(agentReadyListener: AgentReadyListener<in Agent>) {
        if (agentReadyListener is MSLAgent.Listener) {
            mslListeners.addIfAbsent(agentReadyListener)
        }
        super.addListener(agentReadyListener)
    }

    override fun prepareDataRequest(request: MSLVolleyRequest<*>) {
        // An empty header value counts as no forced profile.
        val forcedGuid = request.headers[HEADER_PROFILE_GUID]
        // A forced profile wins; otherwise the registry's user (TEMP_PROFILE_ID while logging in),
        // then the current profile.
        val userId = if (!forcedGuid.isNullOrEmpty()) {
            forcedGuid
        } else {
            // With no UserAgent the user is null, so the header carries neither a user nor a
            // token.
            agentRepository.getAgent(UserAgent::class.java)?.let {
                it.getMSLUserCredentialRegistry().userId ?: it.getCurrentProfileGuid()
            }
        }
        // Example: forced profile P1 with a stored token gives a header with P1 and that token; a
        // user with no stored token gets a null token.
        val header = MessageHeader(
            messageIds.incrementAndGet(),
            esn,
            userId,
            userId?.let { userIdTokens[it] },
            request.shouldForceRequestingTokens(),
        )
        // The device, app and game headers every request carries (a null value is left out).
        RequestHeaders.buildHeaders(context, HashMap(), EsnConstants.getEsnPrefix(), Locale.getDefault().toLanguageTag())
            .forEach { (name, value) -> if (value != null) request.headers[name] = value }
        // A NetworkAgent must be registered before requests are prepared.
        val endpoint = agentRepository.getAgent(NetworkAgent::class.java)!!.apiEndpointRegistry.endpoint()
        // onReply runs before the HTTP headers are handed on.
        request.prepare(endpoint.toExternalForm(), header) { _, reply, httpHeaders ->
            onReply(reply)
            tokenHeaderListener?.onHeaders(httpHeaders)
        }
    }

    override fun getUserCredentialRegistry(): MSLUserCredentialRegistry =
        agentRepository.getAgent(UserAgent::class.java)!!.getMSLUserCredentialRegistry()

    override fun isUserKnown(profileGuid: String?): Boolean =
        profileGuid != null && userIdTokens.containsKey(profileGuid)

    /**
     * Example: a login stored its token under TEMP_PROFILE_ID, and updateUserAuth("u1") moves it
     * to u1, replacing any token u1 had. It throws only when there is neither a placeholder token
     * nor a token for u1; nothing is saved then.
     */
    override fun updateUserAuth(userId: String?, authSource: AuthSource) {
        if (userId == null) {
            throw MslException("No user to authenticate as ($authSource)")
        }
        val placeholderToken = userIdTokens.remove(MSLUserCredentialRegistry.TEMP_PROFILE_ID)
        if (placeholderToken != null) {
            userIdTokens[userId] = placeholderToken
        }
        if (!userIdTokens.containsKey(userId)) {
            throw MslException("No user id token for $userId ($authSource)")
        }
        saveUserIdTokens(context)
        mslListeners.forEach { it.onUserAuthenticationChanged(this, true) }
    }

    override fun prepareProfileSwitch(credentialUserId: String, profileId: String) {
        // If the credential user has no token, nothing happens. putIfAbsent keeps a token the
        // profile already holds.
        val token = userIdTokens[credentialUserId] ?: return
        userIdTokens.putIfAbsent(profileId, token)
    }

    override fun resetRenewUserAuthenticationData(): RenewUserAuthenticationData? {
        // A second call returns null until the next start that finds a changed ESN.
        val data = renewData
        renewData = null
        return data
    }

    /** The plain envelope has no session keys, so there is no master token. */
    override fun getMslMasterToken(): String? = null

    /** The plain envelope has no session key to sign with. */
    override fun sign(data: ByteArray): ByteArray =
        throw MslCryptoException(MslError.CRYPTO_FAILED, UnsupportedOperationException("No MSL session key"))

    override fun logout() {
        // The empty map is saved with the ESN and last user, which are kept.
        userIdTokens.clear()
        saveUserIdTokens(context)
        mslListeners.forEach { it.onUserAuthenticationChanged(this, false) }
    }

    /** Keeps the user id token a reply carries for its user. */
    private fun onReply(reply: MessageHeader) {
        // Error replies change no token and notify no listener.
        if (reply.isError) {
            Log.w(TAG, "MSL error ${reply.errorCode}: ${reply.errorMessage}")
            return
        }
        val userId = reply.userId ?: return
        val token = reply.userIdToken ?: return
        // Example: the same user with the same token causes no write; a new token, or a reply for
        // another user, saves the store so that the last user stays current.
        val lastUserChanged = lastUserId != userId
        lastUserId = userId
        val previous = userIdTokens.put(userId, token)
        if (previous != token || lastUserChanged) {
            saveUserIdTokens(context)
        }
        // A user the layer did not know before is now authenticated.
        if (previous == null) {
            mslListeners.forEach { it.onUserAuthenticationChanged(this, true) }
        }
    }

    /**
     * Tokens hold only for the ESN they were issued to: after an ESN change they are dropped, and
     * the last user's token is kept once as the data to renew that user's authentication.
     */
    private fun restoreUserIdTokens(context: Context) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // With no saved store, the last user and the ESN are not read, so a first run never yields
        // renew data.
        val stored = prefs.getString(KEY_STORE, null) ?: return
        try {
            val json = JSONObject(stored)
            json.keys().forEach { userId -> userIdTokens[userId] = json.getString(userId) }
        } catch (e: org.json.JSONException) {
            Log.e(TAG, e, "Dropping unreadable MSL store")
        }
        lastUserId = prefs.getString(KEY_LAST_USER, null)
        val storedEsn = prefs.getString(KEY_ESN, null)
        // Example: store saved for ESN X and current ESN Y means every token is dropped.
        if (storedEsn != null && storedEsn != esn) {
            Log.w(TAG, "ESN changed, dropping ${userIdTokens.size} user id tokens")
            // Renew data exists only when the last user had a token; it carries that user id and
            // token.
            renewData = lastUserId?.let { id -> userIdTokens[id]?.let { RenewUserAuthenticationData(id, null, UserIdToken(it)) } }
            userIdTokens.clear()
            // The emptied map is saved with the new ESN, so the next start does not drop the
            // tokens again.
            saveUserIdTokens(context)
        }
    }

    private fun saveUserIdTokens(context: Context) {
        val json = JSONObject()
        userIdTokens.forEach { (userId, token) -> json.put(userId, token) }
        // The store, ESN and last user are written in one edit, and apply writes them
        // asynchronously.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_STORE, json.toString())
            .putString(KEY_ESN, esn).putString(KEY_LAST_USER, lastUserId).apply()
    }

    companion object {
        private const val TAG = "nf_msl_agent"
        /**
         * Request header that forces the profile a data request is sent for.
         */
        private const val HEADER_PROFILE_GUID = "X-Netflix-Internal-Profile-Guid"
        private const val PREFS = "nf_msl"
        private const val KEY_STORE = "nf_msl_store_json"
        private const val KEY_ESN = "nf_msl_store_esn"
        private const val KEY_LAST_USER = "nf_msl_store_last_user"
    }
}
