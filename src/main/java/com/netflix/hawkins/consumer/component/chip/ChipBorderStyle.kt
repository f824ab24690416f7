package com.netflix.hawkins.consumer.component.chip

/**
 * A chip can be styled with a "Border" or "Borderless" border.
 */
public enum class ChipBorderStyle {
  /**
   * Declaration order fixes ordinal and values() order, so add new styles last.
   */
  Border,
  Borderless
}
