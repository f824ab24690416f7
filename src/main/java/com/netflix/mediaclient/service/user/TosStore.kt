package com.netflix.mediaclient.service.user

import android.content.Context

/**
 * Remembers whether the signed-in user still has to accept the terms of use. Nothing is known
 * until a flag has been stored.
 */
class TosStore private constructor() {
    @Volatile
    private var state: TosState? = null

    /**
     * Reads the stored flag, if any.
     */
    fun init(context: Context) {
        val prefs = prefs(context)
        state = if (prefs.contains(KEY_PENDING)) TosState(prefs.getBoolean(KEY_PENDING, false)) else null
    }

    fun getTosState(): TosState? = state

    /**
     * @param pending true while the terms still have to be accepted
     */
    fun setFlag(context: Context, pending: Boolean) {
        prefs(context).edit().putBoolean(KEY_PENDING, pending).apply()
        state = TosState(pending)
    }

    private fun prefs(context: Context) =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS_NAME = "nf_tos"
        private const val KEY_PENDING = "tos_pending"

        private val instance = TosStore()

        @JvmStatic
        fun getInstance(): TosStore = instance
    }
}

/**
 * The user's terms-of-use state as last stored.
 */
class TosState(private val pending: Boolean) {
    fun isPending(): Boolean = pending

    companion object {
        /**
         * True unless the stored state says the terms are still pending.
         */
        fun isAccepted(): Boolean = TosStore.getInstance().getTosState()?.isPending() != true
    }
}
