package com.netflix.games.social.ui

/** The config's name for how the social UI is shown: [UiExperience]. */
typealias SocialUiType = UiExperience

/** The agent's name for how the social UI is shown: [UiExperience]. */
typealias ScreenType = UiExperience
