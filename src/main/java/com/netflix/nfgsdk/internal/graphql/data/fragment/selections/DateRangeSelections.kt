/*
 * Lists the two date fields selected for a recurring state entry, as Apollo compiled selections
 * exposed through __root.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType

object RecurringStateEntriesSelections {
    /**
     * startDate is wrapped in notNull while nextStartDate keeps the nullable type, so a missing
     * next start date is accepted.
     */
    private val dateRangeFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "nextStartDate",
            type = DateTimeType.type
        ).build(),
        CompiledField.Builder(
            name = "startDate",
            type = DateTimeType.type.notNull()
        ).build()
    )

    val __root: List<CompiledSelection> = dateRangeFields
}
