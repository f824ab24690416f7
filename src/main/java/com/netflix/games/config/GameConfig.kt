package com.netflix.games.config

import com.netflix.games.state.SessionState

/** The game session's state the achievements service reads (first call or not): [SessionState]. */
typealias GameConfig = SessionState
