package com.netflix.mediaclient

/**
 * Holds a class's log tag. Companion objects extend it (`companion object : LogTag("nf_x")`), so
 * the class and its companion read the tag as [logTag]; Java reads it with `getLogTag()`.
 */
open class LogTag(val logTag: String)
