/*
 * Represents the result of submitting a stat value. __typename names the concrete result type, and
 * three nullable fields each carry the data for one possible result: a success with the stat
 * values, or one of two definition errors. Callers tell the outcome apart by which of those fields
 * is non-null. Equality and hashing compare the typename and all three fields, so outcomes of
 * different shapes never compare equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class StatOutcome(
  val __typename: String,
  val onNGPStat_SubmitStatValueAsIntSuccess: OnNGPStat_SubmitStatValueAsIntSuccess?,
  val onNGPStat_UnknownStatDefinitionError: OnNGPStat_UnknownStatDefinitionError?,
  val onNGPStat_ArchivedStatDefinitionError: OnNGPStat_ArchivedStatDefinitionError?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatOutcome) return false

    if (__typename != other.__typename) return false
    if (onNGPStat_SubmitStatValueAsIntSuccess != other.onNGPStat_SubmitStatValueAsIntSuccess) return false
    if (onNGPStat_UnknownStatDefinitionError != other.onNGPStat_UnknownStatDefinitionError) return false
    if (onNGPStat_ArchivedStatDefinitionError != other.onNGPStat_ArchivedStatDefinitionError) return false

    return true
  }

  /**
   * Each null branch adds 0. For a success-only outcome, the hash is ((typenameHash * 31 +
   * successHash) * 31 + 0) * 31 + 0.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (onNGPStat_SubmitStatValueAsIntSuccess?.hashCode() ?: 0)
    result = 31 * result + (onNGPStat_UnknownStatDefinitionError?.hashCode() ?: 0)
    result = 31 * result + (onNGPStat_ArchivedStatDefinitionError?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "StatOutcome(__typename=$__typename, onNGPStat_SubmitStatValueAsIntSuccess=$onNGPStat_SubmitStatValueAsIntSuccess, onNGPStat_UnknownStatDefinitionError=$onNGPStat_UnknownStatDefinitionError, onNGPStat_ArchivedStatDefinitionError=$onNGPStat_ArchivedStatDefinitionError)"
  }

  /**
   * Carries the submitted statValue together with aggregatedStatValue, the server-side total, both
   * as Int.
   */
  data class OnNGPStat_SubmitStatValueAsIntSuccess(
    val statDefinitionName: String,
    val statValue: Int,
    val aggregatedStatValue: Int
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPStat_SubmitStatValueAsIntSuccess) return false

      if (statDefinitionName != other.statDefinitionName) return false
      if (statValue != other.statValue) return false
      if (aggregatedStatValue != other.aggregatedStatValue) return false

      return true
    }

    /**
     * For example, with a name hash of h, statValue 2 and aggregatedStatValue 7, the result is (h
     * * 31 + 2) * 31 + 7, which equals 961h + 69.
     */
    override fun hashCode(): Int {
      var result = statDefinitionName.hashCode()
      result = 31 * result + statValue.hashCode()
      result = 31 * result + aggregatedStatValue.hashCode()
      return result
    }

    override fun toString(): String {
      return "OnNGPStat_SubmitStatValueAsIntSuccess(statDefinitionName=$statDefinitionName, statValue=$statValue, aggregatedStatValue=$aggregatedStatValue)"
    }
  }

  /**
   * Carries only __typename. An unknown-definition error holds no detail beyond its type name.
   */
  data class OnNGPStat_UnknownStatDefinitionError(
    val __typename: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Because of this class check, an unknown-definition error never equals an
      // archived-definition error, even when both hold the same __typename string.
      if (other !is OnNGPStat_UnknownStatDefinitionError) return false

      if (__typename != other.__typename) return false

      return true
    }

    override fun hashCode(): Int {
      return __typename.hashCode()
    }

    override fun toString(): String {
      return "OnNGPStat_UnknownStatDefinitionError(__typename=$__typename)"
    }
  }

  /**
   * Like the unknown-definition error, this holds only __typename. It is still a distinct class,
   * so the two errors stay distinguishable by type.
   */
  data class OnNGPStat_ArchivedStatDefinitionError(
    val __typename: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPStat_ArchivedStatDefinitionError) return false

      if (__typename != other.__typename) return false

      return true
    }

    override fun hashCode(): Int {
      return __typename.hashCode()
    }

    override fun toString(): String {
      return "OnNGPStat_ArchivedStatDefinitionError(__typename=$__typename)"
    }
  }
}
