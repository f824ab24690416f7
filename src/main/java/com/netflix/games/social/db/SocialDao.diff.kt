package com.netflix.games.social.db

// Suspending provider that always yields no value
val is2PlayersFriends: suspend () -> Int? = { null }
