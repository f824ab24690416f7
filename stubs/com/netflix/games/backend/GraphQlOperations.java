package com.netflix.games.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Part of the stand-in for the game's server: answers the GraphQL operations the SDK sends, routed
 * by operation name (the SDK sends persisted queries: a name and variables, no document). Each
 * answer is {@code {"data": ..., "errors": [...]}} in the shape of the operation's document, with
 * {@code __typename} on unions, computed from the request and from the {@link BackendState}.
 * An operation that needs a signed-in user and has none gets an error with
 * {@code extensions.errorType = PERMISSION_DENIED}; bad variables get {@code BAD_REQUEST}.
 */
final class GraphQlOperations {
    static final String PERMISSION_DENIED = "PERMISSION_DENIED";
    static final String BAD_REQUEST = "BAD_REQUEST";
    static final String UNAUTHENTICATED = "UNAUTHENTICATED";
    /** How long a granted NGP play token lasts. */
    private static final long NGP_TOKEN_LIFETIME_SECONDS = 24 * 60 * 60;

    private static final Seed.Selection SDK_CONFIG = Seed.Selection.parse(
            "androidSdkConfig { isDeviceIdTokenDisabled isSharedLogoutDisabled isSsoDisabled ssoRevokedAppPackages"
                    + " webViewConfig { backgroundSetupTimeout openViewSetupTimeout openViewTimeout }"
                    + " signupAccountRefreshRate signupCopyAction }"
                    + " appQoeConfig { navigationLevelTrackingSamplePercentage cpuTrackingSamplePercentage"
                    + " batteryTrackingSamplePercentage memoryTrackingSamplePercentage"
                    + " fpsPerfTrackingSamplePercentage networkPerfTrackingSamplePercentage }"
                    + " ngpHomeExperience ngpPostLoginNavigation isRemoteDebugLoggerEnabled isPlayerAttributionEnabled"
                    + " isLegacyGamerProfileIdSupported isLegacyGamerAccessTokenSupported"
                    + " ngpFeatureEntitlements { entitlements { namespace enabled } } ngpSocialExperience"
                    + " ngpSocialFeatureFlags { blocking { enabled } friends { enabled } reporting { enabled }"
                    + " settings { enabled } }"
                    + " ngpPlayerGateConfig { gateLocations maximumGateFailures"
                    + " playerAgeGate { minimumAllowedAgeYears maximumAllowedAgeYears } }"
                    + " guestTransferExperience");
    private static final Seed.Selection CURRENT_GAME = Seed.Selection.parse(
            "ngpReleaseStatus ngpGameSunset { ngpSunsetDate ngpDisplaySunsetWarning }"
                    + " ngpSignupConfig { gameTrialStatus } game { gameId title artwork { url key } hasBeenPlayed }");
    private static final String LOGIN_CONFIGURATION_FIELDS =
            "flowKey recaptchaConfiguration { siteKey timeoutMs }"
                    + " userLoginId { minLength maxLength validationPattern }"
                    + " password { minLength maxLength validationPattern } supportsSignup"
                    + " startGuestMode { label { value } } welcomeDescription { value } signIn { label { value } }";
    private static final Seed.Selection LOGIN_CONFIGURATION = Seed.Selection.parse(LOGIN_CONFIGURATION_FIELDS);
    private static final Seed.Selection LOGIN_PAGE = Seed.Selection.parse(
            "ngpLoginConfiguration { " + LOGIN_CONFIGURATION_FIELDS + " }"
                    + " countries { phoneCodePrefix code name { value } }"
                    + " corporateInformation { contentLines { value } ctaButtonLabel { value } footerLines { value }"
                    + " links { label { value } url } title { value } }");
    private static final Seed.Selection LOGIN_ARTWORK = Seed.Selection.parse("artwork { url }");
    private static final Seed.Selection KIDS_BILLBOARD = Seed.Selection.parse(
            "experience { entityType templateName image { url trackingKey } }");
    private static final Seed.Selection KIDS_BILLBOARD_TRACKING = Seed.Selection.parse("tracking { content }");

    private final BackendState state;
    private final PlayerDataOperations playerData;
    private final ProgressionOperations progression;
    private final SocialOperations social;
    private final DiscoveryOperations discovery;

    GraphQlOperations(BackendState state) {
        this.state = state;
        this.playerData = new PlayerDataOperations(state);
        this.progression = new ProgressionOperations(state);
        this.social = new SocialOperations(state);
        this.discovery = new DiscoveryOperations(state);
    }

    /** One GraphQL request as the message brought it. */
    static final class Call {
        final String esn;
        final BackendState.Session session;
        final String operationName;
        final JSONObject variables;

        Call(String esn, BackendState.Session session, String operationName, JSONObject variables) {
            this.esn = esn;
            this.session = session;
            this.operationName = operationName;
            this.variables = variables == null ? new JSONObject() : variables;
        }
    }

    /** The GraphQL response, and the user the reply's message header names, if the call signed one in. */
    static final class Result {
        final JSONObject response = new JSONObject();
        final JSONArray errors = new JSONArray();
        /** The response's {@code extensions}, written when some were put. */
        final JSONObject extensions = new JSONObject();
        BackendState.Session signedIn;

        Result data(Object data) throws JSONException {
            response.put("data", data == null ? JSONObject.NULL : data);
            return this;
        }

        Result error(String message, String field, String errorType) throws JSONException {
            final JSONObject error = new JSONObject();
            error.put("message", message);
            if (field != null) {
                error.put("path", new JSONArray().put(field));
            }
            error.put("extensions", new JSONObject().put("errorType", errorType));
            errors.put(error);
            return this;
        }

        JSONObject toJson() throws JSONException {
            if (!response.has("data")) {
                response.put("data", JSONObject.NULL);
            }
            if (errors.length() > 0) {
                response.put("errors", errors);
            }
            if (extensions.length() > 0) {
                response.put("extensions", extensions);
            }
            return response;
        }
    }

    Result execute(Call call) throws JSONException {
        final Result result = new Result();
        if (call.operationName == null || call.operationName.isEmpty()) {
            return result.error("The request names no operation", null, BAD_REQUEST);
        }
        switch (call.operationName) {
            case "NgpSdkConfig":
                return result.data(new JSONObject().put("ngpSdkConfig", state.sdkConfig().select(SDK_CONFIG)));
            case "NgpCurrentPlatformGame":
                return currentPlatformGame(call, result);
            case "NgpLoginConfiguration":
                return loginConfiguration(call, result);
            case "NgpLogin":
                return login(call, result);
            case "NgpLogout":
                return logout(call, result);
            case "NgpCreateSSOToken":
                return createSsoToken(call, result);
            case "NgpSSOLogin":
                return ssoLogin(call, result);
            case "Account":
                return currentAccount(call, result);
            case "NgpCheckAccess":
                return checkAccess(call, result);
            case "ProfileSwitch":
                return profileSwitch(call, result);
            case "KidsBillboard":
                return kidsBillboard(call, result);
            default:
                Result answered = playerData.execute(call, result);
                if (answered == null) {
                    answered = progression.execute(call, result);
                }
                if (answered == null) {
                    answered = social.execute(call, result);
                }
                if (answered == null) {
                    answered = discovery.execute(call, result);
                }
                return answered != null ? answered
                        : result.error("Unknown operation " + call.operationName, null, BAD_REQUEST);
        }
    }

    private Result currentPlatformGame(Call call, Result result) throws JSONException {
        if (state.game().isEmpty()) {
            return result.data(new JSONObject().put("ngpCurrentPlatformGame", JSONObject.NULL));
        }
        final JSONObject current = state.game().select(CURRENT_GAME);
        final JSONObject game = current.optJSONObject("game");
        if (game != null) {
            game.put("hasBeenPlayed", state.hasPlayed(call.session == null ? null : call.session.profile));
        }
        return result.data(new JSONObject().put("ngpCurrentPlatformGame", current));
    }

    private Result loginConfiguration(Call call, Result result) throws JSONException {
        final String gameId = string(call.variables, "gameId");
        if (gameId == null || string(call.variables, "locale") == null) {
            return result.error("Variables gameId and locale are required", null, BAD_REQUEST);
        }
        final JSONObject data = state.loginConfiguration().select(LOGIN_PAGE);
        JSONObject configuration = data.optJSONObject("ngpLoginConfiguration");
        if (configuration == null) {
            configuration = LOGIN_CONFIGURATION.apply(new JSONObject());
            data.put("ngpLoginConfiguration", configuration);
        }
        configuration.put("flowKey", state.newFlowKey());
        final Seed entity = state.findUnifiedEntity(gameId);
        data.put("loginArtwork", new JSONArray().put(entity == null ? JSONObject.NULL : entity.select(LOGIN_ARTWORK)));
        return result.data(data);
    }

    private Result login(Call call, Result result) throws JSONException {
        final JSONObject credentials = call.variables.optJSONObject("credentials");
        if (credentials == null || string(credentials, "userLoginId") == null || credentials.isNull("password")) {
            return result.error("Variable credentials (userLoginId, password) is required", "ngpLogin", BAD_REQUEST)
                    .data(new JSONObject().put("ngpLogin", JSONObject.NULL));
        }
        final JSONObject login = new JSONObject();
        final BackendState.Account account = state.account(string(credentials, "userLoginId"));
        if (account == null) {
            login.put("__typename", "LoginFailure")
                    .put("cause", "INCORRECT_USER_LOGIN_ID")
                    .put("message", message("No account uses this email address."));
        } else if (!account.password.equals(credentials.optString("password"))) {
            login.put("__typename", "LoginFailure")
                    .put("cause", "INCORRECT_PASSWORD")
                    .put("message", message("Incorrect password."));
        } else if (account.owner() == null) {
            login.put("__typename", "LoginFailure")
                    .put("cause", "INELIGIBLE")
                    .put("message", message("The account has no profile."));
        } else {
            result.signedIn = state.signIn(call.esn, account.owner());
            login.put("__typename", "LoginSuccess").put("account", account(account));
        }
        return result.data(new JSONObject().put("ngpLogin", login));
    }

    private Result logout(Call call, Result result) throws JSONException {
        if (call.session == null) {
            return result.error("Signing out needs a signed-in user", "ngpLogout", PERMISSION_DENIED)
                    .data(new JSONObject().put("ngpLogout", JSONObject.NULL));
        }
        state.signOut(call.session);
        final JSONObject logout = new JSONObject()
                .put("__typename", "NGPLogoutSuccess")
                .put("message", "Signed out " + call.session.account.email);
        return result.data(new JSONObject().put("ngpLogout", logout));
    }

    private Result createSsoToken(Call call, Result result) throws JSONException {
        if (call.session == null) {
            return result.error("An SSO token needs a signed-in user", "createSSOToken", PERMISSION_DENIED);
        }
        return result.data(new JSONObject().put("createSSOToken", state.newSsoToken(call.session)));
    }

    /**
     * Signs in with an SSO token (one this server issued through {@code NgpCreateSSOToken} or
     * {@link BackendState#issueSsoToken}): the token's account is signed in on the calling device as
     * a password sign-in would, its owner's profile with a new user id token (in the reply header).
     */
    private Result ssoLogin(Call call, Result result) throws JSONException {
        final String token = string(call.variables, "ssoToken");
        if (token == null) {
            return result.error("Variable ssoToken is required", "ngpSSOLogin", BAD_REQUEST)
                    .data(new JSONObject().put("ngpSSOLogin", JSONObject.NULL));
        }
        final BackendState.Profile user = state.ssoTokenUser(token);
        final JSONObject login = new JSONObject();
        if (user == null) {
            login.put("__typename", "NGPSSOLoginFailure")
                    .put("cause", "TOKEN_INVALID")
                    .put("localizedString", message("This sign-in link is no longer valid."));
        } else {
            result.signedIn = state.signIn(call.esn, user.account.owner());
            login.put("__typename", "NGPSSOLoginSuccess").put("account", account(user.account));
        }
        return result.data(new JSONObject().put("ngpSSOLogin", login));
    }

    /** The signed-in user's account with its profiles, as they stand now (the SDK refreshes its profile list with it). */
    private Result currentAccount(Call call, Result result) throws JSONException {
        if (call.session == null) {
            return result.error("Reading the account needs a signed-in user", "account", PERMISSION_DENIED)
                    .data(new JSONObject().put("account", JSONObject.NULL));
        }
        return result.data(new JSONObject().put("account", account(call.session.account)));
    }

    /**
     * The access check of the signed-in profile for this game: the game's release status, the
     * account's membership and the profile's enforcement decide it. Granted access hands out a new
     * NGP play token (with its expiry) and a renewed gamer access token; a denial names its action
     * and, for an enforcement, the profile's active one. Without a signed-in user: UNAUTHENTICATED.
     */
    private Result checkAccess(Call call, Result result) throws JSONException {
        if (call.session == null) {
            return result.error("Checking access needs a signed-in user", "ngpCheckAccess", UNAUTHENTICATED)
                    .data(new JSONObject().put("ngpCheckAccess", JSONObject.NULL));
        }
        final BackendState.Profile profile = call.session.profile;
        final String releaseStatus = state.game().isEmpty() ? null
                : string(state.game().select(Seed.Selection.parse("ngpReleaseStatus")), "ngpReleaseStatus");
        final JSONObject access = new JSONObject();
        final String action;
        final JSONObject enforcement;
        synchronized (state) {
            if ("SUNSET".equals(releaseStatus) || "UNAVAILABLE".equals(releaseStatus)) {
                action = "GAME_SUNSET";
            } else if ("BAN".equals(profile.enforcementKind)) {
                action = "PROFILE_BANNED";
            } else if ("SUSPENSION".equals(profile.enforcementKind)) {
                action = "PROFILE_SUSPENDED";
            } else if ("WARNING".equals(profile.enforcementKind)) {
                action = "PROFILE_WARNED";
            } else if (profile.account.isNonMember()) {
                action = "NEEDS_SIGNUP";
            } else {
                action = null;
            }
            enforcement = action != null && action.startsWith("PROFILE_") ? enforcement(profile) : null;
        }
        if (action == null) {
            access.put("__typename", "NGPAccess")
                    .put("ngpTokenExpirationEpoch", System.currentTimeMillis() / 1000 + NGP_TOKEN_LIFETIME_SECONDS)
                    .put("renewedAccessToken", new JSONObject().put("token", state.newAccessToken(call.session)))
                    .put("limits", new JSONObject().put("__typename", "NGPLimits").put("ngpToken", state.newPlayToken(call.session)));
        } else {
            access.put("__typename", "NGPAccessDeniedError")
                    .put("action", action)
                    .put("localizedString", message("Access denied: " + action))
                    .put("player", new JSONObject().put("activeEnforcement", enforcement == null ? JSONObject.NULL : enforcement));
        }
        return result.data(new JSONObject().put("ngpCheckAccess", access));
    }

    /** The profile's active enforcement as the access check selects it. */
    private static JSONObject enforcement(BackendState.Profile profile) throws JSONException {
        final JSONObject enforcement = new JSONObject().put("enforcementId", profile.enforcementId);
        switch (profile.enforcementKind) {
            case "BAN":
                return enforcement.put("__typename", "NGPEnforcement_Ban");
            case "SUSPENSION":
                return enforcement.put("__typename", "NGPEnforcement_Suspension").put("restrictedUntil", nullable(profile.restrictedUntil));
            default:
                return enforcement.put("__typename", "NGPEnforcement_Warning");
        }
    }

    /**
     * Switches the device's signed-in account to another of its profiles: a new user id token for
     * that profile (in the reply header) and a new access token. A PIN-locked profile needs its PIN.
     */
    private Result profileSwitch(Call call, Result result) throws JSONException {
        final String targetGuid = string(call.variables, "profileGuid");
        if (targetGuid == null) {
            return result.error("Variable profileGuid is required", "ngpProfileSwitch", BAD_REQUEST)
                    .data(new JSONObject().put("ngpProfileSwitch", JSONObject.NULL));
        }
        final BackendState.Session current = call.session != null ? call.session : state.deviceSession(call.esn);
        if (current == null) {
            return result.error("Switching profiles needs a signed-in user", "ngpProfileSwitch", PERMISSION_DENIED)
                    .data(new JSONObject().put("ngpProfileSwitch", JSONObject.NULL));
        }
        final BackendState.Profile target = current.account.profile(targetGuid);
        final String pin = string(call.variables, "profileAccessPin");
        final JSONObject outcome = new JSONObject();
        if (target == null) {
            outcome.put("__typename", "NGPProfileSwitchFailure")
                    .put("reason", "PROFILE_DELETED")
                    .put("localizedString", message("This profile is no longer on the account."));
        } else if (target.pin != null && pin == null) {
            outcome.put("__typename", "NGPProfileSwitchFailure")
                    .put("reason", "PROFILE_ACCESS_PIN_NOT_SUPPLIED")
                    .put("localizedString", message("Enter the profile's PIN."));
        } else if (target.pin != null && !target.pin.equals(pin)) {
            outcome.put("__typename", "NGPProfileSwitchFailure")
                    .put("reason", "PROFILE_ACCESS_PIN_INCORRECT")
                    .put("localizedString", message("Incorrect PIN."));
        } else {
            result.signedIn = state.signIn(call.esn, target);
            outcome.put("__typename", "NGPProfileSwitchSuccess")
                    .put("accessToken", new JSONObject().put("token", state.newAccessToken(result.signedIn)))
                    .put("ngpProfile", new JSONObject().put("id", target.guid))
                    .put("ngpAuthenticatedUser", new JSONObject().put("id", target.userId));
        }
        return result.data(new JSONObject().put("ngpProfileSwitch", outcome));
    }

    /**
     * The kids welcome screen's billboard as seeded ({@link BackendState#kidsBillboard()}): its
     * {@code experience} (null while none is seeded) as data, and its {@code tracking}, when seeded,
     * in the response's extensions. Needs no signed-in user (the screen shows before sign-in).
     */
    private Result kidsBillboard(Call call, Result result) throws JSONException {
        if (call.variables.optJSONObject("imageParamsForKidsBillboard") == null) {
            return result.error("Variable imageParamsForKidsBillboard is required", "experience", BAD_REQUEST)
                    .data(new JSONObject().put("experience", JSONObject.NULL));
        }
        final Seed billboard = state.kidsBillboard();
        final Object tracking = billboard.select(KIDS_BILLBOARD_TRACKING).opt("tracking");
        if (tracking instanceof JSONObject) {
            result.extensions.put("tracking", tracking);
        }
        return result.data(billboard.select(KIDS_BILLBOARD));
    }

    /** The account as the {@code accountFields} fragment selects it. */
    private JSONObject account(BackendState.Account account) throws JSONException {
        synchronized (state) {
            return accountFields(account);
        }
    }

    private static JSONObject accountFields(BackendState.Account account) throws JSONException {
        final JSONArray profiles = new JSONArray();
        for (BackendState.Profile profile : account.profiles()) {
            profiles.put(profile(profile));
        }
        return new JSONObject()
                .put("__typename", "Account")
                .put("ownerGuid", account.owner().guid)
                .put("isNonMember", account.isNonMember())
                .put("profiles", profiles)
                .put("membershipStatus", account.membershipStatus);
    }

    /** A profile as the {@code profileFields} fragment selects it. */
    private static JSONObject profile(BackendState.Profile profile) throws JSONException {
        final String language = profile.primaryLanguage;
        return new JSONObject()
                .put("__typename", "Profile")
                .put("guid", profile.guid)
                .put("userId", profile.userId)
                .put("name", nullable(profile.name))
                .put("isAccountOwner", profile.isAccountOwner())
                .put("isKids", profile.kids)
                .put("isPinLocked", profile.pin != null)
                .put("primaryLanguage", nullable(language))
                .put("icon", profile.iconUrl == null ? JSONObject.NULL
                        : new JSONObject().put("image", new JSONObject().put("url", profile.iconUrl)))
                .put("publicIdentity", profile.handle == null ? JSONObject.NULL
                        : new JSONObject().put("handle", new JSONObject().put("fullHandle", profile.handle)))
                .put("publicIdentityConfiguration", JSONObject.NULL)
                .put("ngpPlayer", new JSONObject()
                        .put("preferredLanguageForGame",
                                profile.preferredLanguageForGame != null ? profile.preferredLanguageForGame : language)
                        .put("defaultLanguageForGame", language));
    }

    /** True when the call has a signed-in user; else {@code result} gets a permission error and null {@code field} data. */
    static boolean signedIn(Call call, Result result, String field)
            throws JSONException {
        if (call.session != null) {
            return true;
        }
        result.error(call.operationName + " needs a signed-in user", field, PERMISSION_DENIED)
                .data(new JSONObject().put(field, JSONObject.NULL));
        return false;
    }

    /** The string value of {@code name}, or null when it is absent, JSON null or empty. */
    static String string(JSONObject json, String name) {
        final Object value = json.opt(name);
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        final String text = value.toString();
        return text.isEmpty() ? null : text;
    }

    private static JSONObject message(String text) throws JSONException {
        return new JSONObject().put("value", text);
    }

    private static Object nullable(Object value) {
        return value == null ? JSONObject.NULL : value;
    }

    static String describe(Call call) {
        return String.format(Locale.ROOT, "%s (esn %s, user %s)", call.operationName, call.esn,
                call.session == null ? "none" : call.session.profile.guid);
    }
}
