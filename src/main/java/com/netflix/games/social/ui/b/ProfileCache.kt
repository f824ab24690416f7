package com.netflix.games.social.ui.b

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/**
 * The profile the agent's social state belongs to: set on each profile change of the main user,
 * cleared on logout. The agent's validity check compares it with the current profile.
 */
internal class ProfileCache {
    @Volatile
    var profile: UserProfile? = null
        private set

    fun update(profile: UserProfile?) {
        this.profile = profile
    }

    fun clear() {
        profile = null
    }
}
