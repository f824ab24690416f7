package com.netflix.hawkins.consumer.component.action

/**
 * Properties of a secondary action.
 */
public data class HawkinsSecondaryAction
/**
 * Equality includes onClick, so a recreated lambda makes copies compare unequal.
 */
constructor(
  /**
   * The text for the secondary action.
   */
  val text: String,
  /**
   * The onClick action.
   */
  val onClick: () -> Unit
)
