/*
 * Implements Logger by forwarding each level to the matching Log call after making sure the tag
 * carries the nf_ prefix. The message lambda is always called before forwarding, whatever the
 * level.
 */
package com.netflix.games

import com.netflix.games.log.Logger
import com.netflix.mediaclient.Log

class GamesLogger : Logger {
    override fun debug(logTag: String, logString: () -> String) {
        // Adds the prefix only when it is missing: Auth becomes nf_Auth, while nf_Auth stays as it
        // is, so no tag is prefixed twice.
        val newLogTag = if (logTag.startsWith("nf_")) {
            logTag
        } else {
            "nf_$logTag"
        }
        Log.debug(newLogTag, logString())
    }

    override fun info(logTag: String, logString: () -> String) {
        val newLogTag = if (logTag.startsWith("nf_")) {
            logTag
        } else {
            "nf_$logTag"
        }
        Log.info(newLogTag, logString())
    }

    override fun error(logTag: String, logString: () -> String) {
        val newLogTag = if (logTag.startsWith("nf_")) {
            logTag
        } else {
            "nf_$logTag"
        }
        Log.error(newLogTag, logString())
    }

    override fun warn(logTag: String, logString: () -> String) {
        val newLogTag = if (logTag.startsWith("nf_")) {
            logTag
        } else {
            "nf_$logTag"
        }
        Log.warn(newLogTag, logString())
    }
}
