package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * idempotentKey is part of equality, so two unlocks of one achievement with different keys are not
 * equal.
 */
class NGPAchievement_UnlockInput(
  val achievementName: String,
  val idempotentKey: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPAchievement_UnlockInput) return false

    if (achievementName != other.achievementName) return false
    if (idempotentKey != other.idempotentKey) return false

    return true
  }

  override fun hashCode(): Int {
    var result = achievementName.hashCode()
    result = 31 * result + idempotentKey.hashCode()
    return result
  }

  override fun toString(): String =
      "NGPAchievement_UnlockInput(achievementName=$achievementName, idempotentKey=$idempotentKey)"
}
