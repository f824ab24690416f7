/*
 * Input with three non-null fields and no defaults, so each must be supplied.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class NGPStat_SubmitStatValueAsIntInput(
  val statDefinitionName: String,
  val statValue: Int,
  val idempotentKey: String,
)
