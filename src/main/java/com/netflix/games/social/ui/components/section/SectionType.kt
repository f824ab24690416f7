package com.netflix.games.social.ui.components.section

/**
 * The sections of the social player lists; a row presented in one is logged with its section.
 */
enum class SectionType {
    IncomingInvite,
    MyFriend,
    SuggestedFriend,
}
