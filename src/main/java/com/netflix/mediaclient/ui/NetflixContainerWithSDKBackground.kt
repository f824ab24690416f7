package com.netflix.mediaclient.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.netflix.nfgsdk.R

/**
 * The container of an SDK screen drawn in Compose: fills the screen with the SDK's background
 * (R.color.sdkui_background) and lays [content] over it.
 */
@Composable
fun NetflixContainerWithSDKBackground(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize().background(colorResource(R.color.sdkui_background)),
        content = content,
    )
}

/**
 * Gives the activity's window the SDK's background (R.color.sdkui_background), for SDK screens
 * whose own views do not cover it.
 */
fun Activity.setSDKBackground() {
    window.setBackgroundDrawableResource(R.color.sdkui_background)
}
