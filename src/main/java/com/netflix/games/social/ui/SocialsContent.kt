package com.netflix.games.social.ui

/**
 * What a socials bottom sheet shows: a loader, an empty state, the loaded model, or an error.
 */
sealed interface SocialsContent<out T> {
    object Loading : SocialsContent<Nothing>

    object Empty : SocialsContent<Nothing>

    data class Content<T>(val model: T) : SocialsContent<T>

    object Error : SocialsContent<Nothing>
}
