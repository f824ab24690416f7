package com.netflix.games.social.ui.players

import com.netflix.games.social.ui.manager.SocialUiManager

/** The players helpers' name for the social UI agent: [SocialUiManager]. */
typealias SocialPlayersController = SocialUiManager
