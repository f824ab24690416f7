package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Both fields are required and non-null, unlike the Optional-wrapped fields of other inputs.
 */
data class NGPAchievement_MarkAsReadInput(
  val achievementName: String,
  val idempotentKey: String,
)
