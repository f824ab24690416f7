package com.netflix.games.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.netflix.games.backend.GraphQlOperations.signedIn;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

/**
 * Part of the stand-in for the game's server: the operations on a signed-in player's own data that
 * {@link GraphQlOperations} routes here: the player handle (check, suggest, set), cloud-save slots
 * (list, read, save, delete, with conflicts on a stale snapshot), shareable links (create, read
 * their context), the gaming websocket access token, a player authorization code, and the profile's
 * preferred language for the game (save, reset). Answers are in the shape of each
 * operation's document, with {@code __typename} on unions; without a signed-in user they are a
 * {@code PERMISSION_DENIED} error (the websocket token: its failure branch, PASSPORT_INVALID).
 */
final class PlayerDataOperations {
    /** The handle rule the SDK's handle screen checks too: 3 to 16 Latin letters or digits. */
    private static final Pattern HANDLE = Pattern.compile("^[\\p{IsLatin}0-9]{3,16}$");

    private final BackendState state;

    PlayerDataOperations(BackendState state) {
        this.state = state;
    }

    /** Answers {@code call} when it is one of these operations; null otherwise. */
    GraphQlOperations.Result execute(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        switch (call.operationName) {
            case "upiHandleAvailability":
                return signedIn(call, result, "upiHandleAvailability") ? handleAvailability(call, result) : result;
            case "upiSetHandle":
                return signedIn(call, result, "upiSetHandle") ? setHandle(call, result) : result;
            case "upiSuggestHandle":
                return signedIn(call, result, "ngpPlayer_suggestHandle") ? suggestHandle(call, result) : result;
            case "NgpProgressGetSlotIds":
                return signedIn(call, result, "ngpProgress_slots") ? slotIds(call, result) : result;
            case "NgpProgressReadSlot":
                return signedIn(call, result, "ngpProgress_slot") ? readSlot(call, result) : result;
            case "NgpProgressSaveSlot":
                return signedIn(call, result, "ngpProgress_saveSlot") ? saveSlot(call, result) : result;
            case "NgpProgressDeleteSlot":
                return signedIn(call, result, "ngpProgress_deleteSlot") ? deleteSlot(call, result) : result;
            case "GenerateLink":
                return signedIn(call, result, "generateLink") ? generateLink(call, result) : result;
            case "NgpLinkSharingGetLinkContext":
                return signedIn(call, result, "ngpLinks_getLinkContext") ? linkContext(call, result) : result;
            case "WebsocketAccessToken":
                return webSocketToken(call, result);
            case "NgpVendPlayerAuthorizationCode":
                return signedIn(call, result, "ngpVendPlayerAuthorizationCode") ? authorizationCode(call, result) : result;
            case "SavePreferredLanguage":
                return signedIn(call, result, "ngpPlayer_savePreferredLanguage") ? savePreferredLanguage(call, result) : result;
            case "ResetPreferredLanguage":
                return signedIn(call, result, "payload") ? resetPreferredLanguage(call, result) : result;
            default:
                return null;
        }
    }

    private static boolean missing(GraphQlOperations.Call call, GraphQlOperations.Result result, String field,
            String... variables) throws JSONException {
        for (String variable : variables) {
            if (GraphQlOperations.string(call.variables, variable) == null) {
                result.error("Variable " + variable + " is required", field, GraphQlOperations.BAD_REQUEST)
                        .data(new JSONObject().put(field, JSONObject.NULL));
                return true;
            }
        }
        return false;
    }

    private GraphQlOperations.Result handleAvailability(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        if (missing(call, result, "upiHandleAvailability", "handle")) {
            return result;
        }
        final String handle = GraphQlOperations.string(call.variables, "handle");
        final BackendState.Profile owner = state.handleOwner(handle);
        final JSONObject availability = new JSONObject();
        if (owner == null || owner == call.session.profile) {
            availability.put("__typename", "UPIHandleAvailable")
                    .put("localizedDescription", localized(handle + " is available."));
        } else {
            availability.put("__typename", "UPIHandleUnavailableError")
                    .put("alert", alert("Handle taken", handle + " is taken. Try another.", "HANDLE_UNAVAILABLE"));
        }
        return result.data(new JSONObject().put("upiHandleAvailability", availability));
    }

    /** Validation first (the SDK's rule), then moderation, then whether another profile holds it. */
    private GraphQlOperations.Result setHandle(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        if (missing(call, result, "upiSetHandle", "handle")) {
            return result;
        }
        final String handle = GraphQlOperations.string(call.variables, "handle");
        final JSONObject outcome = new JSONObject();
        if (!HANDLE.matcher(handle).matches()) {
            outcome.put("__typename", "UPIHandleValidationError")
                    .put("alert", alert("Invalid handle", "Use 3 to 16 letters or digits.", "HANDLE_INVALID"));
        } else if (state.isModerated(handle)) {
            outcome.put("__typename", "UPIHandleModerationError")
                    .put("alert", alert("Handle not allowed", handle + " can't be used.", "HANDLE_MODERATED"));
        } else if (!state.claimHandle(call.session, handle)) {
            outcome.put("__typename", "UPIHandleUnavailableError")
                    .put("alert", alert("Handle taken", handle + " is taken. Try another.", "HANDLE_UNAVAILABLE"));
        } else {
            outcome.put("__typename", "UPISetHandleSuccess")
                    .put("handle", new JSONObject().put("__typename", "UPIHandle").put("fullHandle", handle));
        }
        return result.data(new JSONObject().put("upiSetHandle", outcome));
    }

    /** A free handle made from the profile's name (letters and digits kept) and the first free number. */
    private GraphQlOperations.Result suggestHandle(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        String base = call.session.profile.name == null ? "" : call.session.profile.name.replaceAll("[^\\p{IsLatin}0-9]", "");
        if (base.length() < 3) {
            base = "player";
        }
        base = base.substring(0, Math.min(base.length(), 12));
        String handle = null;
        synchronized (state) {
            for (int n = 1; n < 10_000 && handle == null; n++) {
                if (state.handleOwner(base + n) == null) {
                    handle = base + n;
                }
            }
        }
        final JSONObject suggestion = new JSONObject();
        if (handle == null) {
            suggestion.put("__typename", "NGPPlayer_HandleSuggestionsPoolExhaustedError")
                    .put("message", "No free handle is left for " + base);
        } else {
            suggestion.put("__typename", "NGPPlayer_SuggestedHandle").put("handle", handle).put("nextAvailableAfterMillis", 0);
        }
        return result.data(new JSONObject().put("ngpPlayer_suggestHandle", suggestion));
    }

    private GraphQlOperations.Result slotIds(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final JSONArray slots = new JSONArray();
        for (Map.Entry<String, BackendState.Snapshot> slot : state.slots(call.session.profile.guid).entrySet()) {
            slots.put(new JSONObject().put("slotClientId", slot.getKey())
                    .put("currentSnapshot", new JSONObject().put("id", slot.getValue().id)));
        }
        return result.data(new JSONObject().put("ngpProgress_slots", slots));
    }

    /** The slot's current snapshot; a slot never saved (or deleted) is null. */
    private GraphQlOperations.Result readSlot(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        if (missing(call, result, "ngpProgress_slot", "slotName")) {
            return result;
        }
        final String name = GraphQlOperations.string(call.variables, "slotName");
        final BackendState.Snapshot snapshot = state.slot(call.session.profile.guid, name);
        if (snapshot == null) {
            return result.data(new JSONObject().put("ngpProgress_slot", JSONObject.NULL));
        }
        final JSONObject slot = new JSONObject().put("__typename", "NGPProgress_Slot").put("slotClientId", name)
                .put("currentSnapshot", snapshot(snapshot));
        return result.data(new JSONObject().put("ngpProgress_slot", slot));
    }

    /**
     * Saves over the snapshot the client names (none for a new slot); a stale one is a conflict that
     * carries the slot's current snapshot. Data that is no Base64, or whose CRC-32 (of the Base64
     * text, in decimal, as the SDK computes it) is not the one sent, is a validation error.
     */
    private GraphQlOperations.Result saveSlot(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        if (missing(call, result, "ngpProgress_saveSlot", "slotName", "base64Data")) {
            return result;
        }
        final String name = GraphQlOperations.string(call.variables, "slotName");
        final String data = GraphQlOperations.string(call.variables, "base64Data");
        final String crc = GraphQlOperations.string(call.variables, "crc");
        final String base = GraphQlOperations.string(call.variables, "snapShotId");
        final JSONObject outcome = new JSONObject();
        final CRC32 checksum = new CRC32();
        checksum.update(data.getBytes(StandardCharsets.UTF_8));
        if (!isBase64(data)) {
            validation(outcome, "base64Data is not Base64");
        } else if (crc != null && !crc.equals(Long.toString(checksum.getValue()))) {
            validation(outcome, "crc32 does not match base64Data");
        } else {
            final BackendState.Snapshot saved = state.saveSlot(call.session, name, base, data);
            if (saved == null) {
                conflict(call, outcome, state.slot(call.session.profile.guid, name));
            } else {
                outcome.put("__typename", "NGPProgress_SaveSlotSuccess").put("slot", new JSONObject()
                        .put("slotClientId", name)
                        .put("currentSnapshot", new JSONObject().put("__typename", "NGPProgress_Snapshot")
                                .put("id", saved.id).put("createTimestamp", saved.createTimestamp)));
            }
        }
        return result.data(new JSONObject().put("ngpProgress_saveSlot", outcome));
    }

    /** Deletes the slot at the snapshot the client names; a stale one is a conflict; no such slot: null. */
    private GraphQlOperations.Result deleteSlot(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        if (missing(call, result, "ngpProgress_deleteSlot", "slotName")) {
            return result;
        }
        final String name = GraphQlOperations.string(call.variables, "slotName");
        final String base = GraphQlOperations.string(call.variables, "snapShotId");
        final BackendState.Snapshot current;
        final boolean deleted;
        synchronized (state) {
            current = state.slot(call.session.profile.guid, name);
            deleted = state.deleteSlot(call.session, name, base);
        }
        if (current == null) {
            return result.data(new JSONObject().put("ngpProgress_deleteSlot", JSONObject.NULL));
        }
        final JSONObject outcome = new JSONObject();
        if (deleted) {
            outcome.put("__typename", "NGPProgress_DeleteSlotSuccess")
                    .put("slot", new JSONObject().put("slotClientId", name).put("lastSnapshotId", current.id));
        } else {
            conflict(call, outcome, current);
        }
        return result.data(new JSONObject().put("ngpProgress_deleteSlot", outcome));
    }

    private static void validation(JSONObject outcome, String description) throws JSONException {
        outcome.put("__typename", "NGPProgress_ValidationError").put("description", description);
    }

    /** A conflict with the slot's current snapshot; multi-device when another device saved it. */
    private static void conflict(GraphQlOperations.Call call, JSONObject outcome, BackendState.Snapshot current)
            throws JSONException {
        outcome.put("__typename", "NGPProgress_SlotConflictError")
                .put("currentSnapshot", current == null ? JSONObject.NULL : snapshot(current))
                .put("isMultiDevice", current != null && !current.esn.equals(call.esn));
    }

    private static JSONObject snapshot(BackendState.Snapshot snapshot) throws JSONException {
        return new JSONObject().put("__typename", "NGPProgress_Snapshot").put("id", snapshot.id)
                .put("createTimestamp", snapshot.createTimestamp)
                .put("directDownload", new JSONObject().put("base64Data", snapshot.base64Data));
    }

    /** A link to the signed-in player with the payload sent (Base64, optional). */
    private GraphQlOperations.Result generateLink(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final JSONObject input = call.variables.optJSONObject("input");
        if (input == null) {
            return result.error("Variable input is required", "generateLink", GraphQlOperations.BAD_REQUEST)
                    .data(new JSONObject().put("generateLink", JSONObject.NULL));
        }
        final String payload = GraphQlOperations.string(input, "payload");
        final JSONObject outcome = new JSONObject();
        if (payload != null && !isBase64(payload)) {
            outcome.put("__typename", "NGPLinks_LinkError").put("message", "payload is not Base64");
        } else {
            outcome.put("__typename", "NGPLinks_GenerateLinkSuccess")
                    .put("link", new JSONObject().put("url", state.newLink(call.session, payload).url));
        }
        return result.data(new JSONObject().put("generateLink", outcome));
    }

    /** The context of a link this server made: its payload and the player who made it. */
    private GraphQlOperations.Result linkContext(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        if (missing(call, result, "ngpLinks_getLinkContext", "url")) {
            return result;
        }
        final String url = GraphQlOperations.string(call.variables, "url");
        final BackendState.Link link = state.link(url);
        final JSONObject outcome = new JSONObject();
        if (link == null) {
            outcome.put("__typename", "NGPLinks_LinkNotFoundError").put("developerMessage", "No link " + url);
        } else {
            final JSONObject player;
            synchronized (state) {
                player = player(link.creator);
            }
            outcome.put("__typename", "NGPLinks_GetLinkContextSuccess").put("link", new JSONObject()
                    .put("player", player).put("payload", link.payload == null ? JSONObject.NULL : link.payload));
        }
        return result.data(new JSONObject().put("ngpLinks_getLinkContext", outcome));
    }

    /** A player as the {@code playerFields} fragment selects it. */
    private static JSONObject player(BackendState.Profile profile) throws JSONException {
        return new JSONObject().put("__typename", "NGPPlayer").put("id", profile.guid)
                .put("publicIdentity", profile.handle == null ? JSONObject.NULL
                        : new JSONObject().put("handle", new JSONObject().put("fullHandle", profile.handle)))
                .put("profileIcon", profile.iconUrl == null
                        ? new JSONObject().put("__typename", "NGPPlayer_ProfileIconUnavailableError").put("message", "No icon")
                        : new JSONObject().put("__typename", "NGPPlayer_ProfileIcon").put("url", profile.iconUrl));
    }

    /**
     * A websocket access token for the signed-in user, given the device's MSL master token; a
     * message with no signed-in user or no master token: the failure branch, PASSPORT_INVALID.
     */
    private GraphQlOperations.Result webSocketToken(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final JSONObject outcome = new JSONObject();
        if (call.session == null || GraphQlOperations.string(call.variables, "mslMasterTokenCbor") == null) {
            outcome.put("__typename", "NGPCreateGamingWebSocketAccessTokenFailure").put("reason", "PASSPORT_INVALID");
        } else {
            final String[] token = state.newWebSocketToken(call.session);
            outcome.put("__typename", "NGPCreateGamingWebSocketAccessTokenSuccess")
                    .put("gamingWebSocketAccessToken", token[0]).put("nonceB64", token[1]);
        }
        return result.data(new JSONObject().put("ngpCreateGamingWebSocketAccessToken", outcome));
    }

    /** A new one-time authorization code for the signed-in player, which the game's server redeems ({@link BackendState#redeemAuthorizationCode}). */
    private GraphQlOperations.Result authorizationCode(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final JSONObject outcome = new JSONObject().put("__typename", "NGPVendPlayerAuthorizationCodeSuccess")
                .put("code", state.newAuthorizationCode(call.session.profile));
        return result.data(new JSONObject().put("ngpVendPlayerAuthorizationCode", outcome));
    }

    /**
     * Saves the profile's language for this game: a well-formed BCP 47 tag, and one of the game's
     * {@code game.supportedLanguages} when those are seeded; otherwise the invalid-language branch.
     */
    private GraphQlOperations.Result savePreferredLanguage(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        if (missing(call, result, "ngpPlayer_savePreferredLanguage", "preferredLanguage")) {
            return result;
        }
        final String language = GraphQlOperations.string(call.variables, "preferredLanguage");
        final java.util.Locale locale = java.util.Locale.forLanguageTag(language);
        final JSONObject game = state.game().select(Seed.Selection.parse("game { supportedLanguages }")).optJSONObject("game");
        final JSONArray supported = game == null ? null : game.optJSONArray("supportedLanguages");
        boolean allowed = supported == null;
        for (int i = 0; supported != null && i < supported.length(); i++) {
            allowed |= locale.toLanguageTag().equalsIgnoreCase(supported.optString(i));
        }
        final JSONObject outcome = new JSONObject();
        if (locale.getLanguage().isEmpty() || !locale.toLanguageTag().equalsIgnoreCase(language) || !allowed) {
            outcome.put("__typename", "NGPPlayer_PreferredLanguageInvalidError").put("description", language + " is not a language of this game");
        } else {
            synchronized (state) {
                call.session.profile.preferredLanguageForGame = locale.toLanguageTag();
            }
            outcome.put("__typename", "NGPPlayer_SavePreferredLanguageSuccess").put("preferredLanguageForGame", locale.toLanguageTag());
        }
        return result.data(new JSONObject().put("ngpPlayer_savePreferredLanguage", outcome));
    }

    /** Drops the profile's language for this game: the game's default for it, its primary language, applies again. */
    private GraphQlOperations.Result resetPreferredLanguage(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final String language;
        synchronized (state) {
            call.session.profile.preferredLanguageForGame = null;
            language = call.session.profile.primaryLanguage;
        }
        return result.data(new JSONObject().put("payload", new JSONObject()
                .put("__typename", "NGPPlayer_ResetPreferredLanguageSuccess").put("language", language)));
    }

    private static boolean isBase64(String text) {
        try {
            Base64.getDecoder().decode(text);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static JSONObject localized(String text) throws JSONException {
        return new JSONObject().put("__typename", "LocalizedString").put("value", text);
    }

    /** An alert as the {@code alertFields} fragment selects it. */
    private static JSONObject alert(String title, String message, String errorCode) throws JSONException {
        return new JSONObject().put("__typename", "AlertDialog")
                .put("title", localized(title))
                .put("message", localized(message))
                .put("errorCode", errorCode)
                .put("dismissAction", new JSONObject().put("label", localized("OK")))
                .put("secondaryAction", JSONObject.NULL);
    }
}
