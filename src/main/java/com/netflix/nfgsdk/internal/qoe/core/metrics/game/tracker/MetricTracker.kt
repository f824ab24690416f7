package com.netflix.nfgsdk.internal.qoe.core.metrics.game.tracker

import com.netflix.cl.model.SummaryStatistics
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricCallback
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricTarget
import org.json.JSONException
import org.json.JSONObject

/**
 * Base class for all game metric tracker objects.
 *
 * Subclasses must override the abstract members
 * [collectStatistics], [reset] and [isValid].
 */
abstract class MetricTracker(// Game metric target
    val target: MetricTarget, // Callback for the class implementer to get notifications

    private var callback: MetricCallback?
) {
    // Active state
    private var active: Boolean = false

    // Returns the current activation state
    val isActive: Boolean
        get() = active

    /**
     * Activates the tracker.
     */
    open fun activate() {
        // Fires onActivate only on a real change from inactive to active, so repeated calls do not
        // notify twice.
        if (!active) {
            active = true
            if (callback != null) {
                callback!!.onActivate(target)
            }
        }
    }

    /**
     * Deactivates the tracker.
     */
    open fun deactivate() {
        // Fires onDeactivate only when the tracker was active, so repeated or early calls stay
        // silent.
        if (active) {
            active = false
            if (callback != null) {
                callback!!.onDeactivate(target)
            }
        }
    }

    /**
     * Tells the class implementer to update its internal states.
     */
    open fun update() {
        // Notifies on every call, whether or not the tracker is active; nothing here checks the
        // active flag.
        if (callback != null) {
            callback!!.onUpdate(target)
        }
    }

    /**
     * Checks whether the current statistics is still valid.
     *
     * @return `true` if the current state is valid; `false` otherwise.
     */
    abstract val isValid: Boolean

    /**
     * Collects the statistics for this tracker.
     * @return A stats map
     */
    abstract fun collectStatistics(): Map<String, SummaryStatistics>

    /**
     * Resets the internal states.
     */
    abstract fun reset()

    @Throws(JSONException::class)
    open fun toJson(): JSONObject? {
        // Returns null unless a subclass overrides it.
        return null
    }
}
