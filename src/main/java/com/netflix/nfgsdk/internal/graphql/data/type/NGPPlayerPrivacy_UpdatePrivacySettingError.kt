/*
 * Holds the Apollo compiled descriptor for the GraphQL object type
 * NGPPlayerPrivacy_UpdatePrivacySettingError, built with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayerPrivacy_UpdatePrivacySettingError {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_UpdatePrivacySettingError").build()
  }
}
