package com.netflix.games.social.ui.models

/** The social previews' name for a listed [SocialPlayer]. */
typealias SocialUiModel = SocialPlayer
