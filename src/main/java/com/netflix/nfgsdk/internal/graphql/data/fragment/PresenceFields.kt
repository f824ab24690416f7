package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus

/**
 * The whole presence block can be null, and so can its status, app, app.game and game title, so
 * readers must check every level.
 */
data class PresenceFields(val presence: Presence?) : Fragment.Data {

    /**
     * @param status - Presence status
     * @param app - Presence information for the app
     * @param activeAt - timestamp the user was active
     *
     */
    data class Presence(val status: PresenceStatus?, val app: App?, val activeAt: Any?) {

        companion object {
            const val TYPE_ID = 8
        }

    }

    /**
     * @param game - Details about the game that's being played
     *
     */
    data class App(val game: Game?)

    /**
     * @param gameId - Unique id of the game
     * @param title - Title of the game
     *
     */
    data class Game(val gameId: Int, val title: String?)

}
