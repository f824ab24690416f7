package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PushNotificationDismissed {
    companion object {
        /**
         * Fragments on either listed interface can match this type. Fragments on any other
         * interface cannot.
         */
        val `pinotCharacterCircleEntityTreatment`: ObjectType = 
            ObjectType.Builder("PinotCharacterCircleEntityTreatment")
                .interfaces(
                        listOf(
                                EndSession.Interfaces.endSession()
                                , Command.Interfaces.command()
                        )
                )
                .build()
    }
}
