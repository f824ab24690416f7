/*
 * Groups composable lambdas with a BoxWithConstraintsScope receiver. The three public ones share a
 * type and have empty bodies, so invoking any of them emits no UI. The private one also receives a
 * SocialUiModel.
 */
package com.netflix.games.social.ui.components.block.education

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

import com.netflix.games.social.ui.models.SocialUiModel

object Previews {
    val emptyContent: @Composable BoxWithConstraintsScope.() -> Unit = {
    }

    val blankContent: @Composable BoxWithConstraintsScope.() -> Unit = {

    }

    val noContent: @Composable BoxWithConstraintsScope.() -> Unit = {

    }

    private val emptyModelContent: @Composable BoxWithConstraintsScope.(SocialUiModel) -> Unit =
        { model ->

    }
}
