/*
 * Describes the schema object type Game, declared as implementing the interface held by
 * ContextListener.type, together with five argument definitions for the fields that take params,
 * context and taglineRequest. Each definition is built once in the companion and exposed through a
 * same-named accessor, so every caller gets the identical instance rather than a fresh copy. The
 * paired params and context definitions carry the same argument name but are distinct objects, so
 * callers must pick the accessor that matches the field they select.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class GameType {
    companion object {
        // "params" and "context" are each defined twice, once per field that takes them
        private val paramsDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()

        private val secondParamsDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()

        private val contextDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("context").build()

        private val secondContextDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("context").build()

        private val taglineRequestDefinition: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("taglineRequest").build()


        /**
         * Accessors only return the cached definitions; nothing is rebuilt per call.
         */
        fun paramsDefinition(): CompiledArgumentDefinition = paramsDefinition

        fun secondParamsDefinition(): CompiledArgumentDefinition = secondParamsDefinition

        fun contextDefinition(): CompiledArgumentDefinition = contextDefinition

        fun secondContextDefinition(): CompiledArgumentDefinition = secondContextDefinition

        fun taglineRequestDefinition(): CompiledArgumentDefinition = taglineRequestDefinition
        val type: ObjectType = ObjectType.Builder("Game").interfaces(listOf(ContextListener.type))
                .build()
    }
}
