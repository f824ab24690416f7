package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class HurlStackUrlRewriter {
  public companion object Metric {
    /**
     * A union with two members. Reading both members' type() initializes their companions first.
     */
    private val type: UnionType = UnionType("NGPPlayerPrivacy_UpdatePrivacySettingOutcome",
        PrivacySettingUpdated.Metric.type(), PrivacySettingUpdateError.Metric.type())

    public fun type(): UnionType = type
  }
}
