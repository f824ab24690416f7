/*
 * Describes the profile fields a query reads: identifiers and flags at the top level, plus nested
 * objects for the icon, the public handle, the handle configuration and the player's languages.
 * __root points at profileSelections, which pulls in the smaller lists above it. Two of those
 * branches are resolved by __typename, so the shape of the configuration data depends on the
 * concrete types the server returns. The only variable needed is "profileIconSize". All lists are
 * built once in declaration order, so nested lists must stay above the lists that use them.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorReason
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementActionType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.ImageType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.EngagementType
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object ProfileFieldsSelections {
    private val urlSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "url", type = GraphQLString.type).build()
    )

    /**
     * The size argument is bound to the "profileIconSize" operation variable, so each operation
     * that includes this fragment has to supply it. The image then yields only its nullable url.
     */
    private val imageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "image", type = ImageType.type)
            .arguments(listOf(CompiledArgument.Builder(AchievementActionType.sizeArgument).value(CompiledVariable("profileIconSize")).build()))
            .selections(urlSelections)
            .build()
    )

    private val fullHandleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "fullHandle", type = GraphQLString.type).build()
    )

    /**
     * The full handle sits three levels deep: publicIdentity, then handle, then fullHandle. Each
     * level is nullable, so a missing object at any level leaves no full handle.
     */
    private val handleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "handle", type = ParentalGateLocation.type)
            .selections(fullHandleSelections)
            .build()
    )

    /**
     * Only isHandleRequired is non-null. The minimum length, maximum length and pattern may each
     * be absent, so code that enforces handle rules has to cope with any of them missing.
     */
    private val handleConfigSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "handleMinLength", type = GraphQLInt.type).build(),
        CompiledField.Builder(name = "handleMaxLength", type = GraphQLInt.type).build(),
        CompiledField.Builder(name = "handlePattern", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "isHandleRequired", type = GraphQLBoolean.type.notNull()).build()
    )

    private val reasonSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "reason", type = GraphQLString.type).build()
    )

    /**
     * This is the inner branch. A "UPIHandleConfiguration" yields the handle limits, a
     * "FeatureConfigurationUnavailable" yields a reason, and any other type yields only
     * __typename.
     */
    private val handleConfigurationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "UPIHandleConfiguration", possibleTypes = listOf("UPIHandleConfiguration")).selections(handleConfigSelections).build(),
        CompiledFragment.Builder(typeCondition = "FeatureConfigurationUnavailable", possibleTypes = listOf("FeatureConfigurationUnavailable")).selections(reasonSelections).build()
    )

    private val upiConfigSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "handleConfiguration", type = ErrorReason.type)
            .selections(handleConfigurationSelections)
            .build()
    )

    /**
     * This has the same field as reasonSelections but is a separate list used under the outer
     * "FeatureUnavailable" branch, so editing one does not change the other.
     */
    private val unavailableSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "reason", type = GraphQLString.type).build()
    )

    /**
     * This is the outer branch. For example, if the outer type is "UPIConfiguration" and the inner
     * type is "FeatureConfigurationUnavailable", only the inner reason is read. If the outer type
     * is "FeatureUnavailable", handleConfiguration is never read.
     */
    private val upiSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "UPIConfiguration", possibleTypes = listOf("UPIConfiguration")).selections(upiConfigSelections).build(),
        CompiledFragment.Builder(typeCondition = "FeatureUnavailable", possibleTypes = listOf("FeatureUnavailable")).selections(unavailableSelections).build()
    )

    /**
     * Both language strings are non-null, but the ngpPlayer that holds them is nullable, so a
     * profile without a player reads neither.
     */
    private val languageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "preferredLanguageForGame", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "defaultLanguageForGame", type = GraphQLString.type.notNull()).build()
    )

    /**
     * guid and userId are the only required top-level fields. The name, flags, primary language
     * and all four nested objects may each be null.
     */
    private val profileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "guid", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "userId", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "isAccountOwner", type = GraphQLBoolean.type).build(),
        CompiledField.Builder(name = "isKids", type = GraphQLBoolean.type).build(),
        CompiledField.Builder(name = "isPinLocked", type = GraphQLBoolean.type).build(),
        CompiledField.Builder(name = "primaryLanguage", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "icon", type = AchievementActionType.type)
            .selections(imageSelections)
            .build(),
        CompiledField.Builder(name = "publicIdentity", type = FriendshipStatus.type)
            .selections(handleSelections)
            .build(),
        CompiledField.Builder(name = "publicIdentityConfiguration", type = EngagementType.type)
            .selections(upiSelections)
            .build(),
        CompiledField.Builder(name = "ngpPlayer", type = PlayerType.type)
            .selections(languageSelections)
            .build()
    )

    /**
     * This is the list other selections embed. It is the same list as profileSelections.
     */
    public val __root: List<CompiledSelection> = profileSelections
}
