/*
 * Bridges Android activity lifecycle callbacks and UI visibility changes to registered QoE
 * listeners. At construction it registers one Application.ActivityLifecycleCallbacks object, which
 * happens only when the given context is an Application. Each callback ignores activities that are
 * not a NetflixActivity and forwards the rest. Every dispatch, including onUiVisible and
 * onUiHidden, walks the listener list in registration order and wraps each call in its own
 * try/catch, so a failing listener is logged while the others still run.
 */
package com.netflix.nfgsdk.internal.qoe.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.QoeLifecycle

/**
 * An implementation of [QoeLifecycle] which registers the [Application] to invoke listeners on
 * NetflixActivity changes.
 */
internal class QoeLifecycleImpl(context: Context) : QoeLifecycle {

    /**
     * Kept in registration order, and declared before the init block so it exists before any
     * callback can read it. Adding the same listener twice makes it receive every event twice.
     */
    private val listeners = arrayListOf<QoeLifecycle.Listener>()

    override fun addListener(listener: QoeLifecycle.Listener) {
        listeners += listener
    }

    /**
     * Any other kind of Context, such as an Activity, leaves activity events undelivered; only
     * onUiVisible and onUiHidden will still reach listeners.
     */
    init {
        (context as? Application)?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Activities of other types are skipped entirely, so listeners only ever receive a
                // NetflixActivity.
                if (activity is NetflixActivity) {
                    listeners.forEach {
                        try {
                            it.onActivityCreated(activity, savedInstanceState)
                        } catch (throwable: Throwable) {
                            // Catching Throwable rather than Exception also swallows errors, so
                            // nothing thrown by a listener escapes into the framework's lifecycle
                            // dispatch or stops later listeners.
                            Log.error(logTag, ". " + throwable.message + ", " + throwable)
                        }
                    }
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is NetflixActivity) {
                    listeners.forEach {
                        try {
                            it.onActivityDestroyed(activity)
                        } catch (throwable: Throwable) {
                            Log.error(logTag, ". " + throwable.message + ", " + throwable)
                        }
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {
                if (activity is NetflixActivity) {
                    listeners.forEach {
                        try {
                            it.onActivityPaused(activity)
                        } catch (throwable: Throwable) {
                            Log.error(logTag, ". " + throwable.message + ", " + throwable)
                        }
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is NetflixActivity) {
                    listeners.forEach {
                        try {
                            it.onActivityResumed(activity)
                        } catch (throwable: Throwable) {
                            Log.error(logTag, ". " + throwable.message + ", " + throwable)
                        }
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                if (activity is NetflixActivity) {
                    listeners.forEach {
                        try {
                            it.onActivitySaveInstanceState(activity, outState)
                        } catch (throwable: Throwable) {
                            Log.error(logTag, ". " + throwable.message + ", " + throwable)
                        }
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {
                if (activity is NetflixActivity) {
                    listeners.forEach {
                        try {
                            it.onActivityStarted(activity)
                        } catch (throwable: Throwable) {
                            // onActivityStarted is declared to throw JSONException; such an
                            // exception ends up here and is logged with its message.
                            Log.error(logTag, ". " + throwable.message + ", " + throwable)
                        }
                    }
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (activity is NetflixActivity) {
                    listeners.forEach {
                        try {
                            it.onActivityStopped(activity)
                        } catch (throwable: Throwable) {
                            Log.error(logTag, ". " + throwable.message + ", " + throwable)
                        }
                    }
                }
            }

        })
    }

    /**
     * Driven by whoever tracks UI visibility, not by the Application callbacks, but it uses the
     * same per-listener isolation as the activity events.
     */
    override fun onUiVisible() {
        listeners.forEach {
            try {
                it.onUiVisible()
            } catch (throwable: Throwable) {
                Log.error(logTag, ". " + throwable.message + ", " + throwable)
            }
        }
    }

    override fun onUiHidden() {
        listeners.forEach {
            try {
                it.onUiHidden()
            } catch (throwable: Throwable) {
                Log.error(logTag, ". " + throwable.message + ", " + throwable)
            }
        }
    }

    /**
     * Supplies the logTag used in every error log in this class.
     */
    companion object : LogTag("NetflixActivityQoeLifecycle")

}
