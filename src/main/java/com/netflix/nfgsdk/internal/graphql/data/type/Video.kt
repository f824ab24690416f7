package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class Video {
    companion object {
        /**
         * A single "params" argument definition, built once and returned by paramsDefinition().
         */
        private val paramsDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
                "params").build()

        /**
         * Video is itself an interface that extends three interfaces. The two Shared ones are also
         * listed by Game.
         */
        val type: InterfaceType = InterfaceType.Builder("Video")
                .build()

        @JvmStatic
        fun paramsDefinition(): CompiledArgumentDefinition = paramsDefinition
    }
}
