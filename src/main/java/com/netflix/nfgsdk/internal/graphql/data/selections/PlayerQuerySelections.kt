package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerCoreFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerDetailsFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerExtrasFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerProfileFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerStateFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalarType
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedTextType
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerResultType
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalarType

public object PlayerQuerySelections {
    private val playerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.Companion.getType().notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        )
            .selections(
                selections = PlayerCoreFragmentSelections.getSelections()
            )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        )
            .selections(
                selections = PlayerDetailsFragmentSelections.getSelections()
            )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        )
            .selections(
                selections = PlayerProfileFragmentSelections.getSelections()
            )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        )
            .selections(
                selections = PlayerStateFragmentSelections.getSelections()
            )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        )
            .selections(
                selections = PlayerExtrasFragmentSelections.getSelections()
            )
            .build()
    )

    private val valueField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "value",
            type = StringScalarType.Companion.getType()
        )
            .build()
    )

    private val notFoundFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.Companion.getType().notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "playerId",
            type =
            IdScalarType.Companion.getType().notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "localizedDescription",
            type = LocalizedTextType.Companion.getType()
        )
            .selections(
                selections = valueField
            )
            .build()
    )

    private val valueOnlyField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "value",
            type = StringScalarType.Companion.getType()
        )
            .build()
    )

    private val lookupErrorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.Companion.getType().notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "playerId",
            type =
            IdScalarType.Companion.getType().notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "localizedDescription",
            type = LocalizedTextType.Companion.getType()
        )
            .selections(
                selections = valueOnlyField
            )
            .build()
    )

    private val playerUnionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.Companion.getType().notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        )
            .selections(playerFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayerNotFoundError",
            possibleTypes = listOf("NGPPlayerNotFoundError")
        )
            .selections(notFoundFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayerLookupError",
            possibleTypes = listOf("NGPPlayerLookupError")
        )
            .selections(lookupErrorFields)
            .build()
    )

    private val ngpPlayerField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpPlayer",
            type = PlayerResultType.Companion.getType()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(QueryType.Companion.getNgpPlayerHandleArgument())
                        .value(CompiledVariable(name = "handle"))
                        .build()
                )
            )
            .selections(
                selections = playerUnionFields
            )
            .build()
    )

    @JvmStatic
    public fun getSelections(): List<CompiledSelection> = ngpPlayerField
}
