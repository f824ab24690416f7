package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.HandleType
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalarType
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedTextType
import com.netflix.nfgsdk.internal.graphql.data.type.PublicIdentityType
import com.netflix.nfgsdk.internal.graphql.data.type.PublicUserResultType
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalarType

public object PublicUsersQuerySelections {
    private val fullHandleField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "fullHandle",
            type = StringScalarType.Companion.getType()
        )
            .build()
    )

    private val handleFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.Companion.getType().notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "handle",
            type = HandleType.Companion.getType()
        )
            .selections(
                selections = fullHandleField
            )
            .build()
    )

    private val publicIdentityFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "",
            type = IdScalarType.Companion.getType().notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "publicIdentity",
            type = PublicIdentityType.Companion.getType()
        )
            .selections(
                selections = handleFields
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

    private val userIdFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.Companion.getType().notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "userId",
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

    private val userIdWithValueFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.Companion.getType().notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "userId",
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

    private val publicUserUnionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.Companion.getType().notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPublicUser",
            possibleTypes = listOf("NGPPublicUser")
        )
            .selections(publicIdentityFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPublicUserNotFoundError",
            possibleTypes = listOf("NGPPublicUserNotFoundError")
        )
            .selections(userIdFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPublicUserLookupError",
            possibleTypes = listOf("NGPPublicUserLookupError")
        )
            .selections(userIdWithValueFields)
            .build()
    )

    private val ngpPublicUsersField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpPublicUsers",
            type = PublicUserResultType.Companion.getType().notNull().list()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(QueryType.Companion.getNgpPublicUsersUserIdsArgument())
                        .value(CompiledVariable(name = "userIds"))
                        .build()
                )
            )
            .selections(
                selections = publicUserUnionFields
            )
            .build()
    )

    @JvmStatic
    public fun getSelections(): List<CompiledSelection> = ngpPublicUsersField
}
