package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RegisterForPushNotifications {
    companion object {
        /**
         * Only the EndSession and Command interfaces apply, so fragments on other interfaces skip
         * this type.
         */
        val `pinotTrailerWithAppIconEntityTreatment`: ObjectType = 
            ObjectType.Builder("PinotTrailerWithAppIconEntityTreatment")
                .interfaces(
                        listOf(
                                EndSession.Interfaces.endSession()
                                , Command.Interfaces.command()
                        )
                )
                .build()
    }
}
