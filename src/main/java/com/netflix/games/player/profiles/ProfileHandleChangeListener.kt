package com.netflix.games.player.profiles

import com.netflix.mediaclient.service.user.HandleChangeListener

class ProfileHandleChangeListener(private val sync: ProfileSync) : HandleChangeListener() {
    override fun onHandleChanged(handle: String?) {
        // Base class handling runs first; a null handle is forwarded to observers as an empty one.
        super.onHandleChanged(handle)
        // Only notify observers once a current player is known
        sync.profileSource().currentPlayerId?.let { profileId ->
            sync.profileStore().dispatch(
                Profile(
                    profileId,
                    handle.orEmpty(),
                )
            )
        }
    }
}
