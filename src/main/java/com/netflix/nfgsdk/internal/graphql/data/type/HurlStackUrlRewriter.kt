/*
 * Builds the Apollo UnionType NGPPlayerPrivacy_UpdatePrivacySettingOutcome over
 * UpdatePrivacySettingSuccess.type and NGPPlayerPrivacy_UpdatePrivacySettingError.type, so both
 * companions initialize before it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class HurlStackUrlRewriter {
  public companion object {
    val type: UnionType = UnionType("NGPPlayerPrivacy_UpdatePrivacySettingOutcome",
        UpdatePrivacySettingSuccess.type,
        NGPPlayerPrivacy_UpdatePrivacySettingError.type)
  }
}
