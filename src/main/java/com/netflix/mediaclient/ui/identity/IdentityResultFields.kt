package com.netflix.mediaclient.ui.identity

import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocalizedStringFields
import com.netflix.nfgsdk.internal.playeridentity.HandleResultStatus
import com.netflix.nfgsdk.internal.playeridentity.PlayerIdentityStatus
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SuggestedHandleRequest

// The handle screen's names for the fields of the handle requests' results and of the server's
// alert; each hands on to the field it names.

/** The availability check's status. */
internal val CheckHandleAvailabilityRequest.Result.metric: HandleResultStatus
    get() = status

/** The availability check's status. */
internal fun CheckHandleAvailabilityRequest.Result.availabilityStatus(): HandleResultStatus = status

/** The server's alert for an unavailable handle, if any. */
internal fun CheckHandleAvailabilityRequest.Result.diff(): AlertFields? = alert

/** The server's alert for an unavailable handle, if any. */
internal fun CheckHandleAvailabilityRequest.Result.availabilityAlert(): AlertFields? = alert

/** The set-handle call's status. */
internal val SetHandleRequest.Result.metric: HandleResultStatus
    get() = status

/** The set-handle call's status. */
internal fun SetHandleRequest.Result.handleUpdateStatus(): HandleResultStatus = status

/** The server's alert for a rejected handle, if any. */
internal fun SetHandleRequest.Result.diff(): AlertFields? = alert

/** The server's alert for a rejected handle, if any. */
internal fun SetHandleRequest.Result.handleUpdateAlert(): AlertFields? = alert

/** The suggestion request's status. */
internal fun SuggestedHandleRequest.Response.putMetric(): PlayerIdentityStatus = status

/** The suggested handle. */
internal val SuggestedHandleRequest.Response.metric: String?
    get() = handle

/** How long, in ms, before another suggestion may be asked for. */
internal fun SuggestedHandleRequest.Response.diff(): Long = retryMs.toLong()

/** The alert's error code. */
internal fun AlertFields.CompositeMetrics(): String? = errorCode

/** The alert's error code. */
internal fun AlertFields.errorCode(): String? = errorCode

internal fun AlertFields.title(): AlertFields.Title? = title

/** The alert's message. */
internal fun AlertFields.body(): AlertFields.Message? = message

/** The action that closes the alert: its one button. */
internal fun AlertFields.actions(): AlertFields.DismissAction? = dismissAction

internal fun AlertFields.DismissAction.primaryButton(): AlertFields.Label? = label

internal fun AlertFields.Title.titleText(): LocalizedStringFields = localizedStringFields

internal fun AlertFields.Message.bodyText(): LocalizedStringFields = localizedStringFields

internal fun AlertFields.Label.labelText(): LocalizedStringFields = localizedStringFields

internal fun LocalizedStringFields.value(): String? = value
