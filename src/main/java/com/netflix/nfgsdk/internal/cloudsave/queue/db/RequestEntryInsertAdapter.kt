/*
 * Writes a whole RequestEntry as one row, binding its seven fields to the placeholders in column
 * order. Because of INSERT OR REPLACE, an entry whose profile, slot and request id already exist
 * overwrites that row, which matches the REPLACE strategy on insertRequest.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class RequestEntryInsertAdapter : EntityInsertAdapter<RequestEntry>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `request_table` (`sequential_id`,`profile_guid`,`slot_id`,`content`,`local_system_time_ms`,`request_uuid`,`type`) VALUES (?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: RequestEntry) {
    statement.bindLong(1, entity.sequentialId)
    statement.bindText(2, entity.profileGuid)
    statement.bindText(3, entity.slotId)
    val _tmpBase64Content: String? = entity.base64Content
    // A missing payload binds SQL NULL, which content, the only nullable column, accepts.
    if (_tmpBase64Content == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpBase64Content)
    }
    statement.bindLong(5, entity.localSystemTimeMs)
    statement.bindText(6, entity.requestUuid)
    // The Int type is widened to Long because the column is INTEGER and the binding takes a Long.
    statement.bindLong(7, entity.type.toLong())
  }
}
