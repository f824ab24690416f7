package com.netflix.games.social.ui.components.section

/**
 * The sections of the social player lists; a row presented in one is logged with its section.
 */
enum class SectionType {
    IncomingInvite,
    MyFriend,
    SuggestedFriend,
}

/** The friends list view model's names for a section of the friends list and its type. */
typealias FriendSection = com.netflix.games.social.ui.components.friends.FriendsSection
typealias FriendSectionType = SectionType
