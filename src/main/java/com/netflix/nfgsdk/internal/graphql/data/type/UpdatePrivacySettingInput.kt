/*
 * Holds a required setting string and its scope for the NGPPlayerPrivacy_UpdatePrivacySettingInput
 * input, equal only when both fields match.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class UpdatePrivacySettingInput(
  val setting: String,
  val scope: HttpStack,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdatePrivacySettingInput) return false

    if (setting != other.setting) return false
    // scope is compared with its own equals and hashed with its own hashCode below, so the two
    // methods treat it alike.
    if (scope != other.scope) return false

    return true
  }

  override fun hashCode(): Int {
    var result = setting.hashCode()
    result = 31 * result + scope.hashCode()
    return result
  }

  override fun toString(): String =
      "NGPPlayerPrivacy_UpdatePrivacySettingInput(setting=$setting, scope=$scope)"
}
