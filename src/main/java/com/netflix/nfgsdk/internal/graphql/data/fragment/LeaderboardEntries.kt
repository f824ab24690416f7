/*
 * Holds one page of leaderboard entries as an immutable Apollo Fragment.Data value: pageInfo wraps
 * a separate PageInfo fragment, and edges is a list of Edge, each wrapping a Node that wraps one
 * LeaderboardEntry. Every class compares and hashes its non-null properties in declaration order
 * with a multiplier of 31, without null fallbacks.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class LeaderboardEntries(val pageInfo: PageInfo, val edges: List<Edge>) : Fragment.Data {
    /**
     * Inside LeaderboardEntries the name PageInfo means this nested class, so the wrapped fragment
     * type has to be written with its full package name.
     */
    class PageInfo(val __typename: String, val pageInfo: com.netflix.nfgsdk.internal.graphql.data.fragment.PageInfo) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true

            if (other !is PageInfo) return false

            if (this.__typename != other.__typename) return false
            if (this.pageInfo != other.pageInfo) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + pageInfo.hashCode()
            return result
        }

        override fun toString(): String {
            return "PageInfo(" +
                "__typename=$__typename, " +
                "pageInfo=$pageInfo" +
                ")"
        }
    }

    class Edge(val node: Node) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true

            if (other !is Edge) return false

            if (this.node != other.node) return false

            return true
        }

        /**
         * With a single property, returning node's hash matches the 31-fold used elsewhere, since
         * 31 * 0 + h is h.
         */
        override fun hashCode(): Int {
            return node.hashCode()
        }

        override fun toString(): String {
            return "Edge(" +
                "node=$node" +
                ")"
        }
    }

    class Node(val __typename: String, val leaderboardEntry: LeaderboardEntry) {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true

            if (other !is Node) return false

            if (this.__typename != other.__typename) return false
            if (this.leaderboardEntry != other.leaderboardEntry) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + leaderboardEntry.hashCode()
            return result
        }

        override fun toString(): String {
            return "Node(" +
                "__typename=$__typename, " +
                "leaderboardEntry=$leaderboardEntry" +
                ")"
        }
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true

        if (other !is LeaderboardEntries) return false

        if (this.pageInfo != other.pageInfo) return false
        // edges is compared with List equality, so order matters: the same entries in a different
        // order make two pages unequal, while two empty lists are equal.
        if (this.edges != other.edges) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pageInfo.hashCode()
        result = 31 * result + edges.hashCode()
        return result
    }

    override fun toString(): String {
        return "LeaderboardEntries(" +
            "pageInfo=$pageInfo, " +
            "edges=$edges" +
            ")"
    }
}
