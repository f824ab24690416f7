package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerPrivacySettingsType {
    companion object {
        /**
         * The schema name keeps the underscore after NGPPlayerPrivacy.
         */
        private val ngpPlayerPrivacySettings: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_Settings").build()

        @JvmStatic
        fun type(): ObjectType = ngpPlayerPrivacySettings
    }
}
