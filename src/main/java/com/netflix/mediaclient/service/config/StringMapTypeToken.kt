/*
 * Carries the full Map<String, String> type so Gson can deserialize the stored context.
 */
package com.netflix.mediaclient.service.config

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()
