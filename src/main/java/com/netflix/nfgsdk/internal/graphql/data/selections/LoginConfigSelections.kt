/*
 * Declares the selection tree for one query that fetches the login configuration, the country
 * list, the corporate information block and the game's billboard artwork together. Almost every
 * text field is a LocalizedString whose value subfield takes the locale variable, so one locale
 * drives all returned text. welcomeDescription additionally fixes its format to MARKDOWN. The
 * gameId variable feeds the artwork lookup. Each leaf list is its own property, and the four
 * top-level fields are gathered into the list exposed as __root.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionCorporateInformation
import com.netflix.nfgsdk.internal.graphql.data.type.ExecutorDelivery1
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedFormattedString
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionTextInputConfigurationType
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionLink
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionActionConfigurationType
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionLoginConfiguration
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionRecaptchaConfiguration
import com.netflix.nfgsdk.internal.graphql.data.type.ContextListener

// Compiled selections for the login screen: configuration, countries, corporate information and artwork.
// Nested lists are declared before the lists that use them so they are initialized first.
object NgpLoginConfigurationQuerySelections {
    /**
     * Both recaptcha fields are notNull, so a returned recaptchaConfiguration must carry siteKey
     * and timeoutMs, while the configuration object itself may be null.
     */
    private val recaptchaFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "siteKey", type = GraphQLString.type.notNull()).build(), CompiledField.Builder(name = "timeoutMs", type = GraphQLInt.type.notNull()).build())

    /**
     * Used for userLoginId; all three constraints are nullable, so code reading them must handle
     * each one being missing.
     */
    private val minMaxFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "minLength", type = GraphQLInt.type).build(), CompiledField.Builder(name = "maxLength", type = GraphQLInt.type).build(), CompiledField.Builder(name = "validationPattern", type = GraphQLString.type).build())

    /**
     * Same fields as minMaxFields but a separate list, applied to password; editing one does not
     * change the other.
     */
    private val validationFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "minLength", type = GraphQLInt.type).build(), CompiledField.Builder(name = "maxLength", type = GraphQLInt.type).build(), CompiledField.Builder(name = "validationPattern", type = GraphQLString.type).build())

    /**
     * value takes the LocalizedString argument bound to the locale variable, so the server returns
     * the text for that locale; this list sits under the startGuestMode label.
     */
    private val localeValueFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "value", type = GraphQLString.type).arguments(arguments = listOf(CompiledArgument.Builder(LocalizedString.argument).value(CompiledVariable("locale")).build())).build())

    private val labelWithLocale: List<CompiledSelection> = listOf(CompiledField.Builder(name = "label", type = LocalizedString.type).selections(selections = localeValueFields).build())

    /**
     * Unlike the plain locale lists, this value carries two arguments: a literal MARKDOWN fixed in
     * the tree and the locale variable. So welcomeDescription always comes back in that format
     * whatever variables are passed.
     */
    private val markdownValueFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "value", type = GraphQLString.type).arguments(arguments = listOf(CompiledArgument.Builder(LocalizedFormattedString.formatArg).value("MARKDOWN").build(), CompiledArgument.Builder(LocalizedFormattedString.localeArg).value(CompiledVariable("locale")).build())).build())

    /**
     * Identical in shape to localeValueFields; it backs the signIn label through labelWithLocaleB.
     */
    private val localeValueFieldsB: List<CompiledSelection> = listOf(CompiledField.Builder(name = "value", type = GraphQLString.type).arguments(arguments = listOf(CompiledArgument.Builder(LocalizedString.argument).value(CompiledVariable("locale")).build())).build())

    private val labelWithLocaleB: List<CompiledSelection> = listOf(CompiledField.Builder(name = "label", type = LocalizedString.type).selections(selections = localeValueFieldsB).build())

    /**
     * Only flowKey is notNull; the other seven fields may be null, so a login configuration can
     * arrive with any of its sub-configurations missing. Every list referenced here is declared
     * above, which keeps those references non-null during object initialization.
     */
    private val loginFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "flowKey", type = GraphQLString.type.notNull()).build(), CompiledField.Builder(name = "recaptchaConfiguration", type = AcquisitionRecaptchaConfiguration.type).selections(selections = recaptchaFields).build(), CompiledField.Builder(name = "userLoginId", type = AcquisitionTextInputConfigurationType.type).selections(selections = minMaxFields).build(), CompiledField.Builder(name = "password", type = AcquisitionTextInputConfigurationType.type).selections(selections = validationFields).build(), CompiledField.Builder(name = "supportsSignup", type = GraphQLBoolean.type).build(), CompiledField.Builder(name = "startGuestMode", type = AcquisitionActionConfigurationType.type).selections(selections = labelWithLocale).build(), CompiledField.Builder(name = "welcomeDescription", type = LocalizedFormattedString.type).selections(selections = markdownValueFields).build(), CompiledField.Builder(name = "signIn", type = AcquisitionActionConfigurationType.type).selections(selections = labelWithLocaleB).build())

    private val latestSnapshotValueFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "value", type = GraphQLString.type).arguments(arguments = listOf(CompiledArgument.Builder(LocalizedString.argument).value(CompiledVariable("locale")).build())).build())

    /**
     * code is notNull while phoneCodePrefix and name are nullable; name is localized through the
     * locale variable like the other texts.
     */
    private val countryFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "phoneCodePrefix", type = GraphQLString.type).build(), CompiledField.Builder(name = "code", type = GraphQLString.type.notNull()).build(), CompiledField.Builder(name = "name", type = LocalizedString.type).selections(selections = latestSnapshotValueFields).build())

    /**
     * collectorLocaleValue, builderLocaleValue, createLocaleValue, latestDiffLocaleValue and
     * titleLocaleValue share this shape. They serve contentLines, ctaButtonLabel, footerLines,
     * link labels and title respectively.
     */
    private val collectorLocaleValue: List<CompiledSelection> = listOf(CompiledField.Builder(name = "value", type = GraphQLString.type).arguments(arguments = listOf(CompiledArgument.Builder(LocalizedString.argument).value(CompiledVariable("locale")).build())).build())

    private val builderLocaleValue: List<CompiledSelection> = listOf(CompiledField.Builder(name = "value", type = GraphQLString.type).arguments(arguments = listOf(CompiledArgument.Builder(LocalizedString.argument).value(CompiledVariable("locale")).build())).build())

    private val createLocaleValue: List<CompiledSelection> = listOf(CompiledField.Builder(name = "value", type = GraphQLString.type).arguments(arguments = listOf(CompiledArgument.Builder(LocalizedString.argument).value(CompiledVariable("locale")).build())).build())

    private val latestDiffLocaleValue: List<CompiledSelection> = listOf(CompiledField.Builder(name = "value", type = GraphQLString.type).arguments(arguments = listOf(CompiledArgument.Builder(LocalizedString.argument).value(CompiledVariable("locale")).build())).build())

    /**
     * Each link's url is notNull but its label may be null.
     */
    private val linkFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "label", type = LocalizedString.type).selections(selections = latestDiffLocaleValue).build(), CompiledField.Builder(name = "url", type = GraphQLString.type.notNull()).build())

    private val titleLocaleValue: List<CompiledSelection> = listOf(CompiledField.Builder(name = "value", type = GraphQLString.type).arguments(arguments = listOf(CompiledArgument.Builder(LocalizedString.argument).value(CompiledVariable("locale")).build())).build())

    /**
     * contentLines, footerLines and links use notNull().list(), for example [LocalizedString!].
     * The list itself may be null but no element in it may be, so a list holding a null entry does
     * not fit the declared type.
     */
    private val contentFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "contentLines", type = LocalizedString.type.notNull().list()).selections(selections = collectorLocaleValue).build(), CompiledField.Builder(name = "ctaButtonLabel", type = LocalizedString.type).selections(selections = builderLocaleValue).build(), CompiledField.Builder(name = "footerLines", type = LocalizedString.type.notNull().list()).selections(selections = createLocaleValue).build(), CompiledField.Builder(name = "links", type = AcquisitionLink.type.notNull().list()).selections(selections = linkFields).build(), CompiledField.Builder(name = "title", type = LocalizedString.type).selections(selections = titleLocaleValue).build())

    private val urlFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "url", type = GraphQLString.type).build())

    /**
     * The artwork argument is a literal object, artworkType GAME_BILLBOARD and format WEBP, rather
     * than a variable. So every execution asks for the same artwork kind, and only its url is
     * selected.
     */
    private val artworkFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "artwork", type = Artwork.type).arguments(arguments = listOf(CompiledArgument.Builder(ContextListener.argumentDefinition()).value(mapOf("artworkType" to "GAME_BILLBOARD", "format" to "WEBP")).build())).selections(selections = urlFields).build())

    /**
     * countries is a nullable list of non-null ExecutorDelivery1 entries.
     * acquisitionCorporateInformation arrives under the alias corporateInformation and
     * unifiedEntities under loginArtwork, so parsed data uses those keys instead of the schema
     * names. unifiedEntityIds receives a one-element list built from the gameId variable. Its
     * result type list().notNull() is the reverse of countries: the list is required while its
     * elements may be null.
     */
    private val systemMetricsLogger: List<CompiledSelection> = listOf(CompiledField.Builder(name = "ngpLoginConfiguration", type = AcquisitionLoginConfiguration.type).selections(selections = loginFields).build(), CompiledField.Builder(name = "countries", type = ExecutorDelivery1.type.notNull().list()).selections(selections = countryFields).build(), CompiledField.Builder(name = "acquisitionCorporateInformation", type = AcquisitionCorporateInformation.type).alias("corporateInformation").selections(selections = contentFields).build(), CompiledField.Builder(name = "unifiedEntities", type = ContextListener.type.list().notNull()).alias("loginArtwork").arguments(arguments = listOf(CompiledArgument.Builder(Query.unifiedEntityIds).value(listOf(CompiledVariable("gameId"))).build())).selections(selections = artworkFields).build())

    /**
     * The top-level list. All nested lists were built earlier, during object initialization.
     */
    val __root: List<CompiledSelection> = systemMetricsLogger
}
