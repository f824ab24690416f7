package com.netflix.mediaclient.ui.sign_up.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButtonIcon
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.icons.HelpIcon

/**
 * Top row of an SDK dialog panel: one icon button at the end that calls [onCloseClick] and is
 * read out as [headerContentDescription] (the help action on the sign-up info dialog, whose
 * handler opens the help page, so the help icon is shown).
 */
@Composable
internal fun NetflixDialogHeader(
    onCloseClick: () -> Unit,
    headerContentDescription: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HawkinsButtonIcon(
            type = HawkinsButtonType.Tertiary,
            onClick = onCloseClick,
            icon = HelpIcon,
            contentDescription = headerContentDescription,
        )
    }
}
