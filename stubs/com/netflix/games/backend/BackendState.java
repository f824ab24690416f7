package com.netflix.games.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the stand-in for the game's server: its in-memory state, which the example host or a
 * test seeds before (or while) the SDK runs, and which the backend's answers read and change, so
 * that a change lasts for later calls. Every method is thread-safe.
 *
 * <ul>
 *   <li>accounts with email/password and their profiles ({@link #addAccount});</li>
 *   <li>the SDK config ({@link #sdkConfig()}), the current game ({@link #game()}), the login
 *   configuration ({@link #loginConfiguration()}) and unified entities ({@link #unifiedEntity}),
 *   each a {@link Seed} in the shape of its GraphQL response;</li>
 *   <li>the kids welcome billboard ({@link #kidsBillboard()}), also a {@link Seed};</li>
 *   <li>the signed-in users (user id tokens per device) and the client-logging events received;</li>
 *   <li>player data ({@link PlayerDataOperations}): blocked handle words ({@link #moderateHandleWord}), save
 *   slots per profile, deep links, websocket tokens per session;</li>
 *   <li>progression ({@link #progression()}): achievements, stats and leaderboards ({@link ProgressionState});</li>
 *   <li>social ({@link #social()}): friendships, invitations, blocks, online visibility ({@link SocialState}).</li>
 * </ul>
 */
public final class BackendState {
    /** Where the links this server makes point (a reserved name: nothing answers there). */
    static final String LINK_ORIGIN = "https://links.stand-in.invalid/l/";
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accountsByEmail = new LinkedHashMap<>();
    private final Map<String, Session> sessionsByToken = new HashMap<>();
    private final Map<String, Profile> ssoTokenUsers = new HashMap<>();
    private final Set<String> logBatchIds = new HashSet<>();
    private final List<JSONObject> loggedEvents = new ArrayList<>();
    private final Seed sdkConfig = new Seed();
    private final Seed game = new Seed();
    private final Set<String> playedBy = new HashSet<>();
    private final Seed loginConfiguration = new Seed();
    private final Map<String, Seed> unifiedEntities = new HashMap<>();
    private final Seed kidsBillboard = new Seed();
    private final Set<String> moderatedHandleWords = new HashSet<>();
    private final Map<String, Map<String, Snapshot>> slotsByProfile = new HashMap<>();
    private final Map<String, Link> linksByUrl = new HashMap<>();
    private final Map<String, Profile> authorizationCodes = new HashMap<>();
    private final ProgressionState progression = new ProgressionState(this);
    private final SocialState social = new SocialState(this);

    /**
     * Adds an account that signs in with {@code email} (case ignored) and {@code password}; its
     * first profile (see {@link Account#addProfile}) is the account owner's. It starts as a
     * non-member (NEVER_MEMBER) until {@link Account#membershipStatus} makes it one.
     */
    public synchronized Account addAccount(String email, String password) {
        final String key = normalize(email);
        if (accountsByEmail.containsKey(key)) {
            throw new IllegalArgumentException("An account with " + email + " exists");
        }
        final Account account = new Account(this, email, password);
        accountsByEmail.put(key, account);
        return account;
    }

    /** The account signing in with {@code email}, or null. */
    public synchronized Account account(String email) {
        return email == null ? null : accountsByEmail.get(normalize(email));
    }

    /**
     * The SDK config the {@code NgpSdkConfig} query answers with, fields as in its response under
     * {@code ngpSdkConfig}, e.g. {@code set("ngpSocialExperience", "NATIVE")} or
     * {@code set("ngpFeatureEntitlements.entitlements", entitlementsArray)}. Unseeded fields are null.
     */
    /** The game's achievements, stats and leaderboards, and each profile's progress in them. */
    public ProgressionState progression() {
        return progression;
    }

    /** The players' friendships, invitations, blocks, online visibility and reports ({@link SocialState}). */
    public SocialState social() {
        return social;
    }

    public Seed sdkConfig() {
        return sdkConfig;
    }

    /**
     * The game this server serves, as the {@code NgpCurrentPlatformGame} query answers under
     * {@code ngpCurrentPlatformGame}, e.g. {@code set("ngpReleaseStatus", "RELEASED")},
     * {@code set("game.gameId", 81000001)}, {@code set("game.title", "...")}. While nothing is
     * seeded the query answers null. {@code game.hasBeenPlayed} is computed per profile (see
     * {@link #markPlayed}).
     */
    public Seed game() {
        return game;
    }

    /** Records that the profile with {@code profileGuid} has played the game. */
    public synchronized void markPlayed(String profileGuid) {
        playedBy.add(profileGuid);
    }

    synchronized boolean hasPlayed(Profile profile) {
        return profile != null && playedBy.contains(profile.guid);
    }

    /**
     * The login configuration the {@code NgpLoginConfiguration} query answers with, fields as in
     * its response: {@code ngpLoginConfiguration.*} (its {@code flowKey} is made per request),
     * {@code countries}, {@code corporateInformation}. Localized values are seeded as plain
     * {@code {"value": "..."}} objects.
     */
    public Seed loginConfiguration() {
        return loginConfiguration;
    }

    /**
     * The unified entity with {@code id} (e.g. {@code "Game:81000001"}), fields as a query that
     * selects it reads them, e.g. {@code set("artwork.url", "https://...")}. Created when first asked.
     */
    public synchronized Seed unifiedEntity(String id) {
        return unifiedEntities.computeIfAbsent(id, key -> new Seed());
    }

    synchronized Seed findUnifiedEntity(String id) {
        return unifiedEntities.get(id);
    }

    /** The unified entities seeded so far, by id. */
    synchronized Map<String, Seed> unifiedEntities() {
        return new java.util.TreeMap<>(unifiedEntities);
    }

    /** The profile with {@code guid}, of any account, or null. */
    synchronized Profile profile(String guid) {
        for (Account account : accountsByEmail.values()) {
            final Profile profile = account.profile(guid);
            if (profile != null) {
                return profile;
            }
        }
        return null;
    }

    /** Every profile of every account, in the order they were added. */
    synchronized List<Profile> profiles() {
        final List<Profile> profiles = new ArrayList<>();
        for (Account account : accountsByEmail.values()) {
            profiles.addAll(account.profiles);
        }
        return profiles;
    }

    /** When the profile last signed in on a device it is still signed in on; null while it is signed in nowhere. */
    synchronized String onlineSince(Profile profile) {
        String since = null;
        for (Session session : sessionsByToken.values()) {
            if (session.profile == profile && (since == null || session.signedInAt.compareTo(since) > 0)) {
                since = session.signedInAt;
            }
        }
        return since;
    }

    /**
     * The kids welcome screen's billboard the {@code KidsBillboard} query answers with:
     * {@code experience.*} as in its response ({@code set("experience.image.url", "https://...")},
     * {@code "experience.image.trackingKey"}, {@code "experience.entityType"} (GAME or VIDEO),
     * {@code "experience.templateName"}), and {@code "tracking.content"}, sent in the response's
     * extensions. While no experience is seeded the query answers it null.
     */
    public Seed kidsBillboard() {
        return kidsBillboard;
    }

    /**
     * Makes handles that contain {@code word} (case ignored) refused by moderation
     * ({@code upiSetHandle} answers its moderation branch).
     */
    public synchronized BackendState moderateHandleWord(String word) {
        moderatedHandleWords.add(word.toLowerCase(Locale.ROOT));
        return this;
    }

    synchronized boolean isModerated(String handle) {
        final String lower = handle.toLowerCase(Locale.ROOT);
        for (String word : moderatedHandleWords) {
            if (lower.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The profile whose handle has the name {@code handle} (the part before '#', case ignored),
     * of any account, or null while the handle is free.
     */
    synchronized Profile handleOwner(String handle) {
        final String name = handleName(handle);
        for (Account account : accountsByEmail.values()) {
            for (Profile profile : account.profiles) {
                if (profile.handle != null && handleName(profile.handle).equals(name)) {
                    return profile;
                }
            }
        }
        return null;
    }

    private static String handleName(String handle) {
        final int hash = handle.indexOf('#');
        return (hash < 0 ? handle : handle.substring(0, hash)).toLowerCase(Locale.ROOT);
    }

    /** Gives the session's profile the handle, unless another profile took it meanwhile. */
    synchronized boolean claimHandle(Session session, String handle) {
        final Profile owner = handleOwner(handle);
        if (owner != null && owner != session.profile) {
            return false;
        }
        session.profile.handle = handle;
        return true;
    }

    /** The cloud-save slot {@code name} of the profile, or null while it has none. */
    synchronized Snapshot slot(String profileGuid, String name) {
        final Map<String, Snapshot> slots = slotsByProfile.get(profileGuid);
        return slots == null ? null : slots.get(name);
    }

    /** The profile's cloud-save slots by name, in the order they were first saved. */
    synchronized Map<String, Snapshot> slots(String profileGuid) {
        return new LinkedHashMap<>(slotsByProfile.getOrDefault(profileGuid, Collections.emptyMap()));
    }

    /**
     * Stores {@code base64Data} as the slot's new snapshot when {@code baseSnapshotId} is the slot's
     * current snapshot (null for a slot that has none) and returns it; otherwise changes nothing and
     * returns null (a conflict).
     */
    synchronized Snapshot saveSlot(Session session, String name, String baseSnapshotId, String base64Data) {
        final Map<String, Snapshot> slots = slotsByProfile.computeIfAbsent(session.profile.guid, key -> new LinkedHashMap<>());
        final Snapshot current = slots.get(name);
        if (!java.util.Objects.equals(current == null ? null : current.id, baseSnapshotId)) {
            return null;
        }
        final Snapshot saved = new Snapshot(UUID.randomUUID().toString(), java.time.Instant.now().toString(),
                base64Data, session.esn);
        slots.put(name, saved);
        return saved;
    }

    /** Removes the slot when {@code baseSnapshotId} is its current snapshot; false on a conflict. */
    synchronized boolean deleteSlot(Session session, String name, String baseSnapshotId) {
        final Map<String, Snapshot> slots = slotsByProfile.get(session.profile.guid);
        final Snapshot current = slots == null ? null : slots.get(name);
        if (current == null || (baseSnapshotId != null && !current.id.equals(baseSnapshotId))) {
            return false;
        }
        slots.remove(name);
        return true;
    }

    /** A new shareable link made by the session's profile, carrying {@code payload} (Base64, may be null). */
    synchronized Link newLink(Session session, String payload) {
        final Link link = new Link(LINK_ORIGIN + newToken(), session.profile, payload);
        linksByUrl.put(link.url, link);
        return link;
    }

    /** The link with {@code url}, or null when this server made none. */
    synchronized Link link(String url) {
        return url == null ? null : linksByUrl.get(url);
    }

    /**
     * A new gaming websocket access token for the session's user, with the nonce (Base64) the
     * client signs to open the socket; replaces the one issued before.
     */
    synchronized String[] newWebSocketToken(Session session) {
        final byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        session.webSocketToken = newToken();
        session.webSocketNonce = java.util.Base64.getEncoder().encodeToString(nonce);
        return new String[] {session.webSocketToken, session.webSocketNonce};
    }

    /** A new one-time player authorization code for {@code profile}. */
    synchronized String newAuthorizationCode(Profile profile) {
        final String code = newToken();
        authorizationCodes.put(code, profile);
        return code;
    }

    /**
     * Redeems a player authorization code the SDK obtained, as the game's own server would: the
     * player it was issued to, once; null for a code never issued or already redeemed.
     */
    public synchronized Profile redeemAuthorizationCode(String code) {
        return code == null ? null : authorizationCodes.remove(code);
    }

    /** True while some device holds a valid user id token of the account signing in with {@code email}. */
    public synchronized boolean isSignedIn(String email) {
        final Account account = account(email);
        for (Session session : sessionsByToken.values()) {
            if (session.account == account) {
                return true;
            }
        }
        return false;
    }

    /** The client-logging events received so far, in order (each batch counted once). */
    public synchronized List<JSONObject> loggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(loggedEvents));
    }

    /**
     * Waits until an event whose {@code type} names include {@code typeName} has arrived, and
     * returns the first such event, or null when none came within {@code timeoutMillis}.
     */
    public synchronized JSONObject awaitLoggedEvent(String typeName, long timeoutMillis)
            throws InterruptedException {
        final long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            for (JSONObject event : loggedEvents) {
                final JSONArray types = event.optJSONArray("type");
                for (int i = 0; types != null && i < types.length(); i++) {
                    if (typeName.equals(types.optString(i))) {
                        return event;
                    }
                }
            }
            final long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return null;
            }
            wait(left);
        }
    }

    /** Keeps a batch's events; a batch already received (same batchId, a retry) is not kept twice. */
    synchronized boolean recordLogBatch(String batchId, JSONArray events) {
        if (batchId != null && !logBatchIds.add(batchId)) {
            return false;
        }
        for (int i = 0; i < events.length(); i++) {
            final JSONObject event = events.optJSONObject(i);
            if (event != null) {
                loggedEvents.add(event);
            }
        }
        notifyAll();
        return true;
    }

    /**
     * Signs {@code profile} in on the device {@code esn}: a new user id token for it. A device holds
     * one signed-in user: the tokens it held before (user id and SSO tokens) stop working.
     */
    synchronized Session signIn(String esn, Profile profile) {
        sessionsByToken.values().removeIf(s -> {
            if (s.esn.equals(esn) && s.ssoToken != null) {
                ssoTokenUsers.remove(s.ssoToken);
            }
            return s.esn.equals(esn);
        });
        final Session session = new Session(newToken(), esn, profile);
        sessionsByToken.put(session.userIdToken, session);
        return session;
    }

    /**
     * The session a message's header names: the token must be valid, issued to the same device
     * and to the profile the header names. Null otherwise.
     */
    synchronized Session session(String esn, String userId, String userIdToken) {
        if (userIdToken == null) {
            return null;
        }
        final Session session = sessionsByToken.get(userIdToken);
        if (session == null || !session.esn.equals(esn) || !session.profile.guid.equals(userId)) {
            return null;
        }
        return session;
    }

    /**
     * The user signed in on the device {@code esn}, or null. A profile switch is authorized by it:
     * the SDK sends that message in the target profile's name, for which it holds no token yet.
     */
    synchronized Session deviceSession(String esn) {
        for (Session session : sessionsByToken.values()) {
            if (session.esn.equals(esn)) {
                return session;
            }
        }
        return null;
    }

    /**
     * Signs the session's account out on the session's device: its user id tokens, and the SSO
     * tokens they were issued, stop working.
     */
    synchronized void signOut(Session session) {
        sessionsByToken.values().removeIf(s -> {
            final boolean ends = s.account == session.account && s.esn.equals(session.esn);
            if (ends && s.ssoToken != null) {
                ssoTokenUsers.remove(s.ssoToken);
            }
            return ends;
        });
    }

    /** A new SSO token for the session's user, replacing the one issued before. */
    synchronized String newSsoToken(Session session) {
        if (session.ssoToken != null) {
            ssoTokenUsers.remove(session.ssoToken);
        }
        session.ssoToken = newToken();
        ssoTokenUsers.put(session.ssoToken, session.profile);
        return session.ssoToken;
    }

    /**
     * Issues an SSO token for {@code profile}'s account, as another app of the same maker holding a
     * signed-in user would have left it in the device's shared store; the {@code NgpSSOLogin}
     * operation signs that account in with it.
     */
    public synchronized String issueSsoToken(Profile profile) {
        final String token = newToken();
        ssoTokenUsers.put(token, profile);
        return token;
    }

    /** The profile an SSO token was issued for, or null when the token is unknown or revoked. */
    synchronized Profile ssoTokenUser(String ssoToken) {
        return ssoToken == null ? null : ssoTokenUsers.get(ssoToken);
    }

    /** A new NGP play token for the session's user (the token a granted access check leaves on the device). */
    synchronized String newPlayToken(Session session) {
        session.playToken = newToken();
        return session.playToken;
    }

    /** A new access token for the session's profile (the gamer access token a profile switch hands out). */
    synchronized String newAccessToken(Session session) {
        session.accessToken = newToken();
        return session.accessToken;
    }

    synchronized String newFlowKey() {
        return UUID.randomUUID().toString();
    }

    private String newToken() {
        final byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String newGuid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 26).toUpperCase(Locale.ROOT);
    }

    private static String normalize(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    /** An account: sign-in data, membership and profiles. */
    public static final class Account {
        private final BackendState state;
        final String email;
        final String password;
        String membershipStatus = "NEVER_MEMBER";
        final List<Profile> profiles = new ArrayList<>();

        private Account(BackendState state, String email, String password) {
            this.state = state;
            this.email = email;
            this.password = password;
        }

        /**
         * The account's membership status as the schema names it (CURRENT_MEMBER, FORMER_MEMBER,
         * NEVER_MEMBER, NON_REGISTERED_MEMBER); a new account has never been a member until a test sets it.
         */
        public Account membershipStatus(String status) {
            synchronized (state) {
                membershipStatus = status;
            }
            return this;
        }

        /** Adds a profile named {@code name}; the first one added is the account owner's. */
        public Profile addProfile(String name) {
            synchronized (state) {
                final Profile profile = new Profile(state, this, newGuid(), newGuid(), name);
                profiles.add(profile);
                return profile;
            }
        }

        /** The account's profiles, the owner's first. */
        public List<Profile> profiles() {
            synchronized (state) {
                return Collections.unmodifiableList(new ArrayList<>(profiles));
            }
        }

        /** The account's profile with {@code guid}, or null. */
        public Profile profile(String guid) {
            synchronized (state) {
                for (Profile profile : profiles) {
                    if (profile.guid.equals(guid)) {
                        return profile;
                    }
                }
                return null;
            }
        }

        /** The account owner's profile, or null while the account has none. */
        public Profile owner() {
            synchronized (state) {
                return profiles.isEmpty() ? null : profiles.get(0);
            }
        }

        boolean isNonMember() {
            return !"CURRENT_MEMBER".equals(membershipStatus);
        }
    }

    /** A profile of an account. */
    public static final class Profile {
        private final BackendState state;
        final Account account;
        final String guid;
        final String userId;
        String name;
        boolean kids;
        String pin;
        String primaryLanguage = "en";
        String preferredLanguageForGame;
        String iconUrl;
        String handle;
        String enforcementKind;
        String enforcementId;
        String restrictedUntil;

        private Profile(BackendState state, Account account, String guid, String userId, String name) {
            this.state = state;
            this.account = account;
            this.guid = guid;
            this.userId = userId;
            this.name = name;
        }

        /** The profile's guid, made by the server. */
        public String guid() {
            return guid;
        }

        public Profile kids(boolean kids) {
            synchronized (state) {
                this.kids = kids;
            }
            return this;
        }

        /** Locks the profile with a PIN (null: unlocked). */
        public Profile pin(String pin) {
            synchronized (state) {
                this.pin = pin;
            }
            return this;
        }

        /** The profile's language (BCP 47), "en" unless set; also the game's default language for it. */
        public Profile primaryLanguage(String language) {
            synchronized (state) {
                this.primaryLanguage = language;
            }
            return this;
        }

        /** The language chosen for this game; the primary language unless set. */
        public Profile preferredLanguageForGame(String language) {
            synchronized (state) {
                this.preferredLanguageForGame = language;
            }
            return this;
        }

        public Profile iconUrl(String url) {
            synchronized (state) {
                this.iconUrl = url;
            }
            return this;
        }

        /** The player's full handle (public identity), e.g. "ana#1234"; none unless set. */
        public Profile handle(String fullHandle) {
            synchronized (state) {
                this.handle = fullHandle;
            }
            return this;
        }

        /**
         * Puts an active enforcement on the profile, which the access check ({@code NgpCheckAccess})
         * reports: {@code "BAN"}, {@code "SUSPENSION"} (until {@code restrictedUntil}, an ISO-8601 date
         * time) or {@code "WARNING"}; null kind lifts it.
         */
        public Profile enforcement(String kind, String restrictedUntil) {
            synchronized (state) {
                this.enforcementKind = kind;
                this.enforcementId = kind == null ? null : UUID.randomUUID().toString();
                this.restrictedUntil = restrictedUntil;
            }
            return this;
        }

        boolean isAccountOwner() {
            return account.profiles.indexOf(this) == 0;
        }
    }

    /** A user signed in on a device: the user id token the server issued for a profile. */
    static final class Session {
        final String userIdToken;
        final String esn;
        final Profile profile;
        final Account account;
        final String signedInAt = java.time.Instant.now().toString();
        String ssoToken;
        String accessToken;
        String playToken;
        String webSocketToken;
        String webSocketNonce;

        Session(String userIdToken, String esn, Profile profile) {
            this.userIdToken = userIdToken;
            this.esn = esn;
            this.profile = profile;
            this.account = profile.account;
        }
    }

    /** A cloud-save snapshot: the data a save stored, and the device that saved it. */
    static final class Snapshot {
        final String id;
        final String createTimestamp;
        final String base64Data;
        final String esn;

        Snapshot(String id, String createTimestamp, String base64Data, String esn) {
            this.id = id;
            this.createTimestamp = createTimestamp;
            this.base64Data = base64Data;
            this.esn = esn;
        }
    }

    /** A shareable link: who made it and what it carries. */
    static final class Link {
        final String url;
        final Profile creator;
        final String payload;

        Link(String url, Profile creator, String payload) {
            this.url = url;
            this.creator = creator;
            this.payload = payload;
        }
    }
}
