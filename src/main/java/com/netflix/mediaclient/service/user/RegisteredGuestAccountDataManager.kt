package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * This class is responsible for storing and retrieving "Registered Guest Account" data from shared preferences.
 *
 */
class RegisteredGuestAccountDataManager {
    private val tag: String = "nf_registeredGuestAccountDataManager"
    private val preferenceKey: String = "useragent_registered_guest_account_data"
    private val registrationKey: String = "isInRegistrationProcess"
    private val defaultRegistration: Boolean = false

    private var registeredGuestAccountData: RegisteredGuestAccountData? = null

    /**
     * Only the isInRegistrationProcess flag is written, as a JSON string such as
     * {"isInRegistrationProcess":true}. The in-memory copy is replaced first, so it changes even
     * if the method then returns false.
     */
    private fun storeRegistrationData(context: Context, data: RegisteredGuestAccountData): Boolean {
        try {
            registeredGuestAccountData = data
            val registeredGuestAccountDataJson = JSONObject().apply {
                put(registrationKey, data.isInRegistrationProcess)
            }
            
            PreferenceUtils.putString(context, preferenceKey, registeredGuestAccountDataJson.toString())
            Log.d(tag, "Registered Guest account data stored successfully $registeredGuestAccountData")
            return true
        } catch (e: JSONException) {
            Log.e(tag, "Failed to store guest account data", e)
            return false
        }
    }

    /**
     * Returns null when the preference is missing, empty or not valid JSON. A missing key falls
     * back to false. In every null case registeredGuestAccountData is left unchanged here.
     */
    private fun loadRegistrationData(context: Context): RegisteredGuestAccountData? {
        val registeredGuestAccountDataJson = PreferenceUtils.getString(context, preferenceKey, null)
        if (registeredGuestAccountDataJson.isNullOrEmpty()) {
            Log.d(tag, "No registeredGuestAccountDataJson found in preferences")
            return null
        }

        try {
            val jsonObject = JSONObject(registeredGuestAccountDataJson!!)
            val isInRegistrationProcess = jsonObject.optBoolean(registrationKey, defaultRegistration)

            val storedRegisteredGuestAccountData = RegisteredGuestAccountData(isInRegistrationProcess)
            registeredGuestAccountData = storedRegisteredGuestAccountData
            Log.d(tag, "Loaded registered guest account data from preferences: $storedRegisteredGuestAccountData")
            return registeredGuestAccountData
        } catch (e: JSONException) {
            Log.e(tag, "Failed to parse registered guest account data from preferences", e)
            return null
        }
    }

    /** remove the stored registration data */
    fun clear(context: Context) {
        registeredGuestAccountData = null
        PreferenceUtils.remove(context, preferenceKey)
        Log.d(tag, "Registered Guest account data cleared from preferences")
    }

    /** update in preference the registration data.*/
    fun setInRegistrationProcess(context: Context, isInProcess: Boolean){
        // With no data yet, only true creates an entry, and a false request is ignored. Once data
        // exists, any value is written, including false.
        if (registeredGuestAccountData == null && isInProcess) {
            // create new registration data if passed isInProcess is true
            registeredGuestAccountData = RegisteredGuestAccountData(isInRegistrationProcess = isInProcess)
            storeRegistrationData(context, registeredGuestAccountData!!)
            Log.d(tag, "Created new registered guest account data with registration process state: $isInProcess")
        } else if(registeredGuestAccountData != null ) {
            //update existing data with changes
            val updatedData = registeredGuestAccountData!!.copy(isInRegistrationProcess = isInProcess)
            storeRegistrationData(context, updatedData)
            Log.d(tag, "Updated registered guest account data with registration process state: $isInProcess")
        } else {
            Log.d(tag, "ignoring the request to store registered guest account data : isInRegistrationProcess")
        }
    }

    /**
     * Attempts to load the guest account data from shared preferences.
     *
     * @param context The application context
     */
    fun load(context: Context) {
        // Try to load from preferences
        val loadedData = loadRegistrationData(context)
        if (loadedData != null) {
            Log.d(tag, "Initialized registered guest account data from preferences: $loadedData")
        } else {
            Log.d(tag, "No registered guest account data to initialize")
        }
        // This overwrites registeredGuestAccountData even with null, so a missing or unparsable
        // preference also clears the in-memory data.
        registeredGuestAccountData = loadedData
    }

    val registrationData: RegisteredGuestAccountData? get() = registeredGuestAccountData


    companion object {
        // Singleton instance
        @Volatile
        private var instance: RegisteredGuestAccountDataManager? = null

        fun getInstance(): RegisteredGuestAccountDataManager {
            return instance ?: synchronized(this) {
                instance ?: RegisteredGuestAccountDataManager().also { instance = it }
            }
        }
    }
}
