/*
 * Holds an app identifier with its numeric version and key string.
 */
package com.netflix.nfgsdk.internal.gamedata

data class AppId(val id: String, val version: Int, val key: String)
