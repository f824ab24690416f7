package com.netflix.games.social.db

// Player ucid as used by the SocialDao entry points (entries are keyed by String ucids)
typealias UserId = String
