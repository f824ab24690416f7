/*
 * Triggers the controller's load step with the fixed key "init".
 */
package com.netflix.games.social.ui.screen

internal suspend fun InitMetrics(controller: SocialScreenController) {
    controller.load("init")
}
