package com.netflix.games.messaging.services

import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger

/**
 * Registers or revokes push notification tokens through the [TokenService].
 */
class NotificationRegisterer(
    private val service: TokenService,
    override val logger: Logger,
    override val tag: String = "NotificationRegisterer",
) : Loggable {
    /**
     * Registers or revokes the given token based on the provided [isTokenAllowedToBeSent] and [isLoggedIn] flags.
     * - If [isTokenAllowedToBeSent] and [isLoggedIn] are both true, it registers the token.
     * - If [isLoggedIn] is true but [isTokenAllowedToBeSent] is false, it revokes the token.
     * - If [isLoggedIn] is false, no action is taken.
     *
     * @param token The push notification token to register or revoke.
     * @param isTokenAllowedToBeSent A flag indicating whether the token is allowed to be sent to the server.
     * @param isLoggedIn A flag indicating whether the user is currently logged in.
     */
    suspend fun updateConfiguration(token: String, isTokenAllowedToBeSent: Boolean, isLoggedIn: Boolean) {
        logger.log("NotificationRegisterer", "Configuration state update: permission=$isTokenAllowedToBeSent, isLoggedIn=$isLoggedIn")

        // Branch order matters: the both-true case must come first, so the next branch only sees a
        // logged-in user whose token may not be sent.
        when {
            isTokenAllowedToBeSent && isLoggedIn -> {
                logger.log("NotificationRegisterer", "Registering token")
                service.register(token)
            }
            // Reached only when isTokenAllowedToBeSent is false, so a logged-in user who withdraws
            // permission has the token revoked.
            isLoggedIn -> {
                logger.log("NotificationRegisterer", "Revoking token")
                service.revoke(token)
            }
            else -> logger.log("NotificationRegisterer", "Not logged in, skipping token registration/revoke")
        }
    }

    /**
     * The empty companion lets extension members be declared on NotificationRegisterer.Companion.
     */
    companion object
}
