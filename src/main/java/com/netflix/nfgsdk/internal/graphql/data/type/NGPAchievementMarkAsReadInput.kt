/*
 * Input object that names an achievement to mark as read, along with an idempotentKey.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class NGPAchievementMarkAsReadInput(
  val achievementName: String,
  val idempotentKey: String,
)
