/*
 * Runs account actions without any UI when certain broadcast intents arrive: profile switch,
 * email/password login, logout and guest account creation. Each action answers with a matching
 * "_COMPLETE" broadcast that only this app's package receives and that echoes the caller's
 * requestId. handle passes each intent to handleIntent, which gets the UserAgent from the platform
 * services and picks a branch by intent action. Login goes through loginWithTimeout, which
 * registers an AccessGainedHandler, calls loginUser, then suspends until the handler reports a
 * player id or 20 seconds pass. Guest creation replies from a callback instead of inline.
 */
package com.netflix.games.internal.commands

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.netflix.games.NetflixGames
import com.netflix.games.internal.headless.HeadlessCommand
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerAccessEventType
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.SquareImageSize
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

import javax.security.auth.login.LoginException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Command handler for headless account management via broadcast intents.
 * Supports login, logout, profile switching, and guest account creation.
 * Receives: HEADLESS_LOGIN, HEADLESS_LOGOUT, HEADLESS_PROFILE_SWITCH, HEADLESS_CREATE_GUEST_ACCOUNT
 * Sends:    HEADLESS_LOGIN_COMPLETE, HEADLESS_LOGOUT_COMPLETE,
 *           HEADLESS_PROFILE_SWITCH_COMPLETE, HEADLESS_CREATE_GUEST_ACCOUNT_COMPLETE
 */
object HeadlessLoginCommands : HeadlessCommand("nf_LoginCommands") {

    /**
     * Holds the outcome of selectProfile as a flag plus the profile's ucid. playerId can be null
     * even when success is true, if result.profile is null.
     */
    private data class ProfileSwitchResult(val success: Boolean, val playerId: String?)

    /**
     * A failed switch is logged, not thrown, so the caller still broadcasts a reply with success
     * false. Success requires the status code to equal StatusCode.OK exactly.
     */
    private suspend fun switchProfile(agent: UserAgent, profileGuid: String, pin: String?): ProfileSwitchResult {
        Log.info(logTag, "Switching to profile: $profileGuid")
        val result = agent.selectProfile(profileGuid, pin)
        if (result.status.statusCode != StatusCode.OK) {
            Log.warn(logTag, "Profile switch failed with ${result.status}")
        }
        val profile = result.profile
        return ProfileSwitchResult(
            success = result.status.statusCode == StatusCode.OK,
            playerId = profile?.ucid,
        )
    }

    /**
     * requestId may be null and is still copied into every reply. requireNotNull throws before the
     * action is checked if no UserAgent is registered.
     */
    private suspend fun handleIntent(context: Context, intent: Intent, platform: NetflixPlatform) {
        val requestId = intent.getStringExtra("requestId")
        val agent = requireNotNull(platform.services().getAgent(UserAgent::class.java))

        // An intent with no action returns without sending any broadcast.
        when (intent.action ?: return) {
            "com.netflixgames.HEADLESS_PROFILE_SWITCH" -> {
                // Without a profileGuid the branch returns and no completion broadcast is sent.
                // The pin is optional and passed through as null.
                val profileGuid = intent.getStringExtra("profileGuid") ?: return
                val profilePin = intent.getStringExtra("profilePin")
                val result = switchProfile(agent, profileGuid, profilePin)

                val response = Intent("com.netflixgames.HEADLESS_PROFILE_SWITCH_COMPLETE")
                response.putExtra("success", result.success)
                response.putExtra("requestId", requestId)
                response.putExtra("ucid", result.playerId)
                // Restricting the package keeps the reply, which carries the ucid, inside this
                // app.
                response.setPackage(context.packageName)
                context.sendBroadcast(response)
            }

            "com.netflixgames.HEADLESS_LOGIN" -> {
                // A missing email or password ends the branch with no reply, just as a missing
                // profileGuid does.
                val email = intent.getStringExtra("email") ?: return
                val password = intent.getStringExtra("password") ?: return
                val playerId = loginWithTimeout(agent, email, password)
                // Success depends only on getting a player id. If loginUser succeeds but the
                // access event has a null id, playerId is null and success is false.
                val success = playerId != null
                Log.info(logTag, "Headless login success: $success, sending broadcast")
                val response = Intent("com.netflixgames.HEADLESS_LOGIN_COMPLETE")
                response.putExtra("success", success)
                response.putExtra("requestId", requestId)
                response.putExtra("ucid", playerId)
                response.setPackage(context.packageName)
                context.sendBroadcast(response)
            }

            "com.netflixgames.HEADLESS_LOGOUT" -> {
                // The logout reply has no success extra; the returned status is only logged.
                val endStatus = agent.logoutUser()
                Log.info(logTag, "Headless logout ended with $endStatus")

                val response = Intent("com.netflixgames.HEADLESS_LOGOUT_COMPLETE")
                response.putExtra("requestId", requestId)
                response.setPackage(context.packageName)
                context.sendBroadcast(response)
            }

            "com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT" -> {
                // The callback can run after handleIntent has returned, so the reply is sent from
                // the callback using the captured context and requestId.
                agent.signupCreateGuestAccount(object : UserAgent.NgpSignupStepCallback {
                    override fun onFailure(status: Status, result: SignupFlowState?) {
                        Log.info(logTag, "Headless guest creation failed")

                        val response = Intent("com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT_COMPLETE")
                        response.putExtra("success", false)
                        response.putExtra("requestId", requestId)
                        response.setPackage(context.packageName)
                        context.sendBroadcast(response)
                    }

                    override fun onSuccess(result: SignupFlowState?) {
                        Log.info(logTag, "Headless guest creation complete")

                        val response = Intent("com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT_COMPLETE")
                        response.putExtra("success", true)
                        response.putExtra("requestId", requestId)
                        // The ucid comes from the agent's current player after sign-up, not from
                        // the SignupFlowState result, which is ignored.
                        response.putExtra("ucid", agent.getCurrentPlayerId())
                        response.setPackage(context.packageName)
                        context.sendBroadcast(response)
                    }
                })
            }

        }
    }

    /**
     * Turns callback-style access events into a value a suspend function can wait for. Only
     * ACCESS_GAINED events complete the deferred; UI and transfer events are ignored.
     */
    class AccessGainedHandler : EventHandler {
        /**
         * Can be completed only once, so later access events cannot change the first result. Each
         * login attempt creates its own handler.
         */
        private val playerIdResult = CompletableDeferred<String>()
        suspend fun awaitPlayerId(): String = playerIdResult.await()

        override fun onNetflixUiShown() {}
        override fun onNetflixUiHidden() {}
        override fun onPlayerTransfer(info: PlayerTransferInfo) {}

        /**
         * If completion happens with an exception, awaitPlayerId rethrows that LoginException.
         */
        override fun onPlayerAccessChanged(event: PlayerAccessEvent) {
            if (event.eventType() == PlayerAccessEventType.ACCESS_GAINED) {
                val playerId = event.getCurrent()?.getPlayerId()
                if (playerId != null) {
                    playerIdResult.complete(playerId)
                } else {
                    playerIdResult.completeExceptionally(
                        LoginException("Access gained but got null playerId")
                    )
                }
            }
        }
    }

    /**
     * Returns the player id, or null on failure, on a missing id or on timeout. The 20_000 ms
     * limit covers registering the handler, loginUser and waiting for the access event together.
     */
    private suspend fun loginWithTimeout(agent: UserAgent, email: String, password: String): String? {
        val timeoutMs = 20_000L
        val accessHandler = AccessGainedHandler()
        return try {
            withTimeout(timeoutMs) {
                // Registering before loginUser means an ACCESS_GAINED event fired during login is
                // still captured, because the deferred keeps the value until it is awaited.
                NetflixGames.getInstance().getAccessApi().registerEventHandler(accessHandler)
                val loginResult = agent.loginUser(
                    LoginParams.NativeLoginParams(
                        id = email,
                        password = password,
                        profileIconSize = SquareImageSize.SIZE_64,
                        autoProfileSelect = true,
                        autoSetHandle = true,
                    )
                )

                if (!loginResult.status.isSucceeded) {
                    Log.error(logTag, "Headless login failed with ${loginResult.status.statusCode}")
                    NetflixGames.getInstance().getAccessApi().unregisterEventHandler(accessHandler)
                    // Leaves only the withTimeout block, so null becomes loginWithTimeout's
                    // result.
                    return@withTimeout null
                }

                Log.info(logTag, "Headless login user complete with ${loginResult.status}")
                Log.info(logTag, "Waiting for player access gained...")

                val playerId = try {
                    val id = accessHandler.awaitPlayerId()
                    Log.info(logTag, "Player access gained with playerId $id")
                    id
                } catch (e: Exception) {
                    Log.exception(logTag, "Headless login failed while waiting for access gained", e)
                    null
                }
                NetflixGames.getInstance().getAccessApi().unregisterEventHandler(accessHandler)
                playerId
            }
        } catch (e: TimeoutCancellationException) {
            Log.error(logTag, "Headless login timed out after ${timeoutMs}ms")
            // The timeout aborts the block before its own unregister call, so the handler is
            // removed here.
            NetflixGames.getInstance().getAccessApi().unregisterEventHandler(accessHandler)
            null
        }
    }

    /**
     * Entry point from HeadlessCommand; all work happens in handleIntent.
     */
    override suspend fun handle(context: Context, platform: NetflixPlatform, intent: Intent) {
        handleIntent(context, intent, platform)
    }

    /**
     * Builds one IntentFilter per action. These four strings match the branches in handleIntent.
     */
    override fun intentFilters(): List<IntentFilter> = listOf(
        "com.netflixgames.HEADLESS_LOGIN",
        "com.netflixgames.HEADLESS_LOGOUT",
        "com.netflixgames.HEADLESS_PROFILE_SWITCH",
        "com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT",
    ).map(::IntentFilter)
}
