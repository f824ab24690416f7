package com.netflix.games.social.ui.b

import com.netflix.games.social.ui.manager.SocialUiManager

/**
 * The social UI agent is the [SocialUiManager] the game features agent keeps (its context, SDK
 * config agent and web client config are the ones these helpers read); both names hand on to it.
 */
typealias SocialUiAgent = SocialUiManager

typealias SocialUiAgentImpl = SocialUiManager
