/*
 * Forwards to getSocialPlayerByHandleFlow for this handle and source.
 */
package com.netflix.games.social.db

internal fun SocialDao.socialPlayerFlow(handle: String, source: String) =
    getSocialPlayerByHandleFlow(handle, source)
