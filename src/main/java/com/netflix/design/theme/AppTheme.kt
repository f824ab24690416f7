package com.netflix.design.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.netflix.compose.ActivityHelper
import com.netflix.compose.ComposeHost
import com.netflix.environment.LocalActivityEnvironment
import com.netflix.ui.theme.NetflixScaffold

/**
 * The theme an SDK screen's content is composed in. Inside an Activity's environment
 * ([com.netflix.environment.ProvideActivityEnvironment]) it hands on to [ComposeHost] (the SDK's
 * dark consumer theme, the environment and the Activity's image source, which remote images need);
 * elsewhere to [NetflixScaffold] alone.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val activity = LocalActivityEnvironment.current?.activity
    if (activity == null) {
        NetflixScaffold(content)
        return
    }
    val helper = remember(activity) { ActivityHelper.createHelper(activity) }
    helper.ComposeHost(content)
}
