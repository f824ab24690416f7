package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Root interface for all pinot sections.
 */
internal class BaseSection {
    companion object {
        /**
         * Name must match the schema's PinotBaseSection interface exactly.
         */
        val type: InterfaceType = InterfaceType.Builder("PinotBaseSection")
                .build()
    }
}
