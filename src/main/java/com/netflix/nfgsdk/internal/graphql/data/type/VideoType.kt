package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class VideoType {
    companion object {
        /**
         * A single "params" argument definition, built once and shared by every selection of the artwork field.
         */
        private val paramsDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
                "params").build()


        fun paramsDefinition(): CompiledArgumentDefinition = paramsDefinition
        /**
         * Video is itself an interface that extends three interfaces. The two Shared ones are also
         * listed by Game.
         */
        val type: InterfaceType = InterfaceType.Builder("Video")
                .build()
    }
}
