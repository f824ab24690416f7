package com.netflix.cl.model.event.session

import com.netflix.cl.model.event.Event
import org.json.JSONException
import org.json.JSONObject

/**
 * Ends the session with the given id (or the given started session). Subclasses add the reason
 * (canceled, failed ...).
 */
open class SessionEnded(val sessionId: Long?) : Event() {
    constructor(session: Session?) : this(session?.id)

    init {
        addContextType("SessionEnded")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        json.putOpt("sessionId", sessionId)
        return json
    }
}
