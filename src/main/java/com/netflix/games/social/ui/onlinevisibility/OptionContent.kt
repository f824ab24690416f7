package com.netflix.games.social.ui.onlinevisibility

import androidx.annotation.StringRes
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * What the online visibility screen shows for one setting: its [header] and [description] strings
 * and its [icon].
 */
internal data class OptionContent(
    @StringRes val header: Int,
    @StringRes val description: Int,
    val icon: HawkinsIcon,
)
