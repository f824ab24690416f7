package com.netflix.games.social.ui.components.block.education

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.nfgsdk.R

/**
 * What blocking a player does, one line per point: no more friend requests from them, they are
 * not told, and they can be unblocked from the blocked players list.
 */
@Composable
fun BlockEducationContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        listOf(
            R.string.social_block_education_info_1,
            R.string.social_block_education_info_2,
            R.string.social_block_education_info_3,
        ).forEach { description ->
            HawkinsText(text = stringResource(description), color = PrimaryTextColor, style = BodyTypography)
        }
    }
}
