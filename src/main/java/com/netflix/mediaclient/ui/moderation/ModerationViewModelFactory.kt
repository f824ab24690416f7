/*
 * Gives a ViewModelProvider the screen's message and collaborators, and builds the moderation view
 * model from them.
 */
package com.netflix.mediaclient.ui.moderation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage

/**
 * Builds [ModerationViewModel] for the message the screen was started with.
 */
class ModerationViewModelFactory(
    private val message: ModerationMessage,
    private val userAgent: UserAgent?,
    private val moderationCL: ModerationCL,
    private val handler: ModerationActionHandler,
    private val cachedGamesLogoUrl: String?,
) : ViewModelProvider.Factory {
    /**
     * modelClass is never consulted, so the cast depends on callers asking for
     * ModerationViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ModerationViewModel(message, userAgent, moderationCL, handler, cachedGamesLogoUrl) as T
}
