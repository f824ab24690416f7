/*
 * Builds the copy-link screen's UI model from CopyLinkData, pairing each server text with a
 * bundled string resource and mapping feature icons to design-system icons.
 */
package com.netflix.mediaclient.ui.sign_up

import com.netflix.hawkins.consumer.icons.CircleSlash as CircleSlashIcon
import com.netflix.hawkins.consumer.icons.GameController as JoystickIcon
import com.netflix.hawkins.consumer.icons.Play as PlayIcon
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionIcon as IconType

import kotlinx.collections.immutable.toImmutableList

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Eight hours, held as a kotlin.time Duration.
 */
internal val copyLinkTimeout = 8.toDuration(DurationUnit.HOURS)

/**
 * A null receiver still gives a full model: every text carries null server text with its resource,
 * and features ends up empty through orEmpty.
 */
fun CopyLinkData?.toUiModel() = CopyLinkUiModel(
    title = FallbackString(this?.title, R.string.copy_url_title),
    description = FallbackString(this?.description, R.string.copy_url_description),
    signOut = FallbackString(this?.signOut, R.string.menu_signout_action),
    features = this?.features
        // Features without a known icon or text are left out.
        ?.mapNotNull {
            // Only PLAY, JOYSTICK and CIRCLE_SLASH keep a feature; CREDIT_CARD, UNKNOWN__ or a
            // null icon drops the whole pair.
            val icon = when (it.first) {
                IconType.PLAY -> PlayIcon
                IconType.JOYSTICK -> JoystickIcon
                IconType.CIRCLE_SLASH -> CircleSlashIcon
                IconType.CREDIT_CARD,
                IconType.UNKNOWN__,
                null -> return@mapNotNull null
            }

            // The else branch only covers icons already dropped above, so each kept feature finds
            // its resource here.
            val text = when (it.first) {
                IconType.PLAY -> R.string.copy_url_feature_play
                IconType.JOYSTICK -> R.string.copy_url_feature_joystick
                IconType.CIRCLE_SLASH -> R.string.copy_url_feature_cancel_anytime
                else -> return@mapNotNull null
            }

            // For example (PLAY, null) becomes PlayIcon paired with null server text and
            // copy_url_feature_play.
            icon to FallbackString(it.second, text)
        }
        .orEmpty()
        .toImmutableList(),
    doItLater = FallbackString(this?.doItLater, R.string.copy_url_do_it_later),
    copyLink = FallbackString(this?.copyLink, R.string.copy_url_button),
    copyLinkInstruction = FallbackString(this?.copyLinkInstruction, R.string.copy_url_instruction)
)
