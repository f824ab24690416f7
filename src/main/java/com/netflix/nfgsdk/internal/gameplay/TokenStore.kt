package com.netflix.nfgsdk.internal.gameplay

/**
 * Keeps the offline token: read it (empty when none is kept), save a new one, or clear it.
 */
interface TokenStore {
    fun getToken(): String

    fun saveToken(token: String?)

    fun clearToken()
}
