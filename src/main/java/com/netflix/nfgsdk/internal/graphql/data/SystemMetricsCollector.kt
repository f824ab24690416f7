/*
 * Defines a GraphQL mutation that checks whether access is granted for an NGP token, a gamer
 * access token and a gameplay session, together with typed models for the reply. The client gets
 * the operation text from document() and writes the three variables through the variables adapter
 * in serializeVariables. It then parses the JSON reply with adapter() into a Data tree. That tree
 * follows the query's nesting: NgpCheckAccess branches by __typename into either an access result
 * (expiry, renewed token, limits) or a denial (action, message, the player's active enforcement).
 * Each model class compares and hashes by value.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpCheckAccessMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpCheckAccessMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpCheckAccessMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation as MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccessDeniedErrorAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLimitsExceededErrorType

/**
 * The three constructor values are the operation's variables and are all nullable, so a null is
 * passed as-is rather than rejected here. Two instances built from the same three values are
 * interchangeable, because equals and hashCode look only at these properties.
 */
class NgpCheckAccessMutation(
    val ngpToken: String?,
    val gamerAccessToken: String?,
    val gameplaySessionId: String?,
) : Mutation<NgpCheckAccessMutation.Data> {
    /**
     * Wraps the generated Data response adapter with obj() so the reply is read as a JSON object.
     * A new wrapper is built on each call.
     */
    override fun adapter(): Adapter<Data> {
        return NgpCheckAccessMutation_ResponseAdapter.Data.obj()
    }

    /**
     * Delegates to the companion so the operation text can be reached without an instance.
     */
    override fun document(): String{
        return Companion.document()
    }

    /**
     * Compares the three variables in order and stops at the first difference. Identity is checked
     * first only as a shortcut, so a different instance with equal tokens still counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NgpCheckAccessMutation) return false



        if (ngpToken != other.ngpToken) return false
        if (gamerAccessToken != other.gamerAccessToken) return false
        if (gameplaySessionId != other.gameplaySessionId) return false

        return true
    }

    /**
     * Folds the three nullable hashes with the usual multiplier 31, with null counting as 0. For
     * example, if only ngpToken is set with hash a, the result is 31*31*a = 961a. If only
     * gameplaySessionId is set with hash h, the result is just h. This keeps the hash consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = ngpToken?.hashCode() ?: 0
        result = 31 * result + (gamerAccessToken?.hashCode() ?: 0)
        result = 31 * result + (gameplaySessionId?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns a constant identifier that does not depend on the variable values, so every instance
     * of this mutation reports the same id.
     */
    override fun id(): String {
        return "66552e08-86cd-453f-a9ad-fb9bca015280"
    }

    /**
     * Matches the operation name declared at the start of the document string; change both
     * together.
     */
    override fun name(): String {
        return "NgpCheckAccess"
    }

    /**
     * Builds a fresh CompiledField named "data" of the schema's Mutation type. It carries the
     * selection tree from NgpCheckAccessMutationSelections, which has to match the fields
     * requested in document().
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data", type = MutationType.type
        )
            .selections(NgpCheckAccessMutationSelections.__root).build()
    }

    /**
     * Variables are written by NgpCheckAccessMutation_VariablesAdapter from this instance's three properties.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        NgpCheckAccessMutation_VariablesAdapter.serializeVariables(
            writer = writer,
            value = this,
            customScalarAdapters = customScalarAdapters,
            withDefaultValues = withDefaultValues
        )
    }



    /**
     * The string contains the raw token values, so anything that logs this object logs them too.
     */
    override fun toString(): String {
        return "NgpCheckAccessMutation(ngpToken=$ngpToken, gamerAccessToken=$gamerAccessToken, gameplaySessionId=$gameplaySessionId)"
    }

    companion object {

        /**
         * Declares three nullable String variables and binds them to the ngpCheckAccess field.
         * $ngpToken feeds the argument named ngpPlayToken, not one named ngpToken. The "\$"
         * escapes keep Kotlin from treating the names as string templates. The fragments under
         * "... on" decide which model classes below are filled in.
         */
        fun document(): String = "mutation NgpCheckAccess(\$ngpToken: String, \$gamerAccessToken: String, \$gameplaySessionId: String) { ngpCheckAccess(ngpPlayToken: \$ngpToken, gamerAccessToken: \$gamerAccessToken, gameplaySessionId: \$gameplaySessionId) { __typename ... on NGPAccess { ngpTokenExpirationEpoch renewedAccessToken { token } limits { __typename ... on NGPLimits { ngpToken } ... on NGPLimitsExceededError { reason localizedString { value } } } } ... on NGPAccessDeniedError { action localizedString { value } player { activeEnforcement { __typename enforcementId ... on NGPEnforcement_Ban { enforcementId } ... on NGPEnforcement_Suspension { enforcementId restrictedUntil } ... on NGPEnforcement_Warning { enforcementId } } } } } }"
    }

    /**
     * Root of the parsed reply. ngpCheckAccess is nullable, so code that reads the result must
     * handle a response in which the field is null.
     */
    data class Data(val ngpCheckAccess: NgpCheckAccess?) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (ngpCheckAccess != other.ngpCheckAccess) return false

            return true
        }

        override fun hashCode(): Int {
            return ngpCheckAccess?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(ngpCheckAccess=$ngpCheckAccess)"
        }
    }

    /**
     * Holds the result union. __typename names the concrete type returned, while onNGPAccess and
     * onNGPAccessDeniedError hold the fields from the matching "... on NGPAccess" and "... on
     * NGPAccessDeniedError" fragments. Both are nullable, so callers check which one is present,
     * or check __typename, before reading.
     */
    data class NgpCheckAccess(
        val __typename: String,
        val onNGPAccess: OnNGPAccess?,
        val onNGPAccessDeniedError: OnNGPAccessDeniedError?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NgpCheckAccess) return false

            if (__typename != other.__typename) return false
            if (onNGPAccess != other.onNGPAccess) return false
            if (onNGPAccessDeniedError != other.onNGPAccessDeniedError) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onNGPAccess?.hashCode() ?: 0)
            result = 31 * result + (onNGPAccessDeniedError?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NgpCheckAccess(__typename=$__typename, onNGPAccess=$onNGPAccess, onNGPAccessDeniedError=$onNGPAccessDeniedError)"
        }
    }

    /**
     * Holds the fields selected for a granted access. limits is declared non-null, matching
     * hashCode's direct limits.hashCode() call. The expiry is a nullable Double, and
     * renewedAccessToken is null when no renewed token comes back.
     */
    data class OnNGPAccess(
        val ngpTokenExpirationEpoch: Double?,
        val renewedAccessToken: RenewedAccessToken?,
        val limits: Limits
    ) {
        /**
         * Because the expiry is compared as a boxed value, two NaN expiries are equal, while 0.0
         * and -0.0 are not. This agrees with Double.hashCode in hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPAccess) return false

            // Boxed equals() comparison rather than IEEE 754 comparison
            if ((ngpTokenExpirationEpoch as Any?) != other.ngpTokenExpirationEpoch) return false
            if (renewedAccessToken != other.renewedAccessToken) return false
            if (limits != other.limits) return false

            return true
        }

        override fun hashCode(): Int {
            var result = ngpTokenExpirationEpoch?.hashCode() ?: 0
            result = 31 * result + (renewedAccessToken?.hashCode() ?: 0)
            result = 31 * result + limits.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnNGPAccess(ngpTokenExpirationEpoch=$ngpTokenExpirationEpoch, renewedAccessToken=$renewedAccessToken, limits=$limits)"
        }
    }

    /**
     * Wraps the token selected under renewedAccessToken; the token itself is non-null once the
     * object exists.
     */
    data class RenewedAccessToken(val token: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RenewedAccessToken) return false

            if (token != other.token) return false

            return true
        }

        override fun hashCode(): Int {
            return token.hashCode()
        }

        override fun toString(): String {
            return "RenewedAccessToken(token=$token)"
        }
    }

    /**
     * Holds the nested limits union inside a granted access. __typename tells whether onNGPLimits
     * (carrying an ngpToken) or onNGPLimitsExceededError (a reason and message) holds the selected
     * fields.
     */
    data class Limits(
        val __typename: String,
        val onNGPLimits: OnNGPLimits?,
        val onNGPLimitsExceededError: OnNGPLimitsExceededError?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Limits) return false

            if (__typename != other.__typename) return false
            if (onNGPLimits != other.onNGPLimits) return false
            if (onNGPLimitsExceededError != other.onNGPLimitsExceededError) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onNGPLimits?.hashCode() ?: 0)
            result = 31 * result + (onNGPLimitsExceededError?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Limits(__typename=$__typename, onNGPLimits=$onNGPLimits, onNGPLimitsExceededError=$onNGPLimitsExceededError)"
        }
    }

    /**
     * Carries the ngpToken returned inside limits when the NGPLimits fragment applies.
     */
    data class OnNGPLimits(val ngpToken: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPLimits) return false

            if (ngpToken != other.ngpToken) return false

            return true
        }

        override fun hashCode(): Int {
            return ngpToken.hashCode()
        }

        override fun toString(): String {
            return "OnNGPLimits(ngpToken=$ngpToken)"
        }
    }

    /**
     * Both the reason and the localized message may be null, and hashCode treats a missing one as
     * 0. For example, with both absent the hash is 31*0 + 0 = 0.
     */
    data class OnNGPLimitsExceededError(
        val reason: NGPLimitsExceededErrorType?,
        val localizedString: LocalizedString?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPLimitsExceededError) return false

            if (reason !== other.reason) return false
            if (localizedString != other.localizedString) return false

            return true
        }

        override fun hashCode(): Int {
            var result = reason?.hashCode() ?: 0
            result = 31 * result + (localizedString?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnNGPLimitsExceededError(reason=$reason, localizedString=$localizedString)"
        }
    }

    /**
     * Message type used only under the limits-exceeded error. Its value can be null even when the
     * object exists.
     */
    data class LocalizedString(val value: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocalizedString) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "LocalizedString(value=$value)"
        }
    }

    /**
     * Holds the fields of a denial. action is non-null and is hashed directly, while the message
     * and player may each be absent.
     */
    data class OnNGPAccessDeniedError(
        val action: NGPAccessDeniedErrorAction,
        val localizedString: LocalizedString1?,
        val player: Player?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPAccessDeniedError) return false

            if (action != other.action) return false
            if (localizedString != other.localizedString) return false
            if (player != other.player) return false

            return true
        }

        override fun hashCode(): Int {
            var result = action.hashCode()
            result = 31 * result + (localizedString?.hashCode() ?: 0)
            result = 31 * result + (player?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnNGPAccessDeniedError(action=$action, localizedString=$localizedString, player=$player)"
        }
    }

    /**
     * Holds the same single nullable value as LocalizedString but is a separate class for the
     * denial branch. Because equals checks the class, a LocalizedString and a LocalizedString1
     * with the same text are never equal.
     */
    data class LocalizedString1(val value: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocalizedString1) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "LocalizedString1(value=$value)"
        }
    }

    /**
     * Wraps the player's activeEnforcement, which is null when the reply has none.
     */
    data class Player(val activeEnforcement: ActiveEnforcement?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Player) return false

            if (activeEnforcement != other.activeEnforcement) return false

            return true
        }

        override fun hashCode(): Int {
            return activeEnforcement?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Player(activeEnforcement=$activeEnforcement)"
        }
    }

    /**
     * enforcementId is selected both on the enforcement itself and again inside each of the Ban,
     * Suspension and Warning fragments. The top-level value is non-null here, whichever fragment
     * applies. The three fragment fields hold the type-specific copies, and __typename tells which
     * one was returned.
     */
    data class ActiveEnforcement(
        val __typename: String,
        val enforcementId: String,
        val onNGPEnforcement_Ban: OnNGPEnforcement_Ban?,
        val onNGPEnforcement_Suspension: OnNGPEnforcement_Suspension?,
        val onNGPEnforcement_Warning: OnNGPEnforcement_Warning?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActiveEnforcement) return false

            if (__typename != other.__typename) return false
            if (enforcementId != other.enforcementId) return false
            if (onNGPEnforcement_Ban != other.onNGPEnforcement_Ban) return false
            if (onNGPEnforcement_Suspension != other.onNGPEnforcement_Suspension) return false
            if (onNGPEnforcement_Warning != other.onNGPEnforcement_Warning) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + enforcementId.hashCode()
            result = 31 * result + (onNGPEnforcement_Ban?.hashCode() ?: 0)
            result = 31 * result + (onNGPEnforcement_Suspension?.hashCode() ?: 0)
            result = 31 * result + (onNGPEnforcement_Warning?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActiveEnforcement(__typename=$__typename, enforcementId=$enforcementId, onNGPEnforcement_Ban=$onNGPEnforcement_Ban, onNGPEnforcement_Suspension=$onNGPEnforcement_Suspension, onNGPEnforcement_Warning=$onNGPEnforcement_Warning)"
        }
    }

    data class OnNGPEnforcement_Ban(val enforcementId: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPEnforcement_Ban) return false

            if (enforcementId != other.enforcementId) return false

            return true
        }

        override fun hashCode(): Int {
            return enforcementId.hashCode()
        }

        override fun toString(): String {
            return "OnNGPEnforcement_Ban(enforcementId=$enforcementId)"
        }
    }

    /**
     * restrictedUntil is typed Any, so its equality, hash and text come from whatever runtime
     * object the response adapter put there.
     */
    data class OnNGPEnforcement_Suspension(
        val enforcementId: String,
        val restrictedUntil: Any
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPEnforcement_Suspension) return false

            if (enforcementId != other.enforcementId) return false
            // Delegates to restrictedUntil's own equals, so two suspensions with the same time
            // held in different object types may compare unequal.
            if (restrictedUntil != other.restrictedUntil) return false

            return true
        }

        override fun hashCode(): Int {
            var result = enforcementId.hashCode()
            result = 31 * result + restrictedUntil.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnNGPEnforcement_Suspension(enforcementId=$enforcementId, restrictedUntil=$restrictedUntil)"
        }
    }

    /**
     * Same shape as OnNGPEnforcement_Ban, but a separate class, so a warning and a ban with the
     * same enforcementId are never equal.
     */
    data class OnNGPEnforcement_Warning(val enforcementId: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPEnforcement_Warning) return false

            if (enforcementId != other.enforcementId) return false

            return true
        }

        override fun hashCode(): Int {
            return enforcementId.hashCode()
        }

        override fun toString(): String {
            return "OnNGPEnforcement_Warning(enforcementId=$enforcementId)"
        }
    }
}
