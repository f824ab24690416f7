package com.netflix.mediaclient.servicemgr.interface_.user

import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

/**
 * One profile of the signed-in account, as the user agent keeps it (implemented by
 * `webclient.model.leafs.UserProfileImpl`, which also gives its JSON form through toString).
 */
interface UserProfile {
    /** Non-null; reading it before the profile has a GUID throws. */
    val profileGuid: String
    var ucid: String
    val profileName: String?
    val avatarUrl: String?
    val isKidsProfile: Boolean
    val isPrimaryProfile: Boolean
    val isProfilePinLocked: Boolean
    val primaryLanguage: String?
    var fullHandle: String?
    var gamePreferredLanguage: String?
    var gameDefaultLanguage: String?
    var handleConfiguration: HandleConfiguration?
    /** Set by a profile switch, with its access token; both are kept for offline switches. */
    var gamerProfileId: String?
    var gamerAccessToken: String?
    var membershipStatus: MembershipStatus?
}
