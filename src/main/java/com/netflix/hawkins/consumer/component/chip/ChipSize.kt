package com.netflix.hawkins.consumer.component.chip

/**
 * A chip can be styled in "Small" or "Standard" sizes.
 */
public enum class ChipSize {
  /**
   * Declaration order fixes ordinal and values() order, so add new sizes last.
   */
  Small,
  Standard
}
