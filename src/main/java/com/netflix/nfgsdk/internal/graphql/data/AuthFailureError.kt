/*
 * Defines a GraphQL mutation that sends one handle string and reads back a result whose shape
 * depends on the returned __typename: either a success carrying the full handle, or one of three
 * error kinds, each carrying an alert dialog. The runtime calls serializeVariables to write the
 * request variables and adapter() to parse the reply into Data. From Data, the path runs through
 * the nullable upiSetHandle result, then one of its branch objects, then a Handle or an alert
 * wrapping AlertFields. Every nested class compares, hashes and prints by all of its constructor
 * fields, so parsed results can be compared by value.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiSetHandleMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiSetHandleMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.UpiSetHandleMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import java.io.IOException

/**
 * The handle is the only state and becomes the $handle variable of the query text, which declares
 * it String!, so it can never be null.
 */
class UpiSetHandleMutation(val handle: String) : Mutation<UpiSetHandleMutation.Data> {
    /**
     * Returns the same constant for every instance, whatever the handle, because the variable
     * travels separately from the operation.
     */
    public override fun id(): String = "dc81ba66-bc83-4a43-a2c0-1b756afb3fac"

    public override fun document(): String = documentText()

    /**
     * Must match the operation name written after the mutation keyword in documentText.
     */
    public override fun name(): String = "upiSetHandle"

    /**
     * Describes the top-level selection tree against the schema's Mutation type, so the selections
     * object has to list the same fields and fragments as documentText.
     */
    public override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
        ).selections(selections = UpiSetHandleMutationSelections.__root).build()

    /**
     * The IOException can come from the JsonWriter while it writes, not from any check in this
     * class.
     */
    @Throws(IOException::class)
    public override fun serializeVariables(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Hands this whole instance to the variables adapter, which reads handle from it;
        // withDefaultValues is passed through unchanged.
        UpiSetHandleMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the Data adapter so that it reads the JSON object found under the response's
     * data key.
     */
    public override fun adapter(): Adapter<Data> = UpiSetHandleMutation_ResponseAdapter.Data.obj()

    /**
     * Equality uses only handle, so two mutations built for the same handle compare equal and,
     * through hashCode, hash alike.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpiSetHandleMutation) return false
        if (handle != other.handle) return false
        return true
    }

    public override fun hashCode(): Int {
        return handle.hashCode()
    }

    public override fun toString(): String = "UpiSetHandleMutation(handle=$handle)"

    /**
     * documentText can be reached without an instance, and document() returns the same string for
     * every handle because the value is bound through $handle.
     */
    public companion object {
        /**
         * The fragment definitions must stay in this text because the mutation spreads
         * alertFields, which in turn spreads localizedStringFields. Every inline-fragment branch
         * asks for __typename so the response parser can tell which branch applies. Keep this text
         * in step with UpiSetHandleMutationSelections and UpiSetHandleMutation_ResponseAdapter.
         */
        public fun documentText(): String = "mutation upiSetHandle(\$handle: String!) { upiSetHandle(handle: \$handle) { __typename ... on UPISetHandleSuccess { handle { __typename fullHandle } } ... on UPIHandleValidationError { __typename alert { __typename ...alertFields } } ... on UPIHandleModerationError { __typename alert { __typename ...alertFields } } ... on UPIHandleUnavailableError { __typename alert { __typename ...alertFields } } } }  fragment localizedStringFields on LocalizedString { __typename value }  fragment alertFields on AlertDialog { title { __typename ...localizedStringFields } message { __typename ...localizedStringFields } errorCode dismissAction { label { __typename ...localizedStringFields } } secondaryAction { label { __typename ...localizedStringFields } } }"

    }
    /**
     * upiSetHandle is null when the response carries null for that field, so callers must check it
     * before looking at any branch.
     */
    public class Data(
    public val upiSetHandle: UpiSetHandle?,
  ) : Mutation.Data {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false
        if (upiSetHandle != other.upiSetHandle) return false
        return true
    }

    public override fun hashCode(): Int {
        return upiSetHandle?.hashCode() ?: 0
    }

    public override fun toString(): String = "Data(upiSetHandle=$upiSetHandle)"
  }

    /**
     * Each on-branch field matches one "... on" fragment in the query text, and __typename decides
     * which one is filled; a typename that matches none of the four leaves all four branches null.
     */
    public class UpiSetHandle(
    public val __typename: String,
    public val onUPISetHandleSuccess: OnUPISetHandleSuccess?,
    public val onUPIHandleValidationError: OnUPIHandleValidationError?,
    public val onUPIHandleModerationError: OnUPIHandleModerationError?,
    public val onUPIHandleUnavailableError: OnUPIHandleUnavailableError?,
  ) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpiSetHandle) return false
        if (__typename != other.__typename) return false
        if (onUPISetHandleSuccess != other.onUPISetHandleSuccess) return false
        if (onUPIHandleValidationError != other.onUPIHandleValidationError) return false
        if (onUPIHandleModerationError != other.onUPIHandleModerationError) return false
        if (onUPIHandleUnavailableError != other.onUPIHandleUnavailableError) return false
        return true
    }

    public override fun hashCode(): Int {
        // Each nullable branch adds 0 when absent, so with only __typename hashing to h and all
        // branches null, the result is h·31·31·31·31 = 923521·h.
        var result = __typename.hashCode()
        result = 31 * result + (onUPISetHandleSuccess?.hashCode() ?: 0)
        result = 31 * result + (onUPIHandleValidationError?.hashCode() ?: 0)
        result = 31 * result + (onUPIHandleModerationError?.hashCode() ?: 0)
        result = 31 * result + (onUPIHandleUnavailableError?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = "UpiSetHandle(__typename=$__typename,"+
        " onUPISetHandleSuccess=$onUPISetHandleSuccess,"+
        " onUPIHandleValidationError=$onUPIHandleValidationError,"+
        " onUPIHandleModerationError=$onUPIHandleModerationError,"+
        " onUPIHandleUnavailableError=$onUPIHandleUnavailableError)"
  }

    /**
     * Unlike the error branches, this one has no __typename of its own, because the success
     * fragment asks for __typename only inside handle.
     */
    public class OnUPISetHandleSuccess(
    public val handle: Handle?,
  ) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUPISetHandleSuccess) return false
        if (handle != other.handle) return false
        return true
    }

    public override fun hashCode(): Int {
        return handle?.hashCode() ?: 0
    }

    public override fun toString(): String = "OnUPISetHandleSuccess(handle=$handle)"
  }

    /**
     * __typename is present because the query text asks for it inside this branch, and alert is
     * null when the server returns no alert.
     */
    public class OnUPIHandleValidationError(
    public val __typename: String,
    public val alert: ValidationAlert?,
  ) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUPIHandleValidationError) return false
        if (__typename != other.__typename) return false
        if (alert != other.alert) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (alert?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = "OnUPIHandleValidationError(__typename=$__typename,"+
        " alert=$alert)"
  }

    /**
     * Mirrors the validation-error branch but holds a ModerationAlert, so both errors can carry
     * identical alert data and still stay distinct types.
     */
    public class OnUPIHandleModerationError(
    public val __typename: String,
    public val alert: ModerationAlert?,
  ) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUPIHandleModerationError) return false
        if (__typename != other.__typename) return false
        if (alert != other.alert) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (alert?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = "OnUPIHandleModerationError(__typename=$__typename,"+
        " alert=$alert)"
  }

    /**
     * The third error branch keeps the same shape: its own __typename plus a nullable alert.
     */
    public class OnUPIHandleUnavailableError(
    public val __typename: String,
    public val alert: UnavailableAlert?,
  ) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUPIHandleUnavailableError) return false
        if (__typename != other.__typename) return false
        if (alert != other.alert) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (alert?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = "OnUPIHandleUnavailableError(__typename=$__typename,"+
        " alert=$alert)"
  }

    /**
     * fullHandle is nullable, so a success can still arrive without the final handle text.
     */
    public class Handle(
    public val __typename: String,
    public val fullHandle: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Handle) return false
        if (__typename != other.__typename) return false
        if (fullHandle != other.fullHandle) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (fullHandle?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = "Handle(__typename=$__typename, fullHandle=$fullHandle)"
  }

    /**
     * The dialog's fields are reached through alertFields rather than directly on this class,
     * because the query spreads the alertFields fragment here; that object is never null.
     */
    public class ValidationAlert(
    public val __typename: String,
    public val alertFields: AlertFields,
  ) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidationAlert) return false
        if (__typename != other.__typename) return false
        if (alertFields != other.alertFields) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + alertFields.hashCode()
        return result
    }

    /**
     * Prints the label Alert rather than the class name, while ModerationAlert and
     * UnavailableAlert print Alert1 and Alert2, so log lines tell the three apart only by that
     * suffix.
     */
    public override fun toString(): String = "Alert(__typename=$__typename, alertFields=$alertFields)"
  }

    /**
     * Same shape as ValidationAlert, but kept as a separate type so equals never treats a
     * moderation alert as equal to a validation alert.
     */
    public class ModerationAlert(
    public val __typename: String,
    public val alertFields: AlertFields,
  ) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModerationAlert) return false
        if (__typename != other.__typename) return false
        if (alertFields != other.alertFields) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + alertFields.hashCode()
        return result
    }

    public override fun toString(): String = "Alert1(__typename=$__typename, alertFields=$alertFields)"
  }

    /**
     * The alert for the unavailable-handle error, again wrapping a non-null AlertFields.
     */
    public class UnavailableAlert(
    public val __typename: String,
    public val alertFields: AlertFields,
  ) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnavailableAlert) return false
        if (__typename != other.__typename) return false
        if (alertFields != other.alertFields) return false
        return true
    }

    /**
     * alertFields is non-null, so no null fallback is needed, and the result is
     * 31·hash(__typename) + hash(alertFields).
     */
    public override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + alertFields.hashCode()
        return result
    }

    public override fun toString(): String = "Alert2(__typename=$__typename, alertFields=$alertFields)"
  }
}
