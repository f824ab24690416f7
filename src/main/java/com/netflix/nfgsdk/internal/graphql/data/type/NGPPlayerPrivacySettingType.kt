/*
 * Declares the GraphQL object type NGPPlayerPrivacy_Setting, with no interfaces, as the
 * companion's type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerPrivacySettingType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_Setting").build()
    }
}
