package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

@Suppress("ktlint")
public class NGPKidsBillboardExperience {
    public companion object {
        /**
         * The params argument of its image field.
         */
        public val __image_params: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()

        /**
         * The billboard the kids welcome screen shows; carries only the type name.
         */
        public val type: ObjectType = ObjectType.Builder("NGPKidsBillboardExperience").build()
    }
}
