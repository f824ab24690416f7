/*
 * Renders the online visibility settings screen, where the user picks one of two visibility
 * settings. The public composable collects the view model's flows and passes plain values and
 * handlers to a stateless content composable. That composable shows a top bar, a subtitle and one
 * selectable card per entry of optionContents, in the map's insertion order. Over that content it
 * may draw an offline hint, and at most one of a full-screen offline message, an error dialog or a
 * spinner. Picking a setting other than the current one sends a UI event to the view model and a
 * logging event through the view model's event handler; picking the current one sends nothing.
 */
package com.netflix.games.social.ui.onlinevisibility

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.components.common.ErrorDialog
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.header.SocialTopBar
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.viewmodel.OnlineVisibilityViewModel
import com.netflix.games.social.ui.viewmodel.events.OnlineVisibilityClEvent
import com.netflix.games.social.ui.viewmodel.onlinevisibility.OnlineVisibilityUiEvent
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.loader.HawkinsLoader as Spinner
import com.netflix.hawkins.consumer.component.loader.LoaderType as SpinnerVariant
import com.netflix.hawkins.consumer.component.text.HawkinsText as HawkinsColorText
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.Checkmark as Check
import com.netflix.hawkins.consumer.icons.User as CrUpdatesPrimary
import com.netflix.hawkins.consumer.icons.UsersThree as Fttt
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.request.InverseComponentColor as CheckMarkColor
import com.netflix.hawkins.consumer.tokens.palette.ContrastColor
import com.netflix.hawkins.consumer.tokens.request.InverseComponentColor as OnContrastColor
import com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor as SubtitleColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.LabelTypography
import com.netflix.hawkins.consumer.tokens.typography.DescriptionTypography as SubtitleTypography
import com.netflix.mediaclient.ui.common.compose.AnimatedOfflineHint
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.OfflineHintFullScreen
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.ui.common.compose.width_narrowed_content
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import java.util.Collections
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// Header, description and icon for each selectable setting, in display order.
private val optionContents = Collections.unmodifiableMap(
  linkedMapOf(
    OnlineVisibilitySetting.ONLY_FRIENDS to OptionContent(
      header = R.string.social_online_visibility_screen_only_friends_header,
      description = R.string.social_online_visibility_screen_only_friends_description,
      icon = Fttt
    ),
    OnlineVisibilitySetting.ONLY_YOU to OptionContent(
      header = R.string.social_online_visibility_screen_only_you_header,
      description = R.string.social_online_visibility_screen_only_you_description,
      icon = CrUpdatesPrimary
    )
  )
)

/**
 * Collects the view model's state and renders the online visibility settings.
 */
@Composable
fun OnlineVisibilityScreen(viewModel: OnlineVisibilityViewModel, modifier: Modifier = Modifier) {
  // Each flow is collected with lifecycle awareness, so collection pauses while the lifecycle is
  // below started, and every new value recomposes the content below.
  val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
  val isSocialDataRefreshed by viewModel.isSocialDataRefreshed.collectAsStateWithLifecycle()
  val isOffline by viewModel.isOffline.collectAsStateWithLifecycle()
  val error by viewModel.showError.collectAsStateWithLifecycle()
  // The current setting is nullable; while it is null the option cards are not shown, only the top
  // bar and any overlays.
  val uiState by viewModel.onlineVisibility().collectAsStateWithLifecycle()
  OnlineVisibilityContent(
    uiState = uiState,
    isLoading = isLoading,
    isSocialDataRefreshed = isSocialDataRefreshed,
    isOffline = isOffline,
    error = error,
    onUiEvent = viewModel.uiEventHandler(),
    handler = viewModel.clEventHandler(),
    view = viewModel.appView,
    modifier = modifier.withTestTag("test_tag_online_visibility_screen")
  )
}

/**
 * Lays out the screen only from the values passed in and reports user actions back through the two
 * handlers. Overlays come after the main column inside the constraints box, so they draw on top of
 * it.
 */
@Composable
private fun OnlineVisibilityContent(
  uiState: OnlineVisibilitySetting?,
  isLoading: Boolean,
  isSocialDataRefreshed: Boolean,
  isOffline: Boolean,
  error: ShowError,
  onUiEvent: UiEventHandler,
  handler: ClEventHandler,
  view: AppView,
  modifier: Modifier = Modifier
) {
  BoxWithConstraints(modifier = modifier.fillMaxSize()) {
    // A true result means a wide window: the options column is capped in width, and the offline
    // hint uses its non-compact form.
    val widthThresholdState = overWidthThreshold()
    val isCompactWidth = !overWidthThreshold()
    Column(
      modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      SocialTopBar(stringResource(R.string.social_profile_card_online_visibility), onUiEvent)
      // Cards need both a connection and a loaded setting; offline with a known setting still
      // shows only the top bar plus the full-screen offline message.
      if (!isOffline && uiState != null) {
        Column(
          modifier =
            Modifier.run {
              // On wide windows the column is capped at width_narrowed_content; otherwise the
              // modifier passes through unchanged.
              if (widthThresholdState) {
                widthIn(max = width_narrowed_content)
              } else {
                this
              }
            }
              .verticalScroll(rememberScrollState()),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          // The subtitle is centred and cut off after two lines.
          HawkinsText(
            text = stringResource(R.string.social_online_visibility_screen_subtitle),
            modifier = Modifier.wrapContentSize().padding(horizontal = 12.dp),
            color = SubtitleColor,
            style = SubtitleTypography,
            textAlign = TextAlign.Center,
            maxLines = 2
          )
          Spacer(Modifier.size(12.dp))
          // The map is turned into a list of pairs on each recomposition; because it is a
          // LinkedHashMap, the friends-only card always comes before the you-only card.
          OnlineVisibilityOptions(
            options =
              optionContents.toList().toImmutableList(),
            uiState = uiState,
            onSelect = { option ->
              if (option != uiState) {
                // The view model event is sent first, then the logging event, which carries the
                // setting and the screen's app view.
                onUiEvent.onUiEvent(OnlineVisibilityUiEvent.SelectSetting(option))
                handler.onClEvent(OnlineVisibilityClEvent.SettingChanged(option, view))
              }
            }
          )
        }
      }
    }

    // The hint shows only while online and before social data has refreshed; when offline, the
    // full-screen message replaces it. Its padding comes from the navigation bar insets, so it
    // sits above the system bar.
    AnimatedOfflineHint(
      visible = !isSocialDataRefreshed && !isOffline,
      text = stringResource(R.string.social_offline_screen_body),
      isCompact = isCompactWidth,
      padding = WindowInsets.navigationBars.asPaddingValues()
    )

    // The branches form a priority: offline beats an error, and an error beats loading. For
    // example, offline with an error pending shows only the offline message.
    if (isOffline) {
      Box(
        modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.Center
      ) {
        OfflineHintFullScreen()
      }
    } else if (error.showError) {
      ErrorDialog(
        {
          // Dismissing the dialog forwards the error's own close event to the view model, wrapped
          // in CloseErrorDialog.
          onUiEvent.onUiEvent(BaseUiEvent.CloseErrorDialog(error.uiEventOnClose))
        }
      )
    } else if (isLoading) {
      OnlineVisibilityLoadingIndicator()
    }
  }
}

/**
 * Draws the cards in list order, 12dp apart, inside a selectable group, so accessibility services
 * treat them as one set of choices.
 */
@Composable
private fun OnlineVisibilityOptions(
  options: ImmutableList<Pair<OnlineVisibilitySetting, OptionContent>>,
  uiState: OnlineVisibilitySetting,
  onSelect: (OnlineVisibilitySetting) -> Unit
) {
  Column(
    modifier = Modifier.selectableGroup(),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.Start
  ) {
    // The same comparison drives both the card's look and its selectable semantics, so the two
    // always agree. Map keys are distinct, so at most one card is selected.
    options.forEach { (option, contents) ->
      OnlineVisibilityOption(
        header = stringResource(contents.header),
        description = stringResource(contents.description),
        icon = contents.icon,
        selected = option == uiState,
        modifier =
          Modifier.padding(horizontal = 12.dp)
            .withTestTag("test_tag_online_visibility_options")
            .selectable(
              selected = option == uiState,
              onClick = { onSelect(option) }
            )
      )
    }
  }
}

/**
 * One option card: the icon and the one-line header share a row, the description sits below, and a
 * check mark sits at the trailing edge.
 */
@Composable
private fun OnlineVisibilityOption(
  header: String,
  description: String,
  icon: HawkinsIcon,
  selected: Boolean,
  modifier: Modifier = Modifier
) {
  // Selected cards invert their colours, using a contrast background with inverse content colour.
  // Unselected cards use the surface background with contrast-coloured content.
  val backgroundToken = if (selected) ContrastColor else SurfaceColor
  val contentToken = if (selected) OnContrastColor else ContrastColor
  Row(
    modifier =
      modifier
        .clip(RoundedCornerShape(8.dp))
        .background(resolveColor(backgroundToken))
        .padding(top = 10.dp, bottom = 12.dp)
        .padding(horizontal = 12.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The weight gives the text column all the width the check mark leaves free, so long text
    // truncates rather than pushing the check mark out.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
          icon = icon,
          contentDescription = null,
          tint = resolveColor(contentToken)
        )
        Spacer(Modifier.size(10.dp))
        HawkinsColorText(
          text = header,
          color = resolveColor(contentToken),
          style = LabelTypography,
          maxLines = 1
        )
      }
      Spacer(Modifier.size(4.dp))
      HawkinsColorText(
        text = description,
        color = resolveColor(contentToken),
        style = BodyTypography,
        maxLines = 2
      )
    }
    // The check mark is always laid out and is only made fully transparent when unselected. This
    // keeps the card's size and text wrapping the same when the selection changes.
    Icon(
      icon = Check,
      contentDescription = "Check",
      modifier = Modifier.padding(12.dp),
      tint = resolveColor(CheckMarkColor).copy(alpha = if (selected) 1f else 0f)
    )
  }
}

/**
 * Fills the available area and centres a 56dp standard spinner with a 2dp stroke. It is drawn last
 * in the content box, so it covers the options while loading.
 */
@Composable
private fun OnlineVisibilityLoadingIndicator() {
  Box(modifier = Modifier.fillMaxSize()) {
    Spinner(
      modifier = Modifier.size(56.dp).align(Alignment.Center),
      type = SpinnerVariant.Standard,
      strokeWidth = 2.dp
    )
  }
}
