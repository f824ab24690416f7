/*
 * Holds the signed-in user, the account's profile list and the current profile in memory, and
 * mirrors the user and profiles into preferences so they survive a restart. On cold start,
 * restorePreviousUser reads both back and, only if MSL knows the stored profile ID, makes that
 * profile current through setActiveProfile. Fetch callbacks (updateUser, updateUserProfile,
 * updateUserProfiles, onUserProfilesFetched, handleProfileDataFetched) replace the in-memory data
 * and persist it again. setActiveProfile is the one place that picks the current profile and
 * decides whether it counts as activated. getUserState and getProfileGateReason combine that state
 * with TOS, guest-transfer and trial data to drive the sign-in UI.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import android.os.Handler
import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.ProfileGuid
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthStorage
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.webclient.model.leafs.UserModel
import com.netflix.mediaclient.service.user.UserType.Companion.toUserType
import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps the signed in user, the user profiles and the current profile, and persists them.
 */

class UserManager(
    private val platformContext: PlatformClientContext,
    private val handler: Handler,
    private val agentProvider: AgentRepository,
    override val coroutineContext: CoroutineContext = Dispatchers.IO +
            CoroutineName("UserManager"),
): CoroutineScope {

    /**
     * Resolved lazily, so the agents only have to be registered in the repository by the time a
     * method first uses them, not when this manager is built.
     */
    private val mslAgent by lazy { agentProvider.getAgent("MSLAgent") as MSLAgent }
    private val sdkConfigAgent by lazy { agentProvider.getAgent(SdkConfigAgent::class.java) as SdkConfigAgent }

    /**
     * Set only by setActiveProfile and cleared by onLogout; getUserState reads it to decide
     * whether a PIN-locked current profile still forces profile selection.
     */
    private var profileActivated = false
    private val context: Context = platformContext.appContext

    /**
     * Guest data and TOS state are process-wide singletons loaded here from preferences, so they
     * are ready before any getter runs.
     */
    private val guestAccountStorage = GuestAccountDataManager.getInstance().also { it.restoreFromPreferences(this.context) }
    private val tosStore = TosStore.getInstance().also { it.init(this.context) }
    private val userProfileStorage = ProfilePinStore(this.context)
    private val userIdStore = UserIdStore(this.context, agentProvider)

    /**
     * Read once at construction and held in a val, so a later change to this preference is not
     * seen by restorePreviousUser or getCurrentProfileId.
     */
    private val currentProfileId: String? = PreferenceUtils.getStringPref(
            this.context,
            "useragent_current_profile_id",
            null
        )

    private var currentProfile: UserProfile? = null
    private var userProfiles: MutableList<UserProfile>? = null
    private var user: User? = null

    /**
     * A null user is ignored and the previous user stays in place.
     */
    fun updateUser(newUser: User?) {
        if (newUser == null) {
            Log.d(TAG, "new user data is null")
            return
        }
        user = newUser
        // Persist user
        val userJson = user.toString()
        if (Log.isLoggable()) {
            Log.i(TAG_UA, "persistUser " + userJson)
        }
        // restorePreviousUser hands this stored string to UserModel, so the round trip depends on
        // the user's toString output being something UserModel can parse.
        PreferenceUtils.putStringPref(context, "useragent_user_data", userJson)
    }

    /**
     * @return `true` if there is no user or the user is not a member, otherwise `false`
     */

    val isNonMember: Boolean
        get() {
            // With no user loaded at all, the result is true.
            return user?.isNonMember ?: true
        }

    fun getUser(): User? {
        return user
    }

    /**
     * Merges one profile into the list by profileGuid, loading the persisted list first if none is
     * in memory, so an update that arrives before any full fetch does not wipe the stored
     * profiles.
     */
    fun updateUserProfile(newUserProfile: UserProfile) {
        // If we haven't fetched user profiles, let's load them from storage
        if (userProfiles == null) {
            val dataString = PreferenceUtils.getStringPref(context, "useragent_userprofiles_data", null)
            if (StringUtils.isNotEmpty(dataString)) {
                userProfiles = UserProfilesStore.parseProfiles(dataString)
            }
            // If still null, then use new list
            if (userProfiles == null) {
                userProfiles = mutableListOf()
            }
        }
        // Search for updated profile
        val list = userProfiles ?: throw IllegalArgumentException("Required value was null.")
        var foundInd = 0
        var foundProfile = false
        // Stops at the first GUID match; for example, with profiles A, B, C and a new B, index 1
        // is replaced and the list keeps three entries, while a new D is appended as a fourth.
        for ((ind, profile) in list.withIndex()) {
            // Match with new one
            val match = StringUtils.equalsNullSafe(profile.profileGuid, newUserProfile.profileGuid)
            if (match) {
                foundProfile = true
                foundInd = ind
                break
            }
        }
        // Replace if found or add if not found
        userProfiles?.let {
            if (foundProfile) {
                it[foundInd] = newUserProfile
            } else {
                it.add(newUserProfile)
            }
        }
        // Save to persistent storage
        UserProfilesStore.persistProfiles(context, userProfiles)
    }

    fun getUserIdStore(): UserIdStore {
        return userIdStore
    }

    fun getCurrentProfile(): UserProfile? {
        return currentProfile
    }

    /**
     * A stored PIN is returned only while the profile is PIN-locked; for an unlocked profile the
     * result is null even if a PIN was saved.
     */
    fun getProfilePin(profile: UserProfile): String? {
        if (profile.isProfilePinLocked) {
            return userProfileStorage.getPin(profile.profileGuid)
        }
        return null
    }

    fun setProfilePin(profileGuid: String, pin: String?) {
        userProfileStorage.putPin(profileGuid, pin)
    }

    /**
     * The order matters: the user ID is set first, the profile is merged into the list, and then
     * setActiveProfile can find it by GUID and, with switchProfile as the source, marks it
     * activated.
     */
    fun handleProfileDataFetched(profileId: String?, profile: UserProfile) {
        userIdStore.setCurrentUserId(profileId)
        Log.d(TAG, "handleProfileDataFetched:: new profile %s, update...", profileId)
        updateUserProfile(profile)
        Log.d(TAG, "handleProfileDataFetched:: set language to %s ", profile.primaryLanguage)
        // The profile's primary language is applied before activation; setActiveProfile applies it
        // again for the matched profile.
        LocaleRepository.getInstance(context).setLanguage(profile.primaryLanguage)
        currentProfile = profile
        Log.d(TAG, "Set new profile %s", profile)
        setActiveProfile(profile.profileGuid, ProfileActivationSource.switchProfile)
    }

    fun getUserProfiles(): List<UserProfile>? {
        return userProfiles
    }

    /**
     * Returns null for a null or empty GUID or when no list is loaded; otherwise returns the first
     * profile whose GUID is equal.
     */
    fun getUserProfileByGuid(guid: String?): UserProfile? {
        val profiles = userProfiles
        if (profiles == null || StringUtils.isEmpty(guid)) {
            return null
        }
        profiles.forEach {
            if (guid == it.profileGuid) {
                return it
            }
        }
        return null
    }

    /**
     * Replaces and persists the list without touching currentProfile, unlike
     * onUserProfilesFetched, which also re-resolves the current profile.
     */
    fun updateUserProfiles(profiles: List<UserProfile>?){
        if (profiles != null) {
            userProfiles = profiles.toMutableList()
        } else {
            Log.d(TAG, "new userProfiles data is null")
            return
        }

        Log.d(TAG, "UserId for current profile: %s", userIdStore.userId)
        // Persist profiles
        UserProfilesStore.persistProfiles(context, userProfiles)
    }

    /**
     * Replaces the list, then re-finds the current profile by the ID held in userIdStore.
     */
    fun onUserProfilesFetched(profiles: List<UserProfile>?) {
        if (profiles == null) {
            Log.d(TAG, "new userProfiles data is null")
            return
        }
        userProfiles = profiles.toMutableList()
        Log.d(TAG, "UserId for current profile: %s", userIdStore.userId)
        var foundCurrentProfile = false
        for (profile in profiles) {
            // Profiles with a null GUID are never taken as current, even if userIdStore.userId is
            // also null.
            if (profile.profileGuid == null || profile.profileGuid != userIdStore.userId) {
                continue
            }
            Log.d(TAG, "Current profile found: %s", profile)
            // Keep the game credentials of the previous current profile where the new one has none
            val previousProfile = currentProfile
            val gamerProfileId = previousProfile?.gamerProfileId
            val gamerAccessToken = previousProfile?.gamerAccessToken
            // Game credentials carry over from the previous current profile only where the fetched
            // profile lacks them; for example, a fetched profile with a gamerProfileId but no
            // token keeps its own ID and takes the old token.
            if (profile.gamerProfileId != null) {
                Log.d(TAG, "New current profile game profile ID: %s", profile.gamerProfileId)
            } else {
                Log.d(TAG, "Saving current profile game profile ID: %s", gamerProfileId)
                profile.gamerProfileId = gamerProfileId
            }
            if (profile.gamerAccessToken != null) {
                Log.d(TAG, "New current profile game access Token received")
            } else {
                Log.d(TAG, "Saving current profile game access Token")
                profile.gamerAccessToken = gamerAccessToken
            }
            currentProfile = profile
            foundCurrentProfile = true
            break
        }
        // No fetched profile matches the stored user ID, so the current profile is treated as
        // deleted elsewhere.
        if (!foundCurrentProfile) {
            val user = this.user
            if (user == null) {
                Log.e(TAG, "handleCurrentProfileDeleted User not found.")
                // Without a user there is no fallback profile, so only the profile gate is
                // requested; launch runs it on this scope's IO context.
                launch {
                    platformContext.sdkUi
                        .completeShowProfileGateFlow(ProfileGateReason.currentProfileDeletedElsewhere)
                }
            } else {
                Log.w(TAG, "Current profile is deleted from account: %s", currentProfile)
                Log.d(TAG, "Switch to primary profile as for login: %s", user.getUserGuid())
                // Falls back to the profile whose GUID equals the user GUID and activates it with
                // currentProfileDeleted, which always marks it activated, before the gate lets the
                // player pick another.
                userIdStore.setCurrentUserId(user.getUserGuid())
                Log.d(TAG, "After:: MSLUserCredentialRegistry getUserId: %s ", userIdStore.userId)
                setActiveProfile(userIdStore.userId, ProfileActivationSource.currentProfileDeleted)
                Log.i(TAG, "Display profile gate, so user can select profile they want")
                launch {
                    platformContext.sdkUi
                        .completeShowProfileGateFlow(ProfileGateReason.currentProfileDeletedElsewhere)
                }
            }
        }
        // Reached on every non-null input, so the fetched list is persisted whether or not the
        // current profile was found.
        UserProfilesStore.persistProfiles(context, userProfiles)
    }

    fun getGuestAccountData(): GuestAccountData? {
        return guestAccountStorage.guestAccountData
    }

    fun storeGuestAuthCode(authCode: String) {
        guestAccountStorage.updateAuthCode(context, authCode)
    }

    /**
     * A guest's progress transfer is starting (true) or over (false).
     */
    fun markTransferInProgress(inProgress: Boolean) {
        guestAccountStorage.updateTransferState(context, inProgress)
    }

    /**
     * The guest account was claimed: the player's choice is recorded and the transfer is over.
     */
    fun onGuestAccountClaimed(userChoseGuest: Boolean) {
        guestAccountStorage.updateUserChoice(context, userChoseGuest)
        guestAccountStorage.updateTransferState(context, false)
    }

    /**
     * Read from the application context held by this manager.
     */
    fun getPackageName(): String {
        return context.packageName
    }

    fun getCurrentProfileId(): String? {
        return currentProfileId
    }

    /**
     * The user GUID and membership status are captured before the in-memory state is cleared,
     * because the logout store below needs that GUID.
     */
    fun onLogout(reason: UserAgent.LogoutReason) {
        val status = user?.membershipStatus
        val userGuid = user?.getUserGuid() ?: "unknown"
        Log.d(TAG, "onLogout:: %s (%s - %s)", reason, userGuid, status)
        userIdStore.clear()
        currentProfile = null
        userProfiles = null
        user = null
        profileActivated = false
        // Any reason other than SharedLogout writes the logout record for this GUID, or for
        // "unknown" when no user was loaded; a SharedLogout skips the write.
        if (reason != UserAgent.LogoutReason.SharedLogout) {
            Log.i(TAG, "onLogout:: writing shared logout time.")
            DeviceAuthStorage.writeLogoutStore(agentProvider.storeApi, context, userGuid)
            return
        }
        Log.i(TAG, "onLogout:: not writing shared logout time")
    }

    /**
     * Makes the profile with a matching GUID current, or sets the current profile to null when no
     * list is loaded or nothing matches.
     */
    fun setActiveProfile(activeProfileId: String?, source: ProfileActivationSource) {
        val list = userProfiles
        if (list == null) {
            currentProfile = null
            Log.d(TAG, "mListOfUserProfiles is null")
            return
        }
        // Loop through and find matched id
        var foundMatchedProfile = false
        for (profile in list) {
            // If we found the matching profile, make it the current one
            if (profile.profileGuid == activeProfileId) {
                foundMatchedProfile = true
                Log.d(TAG, "populateProfile:: current user profile set to: %s", activeProfileId)
                currentProfile = profile
                // switchProfile and currentProfileDeleted always activate; restoreProfile
                // activates only an unlocked profile; any other source leaves profileActivated as
                // it was. For example, restoring a PIN-locked profile makes it current but not
                // activated, so getUserState reports SignedInForceSelectProfile.
                if (source == ProfileActivationSource.switchProfile ||
                        (source == ProfileActivationSource.restoreProfile && !profile.isProfilePinLocked) ||
                        source == ProfileActivationSource.currentProfileDeleted) {
                    Log.d(TAG,
                            "populateProfile source is %s, mark current profile as activated", source)
                    // Mark profile activated if we are switching profile, restoring a cached profile
                    // that is not pin locked, or replacing a deleted current profile
                    profileActivated = true
                    // Record the profile on the guest account data
                    updateGuestAccountData(currentProfile)

                    // A logging session is started under the activated profile's GUID only when
                    // the profile is marked activated.
                    Logger.startSession(ProfileGuid(activeProfileId))

                } else {
                    Log.d(TAG,
                            "%s, keep current profile as NOT activated. Current state: %b", source.name,
                            profileActivated)
                }
                LocaleRepository.getInstance(context).setLanguage(profile.primaryLanguage)
                if (source == ProfileActivationSource.restoreProfile) {
                    Log.i(TAG, "Re-init existing user on cold start, send check in.")
                    if (profile.isProfilePinLocked) {
                        Log.i(TAG, "Re-init existing user on cold start, profile is locked.")
                        return
                    }
                    Log.i(TAG, "Re-init existing user on cold start, profile is NOT locked.")
                }
            }
            if (foundMatchedProfile) {
                break
            }
        }
        if (!foundMatchedProfile) {
            currentProfile = null
            Log.d(TAG, "Activated ProfileId not found in list of user profiles: ")
        }
    }


    /**
     * @return `true` if current profile is already activated. Otherwise `false`.
     */

    val isProfileActivated: Boolean
        get() {
            return profileActivated
        }
    /**
     * Asks MSL whether it holds credentials for the current profile's GUID; with no current
     * profile the result is false.
     */
    val isCurrentProfileKnown: Boolean
        get() {
            val profile = currentProfile ?: return false
            return mslAgent.isUserKnown(profile.profileGuid)
        }


    /**
     * @return - [UserState] to describe user state.
     */

    fun getUserState(): UserAgent.UserState {
        if (isAwaitingTos) {
            return UserAgent.UserState.SignedInAwaitTos
        }
        if (isSignupPending()) {
            return UserAgent.UserState.SignedInAwaitFinishSignup
        }
        val currentProfile = this.currentProfile ?: return UserAgent.UserState.NotSignedIn
        // A locked profile that has not been activated, or a pending guest transfer, forces
        // selection; otherwise SignedIn needs both a gamerProfileId and a gamerAccessToken, and a
        // profile missing either also forces selection.
        return if ((currentProfile.isProfilePinLocked && !profileActivated) ||
                isGuestMemberTransferRequired()) {
            UserAgent.UserState.SignedInForceSelectProfile
        } else if (currentProfile.gamerProfileId != null &&
                currentProfile.gamerAccessToken != null) {
            UserAgent.UserState.SignedIn
        } else {
            UserAgent.UserState.SignedInForceSelectProfile
        }
    }

    /**
     * @return - [ProfileGateReason] for showing the profile selection screen.
     */

    fun getProfileGateReason(): ProfileGateReason {
        // The first matching reason wins; for example, a PIN-locked profile during a guest
        // transfer yields checkAccessProfileReselectionRequired.
        val profile = currentProfile
        if (profile != null && profile.isProfilePinLocked) {
            return ProfileGateReason.checkAccessProfileReselectionRequired
        }
        if (UserProfilesStore.isProfileIncomplete(currentProfile)) {
            return ProfileGateReason.currentProfileIncomplete
        }
        if (isGuestMemberTransferRequired()) {
            return ProfileGateReason.guest2MemberTransferRequired
        }

        return ProfileGateReason.unknown
    }

    /**
     * Counts as pending only for a user with a GUID whose type is REGISTERED_GUEST while the game
     * trial status is anything but ACTIVE; a plain GUEST or any member type always gives false.
     */
    private fun isSignupPending(): Boolean {
        val user = this.user
        val userType = this.userType
        if (user?.getUserGuid() != null
                && userType != null && userType != UserType.GUEST) {
            val isRegisteredGuest = this.userType == UserType.REGISTERED_GUEST
            return sdkConfigAgent.getGameTrialStatus() != NGP_GameTrialStatus.ACTIVE && isRegisteredGuest
        }
        return false
    }

    /**
     * A guest's progress is being moved to this member account.
     */
    private fun isGuestMemberTransferRequired(): Boolean =
        guestAccountStorage.guestAccountData?.isInTransferProcess == true

    fun setTosFlag(flag: Boolean) {
        tosStore.setFlag(context, flag)
    }

    /**
     * Guest data is updated only when every condition holds: the profile and user exist, the
     * profile has a gamerProfileId, the user is a NON_REGISTERED_MEMBER, and the profile is the
     * primary one whose GUID equals the user GUID.
     */
    private fun updateGuestAccountData(userProfile: UserProfile?) {
        val user = this.user
        if (userProfile != null && user != null && userProfile.gamerProfileId != null) {
            // If current user is non-member and user profile matches user profile...
            // Then record this profile as active on guest account
            if (user.membershipStatus == MembershipStatus.NON_REGISTERED_MEMBER && userProfile.isPrimaryProfile) {
                // Match user GUID with user profile GUID...
                if (user.getUserGuid() == userProfile.profileGuid) {
                    guestAccountStorage.updateFromProfile(context, userProfile)
                    return
                }
            }
        }
        Log.d(TAG, "skipping guest account data update, userProfile: $userProfile, user: ${this.user}")
    }

    /**
     * Null when there is no user or the user has no membership status; otherwise the membership
     * status is mapped to a UserType.
     */
    val userType: UserType?
        get() {
            val user = user ?: return null
            val membershipStatus = user.membershipStatus ?: return null
            return membershipStatus.toUserType()
        }

    /**
     * Rebuilds the in-memory state from preferences on cold start; a missing profiles entry leaves
     * the current list as it is.
     */
    fun restorePreviousUser() {
        // Fetch user profiles
        val profilesJson = PreferenceUtils.getStringPref(context, "useragent_userprofiles_data", null)
        if (profilesJson != null) {
            userProfiles = UserProfilesStore.parseProfiles(profilesJson)
        } else {
            Log.e(TAG, "User profiles JSON not found!")
        }
        // Fetch user
        val userJson = PreferenceUtils.getStringPref(context, "useragent_user_data", null)
        if (userJson != null) {
            if (Log.isLoggable()) {
                Log.i(TAG_UA, "populateUser with json " + userJson)
            }
            var user: User? = null
            // Recreate user only if the stored JSON is not empty
            if (!StringUtils.isEmpty(userJson)) {
                user = UserModel(userJson)
                if (Log.isLoggable()) {
                    Log.i(TAG_UA, "has user " + user)
                }
            }
            this.user = user
        } else {
            Log.e(TAG, "User JSON not found!")
        }

        Log.d(TAG, "restorePreviousUser? UserState: %s, user: %s, userProfiles: %s",
                getUserState(), user, userProfiles)
        val activeProfileId = currentProfileId
        Log.d(TAG, "Current profile ID: %s, user is logged in.", activeProfileId)

        // Check if user is known to MSL, otherwise do not set user state to "activated"
        if (!mslAgent.isUserKnown(activeProfileId)) {
            Log.i(TAG, "User is NOT know to MSL! Do NOT activate profile!")
            return
        }

        // Set as function of initializing the user agent to record the activated user Id.
        Log.i(TAG, "User is known to MSL, check restrictions....")
        userIdStore.setCurrentUserId(activeProfileId)
        //update profiles

        setActiveProfile(activeProfileId, ProfileActivationSource.restoreProfile)
    }

    /**
     * Removes only the persisted keys and commits them; the in-memory user, profiles and current
     * profile are left unchanged.
     */
    fun clearUserData() {
        PreferenceUtils.removePref(context, "useragent_userprofiles_data")
        PreferenceUtils.removePref(context, "useragent_user_data")
        PreferenceUtils.removePref(context, "useragent_current_profile_id")
        PreferenceUtils.removePref(context, "nf_user_status_loggedin")
        PreferenceUtils.commit(context)
    }

    companion object {
        private const val TAG = "nf_userAgent_manager"
        private const val TAG_UA = "nf_service_user_agent"

        /**
         * JvmStatic exposes this as a static getter to Java callers; it reads the shared TOS store
         * and is false when no TOS state is stored.
         */
        @JvmStatic
        val isAwaitingTos: Boolean
            get() {
                val tosState = TosStore.getInstance().getTosState()
                return tosState?.isPending() ?: false
            }
    }
}
