/*
 * Shared ImmutableStatus constants, one per StatusCode that the app reports, grouped by the
 * comments between them. Fields of an interface are implicitly public, static and final, so any
 * class can read them. Because ImmutableStatus has no message and isValid is false, each constant
 * carries only its code. isSucceeded is true only for OK, and isError is true for every other
 * constant here. The retry and notify flags come from each StatusCode.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

public interface StatusConstants {

    // Basic status codes
    static final ImmutableStatus OK = new ImmutableStatus(StatusCode.OK);
    /**
     * UNKNOWN gives true from isError and hasError. isSucceeded compares the code with
     * StatusCode.OK only, so every constant except OK fails it.
     */
    static final ImmutableStatus UNKNOWN = new ImmutableStatus(StatusCode.UNKNOWN);
    /**
     * toString here builds "NetflixImmutableStatus, " followed by the string form of
     * StatusCode.NETWORK_ERROR.
     */
    static final ImmutableStatus NETWORK_ERROR = new ImmutableStatus(StatusCode.NETWORK_ERROR);
    /**
     * isRetryable and isNotified on this constant delegate to StatusCode.SERVER_ERROR, so the
     * retry decision lives in the StatusCode, not in this class.
     */
    static final ImmutableStatus SERVER_ERROR = new ImmutableStatus(StatusCode.SERVER_ERROR);
    /**
     * Each field is created once when the interface initializes. Every caller shares one instance
     * per code, so == between two reads of NO_CONNECTIVITY holds.
     */
    static final ImmutableStatus NO_CONNECTIVITY = new ImmutableStatus(StatusCode.NO_CONNECTIVITY);
    static final ImmutableStatus INIT_SERVICE_TIMEOUT = new ImmutableStatus(StatusCode.INIT_SERVICE_TIMEOUT);

    // MSL client creation
    static final ImmutableStatus MSL_FAILED_TO_CREATE_CLIENT_ON_APPBOOT = new ImmutableStatus(StatusCode.MSL_FAILED_TO_CREATE_CLIENT_ON_APPBOOT);
    /**
     * equals compares the code and the cause. This constant and a new
     * ImmutableStatus(StatusCode.MSL_FAILED_TO_CREATE_CLIENT) made in this package are equal while
     * neither has a cause.
     */
    static final ImmutableStatus MSL_FAILED_TO_CREATE_CLIENT = new ImmutableStatus(StatusCode.MSL_FAILED_TO_CREATE_CLIENT);
    static final ImmutableStatus MSL_APPBOOT_RETRY_MAX_REACHED = new ImmutableStatus(StatusCode.MSL_APPBOOT_RETRY_MAX_REACHED);

    // DRM errors
    static final ImmutableStatus DRM_FAILURE_GOOGLE_CDM_PROVISIONING_DENIED = new ImmutableStatus(StatusCode.DRM_FAILURE_GOOGLE_CDM_PROVISIONING_DENIED);
    /**
     * getMessage and getDisplayMessage both return null here, so hasDisplayMessage and
     * shouldShowMessage are both false for this constant.
     */
    static final ImmutableStatus DRM_FAILURE_GOOGLE_DECLINED_PROVISIONING = new ImmutableStatus(StatusCode.DRM_FAILURE_GOOGLE_DECLINED_PROVISIONING);
    static final ImmutableStatus DRM_FAILURE_CDM_FAILED_TO_PROVIDE_PROVISION_RESPONSE = new ImmutableStatus(StatusCode.DRM_FAILURE_CDM_FAILED_TO_PROVIDE_PROVISION_RESPONSE);
    static final ImmutableStatus DRM_FAILURE_CDM_PROVISIONING_EMPTY = new ImmutableStatus(StatusCode.DRM_FAILURE_CDM_PROVISIONING_EMPTY);
    static final ImmutableStatus DRM_FAILURE_CDM_PROVISIONING = new ImmutableStatus(StatusCode.DRM_FAILURE_CDM_PROVISIONING);
    static final ImmutableStatus DRM_FAILURE_CDM_GENERIC_ERROR = new ImmutableStatus(StatusCode.DRM_FAILURE_CDM_GENERIC_ERROR);
    /**
     * isValid returns false for this constant and for every other constant here, so a branch on
     * isValid treats them all alike.
     */
    static final ImmutableStatus DRM_FAILURE_MEDIADRM_STATE_EXCEPTION = new ImmutableStatus(StatusCode.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION);

    // Widevine DRM failure
    static final ImmutableStatus DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST = new ImmutableStatus(StatusCode.DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST);
    /**
     * The set method returns the same value as getStatusCode, which here is
     * StatusCode.DRM_FAILURE_MEDIADRM_PROVIDE_KEY_RESPONSE.
     */
    static final ImmutableStatus DRM_FAILURE_MEDIADRM_PROVIDE_KEY_RESPONSE = new ImmutableStatus(StatusCode.DRM_FAILURE_MEDIADRM_PROVIDE_KEY_RESPONSE);
    static final ImmutableStatus DRM_FAILURE_MEDIADRM_KEYS_RESTORE_FAILED = new ImmutableStatus(StatusCode.DRM_FAILURE_MEDIADRM_KEYS_RESTORE_FAILED);

    // MSL errors
    static final ImmutableStatus MSL_BLACKLISTED_DEVICE_FATAL = new ImmutableStatus(StatusCode.MSL_BLACKLISTED_DEVICE_FATAL);
    /**
     * Each constant's name matches the StatusCode it wraps. For example,
     * MSL_BAD_CHALLENGE.getStatusCode() is StatusCode.MSL_BAD_CHALLENGE, and the same holds for
     * every field in this interface.
     */
    static final ImmutableStatus MSL_BAD_CHALLENGE = new ImmutableStatus(StatusCode.MSL_BAD_CHALLENGE);
    static final ImmutableStatus MSL_MASTER_TOKEN_NULL = new ImmutableStatus(StatusCode.MSL_MASTER_TOKEN_NULL);
    static final ImmutableStatus MSL_HMAC_NONCE_ERROR = new ImmutableStatus(StatusCode.MSL_HMAC_NONCE_ERROR);

    static final ImmutableStatus WIDEVINE_L1_ALL_ZEROS_SIGNATURE_CHALLENGE = new ImmutableStatus(StatusCode.WIDEVINE_L1_ALL_ZEROS_SIGNATURE_CHALLENGE);
    static final ImmutableStatus MSL_LEGACY_CRYPTO = new ImmutableStatus(StatusCode.MSL_LEGACY_CRYPTO);

    static final ImmutableStatus WIDEVINE_PLUGIN_IN_BAD_STATE = new ImmutableStatus(StatusCode.WIDEVINE_PLUGIN_IN_BAD_STATE);
    static final ImmutableStatus MSL_DRM_UNSUPPORTED_SCHEME = new ImmutableStatus(StatusCode.MSL_DRM_UNSUPPORTED_SCHEME);
    static final ImmutableStatus MSL_CRYPTO_UNSUPPORTED_SCHEME = new ImmutableStatus(StatusCode.MSL_CRYPTO_UNSUPPORTED_SCHEME);

    // MSL esn get error
    static final ImmutableStatus MSL_ESN_GENERIC_ERROR = new ImmutableStatus(StatusCode.MSL_ESN_GENERIC_ERROR);

    // Application error
    static final ImmutableStatus INTERNAL_ERROR = new ImmutableStatus(StatusCode.INTERNAL_ERROR);

    // User account errors
    static final ImmutableStatus PRIMARY_PROFILE_NOT_FOUND = new ImmutableStatus(StatusCode.PRIMARY_PROFILE_NOT_FOUND);
    /**
     * isFailed and isError give the same answer on every constant, and so do isSuccess and
     * isSucceeded, because each forwards to the other.
     */
    static final ImmutableStatus ESN_MIGRATION_NO_CONNECTIVITY = new ImmutableStatus(StatusCode.ESN_MIGRATION_NO_CONNECTIVITY);
    static final ImmutableStatus PROFILE_ACCESS_PIN_INCORRECT = new ImmutableStatus(StatusCode.PROFILE_ACCESS_PIN_INCORRECT);
    static final ImmutableStatus UNEXPECTED_INTERNAL_FAILURE = new ImmutableStatus(StatusCode.UNEXPECTED_INTERNAL_FAILURE);

    // User account (msl) errors
    static final ImmutableStatus MSL_SWITCH_PROFILE_FAILED = new ImmutableStatus(StatusCode.MSL_SWITCH_PROFILE_FAILED);
    static final ImmutableStatus MSL_LOGOUT_FAILED = new ImmutableStatus(StatusCode.MSL_LOGOUT_FAILED);
    static final ImmutableStatus MSL_LOGOUT_USERAGENT_NOT_INITIALIZED = new ImmutableStatus(StatusCode.MSL_LOGOUT_USERAGENT_NOT_INITIALIZED);

    // Switch profile errors
    static final ImmutableStatus SWITCH_PROFILE_UNKNOWN_ID = new ImmutableStatus(StatusCode.SWITCH_PROFILE_UNKNOWN_ID);
    /**
     * getStatusCode on PROFILE_NOT_ACTIVATED returns its StatusCode directly. Code that switches
     * on the code can therefore use these constants and fresh statuses with that code
     * interchangeably.
     */
    static final ImmutableStatus PROFILE_NOT_ACTIVATED = new ImmutableStatus(StatusCode.PROFILE_NOT_ACTIVATED);
    static final ImmutableStatus PROFILE_NOT_READY = new ImmutableStatus(StatusCode.PROFILE_NOT_READY);
    static final ImmutableStatus SWITCH_PROFILE_MISSING_UCID = new ImmutableStatus(StatusCode.SWITCH_PROFILE_MISSING_UCID);
    static final ImmutableStatus SWITCH_PROFILE_OFFLINE_IDS_MISSING = new ImmutableStatus(StatusCode.SWITCH_PROFILE_OFFLINE_IDS_MISSING);
    static final ImmutableStatus SWITCH_PROFILE_OFFLINE_USERID_TOKEN_MISSING = new ImmutableStatus(StatusCode.SWITCH_PROFILE_OFFLINE_USERID_TOKEN_MISSING);

    // NGP errors
    static final ImmutableStatus NGP_PLATFORM_NOT_CREATED = new ImmutableStatus(StatusCode.NGP_PLATFORM_NOT_CREATED);

    /**
     * hasError on USER_SIGNIN_THROTTLED traces to true. hasError calls isError, which negates
     * isSucceeded, and isSucceeded compares this code with StatusCode.OK.
     */
    static final ImmutableStatus USER_SIGNIN_THROTTLED = new ImmutableStatus(StatusCode.USER_SIGNIN_THROTTLED);
    static final ImmutableStatus USER_SIGNIN_FAILURE_DEFAULT = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_DEFAULT);
    static final ImmutableStatus USER_SIGNIN_FAILURE_INACTIVE_SUBSCRIPTION = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_INACTIVE_SUBSCRIPTION);
    static final ImmutableStatus USER_SIGNIN_FAILURE_INCORRECT_PASSWORD = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_INCORRECT_PASSWORD);
    static final ImmutableStatus USER_SIGNIN_FAILURE_INCORRECT_USER_LOGIN_ID = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_INCORRECT_USER_LOGIN_ID);
    static final ImmutableStatus USER_SIGNIN_FAILURE_SIGNUP_REQUIRED = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_SIGNUP_REQUIRED);
    static final ImmutableStatus USER_SIGNIN_FAILURE_INELIGIBLE = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_INELIGIBLE);
    // NGP LOGIN
    static final ImmutableStatus NGP_LOGIN_INCORRECT_PHONE_NUMBER = new ImmutableStatus(StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER);
    /**
     * Whether a caller retries after NGP_LOGIN_UNKNOWN_ERROR depends only on
     * StatusCode.NGP_LOGIN_UNKNOWN_ERROR.isRetryable(), which isRetryable returns unchanged.
     */
    static final ImmutableStatus NGP_LOGIN_UNKNOWN_ERROR = new ImmutableStatus(StatusCode.NGP_LOGIN_UNKNOWN_ERROR);
    static final ImmutableStatus NGP_LOGIN_MISSING_FIELDS_ERROR = new ImmutableStatus(StatusCode.NGP_LOGIN_MISSING_FIELDS_ERROR);
    static final ImmutableStatus NGP_OFFLINE_TOKEN_EXPIRED = new ImmutableStatus(StatusCode.NGP_OFFLINE_TOKEN_EXPIRED);
    static final ImmutableStatus NGP_ACCESS_APP_UPDATE_REQUIRED = new ImmutableStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED);
    static final ImmutableStatus NGP_ACCESS_GAME_SUNSET = new ImmutableStatus(StatusCode.NGP_ACCESS_GAME_SUNSET);
    // SSO
    static final ImmutableStatus CREATE_SSO_TOKEN_FAILURE = new ImmutableStatus(StatusCode.CREATE_SSO_TOKEN_FAILURE);
    /**
     * Identity comparison works for these constants. RENEW_SSO_TOKEN_FAILURE ==
     * RENEW_SSO_TOKEN_FAILURE holds because each read yields the same single instance.
     */
    static final ImmutableStatus RENEW_SSO_TOKEN_FAILURE = new ImmutableStatus(StatusCode.RENEW_SSO_TOKEN_FAILURE);
    static final ImmutableStatus SIGNIN_NO_SSO_TOKEN = new ImmutableStatus(StatusCode.SIGNIN_NO_SSO_TOKEN);
    static final ImmutableStatus CONSUME_SSO_TOKEN_FAILURE = new ImmutableStatus(StatusCode.CONSUME_SSO_TOKEN_FAILURE);
    // NGP login config, signup and guest accounts
    static final ImmutableStatus NGP_LOGIN_CONFIG_RESPONSE_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_LOGIN_CONFIG_RESPONSE_MISSING_DATA);
    /**
     * This constant follows the same equality rule as the others. It equals another status only
     * when that status is a BaseStatus with the same code and the same cause object.
     */
    static final ImmutableStatus NGP_SIGNUP_INIT_RESPONSE_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_SIGNUP_INIT_RESPONSE_MISSING_DATA);
    static final ImmutableStatus NGP_ACCOUNT_UPGRADE_RESPONSE_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_ACCOUNT_UPGRADE_RESPONSE_MISSING_DATA);
    static final ImmutableStatus NGP_REGISTRATION_SUBMIT_RESPONSE_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_REGISTRATION_SUBMIT_RESPONSE_MISSING_DATA);
    static final ImmutableStatus NGP_CREATE_GUEST_ACCOUNT_FAILURE = new ImmutableStatus(StatusCode.NGP_CREATE_GUEST_ACCOUNT_FAILURE);
    static final ImmutableStatus NGP_CREATE_GUEST_ACCOUNT_AUTO_PROFILE_SELECTION_FAIL = new ImmutableStatus(StatusCode.NGP_CREATE_GUEST_ACCOUNT_AUTO_PROFILE_SELECTION_FAIL);
    static final ImmutableStatus NGP_CREATE_GUEST_ACCOUNT_AUTO_HANDLE_SET_FAIL = new ImmutableStatus(StatusCode.NGP_CREATE_GUEST_ACCOUNT_AUTO_HANDLE_SET_FAIL);
    static final ImmutableStatus NGP_CREATE_GUEST_ACCOUNT_MSL_TOKEN_SET_FAIL = new ImmutableStatus(StatusCode.NGP_CREATE_GUEST_ACCOUNT_MSL_TOKEN_SET_FAIL);
    static final ImmutableStatus NGP_CREATE_GUEST_ACCOUNT_RESPONSE_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_CREATE_GUEST_ACCOUNT_RESPONSE_MISSING_DATA);
    static final ImmutableStatus NGP_SIGNUP_NAVIGATE_BACK_RESPONSE_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_SIGNUP_NAVIGATE_BACK_RESPONSE_MISSING_DATA);
    static final ImmutableStatus NGP_SIGNUP_REGISTERED_GUEST_2_MEMBER_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_SIGNUP_REGISTERED_GUEST_2_MEMBER_MISSING_DATA);
    static final ImmutableStatus NGP_SIGNUP_ACCOUNT_CONTINUE_RESPONSE_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_SIGNUP_ACCOUNT_CONTINUE_RESPONSE_MISSING_DATA);
    static final ImmutableStatus NGP_SIGNUP_ACCOUNT_CONFIRM_RESPONSE_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_SIGNUP_ACCOUNT_CONFIRM_RESPONSE_MISSING_DATA);

    // Push notification errors
    static final ImmutableStatus PUSH_FAILED_TO_REGISTER_TOKEN = new ImmutableStatus(StatusCode.PUSH_FAILED_TO_REGISTER_TOKEN);
    /**
     * isNotified here returns StatusCode.PUSH_FAILED_TO_REVOKE_TOKEN.isNotified(). This constant
     * does not decide the flag itself.
     */
    static final ImmutableStatus PUSH_FAILED_TO_REVOKE_TOKEN = new ImmutableStatus(StatusCode.PUSH_FAILED_TO_REVOKE_TOKEN);

    // User account errors
    static final ImmutableStatus ERROR_ACCOUNT_PASSWORD_NOT_SET = new ImmutableStatus(StatusCode.ERROR_ACCOUNT_PASSWORD_NOT_SET);
    static final ImmutableStatus ACCOUNT_ALREADY_EXISTS = new ImmutableStatus(StatusCode.ACCOUNT_ALREADY_EXISTS);

    // Named by the screens and flows that report them
    static final ImmutableStatus ERROR_UNRECOGNIZED_EMAIL = new ImmutableStatus(StatusCode.ERROR_UNRECOGNIZED_EMAIL);
    /**
     * Both getMessage and getDisplayMessage return null, so any display text must come from
     * somewhere other than this constant.
     */
    static final ImmutableStatus INVALID_REQUEST = new ImmutableStatus(StatusCode.INVALID_REQUEST);
    static final ImmutableStatus NGP_ACCESS_GAME_UNAVAILABLE = new ImmutableStatus(StatusCode.NGP_ACCESS_GAME_UNAVAILABLE);
    static final ImmutableStatus NGP_ACCESS_RESOLVE_ON_FOREGROUND = new ImmutableStatus(StatusCode.NGP_ACCESS_RESOLVE_ON_FOREGROUND);
    static final ImmutableStatus NGP_ACCESS_RETRY_ON_FOREGROUND = new ImmutableStatus(StatusCode.NGP_ACCESS_RETRY_ON_FOREGROUND);
    static final ImmutableStatus NGP_LOGIN_CONFIG_BAD_RESPONSE = new ImmutableStatus(StatusCode.NGP_LOGIN_CONFIG_BAD_RESPONSE);
    static final ImmutableStatus NGP_SIGNUP_GUEST_2_REGISTERED_GUEST_BAD_RESPONSE = new ImmutableStatus(StatusCode.NGP_SIGNUP_GUEST_2_REGISTERED_GUEST_BAD_RESPONSE);
    static final ImmutableStatus NGP_SIGNUP_INIT_BAD_RESPONSE = new ImmutableStatus(StatusCode.NGP_SIGNUP_INIT_BAD_RESPONSE);
    static final ImmutableStatus RESPONSE_PARSE_ERROR = new ImmutableStatus(StatusCode.RESPONSE_PARSE_ERROR);
    /**
     * shouldShowStatusMessage is false here because it forwards to shouldShowMessage, which
     * ImmutableStatus always answers with false.
     */
    static final ImmutableStatus SILENT_CANCEL = new ImmutableStatus(StatusCode.SILENT_CANCEL);
    static final ImmutableStatus SILENT_FAILURE = new ImmutableStatus(StatusCode.SILENT_FAILURE);
    /**
     * In equals, toString and the retry and notify flags, only the StatusCode tells
     * WIDEVINE_NOT_SUPPORTED apart from the other constants.
     */
    static final ImmutableStatus WIDEVINE_NOT_SUPPORTED = new ImmutableStatus(StatusCode.WIDEVINE_NOT_SUPPORTED);
}
