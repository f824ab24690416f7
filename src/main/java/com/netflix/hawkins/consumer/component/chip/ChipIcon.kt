package com.netflix.hawkins.consumer.component.chip

import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * A sealed class representing the type of icon that can be displayed in a chip.
 */
public sealed class ChipIcon {
  /**
   * A HawkinsIcon as the image of a chip.
   */
  public data class Icon(val image: HawkinsIcon) : ChipIcon()

  /**
   * A pictogram drawable as the image of a chip.
   */
  public data class Pictogram(val drawable: Int) : ChipIcon()
}
