package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PushCredentialsRequested {
    companion object {
        /**
         * Argument names must match the schema spelling exactly, because they are the keys used
         * when arguments are resolved.
         */
        val `sectionVersion` = CompiledArgumentDefinition.Builder("sectionVersion").build()

        val `first` = CompiledArgumentDefinition.Builder("first").build()

        val `after` = CompiledArgumentDefinition.Builder("after").build()

        /**
         * Listing these interfaces lets fragments on any of them match PinotCarouselSection.
         */
        val `pinotCarouselSection`: ObjectType = 
            ObjectType.Builder("PinotCarouselSection")
                .interfaces(
                        listOf(
                                ExclusiveActionFailed.Interfaces.exclusiveActionFailed()
                                , ReportOnStartSession.Interfaces.reportOnStartSession()
                                , PlayerStateEvent.Interfaces.playerStateEvent()
                        )
                )
                .build()
    }
}
