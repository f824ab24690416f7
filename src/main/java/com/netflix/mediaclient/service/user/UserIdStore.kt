package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.msl.userauth.UserAuthenticationData

/**
 * The user agent's user-id store: the profile the secure message layer sends requests as (the
 * MSL agent reads it through [com.netflix.mediaclient.service.msl.MSLAgent.getUserCredentialRegistry]).
 * While a login or sign-up runs, the id is [MSLUserCredentialRegistry.TEMP_PROFILE_ID] until the
 * account's primary profile is known. The id and the sign-up flags survive a restart (prefs).
 */
class UserIdStore(
    private val context: Context,
    private val agentRepository: AgentRepository,
) : MSLUserCredentialRegistry {

    @Volatile
    private var userId: String? = PreferenceUtils.getStringPref(context, PREF_USER_ID, null)

    override fun getUserId(): String? = userId

    /**
     * Users are known to the message layer by their user-id tokens, so no other authentication
     * data is kept here.
     */
    override fun getUserAuthenticationData(): UserAuthenticationData? = null

    /** The endpoint is the network agent's; the store keeps only the user. */
    override fun updateApiEndpointHost(apiEndpointHost: String?) {
    }

    /**
     * Makes [userId] (a profile guid, or the temporary id while logging in) the current user;
     * null forgets it.
     */
    @Synchronized
    fun setCurrentUserId(userId: String?) {
        this.userId = userId
        if (userId == null) {
            PreferenceUtils.removePref(context, PREF_USER_ID)
        } else {
            PreferenceUtils.putStringPref(context, PREF_USER_ID, userId)
        }
    }

    /**
     * Replaces [oldUserId] by [newUserId] when it is the current user (e.g. the temporary id by
     * the primary profile's guid once the login answered); another current user is kept.
     */
    @Synchronized
    fun updateUserId(oldUserId: String?, newUserId: String?) {
        if (userId == oldUserId) {
            setCurrentUserId(newUserId)
        }
    }

    /** The signed-in user's type, as the user agent knows it; null before a user is known. */
    val userType: UserType?
        get() = agentRepository.getAgent(UserAgent::class.java)?.getUserType()

    /** Marks the account as signed up, once a sign-up flow reports it. */
    fun setSignedUp(signedUp: Boolean) {
        PreferenceUtils.putBooleanPref(context, PREF_SIGNED_UP, signedUp)
    }

    /** True while a returning account still has to be confirmed. */
    fun setAccountConfirmPending(pending: Boolean) {
        PreferenceUtils.putBooleanPref(context, PREF_ACCOUNT_CONFIRM_PENDING, pending)
    }

    /** Forgets the user and the sign-up flags (logout). */
    @Synchronized
    fun clear() {
        setCurrentUserId(null)
        PreferenceUtils.removePref(context, PREF_SIGNED_UP)
        PreferenceUtils.removePref(context, PREF_ACCOUNT_CONFIRM_PENDING)
    }

    override fun toString(): String = "UserIdStore{userId='$userId'}"

    private companion object {
        const val PREF_USER_ID = "nf_user_id_store_user_id"
        const val PREF_SIGNED_UP = "nf_user_id_store_signed_up"
        const val PREF_ACCOUNT_CONFIRM_PENDING = "nf_user_id_store_account_confirm_pending"
    }
}
