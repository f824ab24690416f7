/*
 * Defines the selections for one consent entry: its key, whether it is required, whether it starts
 * checked, and an optional localized label. The label reads __typename and then LocValueSelections
 * through a fragment on LocalizedString, whose possible types name the concrete string types the
 * label may take.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString

object ConsentFieldsSelections {

    private val localizedStringFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),

        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
                "CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString"
            )
        ).selections(LocValueSelections.__root).build()
    )

    /**
     * consentKey, required and isPreChecked are declared non-null, while label alone may be null.
     */
    private val consentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "consentKey",
            type = GraphQLString.type.notNull()
        ).build(),

        CompiledField.Builder(
            name = "required",
            type = GraphQLBoolean.type.notNull()
        ).build(),

        CompiledField.Builder(name = "label", type = LocalizedString.type)
            .selections(localizedStringFields)
            .build(),

        CompiledField.Builder(
            name = "isPreChecked",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    val __root: List<CompiledSelection> = consentFields
}
