/*
 * Declares the GraphQL object type NGPPlayerPrivacy_UpdatePrivacySettingSuccess, with no
 * interfaces declared for it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UpdatePrivacySettingSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_UpdatePrivacySettingSuccess").build()
  }
}
