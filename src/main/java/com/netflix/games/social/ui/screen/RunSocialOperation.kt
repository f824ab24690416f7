/*
 * Runs a single social request and returns the controller's handling of its result, keyed by the
 * action's label.
 */
package com.netflix.games.social.ui.screen

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.SocialAction
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Sends [gameAction] through the user's GraphQL repository and lets [controller] handle the result.
 */
internal suspend fun runSocialOperation(
    controller: SocialScreenController,
    userAgent: UserAgent,
    gameAction: SocialAction,
    appId: String
): NetflixResult<SocialOperationResult> {
    // A new request is built on each call from the user agent's repository.
    val result = SocialOperationRequest(userAgent.graphQLRepository, gameAction, appId).execute()
    // The empty trailing lambda ignores both arguments, so no extra handling runs here.
    return controller.handleOperationResult(result, gameAction.label(), userAgent) { _, _ -> }
}
