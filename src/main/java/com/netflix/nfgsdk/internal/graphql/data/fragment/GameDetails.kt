/*
 * Holds a game's details as one immutable Apollo Fragment.Data value: a root object of twelve
 * nullable properties, several of which are small nested holders for synopsis, tagline, developer,
 * feature, artwork and similar-game data. Every class here gives value semantics by hand: equals
 * checks reference identity, then type, then each property in declaration order, and hashCode
 * folds the same properties with a multiplier of 31. Nested holders and lists compare
 * structurally, so two GameDetails built from equal data are equal and hash alike. toString prints
 * every property and shows null as "null".
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.GameOrientation

/**
 * All properties are read-only and nullable, and null counts as an ordinary value, so two
 * instances with the same nulls are equal. equals and hashCode below must cover the same
 * properties; a property left out of equals but kept in hashCode would let equal objects hash
 * differently.
 */
class GameDetails(val contextualSynopsis: ContextualSynopsis?, val orientation: GameOrientation?, val deviceCompatibility: String?, val supportedLanguages: List<String>?, val version: String?, val releaseYear: Int?, val taglineMessage: TaglineMessage?, val developer: Developer?, val features: Features?, val horizontalArtworks: List<HorizontalArtwork>?, val verticalArtworks: List<VerticalArtwork>?, val similarGames: List<SimilarGame?>?) : Fragment.Data {
    class ContextualSynopsis(val text: String?, val evidenceKey: String?) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true

            // Kotlin classes are final by default, so this is-check accepts only another
            // ContextualSynopsis, never a subtype.
            if (other !is ContextualSynopsis) return false

            if (this.text != other.text) return false
            if (this.evidenceKey != other.evidenceKey) return false

            return true
        }

        override fun hashCode(): Int {
            // Null hashes as 0, so ContextualSynopsis(null, null) hashes to 0, and with text null
            // the result is just evidenceKey's hash, since 31 * 0 adds nothing.
            var result = text?.hashCode() ?: 0
            result = 31 * result + (evidenceKey?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ContextualSynopsis(" +
                "text=$text, " +
                "evidenceKey=$evidenceKey" +
                ")"
        }
    }

    class TaglineMessage(val tagline: String?) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true

            if (other !is TaglineMessage) return false

            if (this.tagline != other.tagline) return false

            return true
        }

        override fun hashCode(): Int {
            // With one property the fold stops at that property's hash; a null tagline gives 0, as
            // in the other holders.
            var result = tagline?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "TaglineMessage(" +
                "tagline=$tagline" +
                ")"
        }
    }

    class Developer(val name: String?) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true

            if (other !is Developer) return false

            if (this.name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "Developer(" +
                "name=$name" +
                ")"
        }
    }

    /**
     * Player counts are stored as given, with no check between minimumPlayers and maximumPlayers;
     * connectivity and controller support are held as strings.
     */
    class Features(val modes: List<String>?, val maximumPlayers: Int?, val minimumPlayers: Int?, val requiresConnectivity: String?, val hasControllerSupport: String?) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true

            if (other !is Features) return false

            // modes is compared with List equality, so two separate lists holding the same strings
            // in the same order are equal.
            if (this.modes != other.modes) return false
            if (this.maximumPlayers != other.maximumPlayers) return false
            if (this.minimumPlayers != other.minimumPlayers) return false
            if (this.requiresConnectivity != other.requiresConnectivity) return false
            if (this.hasControllerSupport != other.hasControllerSupport) return false

            return true
        }

        override fun hashCode(): Int {
            // Worked example: modes null, maximumPlayers 4, minimumPlayers 1 and the rest null
            // gives 0, then 31*0+4 = 4, 31*4+1 = 125, 31*125+0 = 3875, 31*3875+0 = 120125. Int
            // arithmetic wraps on overflow, which only changes the hash value.
            var result = modes?.hashCode() ?: 0
            result = 31 * result + (maximumPlayers?.hashCode() ?: 0)
            result = 31 * result + (minimumPlayers?.hashCode() ?: 0)
            result = 31 * result + (requiresConnectivity?.hashCode() ?: 0)
            result = 31 * result + (hasControllerSupport?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Features(" +
                "modes=$modes, " +
                "maximumPlayers=$maximumPlayers, " +
                "minimumPlayers=$minimumPlayers, " +
                "requiresConnectivity=$requiresConnectivity, " +
                "hasControllerSupport=$hasControllerSupport" +
                ")"
        }

        companion object {
            const val VERSION: Int = 8
        }
    }

    /**
     * HorizontalArtwork and VerticalArtwork share the key and url shape but are distinct classes,
     * so one never equals the other even with the same values.
     */
    class HorizontalArtwork(val key: String?, val url: String?) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true

            if (other !is HorizontalArtwork) return false

            if (this.key != other.key) return false
            if (this.url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = key?.hashCode() ?: 0
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "HorizontalArtwork(" +
                "key=$key, " +
                "url=$url" +
                ")"
        }
    }

    class VerticalArtwork(val key: String?, val url: String?) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true

            if (other !is VerticalArtwork) return false

            if (this.key != other.key) return false
            if (this.url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = key?.hashCode() ?: 0
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "VerticalArtwork(" +
                "key=$key, " +
                "url=$url" +
                ")"
        }
    }

    /**
     * Unlike the other holders, all three properties are non-null, so hashCode uses them without
     * null fallbacks; gameSummary and gameArtwork take part through their own equals and hashCode.
     */
    class SimilarGame(val __typename: String, val gameSummary: GameSummary, val gameArtwork: GameArtwork) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true

            if (other !is SimilarGame) return false

            if (this.__typename != other.__typename) return false
            if (this.gameSummary != other.gameSummary) return false
            if (this.gameArtwork != other.gameArtwork) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + gameSummary.hashCode()
            result = 31 * result + gameArtwork.hashCode()
            return result
        }

        override fun toString(): String {
            return "SimilarGame(" +
                "__typename=$__typename, " +
                "gameSummary=$gameSummary, " +
                "gameArtwork=$gameArtwork" +
                ")"
        }

        companion object {
            const val VERSION: Int = 8
        }
    }

    /**
     * Nested holders are compared with their own equals, so the check recurses into
     * ContextualSynopsis, Features, the artwork lists and so on.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true

        if (other !is GameDetails) return false

        if (this.contextualSynopsis != other.contextualSynopsis) return false
        if (this.orientation != other.orientation) return false
        if (this.deviceCompatibility != other.deviceCompatibility) return false
        if (this.supportedLanguages != other.supportedLanguages) return false
        if (this.version != other.version) return false
        if (this.releaseYear != other.releaseYear) return false
        if (this.taglineMessage != other.taglineMessage) return false
        if (this.developer != other.developer) return false
        if (this.features != other.features) return false
        if (this.horizontalArtworks != other.horizontalArtworks) return false
        if (this.verticalArtworks != other.verticalArtworks) return false
        // similarGames holds nullable entries; List equality compares element by element, so a
        // null entry only equals a null entry at the same position.
        if (this.similarGames != other.similarGames) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the twelve properties in constructor order; reordering these lines changes hash
        // values but not which objects are equal.
        var result = contextualSynopsis?.hashCode() ?: 0
        result = 31 * result + (orientation?.hashCode() ?: 0)
        result = 31 * result + (deviceCompatibility?.hashCode() ?: 0)
        result = 31 * result + (supportedLanguages?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (releaseYear?.hashCode() ?: 0)
        result = 31 * result + (taglineMessage?.hashCode() ?: 0)
        result = 31 * result + (developer?.hashCode() ?: 0)
        result = 31 * result + (features?.hashCode() ?: 0)
        result = 31 * result + (horizontalArtworks?.hashCode() ?: 0)
        result = 31 * result + (verticalArtworks?.hashCode() ?: 0)
        result = 31 * result + (similarGames?.hashCode() ?: 0)
        return result
    }

    /**
     * Nested values and lists print through their own toString, so the output nests, for example
     * "taglineMessage=TaglineMessage(tagline=null)".
     */
    override fun toString(): String {
        return "GameDetails(" +
            "contextualSynopsis=$contextualSynopsis, " +
            "orientation=$orientation, " +
            "deviceCompatibility=$deviceCompatibility, " +
            "supportedLanguages=$supportedLanguages, " +
            "version=$version, " +
            "releaseYear=$releaseYear, " +
            "taglineMessage=$taglineMessage, " +
            "developer=$developer, " +
            "features=$features, " +
            "horizontalArtworks=$horizontalArtworks, " +
            "verticalArtworks=$verticalArtworks, " +
            "similarGames=$similarGames" +
            ")"
    }
}
