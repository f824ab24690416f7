/*
 * Turns a player's PresenceStatus into the Availability the UI shows.
 */
package com.netflix.games.social.ui.models

import com.netflix.games.social.PresenceStatus

fun availabilityFor(status: PresenceStatus): Availability {
    // The when has no else branch, so it covers every PresenceStatus: ONLINE gives Available,
    // OFFLINE gives Away, and NA never comes from here.
    return when (status) {
        PresenceStatus.ONLINE -> Availability.Available
        PresenceStatus.OFFLINE -> Availability.Away
    }
}
