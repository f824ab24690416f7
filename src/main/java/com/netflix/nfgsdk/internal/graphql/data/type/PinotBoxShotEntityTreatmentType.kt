package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotBoxShotEntityTreatmentType {
    companion object {
        /**
         * It has the same interface pair as PinotBannerWithTrailerEntityTreatment, so fragments on
         * either interface match box shots.
         */
        private val type: ObjectType = ObjectType.Builder("PinotBoxShotEntityTreatment")
            .interfaces(
                listOf(
                    PinotBaseEntityTreatmentType.type(),
                    EntityTreatmentInterfaceType.type()
                )
            )
            .build()

        fun type(): ObjectType {
            return type
        }
    }
}
