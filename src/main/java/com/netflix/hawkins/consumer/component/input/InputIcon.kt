package com.netflix.hawkins.consumer.component.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.netflix.hawkins.consumer.component.loader.HawkinsLoader
import com.netflix.hawkins.consumer.component.loader.LoaderType
import com.netflix.hawkins.consumer.icons.CircleCheckmark
import com.netflix.hawkins.consumer.icons.CircleExclamationPoint
import com.netflix.hawkins.consumer.icons.Warning as WarningIcon
import com.netflix.hawkins.internal.textfield.HawkinsTextFieldColors

/**
 * This class represents the validation icon that can be displayed in an input.
 *
 * [Hidden] displays nothing, [Default] displays a progress indicator, and [Success], [Error] and
 * [Warning] display the icon of the matching state.
 * This sealed class should not be extended outside of this package.
 */
sealed class InputIcon private constructor(private val iconName: String?) {
  /** Returns the name held by this state. */
  fun name(): String? = iconName

  /** This icon displays a progress indicator. */
  class Default : InputIcon(null)

  /** This icon is hidden in all states. */
  class Hidden(name: String) : InputIcon(name)

  /** This class represents an icon when input is in success state. */
  class Success(name: String) : InputIcon(name)

  /** This class represents an icon when input is in error state. */
  class Error(name: String) : InputIcon(name)

  /** This class represents an icon when input shows a warning. */
  class Warning : InputIcon(null)

  /**
   * Draws this state inside an input. Success, Error and Warning all take their tint from
   * colors.iconColor using the given enabled, isError and interaction source, so the colour
   * follows those inputs rather than the subclass. Default and Hidden ignore every parameter but
   * modifier.
   */
  @Composable
  internal fun Icon(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: MutableInteractionSource,
    colors: HawkinsTextFieldColors,
    modifier: Modifier = Modifier,
  ) {
    /**
     * The when is exhaustive over the sealed subclasses, so a new subclass will not compile until
     * it gets a branch here. Hidden emits no composable at all.
     */
    when (this) {
      is Hidden -> {}
      is Default -> HawkinsLoader(modifier = modifier, type = LoaderType.Standard)
      is Success ->
        Icon(
          painter = painterResource(CircleCheckmark.small()),
          contentDescription = null,
          modifier = modifier,
          tint =
            colors.iconColor(
              enabled = enabled,
              isError = isError,
              interactionSource = interactionSource,
            ).value,
        )
      is Error ->
        Icon(
          painter = painterResource(CircleExclamationPoint.small()),
          contentDescription = null,
          modifier = modifier,
          tint =
            colors.iconColor(
              enabled = enabled,
              isError = isError,
              interactionSource = interactionSource,
            ).value,
        )
      is Warning ->
        Icon(
          painter = painterResource(WarningIcon.small()),
          contentDescription = null,
          modifier = modifier,
          tint =
            colors.iconColor(
              enabled = enabled,
              isError = isError,
              interactionSource = interactionSource,
            ).value,
        )
    }
  }

  /**
   * Only the Java simple class name is printed, for example "Success". The held name is left out,
   * so two Success values with different names print alike.
   */
  override fun toString(): String = this::class.java.simpleName
}
