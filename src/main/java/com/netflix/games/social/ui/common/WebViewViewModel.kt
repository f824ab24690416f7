package com.netflix.games.social.ui.common

import com.netflix.games.social.ui.viewmodel.SocialWebViewModel

/** The web view screen's view model, under the name the factory in this package builds. */
typealias WebViewViewModel = SocialWebViewModel
