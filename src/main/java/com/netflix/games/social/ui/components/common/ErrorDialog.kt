/*
 * Shows a blocking error dialog whose text is chosen from an optional integer error code.
 * ErrorDialog maps the code to title, description and optional code-format resources, resolves
 * them with stringResource, and passes plain strings to the private ErrorAlertDialog.
 * ErrorAlertDialog builds a Material3 AlertDialog styled with Hawkins tokens. Back press, outside
 * taps and dismiss requests do nothing, so the caller's onDismiss runs only from the OK button and
 * must hide the dialog itself.
 */
package com.netflix.games.social.ui.components.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText as Text
import com.netflix.hawkins.consumer.tokens.TokenDefaults.typographyBodyMedium
import com.netflix.hawkins.consumer.tokens.TokenDefaults.typographyTitleLarge
import com.netflix.hawkins.consumer.tokens.compose.toColor
import com.netflix.hawkins.consumer.tokens.model.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.model.HawkinsTypography
import com.netflix.hawkins.consumer.tokens.request.systemElevationB
import com.netflix.hawkins.consumer.tokens.request.systemTextPrimaryOnStatic
import com.netflix.hawkins.consumer.tokens.request.systemTextSecondaryOnStatic
import com.netflix.mediaclient.ui.common.compose.dialogWidth
import com.netflix.mediaclient.util.StringUtils
import androidx.compose.ui.platform.testTag
import com.netflix.nfgsdk.R

/**
 * Any code not matched below, including null, falls through to the generic failure strings.
 */
@Composable
fun ErrorDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    errorCode: Int? = null,
) {
    // Destructures a Triple of title, description and an optional format resource for printing the
    // code. Only the fallback branch sets that resource, so recognised codes never show a code
    // line. For example, -6111 picks the friend limit strings with no code line, while 42 picks
    // the generic login failure strings plus R.string.error_code.
    val (title, description, codeResource) = when (errorCode) {
        -7 -> Triple(
            R.string.error_no_network_title,
            R.string.error_no_network_message,
            null,
        )

        -6112, -6114 -> Triple(
            R.string.social_friend_other_player_limit_reach_error_title,
            R.string.social_friend_other_player_limit_reach_error_description,
            null,
        )

        -6113, -6111 -> Triple(
            R.string.social_friend_limit_reached_error_title,
            R.string.social_friend_limit_reached_error_description,
            null,
        )

        else -> Triple(
            R.string.error_login_failure_unknown_title,
            R.string.error_login_failure_unknown_message,
            if (errorCode != null) R.string.error_code else null,
        )
    }

    // codeResource is set only for non-null codes; the extra errorCode check lets errorCode be
    // passed to the format call as a non-null Int.
    ErrorAlertDialog(
        title = stringResource(title),
        description = stringResource(description),
        errorCodeText = if (codeResource != null && errorCode != null) {
            // Substitutes the code into the error_code string, so 42 yields that string with 42
            // filled in.
            stringResource(
                codeResource,
                errorCode,
            )
        } else {
            // With null here, ErrorAlertDialog shows the description alone.
            null
        },
        modifier = modifier,
        onDismiss = onDismiss,
    )
}

/**
 * Renders resolved strings. The description and errorCodeText are joined with StringUtils.LINE_SEPARATOR into
 * one centered text block.
 */
@Composable
private fun ErrorAlertDialog(
    title: String,
    description: String,
    errorCodeText: String?,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // The error code text, when present, is appended to the description
    val fullDescription = if (errorCodeText != null) description + StringUtils.LINE_SEPARATOR + errorCodeText else description
    // usePlatformDefaultWidth is off so that dialogWidth sets the width, and wrapContentHeight
    // sizes the dialog to its text. The test tags on the title, text and button let UI tests find
    // each element.
    AlertDialog(
        modifier = modifier.dialogWidth().wrapContentHeight(),
        containerColor = HawkinsTokens.systemElevationB.toColor(),
        title = {
            Text(
                text = title,
                style = HawkinsTypography.typographyTitleLarge,
                textAlign = TextAlign.Center,
                color = HawkinsTokens.systemTextSecondaryOnStatic.toColor(),
                modifier = Modifier.fillMaxWidth()
                    .testTag("test_tag_error_dialog_title"),
            )
        }, text = {
            Text(
                text = fullDescription,
                style = HawkinsTypography.typographyBodyMedium,
                textAlign = TextAlign.Center,
                color = HawkinsTokens.systemTextPrimaryOnStatic.toColor(),
                modifier = Modifier.fillMaxWidth()
                    .testTag("test_tag_error_dialog_desc"),
            )
        },
        onDismissRequest = {},
        confirmButton = {
            HawkinsButton(
                type = HawkinsButtonType.Brand,
                text = stringResource(id = R.string.label_ok),
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth()
                    .testTag("test_tag_error_dialog_ok"),
            )
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    )
}
