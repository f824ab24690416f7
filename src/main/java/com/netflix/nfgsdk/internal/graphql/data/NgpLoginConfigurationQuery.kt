/*
 * Defines an Apollo GraphQL query that, for one game id and locale, fetches the login
 * configuration, a country list, corporate information and the game's artwork in a single request.
 * The client sends the DOCUMENT text, and serializeVariables writes gameId and locale as its
 * variables. The response adapter parses the JSON reply into the nested Data classes. rootField
 * describes the same selection tree for the library's own use. Two instances count as equal
 * exactly when both variables match.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpLoginConfigurationQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpLoginConfigurationQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpLoginConfigurationQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.Query as QueryType
import java.io.IOException

class NgpLoginConfigurationQuery(
    val gameId: String,
    val locale: String,
) : Query<NgpLoginConfigurationQuery.Data> {
    /**
     * obj() wraps the Data response adapter so that it reads the top-level JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = NgpLoginConfigurationQuery_ResponseAdapter.Data.obj()

    override fun id(): String =
        "65332adb-cb99-4d99-bc04-7b592153b545"

    override fun name(): String = "NgpLoginConfiguration"

    override fun document(): String = DOCUMENT

    /**
     * The root is named "data" with the schema's Query type, and its selections come from the
     * selections object, which mirrors the fields requested in DOCUMENT.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryType.type,
        ).selections(NgpLoginConfigurationQuerySelections.__root)
            .build()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Delegates to the variables adapter and passes withDefaultValues through unchanged.
        NgpLoginConfigurationQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Only gameId and locale are compared, since they are the query's only inputs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NgpLoginConfigurationQuery) return false

        if (gameId != other.gameId) return false
        if (locale != other.locale) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, with gameId hash 7 and locale hash 2 the result is 31 * 7 + 2 = 219.
        var result = gameId.hashCode()
        result = 31 * result + locale.hashCode()
        return result
    }

    override fun toString(): String {
        return "NgpLoginConfigurationQuery(gameId=$gameId, locale=$locale)"
    }

    /**
     * corporateInformation and loginArtwork are aliases in DOCUMENT for
     * acquisitionCorporateInformation and unifiedEntities. loginArtwork itself is never null, but
     * any of its elements may be.
     */
    data class Data(
        val ngpLoginConfiguration: NgpLoginConfiguration?,
        val countries: List<Country>?,
        val corporateInformation: CorporateInformation?,
        val loginArtwork: List<LoginArtwork?>,
    ) : Query.Data

    data class Artwork(
        val url: String?,
    )

    data class ContentLine(
        val value: String?,
    )

    data class CorporateInformation(
        val contentLines: List<ContentLine>?,
        val ctaButtonLabel: CtaButtonLabel?,
        val footerLines: List<FooterLine>?,
        val links: List<Link>?,
        val title: Title?,
    )

    /**
     * Only code is non-null, and name holds the locale-specific value.
     */
    data class Country(
        val phoneCodePrefix: String?,
        val code: String,
        val name: Name?,
    )

    data class CtaButtonLabel(
        val value: String?,
    )

    data class FooterLine(
        val value: String?,
    )

    data class Label(
        val value: String?,
    )

    /**
     * Label, Label1 and Label2 share one shape but are separate types because they come from
     * startGuestMode.label, signIn.label and links.label.
     */
    data class Label1(
        val value: String?,
    )

    data class Label2(
        val value: String?,
    )

    data class Link(
        val label: Label2?,
        val url: String,
    )

    data class LoginArtwork(
        val artwork: Artwork?,
    )

    data class Name(
        val value: String?,
    )

    /**
     * flowKey is the only non-null field. Reading the four fields marked Experimental raises
     * deprecation warnings.
     */
    data class NgpLoginConfiguration(
        val flowKey: String,
        val recaptchaConfiguration: RecaptchaConfiguration?,
        val userLoginId: UserLoginId?,
        val password: Password?,
        @Deprecated(message = "Experimental")
        val supportsSignup: Boolean?,
        @Deprecated(message = "Experimental")
        val startGuestMode: StartGuestMode?,
        @Deprecated(message = "Experimental")
        val welcomeDescription: WelcomeDescription?,
        @Deprecated(message = "Experimental")
        val signIn: SignIn?,
    )

    /**
     * All bounds and the pattern are nullable, so code that reads them must handle a missing
     * limit. UserLoginId has the same shape.
     */
    data class Password(
        val minLength: Int?,
        val maxLength: Int?,
        val validationPattern: String?,
    )

    /**
     * Both fields are non-null, unlike most fields in Data.
     */
    data class RecaptchaConfiguration(
        val siteKey: String,
        val timeoutMs: Int,
    )

    data class SignIn(
        val label: Label1?,
    )

    data class StartGuestMode(
        val label: Label?,
    )

    data class Title(
        val value: String?,
    )

    data class UserLoginId(
        val minLength: Int?,
        val maxLength: Int?,
        val validationPattern: String?,
    )

    data class WelcomeDescription(
        val value: String?,
    )

    companion object {
        /**
         * ${'$'} puts a literal dollar sign into the text so that $gameId and $locale are not read
         * as Kotlin templates. Every localized value field takes $locale, welcomeDescription asks
         * for the MARKDOWN format, and $gameId is the only element of unifiedEntityIds.
         */
        val DOCUMENT: String = "query NgpLoginConfiguration(${'$'}gameId: ID!, ${'$'}locale: String!) { ngpLoginConfiguration { flowKey recaptchaConfiguration { siteKey timeoutMs } userLoginId { minLength maxLength validationPattern } password { minLength maxLength validationPattern } supportsSignup startGuestMode { label { value(locale: ${'$'}locale) } } welcomeDescription { value(format: MARKDOWN, locale: ${'$'}locale) } signIn { label { value(locale: ${'$'}locale) } } } countries { phoneCodePrefix code name { value(locale: ${'$'}locale) } } corporateInformation: acquisitionCorporateInformation { contentLines { value(locale: ${'$'}locale) } ctaButtonLabel { value(locale: ${'$'}locale) } footerLines { value(locale: ${'$'}locale) } links { label { value(locale: ${'$'}locale) } url } title { value(locale: ${'$'}locale) } } loginArtwork: unifiedEntities(unifiedEntityIds: [${'$'}gameId]) { artwork(params: { artworkType: GAME_BILLBOARD format: WEBP } ) { url } } }"
    }
}
