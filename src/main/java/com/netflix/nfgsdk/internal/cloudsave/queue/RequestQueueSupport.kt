package com.netflix.nfgsdk.internal.cloudsave.queue

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestStore

// Names the request queue calls, each handing on to the in-build member that does the job.

/** The request's key: its uuid. */
internal fun RequestEntry.key(): String = requestUuid

/** The slot the request is for. */
internal fun RequestEntry.name(): String = slotId

/** The request's content (a save's data), empty when it has none. */
internal fun RequestEntry.value(): String = base64Content.orEmpty()

/** The request's [RequestType] ordinal. */
internal fun RequestEntry.type(): Int = type

/** Every request kept: [RequestStore.getAll]. */
internal suspend fun RequestStore.pending(): List<RequestEntry> = getAll()

internal val UserAgent.currentProfileGuid: String? get() = getCurrentProfileGuid()

internal val UserAgent.isCurrentProfileActivated: Boolean get() = isCurrentProfileActivated()
