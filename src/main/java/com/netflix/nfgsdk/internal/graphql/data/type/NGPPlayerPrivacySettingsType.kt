/*
 * Holds the schema object type NGPPlayerPrivacy_Settings as one constant built at class
 * initialisation.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerPrivacySettingsType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_Settings").build()
    }
}
