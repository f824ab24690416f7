package com.netflix.nfgsdk.internal.qoe.impl.session

import com.netflix.mediaclient.LogTag

/**
 * Log tag of the navigation session logging.
 */
object NavigationLogTag : LogTag("nf_navigation")
