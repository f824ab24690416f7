/*
 * Lists two notification kinds: an incoming invite and an accepted outgoing invite.
 */
package com.netflix.games.social.notifications

enum class NotificationType {
    INCOMING_INVITE, OUTGOING_INVITE_ACCEPTED
}
