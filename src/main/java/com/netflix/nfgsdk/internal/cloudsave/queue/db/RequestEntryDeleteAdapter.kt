/*
 * Deletes one queue row, matched by its composite key of profile, slot and request id. The bind
 * step fills the three placeholders in the same order as the WHERE clause.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class RequestEntryDeleteAdapter : EntityDeleteOrUpdateAdapter<RequestEntry>() {
  protected override fun createQuery(): String =
      "DELETE FROM `request_table` WHERE `profile_guid` = ? AND `slot_id` = ? AND `request_uuid` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: RequestEntry) {
    statement.bindText(1, entity.profileGuid)
    statement.bindText(2, entity.slotId)
    statement.bindText(3, entity.requestUuid)
  }
}
