package com.netflix.mediaclient.util

/** The older name of the string checks; hands on to [StringUtils]. */
object StringUtil {
    @JvmStatic
    fun isEmpty(str: String?): Boolean = StringUtils.isEmpty(str)
}
