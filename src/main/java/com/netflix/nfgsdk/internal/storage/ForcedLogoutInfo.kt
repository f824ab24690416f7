package com.netflix.nfgsdk.internal.storage

/**
 * The sign-out that another app wrote to the shared logout store: the account it signed out and,
 * when the writer named one, the profile.
 */
data class ForcedLogoutInfo(val userId: String?, val profileGuid: String?)
