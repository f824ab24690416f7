/*
 * Describes, as compiled GraphQL selections, the account fields a query asks for: a required owner
 * id, an optional non-member flag, an optional membership status and a required list of profiles.
 * Each profile's fields come from ProfileFieldsSelections, reached through a fragment on the type
 * "Profile".
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.ProfileFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementMetadata

object AccountFieldsSelections {
    /**
     * __typename is requested next to the fragment so each returned item's type can be checked
     * against the "Profile" condition before the fragment's fields apply.
     */
    private val profileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Profile",
            possibleTypes = listOf(
                "Profile"
            )
        )
        .selections(
            selections = ProfileFieldsSelections.__root
        )
        .build()
    )

    /**
     * The type of "profiles", notNull().list().notNull(), means neither the list nor any item in
     * it may be null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ownerGuid",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "isNonMember",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "profiles",
            type = AchievementMetadata.type.notNull().list().notNull()
        )
        .selections(
            selections = profileSelections
        )
        .build(),
        CompiledField.Builder(
            name = "membershipStatus",
            type = MembershipStatus.type
        )
        .build()
    )
}
