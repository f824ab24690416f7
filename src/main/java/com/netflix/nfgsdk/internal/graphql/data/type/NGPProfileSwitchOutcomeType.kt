package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPProfileSwitchOutcomeType {
    companion object {
        /**
         * A response of this union resolves to one of these three object types.
         */
        private val type: UnionType = UnionType(
            "NGPProfileSwitchOutcome",
            ProfileSwitchFirstOutcomeType.type(),
            ProfileSwitchSecondOutcomeType.type(),
            ProfileSwitchThirdOutcomeType.type()
        )

        fun type(): UnionType {
            return type
        }
    }
}
