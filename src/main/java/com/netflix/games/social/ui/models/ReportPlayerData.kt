/*
 * Holds a player report: the target's id and handle, two option flags, and free-text details.
 */
package com.netflix.games.social.ui.models

data class ReportPlayerData(
    val id: String,
    val handle: String,
    val optionIGH: Boolean,
    val optionIB: Boolean,
    val additionalInfo: String,
)
