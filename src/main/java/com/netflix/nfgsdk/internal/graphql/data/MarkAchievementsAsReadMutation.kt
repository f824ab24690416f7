/*
 * Defines a GraphQL mutation that sends a list of mark-as-read inputs and gives back one result
 * entry per item in the response. Apollo gets the text from document(), writes the input list
 * through the variables adapter in serializeVariables, and turns the response JSON into Data
 * through adapter(). rootField() gives Apollo the compiled selection tree for the same fields.
 * Each result entry carries its GraphQL type name and three nullable fragment holders: one for
 * success and two for error types. All the classes hold only read-only values and share no state.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.MarkAchievementsAsReadMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.MarkAchievementsAsReadMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.MarkAchievementsAsReadMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievementMarkAsReadInput

/**
 * The input list is the only state, so equality, hashing and the written variables all depend on
 * it alone.
 */
class MarkAchievementsAsReadMutation(val input: List<NGPAchievementMarkAsReadInput>) :
    Mutation<MarkAchievementsAsReadMutation.Data> {
  /**
   * obj() wraps the generated Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = MarkAchievementsAsReadMutation_ResponseAdapter.Data.obj()

  override fun document(): String = mutation()

  /**
   * List equality compares elements in order, so the same inputs given in a different order make
   * two mutations unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MarkAchievementsAsReadMutation) return false
    if (input != other.input) return false
    return true
  }

  /**
   * Matches equals: it hashes only the input list.
   */
  override fun hashCode(): Int = input.hashCode()

  /**
   * A fixed operation identifier that Apollo can send in place of the full document when persisted
   * queries are used.
   */
  override fun id(): String = "37ce7b0a-9a4d-4566-bb9d-cd107517ad39"

  override fun name(): String = "markAchievementsAsRead"

  /**
   * The root is named "data" and typed as the schema's Mutation type, and its selections mirror
   * the fields in the mutation text below.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type)
        .selections(MarkAchievementsAsReadMutationSelections.__root)
        .build()
  }

  override
      fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) {
    // withDefaultValues is passed through unchanged, so the adapter decides whether default values
    // are written.
    MarkAchievementsAsReadMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun toString(): String = "MarkAchievementsAsReadMutation(input=$input)"

  /**
   * The list itself is non-null, and its entries are in the order the response returned them.
   */
  class Data(val ngpAchievement_unlockedMarkAsRead: List<NgpAchievement_unlockedMarkAsRead>) :
      Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (ngpAchievement_unlockedMarkAsRead != other.ngpAchievement_unlockedMarkAsRead) return false
      return true
    }

    override fun hashCode(): Int = ngpAchievement_unlockedMarkAsRead.hashCode()

    override
        fun toString(): String =
        "Data(ngpAchievement_unlockedMarkAsRead=$ngpAchievement_unlockedMarkAsRead)"
  }

  /**
   * __typename holds the concrete GraphQL type of this entry. Fields from an inline fragment whose
   * type does not match are absent in GraphQL, so callers can expect those holders to be null.
   */
  class NgpAchievement_unlockedMarkAsRead(
    val __typename: String,
    val onNGPAchievement_MarkAsReadSuccess: OnMarkAsReadSuccess?,
    val onNGPAchievement_UnknownAchievementError: OnUnknownAchievementError?,
    val onNGPAchievement_AchievementLockedError: OnAchievementLockedError?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpAchievement_unlockedMarkAsRead) return false
      if (__typename != other.__typename) return false
      if (onNGPAchievement_MarkAsReadSuccess != other.onNGPAchievement_MarkAsReadSuccess) return false
      if (onNGPAchievement_UnknownAchievementError !=
          other.onNGPAchievement_UnknownAchievementError) return false
      if (onNGPAchievement_AchievementLockedError !=
          other.onNGPAchievement_AchievementLockedError) return false
      return true
    }

    /**
     * Each field is folded in with a factor of 31, and a null holder adds 0. With all three
     * holders null, the result is __typename.hashCode() multiplied by 29791 (31 cubed).
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onNGPAchievement_MarkAsReadSuccess?.hashCode() ?: 0)
      result = 31 * result + (onNGPAchievement_UnknownAchievementError?.hashCode() ?: 0)
      result = 31 * result + (onNGPAchievement_AchievementLockedError?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "NgpAchievement_unlockedMarkAsRead(__typename=$__typename, onNGPAchievement_MarkAsReadSuccess=$onNGPAchievement_MarkAsReadSuccess, onNGPAchievement_UnknownAchievementError=$onNGPAchievement_UnknownAchievementError, onNGPAchievement_AchievementLockedError=$onNGPAchievement_AchievementLockedError)"
  }

  /**
   * readAt is typed Any, so callers must check or cast its runtime type before using it as a time
   * value.
   */
  class OnMarkAsReadSuccess(
    val achievementName: String,
    val idempotentKey: String,
    val readAt: Any
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnMarkAsReadSuccess) return false
      if (achievementName != other.achievementName) return false
      if (idempotentKey != other.idempotentKey) return false
      if (readAt != other.readAt) return false
      return true
    }

    override fun hashCode(): Int {
      var result = achievementName.hashCode()
      result = 31 * result + idempotentKey.hashCode()
      result = 31 * result + readAt.hashCode()
      return result
    }

    /**
     * The text uses the GraphQL fragment type name, not the Kotlin class name, so log output
     * matches the schema names.
     */
    override
        fun toString(): String =
        "OnNGPAchievement_MarkAsReadSuccess(achievementName=$achievementName, idempotentKey=$idempotentKey, readAt=$readAt)"
  }

  /**
   * achievementName is always present, but message can be null, and a null message adds 0 to the
   * hash.
   */
  class OnUnknownAchievementError(val achievementName: String, val message: String?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnUnknownAchievementError) return false
      if (achievementName != other.achievementName) return false
      if (message != other.message) return false
      return true
    }

    override fun hashCode(): Int {
      var result = achievementName.hashCode()
      result = 31 * result + (message?.hashCode() ?: 0)
      return result
    }

    override
        fun toString(): String =
        "OnNGPAchievement_UnknownAchievementError(achievementName=$achievementName, message=$message)"
  }

  class OnAchievementLockedError(val achievementName: String, val message: String?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnAchievementLockedError) return false
      if (achievementName != other.achievementName) return false
      if (message != other.message) return false
      return true
    }

    override fun hashCode(): Int {
      var result = achievementName.hashCode()
      result = 31 * result + (message?.hashCode() ?: 0)
      return result
    }

    override
        fun toString(): String =
        "OnNGPAchievement_AchievementLockedError(achievementName=$achievementName, message=$message)"
  }

  /**
   * document() returns this same string, so the text can be read without building an instance.
   */
  companion object {
    // GraphQL document sent for this operation
    fun mutation(): String =
        "mutation markAchievementsAsRead(\$input: [NGPAchievement_MarkAsReadInput!]!) { ngpAchievement_unlockedMarkAsRead(input: \$input) { __typename ... on NGPAchievement_MarkAsReadSuccess { achievementName idempotentKey readAt } ... on NGPAchievement_UnknownAchievementError { achievementName message } ... on NGPAchievement_AchievementLockedError { achievementName message } } }"
  }
}
