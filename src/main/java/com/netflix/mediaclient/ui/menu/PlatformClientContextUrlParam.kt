package com.netflix.mediaclient.ui.menu

import com.netflix.nfgsdk.internal.PlatformClientContext

/** The game's app id as it goes into a web page URL (WebUrlBuilder's clientParam). */
internal fun PlatformClientContext.urlParam(): String = getAppId().toString()
