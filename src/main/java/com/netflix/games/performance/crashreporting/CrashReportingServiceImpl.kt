/*
 * Adapts a delegate to the service interface and forwards most calls one to one, with two extra
 * rules. Attributes are refused while the delegate's config asks for data scrubbing, and handled
 * exceptions also go to the given logger. The config and the symbolication id are fetched from the
 * delegate on every read, so they reflect its latest state.
 */
package com.netflix.games.performance.crashreporting

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import java.io.File

internal class CrashReportingServiceImpl(
    private val context: Context,
    private val delegate: CrashReportingDelegate,
    private val logger: ClLogger,
) : CrashReportingService {
    override fun addAttachment(file: File) {
        delegate.addAttachment(file)
    }

    override fun addAttribute(key: String, value: String) {
        // Checked on every call, so a scrub flag changed in the delegate's config applies to the
        // next attribute without rebuilding this service.
        if (crashReporterConfig.shouldScrubData) {
            Log.w("nf_CrashReportingServiceImpl", "addAttribute() is not supported because data scrubbing is enabled.")
        } else {
            delegate.addAttribute(key, value)
        }
    }

    override val crashReporterConfig: CrashReporterConfig
        get() = delegate.getConfig(context)

    /**
     * The symbolication id is simply the delegate's session id.
     */
    override val symbolicationId: String
        get() = delegate.getSessionId()

    override fun leaveBreadcrumb(message: String) {
        delegate.leaveBreadcrumb(message)
    }

    override fun logHandledException(throwable: Throwable) {
        delegate.logHandledException(throwable)
        logger.logThrowable(throwable)
    }

    override fun registerConfigChangeListener(listener: ConfigChangeListener) {
        delegate.setConfigChangeListener(listener)
    }

    override fun removeAllAttachments() {
        delegate.removeAllAttachments()
    }

    override fun forceCrash() {
        // Throws directly on the calling thread instead of forwarding to the delegate, so the
        // result depends on whether a caller catches it.
        throw RuntimeException("Force crash nfgsdk")
    }

    companion object
}
