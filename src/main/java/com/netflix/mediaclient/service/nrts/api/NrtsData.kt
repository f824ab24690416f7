package com.netflix.mediaclient.service.nrts.api

import org.json.JSONObject

/**
 * Represents the data payload received from the NRTS service.
 */
data class NrtsData(val value: JSONObject)
