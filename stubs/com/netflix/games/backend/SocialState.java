package com.netflix.games.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the game's server: the players' social graph as it keeps it, which the
 * operations in {@link SocialOperations} read and change: friendships (each side with the time it
 * read the news), pending friend invitations, blocks, each profile's online visibility and the
 * reports received. A test may seed friendships, invitations and blocks, and set the friend limit.
 * Guarded by the {@link BackendState}.
 */
public final class SocialState {
    /** The online visibility scopes (NGPPlayerPrivacy scope): seen by friends, or by nobody else. */
    static final String FRIENDS = "FRIENDS";
    static final String YOU = "YOU";

    private final BackendState state;
    /** Profile guid to (friend's guid to that profile's side of the friendship). */
    private final Map<String, Map<String, Notice>> friends = new HashMap<>();
    /** Receiver's guid to (sender's guid to the invitation), in the order they were sent. */
    private final Map<String, Map<String, Notice>> invitations = new HashMap<>();
    /** Blocker's guid to (blocked player's guid to when), in the order they were blocked. */
    private final Map<String, Map<String, String>> blocks = new HashMap<>();
    private final Map<String, String> visibility = new HashMap<>();
    private final List<Report> reports = new ArrayList<>();
    private int friendLimit = 500;

    SocialState(BackendState state) {
        this.state = state;
    }

    /** Makes the two profiles friends, as an accepted invitation would. */
    public SocialState friends(BackendState.Profile a, BackendState.Profile b) {
        synchronized (state) {
            befriend(a.guid, b.guid);
            return this;
        }
    }

    /** Records an invitation from {@code sender} to {@code receiver}, as a sent one would. */
    public SocialState invited(BackendState.Profile sender, BackendState.Profile receiver) {
        synchronized (state) {
            invite(sender.guid, receiver.guid);
            return this;
        }
    }

    /** Records that {@code blocker} blocked {@code blocked}, as a block from that profile would. */
    public SocialState blocked(BackendState.Profile blocker, BackendState.Profile blocked) {
        synchronized (state) {
            block(blocker.guid, blocked.guid);
            return this;
        }
    }

    /** The most friends a player may have (500 unless set). */
    public SocialState friendLimit(int limit) {
        synchronized (state) {
            friendLimit = limit;
            return this;
        }
    }

    /** The reports received so far, in order. */
    public List<Report> reports() {
        synchronized (state) {
            return new ArrayList<>(reports);
        }
    }

    Map<String, Notice> friendsOf(String guid) {
        return new LinkedHashMap<>(friends.getOrDefault(guid, new LinkedHashMap<>()));
    }

    boolean areFriends(String a, String b) {
        return friends.getOrDefault(a, new HashMap<>()).containsKey(b);
    }

    boolean atFriendLimit(String guid) {
        return friends.getOrDefault(guid, new HashMap<>()).size() >= friendLimit;
    }

    void befriend(String a, String b) {
        final String now = Instant.now().toString();
        friends.computeIfAbsent(a, k -> new LinkedHashMap<>()).put(b, new Notice(now));
        friends.computeIfAbsent(b, k -> new LinkedHashMap<>()).put(a, new Notice(now));
        uninvite(a, b);
        uninvite(b, a);
    }

    boolean unfriend(String a, String b) {
        final boolean were = areFriends(a, b);
        friends.getOrDefault(a, new HashMap<>()).remove(b);
        friends.getOrDefault(b, new HashMap<>()).remove(a);
        return were;
    }

    /** The invitations {@code receiver} has, by sender. */
    Map<String, Notice> invitationsTo(String receiver) {
        return new LinkedHashMap<>(invitations.getOrDefault(receiver, new LinkedHashMap<>()));
    }

    /** The invitations {@code sender} sent that are still pending, by receiver. */
    Map<String, Notice> invitationsFrom(String sender) {
        final Map<String, Notice> sent = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Notice>> received : invitations.entrySet()) {
            final Notice invitation = received.getValue().get(sender);
            if (invitation != null) {
                sent.put(received.getKey(), invitation);
            }
        }
        return sent;
    }

    boolean isInvited(String sender, String receiver) {
        return invitations.getOrDefault(receiver, new HashMap<>()).containsKey(sender);
    }

    void invite(String sender, String receiver) {
        invitations.computeIfAbsent(receiver, k -> new LinkedHashMap<>()).put(sender, new Notice(Instant.now().toString()));
    }

    boolean uninvite(String sender, String receiver) {
        return invitations.getOrDefault(receiver, new HashMap<>()).remove(sender) != null;
    }

    /** The players {@code blocker} blocked, with when. */
    Map<String, String> blocksOf(String blocker) {
        return new LinkedHashMap<>(blocks.getOrDefault(blocker, new LinkedHashMap<>()));
    }

    boolean hasBlocked(String blocker, String blocked) {
        return blocks.getOrDefault(blocker, new HashMap<>()).containsKey(blocked);
    }

    /** Blocks the player: their friendship and invitations either way end. */
    void block(String blocker, String blocked) {
        blocks.computeIfAbsent(blocker, k -> new LinkedHashMap<>()).put(blocked, Instant.now().toString());
        unfriend(blocker, blocked);
        uninvite(blocker, blocked);
        uninvite(blocked, blocker);
    }

    boolean unblock(String blocker, String blocked) {
        return blocks.getOrDefault(blocker, new HashMap<>()).remove(blocked) != null;
    }

    /** The profile's online visibility: FRIENDS unless it set YOU. */
    String visibility(String guid) {
        return visibility.getOrDefault(guid, FRIENDS);
    }

    void visibility(String guid, String scope) {
        visibility.put(guid, scope);
    }

    void report(BackendState.Profile reporter, org.json.JSONObject input) {
        reports.add(new Report(reporter, input));
    }

    /** An invitation or one side of a friendship: since when, and when its owner read it (null until then). */
    static final class Notice {
        final String createdAt;
        String readAt;

        Notice(String createdAt) {
            this.createdAt = createdAt;
        }
    }

    /** A report a player sent about another: who sent it, and what (the moderation request as sent). */
    public static final class Report {
        public final BackendState.Profile reporter;
        public final org.json.JSONObject input;

        Report(BackendState.Profile reporter, org.json.JSONObject input) {
            this.reporter = reporter;
            this.input = input;
        }
    }
}
