/*
 * Shows a centered, scrollable, dialog-like moderation notice built from a ModerationViewModel's
 * state flows. ModerationScreen collects four flows and lays out a games logo, a title, a body, an
 * explanation and then the PrimaryActions buttons. The body string can take one argument, which is
 * a date formatted for the current locale by Date.formattedString. PrimaryActions maps
 * PrimaryActionStatus to the primary button's loading and success visuals, and adds a secondary
 * button only when ButtonInfo has one.
 */
package com.netflix.mediaclient.ui.moderation

import android.icu.text.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.image.RemoteImage
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.color.BackgroundSurface
import com.netflix.hawkins.consumer.tokens.color.ForegroundPrimary
import com.netflix.hawkins.consumer.tokens.color.ForegroundSecondary
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.ui.moderation.ModerationViewModel.ButtonInfo
import com.netflix.mediaclient.ui.moderation.ModerationViewModel.PrimaryActionStatus
import com.netflix.mediaclient.util.l10n.getCurrentLocale
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import java.util.Date
import java.util.Locale

@Composable
fun ModerationScreen(
    model: ModerationViewModel,
    modifier: Modifier = Modifier
) {
    // Each flow is collected only while the lifecycle is at least STARTED, which is the default of
    // collectAsStateWithLifecycle. A new value from any of the four recomposes the screen.
    val messageInfo by model.messageInfo.collectAsStateWithLifecycle()
    val buttonInfo by model.buttonInfo.collectAsStateWithLifecycle()
    val gamesLogoCacheUrl by model.gamesLogoState.collectAsStateWithLifecycle()
    val primaryActionStatus by model.primaryActionStatus.collectAsStateWithLifecycle()

    // The box fills whatever space the caller gives it and centers the card inside it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Modifier order sets the layout. The 12dp vertical padding sits outside the card. widthIn
        // caps the incoming max width at 740dp before fillMaxWidth takes 90% of it, so a 400dp
        // parent gives 360dp and a 1000dp parent gives 0.9 × 740 = 666dp. Because background and
        // the inner padding come after verticalScroll, they scroll with the content. The dialog()
        // semantics mark the card as a dialog for accessibility services.
        Column(
            modifier = Modifier
                .padding(
                    vertical = 12.dp
                )
                .widthIn(
                    max = 740.dp
                )
                .fillMaxWidth(0.9f)
                .verticalScroll(rememberScrollState())
                .background(
                    resolveColor(BackgroundSurface),
                    RoundedCornerShape(8.dp)
                )
                .padding(
                    horizontal = 16.dp,
                    vertical = 24.dp
                )
                .semantics { dialog() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Games logo: remote image when available, bundled drawable otherwise
            val gamesLogoA11yDescription =
                stringResource(id = R.string.netflix_games_brand_logo_a11y)
            // A delegated property cannot be smart-cast after a null check, which is why the
            // branch below uses !!. Both branches share the description and a 31dp height with
            // FillHeight, so the logo's width follows its aspect ratio.
            if (gamesLogoCacheUrl != null) {
                RemoteImage(
                    url = gamesLogoCacheUrl!!,
                    contentDescription = gamesLogoA11yDescription,
                    modifier = Modifier.height(31.dp),
                    contentScale = ContentScale.FillHeight
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_logo_netflix_games),
                    contentDescription = gamesLogoA11yDescription,
                    modifier = Modifier.height(31.dp),
                    contentScale = ContentScale.FillHeight
                )
            }
            Spacer(modifier = Modifier.height(28.dp))
            Text(
                text = stringResource(messageInfo.titleId),
                modifier = Modifier
                    .withTestTag("TEST_TAG_MODERATION_SCREEN_TITLE"),
                color = ForegroundPrimary,
                typography = TitleTypography,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))

            // When statusParameter is non-null, statusId is used as a format string with the
            // formatted date as its single argument. Otherwise the same resource is loaded with no
            // arguments.
            val formattedBodyText = messageInfo.statusParameter?.let {
                stringResource(
                    messageInfo.statusId,
                    it.formattedString(getCurrentLocale(LocalContext.current))
                )
            }
                ?: stringResource(messageInfo.statusId)

            Text(
                text = formattedBodyText,
                modifier = Modifier
                    .withTestTag("TEST_TAG_MODERATION_SCREEN_BODY"),
                color = ForegroundSecondary,
                typography = BodyTypography,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(messageInfo.explanationId),
                modifier = Modifier
                    .withTestTag("TEST_TAG_MODERATION_SCREEN_EXPLANATION"),
                color = ForegroundSecondary,
                typography = BodyTypography,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The lambda passed as launchPlay dismisses through the model's handler with false.
            PrimaryActions(
                primaryActionStatus,
                buttonInfo,
            ) { model.handler.dismiss(false) }
        }
    }
}

/**
 * Builds a new ICU formatter on each call, with LONG date style and SHORT time style for the given
 * locale. The output therefore differs by locale, and ICU renders it in the default time zone.
 */
fun Date.formattedString(locale: Locale): String {
    val dateFormat =
        DateFormat.getDateTimeInstance(
            DateFormat.LONG,
            DateFormat.SHORT,
            locale
        )
    return dateFormat.format(this)
}

@Composable
private fun PrimaryActions(
    primaryActionStatus: PrimaryActionStatus,
    buttons: ButtonInfo,
    launchPlay: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The status is compared for equality only. Success turns on showSuccess, Running turns on
        // running, and any other value shows neither. Text is hidden while either state is shown.
        // The button receives both the primary action as onClick and a trailing lambda that calls
        // launchPlay.
        ActionButton(
            title = stringResource(buttons.primary.titleId),
            onClick = buttons.primary.action,
            modifier = Modifier.fillMaxWidth(),
            buttontype = HawkinsButtonType.Brand,
            showSuccess = primaryActionStatus == PrimaryActionStatus.Success,
            running = primaryActionStatus == PrimaryActionStatus.Running,
            properties = ActionButtonProperties(hideTextWhenShowingLoading = true, hideTextWhenShowingSuccess = true),
            tag = "TEST_TAG_MODERATION_SCREEN_PRIMARY_BUTTON"
        ) {
            launchPlay()
        }

        // The 8dp spacer sits inside the let, so when there is no secondary button no gap is left
        // below the primary one.
        buttons.secondary?.let { secondary ->
            Spacer(modifier = Modifier.height(8.dp))
            HawkinsButton(
                type = HawkinsButtonType.Tertiary,
                text = stringResource(secondary.titleId),
                onClick = secondary.action,
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("TEST_TAG_MODERATION_SCREEN_SECONDARY_BUTTON"),
            )
        }
    }
}
