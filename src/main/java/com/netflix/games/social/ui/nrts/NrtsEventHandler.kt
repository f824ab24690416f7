package com.netflix.games.social.ui.nrts

import com.netflix.games.social.db.SocialDatabaseEventsApi
import com.netflix.games.social.friends.FriendsRepository
import com.netflix.mediaclient.service.nrts.api.NrtsMessage
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Handles the messages of the social NRTS topics (see [SocialNrtsEventHandlerImpl]).
 */
internal interface NrtsEventHandler {
    fun initialize(agent: UserAgent, db: SocialDatabaseEventsApi, friends: FriendsRepository)

    fun onEvent(topic: String, event: NrtsMessage)
}
