package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

class VideoType {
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
        private val videoType: InterfaceType = InterfaceType.Builder("Video").interfaces(listOf(
                VideoFirstInterfaceType.type(), SharedFirstInterfaceType.type(), SharedSecondInterfaceType.type()))
                .build()

        @JvmStatic
        fun paramsDefinition(): CompiledArgumentDefinition = paramsDefinition

        @JvmStatic
        fun videoType(): InterfaceType = videoType
    }
}
