/*
 * Supplies Gson with the generic ArrayList<String> type used to decode the stored handle list.
 */
package com.netflix.nfgsdk.internal.playeridentity

import com.google.gson.reflect.TypeToken

internal class HandleListType : TypeToken<ArrayList<String>>()
