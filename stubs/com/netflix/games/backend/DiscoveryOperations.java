package com.netflix.games.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in for the game's server: the discovery pages that {@link GraphQlOperations}
 * routes here (the server-driven "Pinot" pages of the games menu, a section of one by its edge id,
 * and a game's details page), drawn from the games this server knows: the current game
 * ({@link BackendState#game()}, under {@code game.*}) and every unified entity seeded under a
 * {@code "Game:<id>"} id ({@link BackendState#unifiedEntity}, its fields as the game's: title,
 * artwork.url, tags, ...). A page holds one carousel section, "Games", with each game as an app
 * icon: the current game starts it (resumes it, once the profile has played it), another opens its
 * details page. Sections and entities are paged by the operation's {@code rows}/{@code rowCursor}
 * and {@code cols}/{@code entityCursor}, cursors being positions. Needs no signed-in user.
 */
final class DiscoveryOperations {
    private static final String GLOBAL_ASSET = "Video:80148069";
    private static final String SECTION_EDGE_ID = "games-menu:games";
    /** A game as an app icon selects it (gameId, detailsPageType and unifiedEntityId are computed). */
    private static final Seed.Selection APP_ICON_GAME = Seed.Selection.parse(
            "title tags { id displayName isDisplayable } subGame { universalLinkUri displaySubtitle }");
    /** A game as the GameSummary fragment selects it (gameId and unifiedEntityId are computed). */
    private static final Seed.Selection GAME_SUMMARY = Seed.Selection.parse(
            "title tags { displayName } subGame { universalLinkUri displaySubtitle }"
                    + " contentAdvisory { certificationValue certificationRatingId boardId boardName i18nRating"
                    + " maturityLevel reasons { iconId text } maturityDescription shortDescription }");
    private static final Seed.Selection GAME_DETAILS = Seed.Selection.parse(
            "contextualSynopsis { text evidenceKey } orientation deviceCompatibility supportedLanguages version"
                    + " releaseYear taglineMessage { tagline } developer { name }"
                    + " features { modes maximumPlayers minimumPlayers requiresConnectivity hasControllerSupport }"
                    + " horizontalArtworks { key url } verticalArtworks { key url }"
                    + " androidInstallation { minMemoryGb minSdkVersion packageSizeInMb numProcessors packageName appStoreUrl }");
    private static final Seed.Selection ARTWORK = Seed.Selection.parse("key url");
    /** The fields of a game the pages read. */
    private static final String GAME_FIELDS = "gameId title artwork { key url } tags { id displayName isDisplayable }"
            + " subGame { universalLinkUri displaySubtitle } contentAdvisory { certificationValue certificationRatingId"
            + " boardId boardName i18nRating maturityLevel reasons { iconId text } maturityDescription shortDescription }"
            + " contextualSynopsis { text evidenceKey } orientation deviceCompatibility supportedLanguages version"
            + " releaseYear taglineMessage { tagline } developer { name }"
            + " features { modes maximumPlayers minimumPlayers requiresConnectivity hasControllerSupport }"
            + " horizontalArtworks { key url } verticalArtworks { key url }"
            + " androidInstallation { minMemoryGb minSdkVersion packageSizeInMb numProcessors packageName appStoreUrl }";
    private static final Seed.Selection GAME = Seed.Selection.parse(GAME_FIELDS);
    private static final Seed.Selection CURRENT_GAME = Seed.Selection.parse("game { " + GAME_FIELDS + " }");

    private final BackendState state;

    DiscoveryOperations(BackendState state) {
        this.state = state;
    }

    /** Answers {@code call} when it is one of these operations; null otherwise. */
    GraphQlOperations.Result execute(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        switch (call.operationName) {
            case "pinotGamesSdkMenuPageNew":
                return menuPage(call, result);
            case "PinotSectionEdgeById":
                return sectionEdge(call, result);
            case "pinotGameDetailPage":
                return gameDetailPage(call, result);
            default:
                return null;
        }
    }

    /** A game this server knows: its id and the seeded fields. */
    private static final class Game {
        final int gameId;
        final JSONObject fields;
        final boolean current;

        Game(int gameId, JSONObject fields, boolean current) {
            this.gameId = gameId;
            this.fields = fields;
            this.current = current;
        }

        String unifiedEntityId() {
            return "Game:" + gameId;
        }
    }

    /** The current game first, then the other seeded games by id. */
    private List<Game> games() throws JSONException {
        final List<Game> games = new ArrayList<>();
        final JSONObject current = state.game().select(CURRENT_GAME).optJSONObject("game");
        final Object currentId = current == null ? null : current.opt("gameId");
        if (currentId instanceof Number) {
            games.add(new Game(((Number) currentId).intValue(), current, true));
        }
        for (Map.Entry<String, Seed> entity : state.unifiedEntities().entrySet()) {
            if (entity.getKey().matches("Game:\\d+") && !entity.getKey().equals("Game:" + currentId)) {
                games.add(new Game(Integer.parseInt(entity.getKey().substring(5)), entity.getValue().select(GAME), false));
            }
        }
        return games;
    }

    private Game game(int gameId) throws JSONException {
        for (Game game : games()) {
            if (game.gameId == gameId) {
                return game;
            }
        }
        return null;
    }

    /**
     * The games menu's page (the home page without options, else the page of {@code options.path}),
     * with its sections from {@code rowCursor} on, at most {@code rows}, and the global assets.
     */
    private GraphQlOperations.Result menuPage(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final JSONObject options = call.variables.optJSONObject("options");
        final String path = options == null ? null : GraphQlOperations.string(options, "path");
        final List<JSONObject> sections = new ArrayList<>();
        final String viewer = call.session == null ? null : call.session.profile.guid;
        final List<Game> games;
        synchronized (state) {
            games = games();
            if (!games.isEmpty()) {
                sections.add(sectionEdge(call, games));
            }
        }
        final int after = position(call, "rowCursor");
        final int to = Math.min(sections.size(), after + call.variables.optInt("rows", sections.size()));
        final JSONArray edges = new JSONArray();
        for (int i = after; i < to; i++) {
            edges.put(sections.get(i));
        }
        final Game current = !games.isEmpty() && games.get(0).current ? games.get(0) : null;
        final JSONObject page = new JSONObject()
                .put("__typename", path == null ? "PinotDefaultGamesSdkHomePage" : "PinotDefaultGamesSdkPage")
                .put("expiresTime", JSONObject.NULL)
                .put("id", "games-menu:" + (path == null ? "home" : path) + (viewer == null ? "" : ":" + viewer))
                .put("version", Integer.toString(games.size()))
                .put("sessionId", UUID.randomUUID().toString())
                .put("displayString", current == null ? "Games" : current.fields.opt("title"))
                .put("trackingInfo", new JSONObject().put("__typename", "PinotGamesSdkPageTrackingInfo")
                        .put("requestId", UUID.randomUUID().toString())
                        .put("gameId", current == null ? JSONObject.NULL : Integer.toString(current.gameId))
                        .put("gameUnifiedEntityId", current == null ? JSONObject.NULL : current.unifiedEntityId()))
                .put("sections", new JSONObject().put("totalCount", sections.size()).put("edges", edges)
                        .put("pageInfo", pageInfo(after, to, sections.size())));
        final JSONArray globalAssets = new JSONArray();
        final Seed asset = state.findUnifiedEntity(GLOBAL_ASSET);
        if (asset != null) {
            globalAssets.put(new JSONObject().put("unifiedEntityId", GLOBAL_ASSET)
                    .put("artwork", asset.select(Seed.Selection.parse("artwork { url }")).get("artwork")));
        }
        return result.data(new JSONObject().put("pinotGamesSdkHomePage", page).put("globalAssets", globalAssets));
    }

    /** The section with {@code sectionEdgeId} (its entities from {@code entityCursor} on); null for an unknown one. */
    private GraphQlOperations.Result sectionEdge(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final String id = GraphQlOperations.string(call.variables, "sectionEdgeId");
        if (id == null) {
            return result.error("Variable sectionEdgeId is required", "pinotSectionEdgeById", GraphQlOperations.BAD_REQUEST)
                    .data(new JSONObject().put("pinotSectionEdgeById", JSONObject.NULL));
        }
        JSONObject edge = null;
        synchronized (state) {
            final List<Game> games = games();
            if (SECTION_EDGE_ID.equals(id) && !games.isEmpty()) {
                edge = sectionEdge(call, games);
            }
        }
        return result.data(new JSONObject().put("pinotSectionEdgeById", edge == null ? JSONObject.NULL : edge));
    }

    /** The "Games" carousel section's edge, with its entities from {@code entityCursor} on, at most {@code cols}. */
    private JSONObject sectionEdge(GraphQlOperations.Call call, List<Game> games) throws JSONException {
        final int after = position(call, "entityCursor");
        final int to = Math.min(games.size(), after + call.variables.optInt("cols", games.size()));
        final JSONArray edges = new JSONArray();
        for (int i = after; i < to; i++) {
            edges.put(new JSONObject().put("cursor", Integer.toString(i + 1)).put("node", appIcon(call, games.get(i))));
        }
        final JSONObject section = new JSONObject().put("__typename", "PinotCarouselSection")
                .put("id", "games-section").put("sectionId", "games").put("version", Integer.toString(games.size()))
                .put("loggingData", new JSONObject().put("trackId", JSONObject.NULL).put("feature", "games"))
                .put("displayString", "Games")
                .put("sectionTreatment", new JSONObject().put("__typename", "PinotStandardSectionTreatment").put("id", "games-treatment"))
                .put("entities", new JSONObject().put("__typename", "PinotEntityConnection").put("totalCount", games.size())
                        .put("edges", edges).put("pageInfo", pageInfo(after, to, games.size())));
        return new JSONObject().put("__typename", "PinotSectionEdge").put("id", SECTION_EDGE_ID).put("cursor", "1")
                .put("node", section);
    }

    /** A game as an app icon: the game, what pressing it does, and its icon. */
    private JSONObject appIcon(GraphQlOperations.Call call, Game game) throws JSONException {
        final String action = !game.current ? "PinotNavigateToDisplayPageAction"
                : state.hasPlayed(call.session == null ? null : call.session.profile) ? "PinotResumeGameAction" : "PinotStartGameAction";
        final JSONObject entity = APP_ICON_GAME.apply(game.fields).put("__typename", "Game").put("gameId", game.gameId)
                .put("detailsPageType", "GameDetailsPage").put("unifiedEntityId", game.unifiedEntityId());
        return new JSONObject().put("__typename", "PinotAppIconEntityTreatment")
                .put("unifiedEntity", entity)
                .put("onPress", new JSONObject().put("__typename", action).put("id", action + ":" + game.unifiedEntityId()))
                .put("contextualArtwork", new JSONObject().put("icon", image(game)));
    }

    /** The game's artwork as an Image, or null while none is seeded. */
    private static Object image(Game game) throws JSONException {
        final JSONObject artwork = game.fields.optJSONObject("artwork");
        return artwork == null ? JSONObject.NULL : ARTWORK.apply(artwork).put("__typename", "Image");
    }

    /** The details page of the game asked for: a list of it alone, empty for a game this server doesn't know. */
    private GraphQlOperations.Result gameDetailPage(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        if (!(call.variables.opt("gameId") instanceof Number)) {
            return result.error("Variable gameId is required", "games", GraphQlOperations.BAD_REQUEST)
                    .data(new JSONObject().put("games", JSONObject.NULL));
        }
        final JSONArray found = new JSONArray();
        synchronized (state) {
            final Game game = game(call.variables.getInt("gameId"));
            if (game != null) {
                final JSONArray similar = new JSONArray();
                for (Game other : games()) {
                    if (other.gameId != game.gameId) {
                        similar.put(summary(other).put("artwork", artwork(other)));
                    }
                }
                final JSONObject page = summary(game).put("similarGames", similar).put("artwork", artwork(game))
                        .put("promoVideo", JSONObject.NULL).put("recommendedTrailer", JSONObject.NULL)
                        .put("heroImageAsset", artwork(game)).put("landscapeHeroImageAsset", artwork(game));
                final JSONObject details = GAME_DETAILS.apply(game.fields);
                for (java.util.Iterator<String> it = details.keys(); it.hasNext(); ) {
                    final String name = it.next();
                    page.put(name, details.get(name));
                }
                found.put(page);
            }
        }
        return result.data(new JSONObject().put("games", found));
    }

    /** A game as the GameSummary fragment selects it. */
    private static JSONObject summary(Game game) throws JSONException {
        return GAME_SUMMARY.apply(game.fields).put("__typename", "Game").put("gameId", game.gameId)
                .put("unifiedEntityId", game.unifiedEntityId());
    }

    private static Object artwork(Game game) throws JSONException {
        final JSONObject artwork = game.fields.optJSONObject("artwork");
        return artwork == null ? JSONObject.NULL : ARTWORK.apply(artwork);
    }

    /** The position a cursor variable names (cursors are positions); 0 without one. */
    private static int position(GraphQlOperations.Call call, String variable) {
        final String cursor = GraphQlOperations.string(call.variables, variable);
        try {
            return cursor == null ? 0 : Math.max(0, Integer.parseInt(cursor));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JSONObject pageInfo(int from, int to, int total) throws JSONException {
        final boolean empty = to <= from;
        return new JSONObject().put("startCursor", empty ? JSONObject.NULL : Integer.toString(from + 1))
                .put("endCursor", empty ? JSONObject.NULL : Integer.toString(to))
                .put("hasNextPage", to < total).put("hasPreviousPage", from > 0);
    }
}
