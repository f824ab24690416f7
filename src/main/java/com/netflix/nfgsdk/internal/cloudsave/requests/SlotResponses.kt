package com.netflix.nfgsdk.internal.cloudsave.requests

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot

// What GetSlotRequest and SaveSlotRequest read of the slot operations' answers, under the names
// they call; each hands on to the field of the generated NgpProgress* data.

/** The save requests give the priority (null: normal), the profile and the request uuid. */
internal suspend fun <M : Mutation.Data> GraphQLClient.mutate(
    mutation: Mutation<M>,
    priority: RequestPriority?,
    profileGuid: String?,
    uuid: String?,
): ApolloResponse<M> = mutate(mutation, priority ?: RequestPriority.NORMAL, profileGuid, requestUuid = uuid)

/** The slot of a read: [NgpProgressReadSlotQuery.Data.ngpProgressSlot]. */
internal fun NgpProgressReadSlotQuery.Data.getSlot(): NgpProgressReadSlotQuery.NgpProgressSlot? = ngpProgressSlot

internal fun NgpProgressReadSlotQuery.NgpProgressSlot.typename(): String = typename

/** The found slot of a read. */
internal fun NgpProgressReadSlotQuery.NgpProgressSlot.success(): NgpProgressReadSlotQuery.OnSlot? = onSlot

internal fun NgpProgressReadSlotQuery.NgpProgressSlot.invalidBlobName(): NgpProgressReadSlotQuery.OnValidationError? =
    onValidationError

/** The current snapshot of a found slot. */
internal fun NgpProgressReadSlotQuery.OnSlot.slot(): NgpProgressReadSlotQuery.CurrentSnapshot = currentSnapshot

internal fun NgpProgressReadSlotQuery.CurrentSnapshot.cloudSaveSlot(): Snapshot = snapshot

internal fun NgpProgressReadSlotQuery.OnValidationError.message(): String? = description

/** The outcome of a save: [NgpProgressSaveSlotMutation.Data.ngpProgressSaveSlot]. */
internal fun NgpProgressSaveSlotMutation.Data.saveSlot(): NgpProgressSaveSlotMutation.NgpProgress_saveSlot? =
    ngpProgressSaveSlot

internal fun NgpProgressSaveSlotMutation.NgpProgress_saveSlot.typename(): String = typename

/** The slot a successful save made. */
internal fun NgpProgressSaveSlotMutation.NgpProgress_saveSlot.slot(): NgpProgressSaveSlotMutation.Slot? =
    onSaveSlotSuccess?.slot

internal fun NgpProgressSaveSlotMutation.Slot.name(): String = slotClientId

/** The id of the snapshot the save made. */
internal fun NgpProgressSaveSlotMutation.Slot.id(): String = currentSnapshot.snapshotLite.id

internal fun NgpProgressSaveSlotMutation.NgpProgress_saveSlot.conflict(): NgpProgressSaveSlotMutation.OnNGPProgress_SlotConflictError? =
    onSlotConflictError

/** The backend's current snapshot a save conflicts with. */
internal fun NgpProgressSaveSlotMutation.OnNGPProgress_SlotConflictError.currentSlot(): NgpProgressSaveSlotMutation.CurrentSnapshot? =
    currentSnapshot

/** Whether the conflict comes from another device's save. */
internal fun NgpProgressSaveSlotMutation.OnNGPProgress_SlotConflictError.forcePush(): Boolean = isMultiDevice

internal fun NgpProgressSaveSlotMutation.CurrentSnapshot.cloudSaveSlot(): Snapshot = snapshot

internal fun NgpProgressSaveSlotMutation.NgpProgress_saveSlot.invalidBlobName(): NgpProgressSaveSlotMutation.OnNGPProgress_ValidationError? =
    onValidationError

internal fun NgpProgressSaveSlotMutation.OnNGPProgress_ValidationError.message(): String? = description

/** A snapshot's id. */
internal fun Snapshot.id(): String = id

/** A snapshot's data. */
internal fun Snapshot.blob(): Snapshot.DirectDownload = directDownload

internal fun Snapshot.DirectDownload.data(): String = base64Data

/** A snapshot's creation time. */
internal fun Snapshot.lastModified(): Any = createTimestamp
