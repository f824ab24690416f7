package com.netflix.games.social.ui.components.sheet.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.games.social.ui.components.sheet.ContentBox
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.nfgsdk.R

/** The sheet's content while it loads: the loader box [ContentBox]. */
fun defaultLoadingContent(): @Composable BoxWithConstraintsScope.() -> Unit = {
    ContentBox()
}

/** The sheet's content when there is nothing to show: no content below the header. */
fun defaultEmptyContent(): @Composable BoxWithConstraintsScope.() -> Unit = {}

/** The sheet's content when its load failed: the generic error title, centred. */
fun defaultErrorContent(): @Composable BoxWithConstraintsScope.() -> Unit = {
    HawkinsText(
        text = stringResource(R.string.error_login_failure_unknown_title),
        color = PrimaryTextColor,
        style = BodyTypography,
        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
        textAlign = TextAlign.Center,
    )
}
