package com.netflix.nfgsdk.internal.graphql.data.type

/** The config agent's name for the game's release status: [GameReleaseStatus]. */
typealias ReleaseState = GameReleaseStatus
