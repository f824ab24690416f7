/*
 * Lists the fields read for a billboard row: a display string, logging data carrying an impression
 * token, and a list of buttons. Each button reads __typename and then PinotButtonSelections
 * through a fragment on PinotButton, so button fields are read only for the concrete button types
 * named in its possible types. The nested lists sit above rowFields so they are already built when
 * rowFields is initialized.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.PinotButtonType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventCompleted

object PinotPlayGameBillboardEntityTreatmentSelections {

    private val impressionTokenFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "impressionToken", type = GraphQLString.type)
            .build()
    )

    private val buttonSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),

        CompiledFragment.Builder(
            typeCondition = "PinotButton",
            possibleTypes = listOf(
                "PinotPlaybackButton",
                "PinotAddToListButton",
                "PinotPrePostPlayDefaultButton",
                "PinotPrePostPlayCountdownButton",
                "PinotPrePostPlayCountdownWithProgressBarButton",
                "PinotTextWithChevronButton",
                "PinotHawkinsButton",
                "PinotCountdownHawkinsButton",
                "ab67034_PinotArtworkButton",
                "PinotMessagingHawkinsButton",
                "AB74220_PinotHawkinsIconButton"
            )
        ).selections(PinotButtonSelections.__root).build()
    )

    private val rowFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "displayString", type = GraphQLString.type)
            .build(),

        CompiledField.Builder(name = "loggingData", type = LeaderboardEventCompleted.type)
            .selections(impressionTokenFields)
            .build(),

        CompiledField.Builder(
            name = "buttons",
            type = PinotButtonType.type.list()
        ).selections(buttonSelections).build()
    )

    val __root: List<CompiledSelection> = rowFields
}
