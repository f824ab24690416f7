package com.netflix.games.performance.crashreporting

import java.io.File

/**
 * What SDK code reports to the crash reporter: breadcrumbs, handled exceptions, attachments and
 * attributes that go with a later crash report.
 */
interface CrashReportingApi {
    fun leaveBreadcrumb(message: String)

    fun logHandledException(throwable: Throwable)

    fun addAttachment(file: File)

    fun removeAllAttachments()

    fun addAttribute(key: String, value: String)
}
