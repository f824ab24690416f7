package com.netflix.games.social.db

// Suspending provider that always yields no value
val getRelationship: suspend () -> Int? = { null }
