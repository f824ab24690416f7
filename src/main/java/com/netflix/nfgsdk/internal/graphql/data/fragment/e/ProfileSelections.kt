package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanTypes
import com.netflix.nfgsdk.internal.graphql.data.type.HandleConfigurationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.HandleTypes
import com.netflix.nfgsdk.internal.graphql.data.type.IconDefs
import com.netflix.nfgsdk.internal.graphql.data.type.IdTypes
import com.netflix.nfgsdk.internal.graphql.data.type.ImageTypes
import com.netflix.nfgsdk.internal.graphql.data.type.IntTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPlayerTypes
import com.netflix.nfgsdk.internal.graphql.data.type.PublicIdentityConfigTypes
import com.netflix.nfgsdk.internal.graphql.data.type.PublicIdentityTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringTypes

/**
 * Compiled selection tree for a profile, built once when the object is first used and shared by
 * every caller. Each list must be declared below the lists it nests, because object properties
 * initialize top to bottom.
 */
public object ProfileSelections {
    private val urlSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "url", type = StringTypes.string.type()).build()
    )

    /**
     * The size argument is bound to the operation variable profileIconSize, so any operation that
     * includes these selections must declare and supply that variable.
     */
    private val imageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "image", type = ImageTypes.image.type())
            .arguments(listOf(CompiledArgument.Builder(IconDefs.icon.sizeArgument()).value(CompiledVariable("profileIconSize")).build()))
            .selections(urlSelections)
            .build()
    )

    private val fullHandleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "fullHandle", type = StringTypes.string.type()).build()
    )

    private val handleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "handle", type = HandleTypes.handle.type())
            .selections(fullHandleSelections)
            .build()
    )

    /**
     * Only isHandleRequired is declared non-null. The length bounds and the pattern may each come
     * back null, and readers must handle that.
     */
    private val handleConfigSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "handleMinLength", type = IntTypes.int.type()).build(),
        CompiledField.Builder(name = "handleMaxLength", type = IntTypes.int.type()).build(),
        CompiledField.Builder(name = "handlePattern", type = StringTypes.string.type()).build(),
        CompiledField.Builder(name = "isHandleRequired", type = BooleanTypes.boolean.type().notNull()).build()
    )

    private val reasonSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "reason", type = StringTypes.string.type()).build()
    )

    /**
     * handleConfiguration resolves to one of two types. The non-null __typename tells the parser
     * which inline fragment applies, and a type matching neither yields only __typename.
     */
    private val handleConfigurationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringTypes.string.type().notNull()).build(),
        CompiledFragment.Builder(typeCondition = "UPIHandleConfiguration", possibleTypes = listOf("UPIHandleConfiguration")).selections(handleConfigSelections).build(),
        CompiledFragment.Builder(typeCondition = "FeatureConfigurationUnavailable", possibleTypes = listOf("FeatureConfigurationUnavailable")).selections(reasonSelections).build()
    )

    private val upiConfigSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "handleConfiguration", type = HandleConfigurationTypes.handleConfiguration.type())
            .selections(handleConfigurationSelections)
            .build()
    )

    private val unavailableSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "reason", type = StringTypes.string.type()).build()
    )

    /**
     * Same shape one level up: UPIConfiguration carries the nested handle configuration, while
     * FeatureUnavailable carries only a reason.
     */
    private val upiSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringTypes.string.type().notNull()).build(),
        CompiledFragment.Builder(typeCondition = "UPIConfiguration", possibleTypes = listOf("UPIConfiguration")).selections(upiConfigSelections).build(),
        CompiledFragment.Builder(typeCondition = "FeatureUnavailable", possibleTypes = listOf("FeatureUnavailable")).selections(unavailableSelections).build()
    )

    private val languageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "preferredLanguageForGame", type = StringTypes.string.type().notNull()).build(),
        CompiledField.Builder(name = "defaultLanguageForGame", type = StringTypes.string.type().notNull()).build()
    )

    /**
     * guid and userId are non-null IDs. The other scalars and every nested object are nullable, so
     * a profile may arrive without icon, handle or language data.
     */
    private val profileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "guid", type = IdTypes.id.type().notNull()).build(),
        CompiledField.Builder(name = "userId", type = IdTypes.id.type().notNull()).build(),
        CompiledField.Builder(name = "name", type = StringTypes.string.type()).build(),
        CompiledField.Builder(name = "isAccountOwner", type = BooleanTypes.boolean.type()).build(),
        CompiledField.Builder(name = "isKids", type = BooleanTypes.boolean.type()).build(),
        CompiledField.Builder(name = "isPinLocked", type = BooleanTypes.boolean.type()).build(),
        CompiledField.Builder(name = "primaryLanguage", type = StringTypes.string.type()).build(),
        CompiledField.Builder(name = "icon", type = IconDefs.icon.type())
            .selections(imageSelections)
            .build(),
        CompiledField.Builder(name = "publicIdentity", type = PublicIdentityTypes.publicIdentity.type())
            .selections(handleSelections)
            .build(),
        CompiledField.Builder(name = "publicIdentityConfiguration", type = PublicIdentityConfigTypes.configuration.type())
            .selections(upiSelections)
            .build(),
        CompiledField.Builder(name = "ngpPlayer", type = NgpPlayerTypes.ngpPlayer.type())
            .selections(languageSelections)
            .build()
    )

    /**
     * Returns the same list instance on every call.
     */
    @JvmStatic
    public fun getSelections(): List<CompiledSelection> = profileSelections
}
