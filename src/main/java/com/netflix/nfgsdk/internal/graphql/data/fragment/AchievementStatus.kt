/*
 * Models an achievement status as a __typename plus two nullable variant payloads: one carrying
 * unlockedAt and markedReadAt values, the other carrying an isHidden flag. Each class compares
 * every field for equality. Each hashes by folding fields as 31 * previous + next, and an absent
 * variant counts as 0.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class AchievementStatus(
  val __typename: String,
  val onNGPAchievement_Unlocked: OnNGPAchievement_Unlocked?,
  val onNGPAchievement_Locked: OnNGPAchievement_Locked?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AchievementStatus) return false
    if (__typename != other.__typename) return false
    // Both variants are compared, so two statuses with equal __typename still differ when their
    // variant contents differ.
    if (onNGPAchievement_Unlocked != other.onNGPAchievement_Unlocked) return false
    if (onNGPAchievement_Locked != other.onNGPAchievement_Locked) return false
    return true
  }

  override fun hashCode(): Int {
    var __result = __typename.hashCode()
    // With only the locked variant present the result is 31 * (31 * typenameHash) + lockedHash.
    __result = 31 * __result + (onNGPAchievement_Unlocked?.hashCode() ?: 0)
    __result = 31 * __result + (onNGPAchievement_Locked?.hashCode() ?: 0)
    return __result
  }

  /**
   * unlockedAt is typed Any, so equality and hashing depend on the equals and hashCode of whatever
   * object the scalar reader produced.
   */
  data class OnNGPAchievement_Unlocked(
    val unlockedAt: Any,
    val markedReadAt: Any?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPAchievement_Unlocked) return false
      if (unlockedAt != other.unlockedAt) return false
      if (markedReadAt != other.markedReadAt) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = unlockedAt.hashCode()
      __result = 31 * __result + (markedReadAt?.hashCode() ?: 0)
      return __result
    }
  }

  data class OnNGPAchievement_Locked(
    val isHidden: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPAchievement_Locked) return false
      if (isHidden != other.isHidden) return false
      return true
    }

    /**
     * The hash is just the Boolean's hash, e.g. 1231 for true and 1237 for false, as with Java's
     * Boolean.hashCode.
     */
    override fun hashCode(): Int {
      var __result = isHidden.hashCode()
      return __result
    }
  }
}
