package com.netflix.hawkins.consumer.component.action

/**
 * Properties of a primary action.
 */
public data class HawkinsPrimaryAction
/**
 * Equality includes onClick, and lambdas compare by identity, so fresh lambdas make
 * otherwise-identical actions unequal.
 */
constructor(
  /**
   * The text for the primary action.
   */
  val text: String,
  /**
   * Whether the action is shown branded.
   */
  val branded: Boolean = false,
  /**
   * The onClick action.
   */
  val onClick: () -> Unit
)
