package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PushNotificationAcknowledged {
    companion object {
        /**
         * Two entries are the shared InterfaceType constants from PushNotificationPresented and
         * PushTokenRequested, which are referenced rather than rebuilt. Keep those companions free
         * of references back here.
         */
        val `pinotCloudAppIconBillboardEntityTreatment`: ObjectType = 
            ObjectType.Builder("PinotCloudAppIconBillboardEntityTreatment")
                .interfaces(
                        listOf(
                                DumpSession.Interfaces.dumpSession()
                                , EndSession.Interfaces.endSession()
                                , FlushPriorityEvent.Interfaces.flushPriorityEvent()
                                , AddPendingContexts.Interfaces.addPendingContexts()
                                , PushNotificationPresented.pinotContentMetadataContainer
                                , PushTokenRequested.pinotContextualEvidenceContainer
                                , Command.Interfaces.command()
                        )
                )
                .build()
    }
}
