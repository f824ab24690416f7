/*
 * Selects the socialEvidence list and, for each item, its non-null type field; __root exposes that
 * single field.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialEvidence
import com.netflix.nfgsdk.internal.graphql.data.type.Volley

object SocialEvidenceFieldsSelections {

    private val typeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "type", type = Volley.type.notNull())
            .build()
    )

    private val socialEvidenceFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "socialEvidence",
            type = NGPSocialEvidence.type
                .notNull()
                .list()
                .notNull()
        ).selections(typeFields).build()
    )

    val __root: List<CompiledSelection> = socialEvidenceFields
}
