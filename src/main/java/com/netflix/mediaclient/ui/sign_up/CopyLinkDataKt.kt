/*
 * Turns the GraphQL copy-link mode fragment into CopyLinkData by pulling each localized value out
 * of its nested wrappers.
 */
package com.netflix.mediaclient.ui.sign_up

import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields

/**
 * A null mode returns null, a missing level in any chain yields a null field, and absent
 * planFeatures becomes an empty list.
 */
fun ModeFields.OnNGPSignupCopyLinkMode?.toData() =
    this?.let { mode ->
        CopyLinkData(
            title = mode.title?.locValue?.value,
            description = mode.description?.locValue?.value,
            signOut = mode.signOut?.locValue?.value,
            features = mode.planFeatures?.map { it.icon to it.description?.locValue?.value } ?: emptyList(),
            doItLater = mode.deferCopyLink?.locValue?.value,
            copyLink = mode.copyLink?.locValue?.value,
            copyLinkInstruction = mode.copyLinkInstruction?.locValue?.value
        )
    }
