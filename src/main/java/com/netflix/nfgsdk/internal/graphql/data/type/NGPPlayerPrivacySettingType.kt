package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerPrivacySettingType {
    companion object {
        /**
         * The schema name keeps an underscore that the class name drops.
         */
        private val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_Setting").build()

        fun type(): ObjectType {
            return type
        }
    }
}
