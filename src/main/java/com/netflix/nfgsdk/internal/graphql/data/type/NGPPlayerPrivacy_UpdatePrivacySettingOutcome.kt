package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPPlayerPrivacy_UpdatePrivacySettingOutcome {
  public companion object {
    /**
     * A union with two members. Reading both members' type() initializes their companions first.
     */
    val type: UnionType = UnionType("NGPPlayerPrivacy_UpdatePrivacySettingOutcome",
        NGPPlayerPrivacy_UpdatePrivacySettingSuccess.type,
        NGPPlayerPrivacy_UpdatePrivacySettingError.type)
  }
}
