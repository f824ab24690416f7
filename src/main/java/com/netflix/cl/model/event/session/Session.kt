package com.netflix.cl.model.event.session

import com.netflix.cl.model.event.Event
import org.json.JSONException
import org.json.JSONObject

/**
 * An event with a duration: Logger.startSession gives it an id, and it lasts until
 * Logger.endSession (or cancelSession) is called with that id. Events logged while it is open
 * carry its id.
 */
abstract class Session : Event() {
    /** Assigned by Logger.startSession; null while the session has not been started. */
    var id: Long? = null
        internal set

    /** Wall-clock start time in ms, set by Logger.startSession. */
    var startTime: Long = 0L
        internal set

    init {
        addContextType("Session")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        json.putOpt("id", id)
        return json
    }
}
