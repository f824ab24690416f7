/*
 * Lists the three availability states a player can show; NA is SocialPlayer's default.
 */
package com.netflix.games.social.ui.models

enum class Availability {
    Available,
    Away,
    NA
}
