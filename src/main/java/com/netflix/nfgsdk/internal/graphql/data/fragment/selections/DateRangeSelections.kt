package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime

object DateRangeSelections {
    /**
     * startDate must be present. nextStartDate is nullable, so a parsed range may lack it.
     */
    private val dateRangeFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "nextStartDate",
            type = DateTime.Companion.type()
        ).build(),
        CompiledField.Builder(
            name = "startDate",
            type = DateTime.Companion.type().notNull()
        ).build()
    )

    @JvmStatic
    val selections: List<CompiledSelection>
        get() = dateRangeFields
}
