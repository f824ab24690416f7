package com.netflix.games.social.ui.socialslist.events

import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent

/** The socials list's name for a UI event it hands to its [com.netflix.mediaclient.ui.common.compose.UiEventHandler]. */
typealias SocialsListUiEvent = UiEvent

/** The socials list's name for a CL event it hands to its [com.netflix.mediaclient.ui.common.compose.ClEventHandler]. */
typealias SocialsListClEvent = ClEvent
