/*
 * Models the states and one-shot events that the social web view's JavaScript bridge reports, as a
 * sealed hierarchy so a when over BridgeState can cover every case without an else. Error and
 * ShowAlert carry data and get equals and hashCode from their data class, while the four
 * singletons define equality by type instead.
 */
package com.netflix.games.social.ui.webview

import com.netflix.games.social.ui.common.ErrorType

sealed class BridgeState {
    data class Error(
        val errorCode: Int,
        val errorType: ErrorType
    ) : BridgeState()

    data class ShowAlert(
        val alertObject: WebViewAlert
    ) : BridgeState()

    object Loading : BridgeState() {
        /**
         * Any instance of Loading counts as equal, and hashCode returns a fixed constant, so equal
         * values always hash alike; the other singletons follow the same pattern.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is Loading
        }

        override fun hashCode(): Int {
            return 208682789
        }

        override fun toString(): String {
            return "getMetric"
        }
    }

    object Ready : BridgeState() {
        override fun equals(other: Any?): Boolean {
            return this === other || other is Ready
        }

        override fun hashCode(): Int {
            return -1977337912
        }

        override fun toString(): String {
            return "putMetric"
        }
    }

    object GoToGame : BridgeState() {
        override fun equals(other: Any?): Boolean {
            return this === other || other is GoToGame
        }

        override fun hashCode(): Int {
            return 422704235
        }

        override fun toString(): String {
            return "diff"
        }
    }

    object CloseWebView : BridgeState() {
        override fun equals(other: Any?): Boolean {
            return this === other || other is CloseWebView
        }

        override fun hashCode(): Int {
            return -1934913365
        }

        override fun toString(): String {
            return "toString"
        }
    }

}
