package com.netflix.cl

import com.netflix.cl.model.context.CLContext
import com.netflix.cl.model.event.Event
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionCanceled
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.util.SessionListener
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.logging.EventLogger
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

/**
 * Client logging (CL) entry point. Events, session starts and session ends are turned into JSON
 * records here, stamped with a sequence number, the time, the ids of the open sessions and the
 * active contexts, and handed to the event logger of the logging agent, which batches them and
 * uploads them to the logging endpoint. Records logged before the agent has started wait in
 * memory (at most MAX_PENDING, oldest dropped first) and are handed over when it registers.
 */
object Logger {
    private const val MAX_PENDING = 1000

    private val lock = Any()
    private var lastId = 0L
    private var disabled = false
    private val contexts = LinkedHashMap<Long, CLContext>()
    private val sessions = LinkedHashMap<Long, Session>()
    private val listeners = CopyOnWriteArrayList<SessionListener>()
    private val pending = ArrayDeque<JSONObject>()
    private var eventLogger: EventLogger? = null

    fun isDisabled(): Boolean = synchronized(lock) { disabled }

    /**
     * Turns logging off (or back on). While disabled, nothing is recorded and the waiting records
     * are dropped.
     */
    fun setDisabled(value: Boolean) {
        synchronized(lock) {
            disabled = value
            if (value) pending.clear()
        }
    }

    /**
     * Connects the logger to the logging agent's event logger; records that waited are handed to
     * it in order. Null disconnects it, and records wait again.
     */
    fun setEventLogger(logger: EventLogger?) {
        val waiting: List<JSONObject>
        synchronized(lock) {
            eventLogger = logger
            waiting = if (logger != null) pending.toList() else emptyList()
            if (logger != null) pending.clear()
        }
        waiting.forEach { logger?.log(it) }
    }

    fun logEvent(event: DiscreteEvent?) {
        event ?: return
        deliver(record(event) ?: return)
    }

    /**
     * Logs an event that must not wait for the next batch: the record names the [path] it belongs
     * to and delivery is asked for at once.
     */
    fun logPriorityEvent(event: DiscreteEvent?, path: String?) {
        event ?: return
        val json = record(event) ?: return
        json.putOpt("path", path)
        deliver(json)
        flush()
    }

    /**
     * Starts a session and returns its id, or null when logging is disabled.
     */
    fun startSession(session: Session?): Long? {
        session ?: return null
        val json: JSONObject
        synchronized(lock) {
            if (disabled) return null
            val id = ++lastId
            session.id = id
            session.startTime = System.currentTimeMillis()
            sessions[id] = session
            json = record(session) ?: return id
        }
        deliver(json)
        listeners.forEach { it.onStartSession(session) }
        return session.id
    }

    /**
     * Ends the open session with this id. Returns false when no such session is open.
     */
    fun endSession(sessionId: Long?): Boolean = endSession(SessionEnded(sessionId))

    /**
     * Ends the session named by [sessionEnded] and logs the end record (with the session's type and
     * duration). Returns false when no such session is open.
     */
    fun endSession(sessionEnded: SessionEnded?): Boolean {
        sessionEnded ?: return false
        val session: Session
        val json: JSONObject?
        synchronized(lock) {
            if (disabled) return false
            session = sessions.remove(sessionEnded.sessionId ?: return false) ?: return false
            json = record(sessionEnded)
            json?.put("sessionType", session.getType())
            json?.put("duration", System.currentTimeMillis() - session.startTime)
        }
        json?.let { deliver(it) }
        listeners.forEach { it.onEndSession(session, sessionEnded) }
        return true
    }

    fun cancelSession(sessionId: Long?): Boolean = endSession(SessionCanceled(sessionId))

    /**
     * The most recently started open session of the given type (e.g. "Navigate"), or null.
     */
    fun getExclusiveSession(type: String?): Session? = synchronized(lock) {
        sessions.values.lastOrNull { it.getType() == type }
    }

    /**
     * Adds a context to every record logged from now on, until removeContext is called with the
     * returned id. Returns null when logging is disabled.
     */
    fun addContext(context: CLContext?): Long? {
        context ?: return null
        synchronized(lock) {
            if (disabled) return null
            val id = ++lastId
            contexts[id] = context
            return id
        }
    }

    fun removeContext(contextId: Long?): Boolean = synchronized(lock) {
        contexts.remove(contextId ?: return false) != null
    }

    fun addSessionListeners(vararg sessionListeners: SessionListener) {
        sessionListeners.forEach { if (!listeners.contains(it)) listeners.add(it) }
    }

    fun removeSessionListener(sessionListener: SessionListener) {
        listeners.remove(sessionListener)
    }

    /**
     * Asks the event logger to send what it holds now.
     */
    fun flush() {
        synchronized(lock) { eventLogger }?.flush()
    }

    private fun record(event: Event): JSONObject? = synchronized(lock) {
        if (disabled) return null
        try {
            val json = event.toJSONObject()
            json.put("sequence", ++lastId)
            json.put("time", System.currentTimeMillis())
            if (sessions.isNotEmpty()) {
                json.put("sessionIds", JSONArray(sessions.keys.toList()))
            }
            if (contexts.isNotEmpty()) {
                val array = JSONArray()
                contexts.values.forEach { array.put(it.toJSONObject()) }
                json.put("context", array)
            }
            json
        } catch (e: Exception) {
            // A record that can't be written is dropped; the others are not affected.
            Log.error("nf_cl", "Failed to write CL event " + event.getType(), e)
            null
        }
    }

    private fun deliver(json: JSONObject) {
        val logger: EventLogger?
        synchronized(lock) {
            logger = eventLogger
            if (logger == null) {
                if (pending.size >= MAX_PENDING) pending.removeFirst()
                pending.addLast(json)
            }
        }
        logger?.log(json)
    }
}
