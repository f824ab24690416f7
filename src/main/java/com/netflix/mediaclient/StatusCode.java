/*
 * Maps each status to a fixed integer value and two flags, retryable and notified, which are
 * passed to the constructor and returned unchanged by the getters. A static map built once when
 * the class loads turns a value back into its constant through fromValue. isNetworkError and
 * isFatalNetworkError each test a fixed list of constants in a switch. isDrmError instead goes by
 * the constant's name prefix, plus one MSL code. getValue, code, intValue and diff all return the
 * same value, so callers may use any of them.
 */
package com.netflix.mediaclient;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's status codes. {@link #OK} is 0 and every failure is negative; the hundreds digit groups
 * the failures (network -100s, DRM -200s, MSL -300s, account -400s, sign-in -500s, SSO -600s, NGP
 * access -700s, NGP login and signup -800s, Play services -900s, handle -1000s, social -1100s,
 * push and websocket -1200s). The value is what a status carries across a Bundle and what error
 * reports send as the code.
 * <p>
 * A code is retryable when the same request may succeed later (network, server and time-outs),
 * and notified when the SDK shows the failure to the player on its own error screen.
 */
public enum StatusCode {
    // General
    OK(0, false, false),

    // General failures
    UNKNOWN(-1, false, false),
    INTERNAL_ERROR(-2, false, false),
    UNEXPECTED_INTERNAL_FAILURE(-3, false, false),
    /**
     * Retryable although it is not in the network group: isRetryable is true here but
     * isNetworkError is false.
     */
    INIT_SERVICE_TIMEOUT(-4, true, false),
    CONFIG_EXCEPTION(-5, false, false),
    RESPONSE_PARSE_ERROR(-6, false, false),
    INSUFFICIENT_CONTENT(-7, false, false),
    /**
     * Like INIT_SERVICE_TIMEOUT, retryable without counting as a network error.
     */
    SERVER_ERROR(-8, true, false),
    INVALID_REQUEST(-9, false, false),

    // Network
    NETWORK_ERROR(-100, true, false),
    NO_CONNECTIVITY(-101, true, false),
    NET_GENERAL_NETWORK_ERROR(-102, true, false),
    NET_UNKNOWN_HOST_EXCEPTION(-103, true, false),
    NET_CONNECTION_EXCEPTION(-104, true, false),
    NET_SOCKET_TIMEOUT_EXCEPTION(-105, true, false),
    /**
     * The only network-group code that isNetworkError leaves out; isFatalNetworkError counts it
     * instead, and it is both retryable and notified.
     */
    ESN_MIGRATION_NO_CONNECTIVITY(-106, true, true),

    // DRM and Widevine
    DRM_FAILURE_CDM_FAILED_TO_PROVIDE_PROVISION_RESPONSE(-200, false, true),
    DRM_FAILURE_CDM_GENERIC_ERROR(-201, false, true),
    DRM_FAILURE_CDM_PROVISIONING(-202, false, true),
    DRM_FAILURE_CDM_PROVISIONING_EMPTY(-203, false, true),
    DRM_FAILURE_GOOGLE_CDM_PROVISIONING_DENIED(-204, false, true),
    DRM_FAILURE_GOOGLE_DECLINED_PROVISIONING(-205, false, true),
    DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST(-206, false, true),
    DRM_FAILURE_MEDIADRM_KEYS_RESTORE_FAILED(-207, false, true),
    DRM_FAILURE_MEDIADRM_PROVIDE_KEY_RESPONSE(-208, false, true),
    DRM_FAILURE_MEDIADRM_STATE_EXCEPTION(-209, false, true),
    WIDEVINE_L1_ALL_ZEROS_SIGNATURE_CHALLENGE(-210, false, true),
    WIDEVINE_NOT_SUPPORTED(-211, false, true),
    WIDEVINE_PLUGIN_IN_BAD_STATE(-212, false, true),

    // MSL
    MSL_APPBOOT_RETRY_MAX_REACHED(-300, true, true),
    MSL_BAD_CHALLENGE(-301, false, false),
    MSL_BLACKLISTED_DEVICE_FATAL(-302, false, true),
    MSL_CRYPTO_UNSUPPORTED_SCHEME(-303, false, false),
    /**
     * Sits in the MSL range yet isDrmError names it explicitly, so it counts as a DRM failure; it
     * is also notified.
     */
    MSL_DRM_UNSUPPORTED_SCHEME(-304, false, true),
    MSL_ESN_GENERIC_ERROR(-305, false, false),
    MSL_FAILED_TO_CREATE_CLIENT(-306, false, false),
    /**
     * One of the three codes isFatalNetworkError accepts; like the other two (-106 and -300), it
     * is retryable and notified.
     */
    MSL_FAILED_TO_CREATE_CLIENT_ON_APPBOOT(-307, true, true),
    MSL_FAILED_TO_UPDATE_USER_ID(-308, false, false),
    MSL_HMAC_NONCE_ERROR(-309, false, false),
    MSL_LEGACY_CRYPTO(-310, false, false),
    MSL_LOGOUT_FAILED(-311, false, false),
    MSL_LOGOUT_USERAGENT_NOT_INITIALIZED(-312, false, false),
    MSL_MASTER_TOKEN_NULL(-313, false, false),
    MSL_SWITCH_PROFILE_FAILED(-314, false, false),
    MSL_WEA_ESN_MIGRATION_NEEDED(-315, false, false),

    // User account and profiles
    ACCOUNT_ALREADY_EXISTS(-400, false, false),
    CUSTOMER_LOOKUP_FAILURE(-401, false, false),
    CUSTOMER_NOT_FOUND(-402, false, false),
    FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER(-403, false, false),
    GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD(-404, false, false),
    GAMER_PROFILE_ID_CREATION_FAILURE(-405, false, false),
    LEGACY_GAMER_PROFILE_ID_NOT_SUPPORTED(-406, false, false),
    PASSPORT_INVALID(-407, false, false),
    PASSPORT_NOT_AVAILABLE(-408, false, false),
    PRIMARY_PROFILE_NOT_FOUND(-409, false, false),
    PROFILE_ACCESS_PIN_INCORRECT(-410, false, false),
    PROFILE_ACCESS_PIN_NOT_SUPPLIED(-411, false, false),
    SWITCH_PROFILE_DELETED(-412, false, false),
    SWITCH_PROFILE_MISSING_UCID(-413, false, false),
    SWITCH_PROFILE_NOT_MATURE_ENOUGH(-414, false, false),
    SWITCH_PROFILE_OFFLINE_IDS_MISSING(-415, false, false),
    SWITCH_PROFILE_OFFLINE_USERID_TOKEN_MISSING(-416, false, false),
    SWITCH_PROFILE_UNKNOWN_ID(-417, false, false),
    PROFILE_NOT_ACTIVATED(-418, false, false),
    PROFILE_NOT_READY(-419, false, false),

    // Sign-in
    ERROR_ACCOUNT_PASSWORD_NOT_SET(-500, false, false),
    ERROR_INCORRECT_PASSWORD(-501, false, false),
    ERROR_UNRECOGNIZED_CONSUMPTION(-502, false, false),
    ERROR_UNRECOGNIZED_EMAIL(-503, false, false),
    ERROR_UNRECOGNIZED_PHONE(-504, false, false),
    ERROR_UNRECOGNIZED_REDIRECT(-505, false, false),
    SILENT_CANCEL(-506, false, false),
    SILENT_FAILURE(-507, false, false),
    USER_SIGNIN_AUI_DGS_BAD_RESPONSE(-508, false, false),
    USER_SIGNIN_FAILURE_DEFAULT(-509, false, false),
    USER_SIGNIN_FAILURE_INACTIVE_SUBSCRIPTION(-510, false, false),
    USER_SIGNIN_FAILURE_INCORRECT_PASSWORD(-511, false, false),
    USER_SIGNIN_FAILURE_INCORRECT_USER_LOGIN_ID(-512, false, false),
    USER_SIGNIN_FAILURE_INELIGIBLE(-513, false, false),
    USER_SIGNIN_FAILURE_SIGNUP_REQUIRED(-514, false, false),
    USER_SIGNIN_THROTTLED(-515, false, false),

    // SSO
    CONSUME_SSO_TOKEN_FAILURE(-600, false, false),
    CONSUME_SSO_TOKEN_INVALID(-601, false, false),
    CREATE_SSO_TOKEN_FAILURE(-602, false, false),
    RENEW_SSO_TOKEN_ACTIVE(-603, false, false),
    RENEW_SSO_TOKEN_FAILURE(-604, false, false),
    RENEW_SSO_TOKEN_INVALID(-605, false, false),
    SIGNIN_NO_SSO_TOKEN(-606, false, false),

    // NGP platform, access and limits
    NGP_ACCESS_APP_UPDATE_REQUIRED(-700, false, true),
    NGP_ACCESS_DENIED_UNKNOWN_ACTION(-701, false, true),
    NGP_ACCESS_FORCE_LOGOUT(-702, false, false),
    NGP_ACCESS_GAME_SUNSET(-703, false, true),
    NGP_ACCESS_GAME_UNAVAILABLE(-704, false, true),
    NGP_ACCESS_LOGOUT_SUGGESTED(-705, false, false),
    NGP_ACCESS_NEEDS_SIGNUP(-706, false, false),
    NGP_ACCESS_PROFILE_BANNED(-707, false, false),
    NGP_ACCESS_PROFILE_RESELECTION_REQUIRED(-708, false, false),
    NGP_ACCESS_PROFILE_SUSPENDED(-709, false, false),
    NGP_ACCESS_PROFILE_WARNED(-710, false, false),
    NGP_ACCESS_RESOLVE_ON_FOREGROUND(-711, false, false),
    NGP_ACCESS_RETRY_ON_FOREGROUND(-712, false, false),
    NGP_ACTIVITY_FINISHED(-713, false, false),
    NGP_LIMIT_ERROR_UNKNOWN_ACTION(-714, false, false),
    NGP_LIMIT_NO_SLOTS_AVAILABLE(-715, false, false),
    NGP_LIMIT_ONLINE_SLOTS_EXCEEDED(-716, false, true),
    NGP_LIMIT_TOKENS_EXCEEDED(-717, false, true),
    NGP_OFFLINE_TOKEN_EXPIRED(-718, false, true),
    NGP_PLATFORM_NOT_CREATED(-719, false, false),
    NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR(-720, false, false),

    // NGP login, signup and guest accounts
    NGP_ACCOUNT_UPGRADE_RESPONSE_MISSING_DATA(-800, false, false),
    NGP_CREATE_GUEST_ACCOUNT_AUTO_HANDLE_SET_FAIL(-801, false, false),
    NGP_CREATE_GUEST_ACCOUNT_AUTO_PROFILE_SELECTION_FAIL(-802, false, false),
    NGP_CREATE_GUEST_ACCOUNT_FAILURE(-803, false, false),
    NGP_CREATE_GUEST_ACCOUNT_MSL_TOKEN_SET_FAIL(-804, false, false),
    NGP_CREATE_GUEST_ACCOUNT_RESPONSE_MISSING_DATA(-805, false, false),
    NGP_LOGIN_CONFIG_BAD_RESPONSE(-806, false, false),
    NGP_LOGIN_CONFIG_RESPONSE_MISSING_DATA(-807, false, false),
    NGP_LOGIN_INCORRECT_PHONE_NUMBER(-808, false, false),
    NGP_LOGIN_MISSING_FIELDS_ERROR(-809, false, false),
    NGP_LOGIN_UNKNOWN_ERROR(-810, false, false),
    NGP_NO_SITE_KEY(-811, false, false),
    NGP_REGISTRATION_SUBMIT_BAD_RESPONSE(-812, false, false),
    NGP_REGISTRATION_SUBMIT_RESPONSE_MISSING_DATA(-813, false, false),
    NGP_SIGNUP_ACCOUNT_CONFIRM_BAD_RESPONSE(-814, false, false),
    NGP_SIGNUP_ACCOUNT_CONFIRM_RESPONSE_MISSING_DATA(-815, false, false),
    NGP_SIGNUP_ACCOUNT_CONTINUE_BAD_RESPONSE(-816, false, false),
    NGP_SIGNUP_ACCOUNT_CONTINUE_RESPONSE_MISSING_DATA(-817, false, false),
    NGP_SIGNUP_GUEST_2_REGISTERED_GUEST_BAD_RESPONSE(-818, false, false),
    NGP_SIGNUP_INIT_BAD_RESPONSE(-819, false, false),
    NGP_SIGNUP_INIT_RESPONSE_MISSING_DATA(-820, false, false),
    NGP_SIGNUP_NAVIGATE_BACK_BAD_RESPONSE(-821, false, false),
    NGP_SIGNUP_NAVIGATE_BACK_RESPONSE_MISSING_DATA(-822, false, false),
    NGP_SIGNUP_REGISTERED_GUEST_2_MEMBER_BAD_RESPONSE(-823, false, false),
    NGP_SIGNUP_REGISTERED_GUEST_2_MEMBER_MISSING_DATA(-824, false, false),

    // Google Play services (reCAPTCHA)
    NGP_GPS_EXECUTE_ERROR(-900, false, false),
    NGP_GPS_INELIGIBLE_OTHER(-901, false, false),
    NGP_GPS_INIT_ERROR(-902, false, false),
    NGP_GPS_NOT_INSTALLED(-903, false, false),
    NGP_GPS_OLD_VERSION(-904, false, false),
    /**
     * The only Play services code marked retryable; isNetworkError is still false for it.
     */
    NGP_GPS_TIME_OUT(-905, true, false),
    NGP_GPS_UPDATING(-906, false, false),

    // Player handle
    PUBLIC_HANDLE_MODERATION_ERROR(-1000, false, false),
    PUBLIC_HANDLE_REGEX_VALIDATION_ERROR(-1001, false, false),
    PUBLIC_HANDLE_UNAVAILABLE_ERROR(-1002, false, false),

    // Social
    SOCIAL_INTERNAL_PLAYER_ALREADY_BLOCKED(-1100, false, false),
    SOCIAL_INTERNAL_PLAYER_CANNOT_SEARCH_FOR_SELF(-1101, false, false),
    SOCIAL_INTERNAL_PLAYER_LOOKUP_FAILED(-1102, false, false),
    SOCIAL_INTERNAL_PLAYER_NOT_FOUND(-1103, false, false),

    // Push, notifications and websocket
    NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND(-1200, false, false),
    PUSH_FAILED_TO_REGISTER_TOKEN(-1201, false, false),
    PUSH_FAILED_TO_REVOKE_TOKEN(-1202, false, false),
    WEBSOCKET_GWAT_FAILED_TO_CREATE(-1203, false, false),
    /**
     * The semicolon ends the constants; a new one needs a value no other constant uses, or
     * fromValue will stop returning one of the two.
     */
    WEBSOCKET_GWAT_INVALID_PASSPORT(-1204, false, false);

    /**
     * Filled only by the static block below and only read afterwards. Class initialization
     * finishes before any fromValue call can run, so every lookup sees the full map.
     */
    private static final Map<Integer, StatusCode> BY_VALUE = new HashMap<>();

    static {
        // values() lists the constants in declaration order; if two shared a value, the later one
        // would replace the earlier in the map.
        for (StatusCode code : values()) {
            BY_VALUE.put(code.value, code);
        }
    }

    private final int value;
    private final boolean retryable;
    private final boolean notified;

    /**
     * Enum constructors run only for the constants above, so the flags never change after the
     * class loads.
     */
    StatusCode(int value, boolean retryable, boolean notified) {
        this.value = value;
        this.retryable = retryable;
        this.notified = notified;
    }

    /** The code with this value, or null when no code has it. */
    public static StatusCode fromValue(int value) {
        // The int is boxed for the map lookup; for example fromValue(-105) gives
        // NET_SOCKET_TIMEOUT_EXCEPTION, fromValue(0) gives OK and fromValue(-99) gives null, so
        // callers that decode a received value must handle null.
        return BY_VALUE.get(value);
    }

    public int getValue() {
        return value;
    }

    /** Same as {@link #getValue()}. */
    public int code() {
        return value;
    }

    /** Same as {@link #getValue()}. */
    public int intValue() {
        return value;
    }

    /** Same as {@link #getValue()}. */
    public int diff() {
        return value;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public boolean isNotified() {
        return notified;
    }

    /** A request failed to reach the server or to get its answer back. */
    public boolean isNetworkError() {
        // Lists -100 through -105 only; retryable codes outside this list, such as SERVER_ERROR or
        // NGP_GPS_TIME_OUT, answer false.
        switch (this) {
            case NETWORK_ERROR:
            case NO_CONNECTIVITY:
            case NET_GENERAL_NETWORK_ERROR:
            case NET_UNKNOWN_HOST_EXCEPTION:
            case NET_CONNECTION_EXCEPTION:
            case NET_SOCKET_TIMEOUT_EXCEPTION:
                return true;
            default:
                return false;
        }
    }

    /** The network failed while the SDK was starting (appboot, ESN migration): it cannot go on. */
    public boolean isFatalNetworkError() {
        // Each of these three codes is also retryable, so a caller that checks isRetryable first
        // will retry them before this check ever runs.
        switch (this) {
            case ESN_MIGRATION_NO_CONNECTIVITY:
            case MSL_APPBOOT_RETRY_MAX_REACHED:
            case MSL_FAILED_TO_CREATE_CLIENT_ON_APPBOOT:
                return true;
            default:
                return false;
        }
    }

    /** A DRM (MediaDrm, CDM provisioning, Widevine) failure. */
    public boolean isDrmError() {
        // Depends on the constant names, so renaming a constant changes the result. For example
        // DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST (-206) matches "DRM_", WIDEVINE_NOT_SUPPORTED
        // (-211) matches "WIDEVINE_", and MSL_DRM_UNSUPPORTED_SCHEME (-304) matches by identity,
        // while MSL_BLACKLISTED_DEVICE_FATAL answers false.
        return name().startsWith("DRM_") || name().startsWith("WIDEVINE_") || this == MSL_DRM_UNSUPPORTED_SCHEME;
    }
}
