package com.netflix.mediaclient.service.msl;

import com.netflix.msl.userauth.UserAuthenticationData;

/**
 * Provides user credensials to the MSL.
 *
 *
 */
public interface MSLUserCredentialRegistry {
    /**
     * Fixed placeholder profile identifier shared with implementers. Its value equals the
     * constant's own name.
     */
    public static final String TEMP_PROFILE_ID = "TEMP_PROFILE_ID";

    /**
     * Returns userId to be used by MSL.
     */
    public String getUserId();

    /**
     * Returns user autentication data to be used by MSL.
     */
    public UserAuthenticationData getUserAuthenticationData();

    /**
     * Updates the API endpoint host.
     *
     * @param apiEndpointHost the new API endpoint host
     */
    public void updateApiEndpointHost(String apiEndpointHost);
}
