package com.netflix.mediaclient.ui.sign_up

import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields

/**
 * A null mode yields null. A missing features list becomes empty, and each feature keeps its icon
 * even when its label text is missing.
 */
fun ModeFields.OnNGPSignupCopyLinkMode?.toData() =
    this?.let { mode ->
        CopyLinkData(
            title = mode.title?.textFields?.text,
            description = mode.description?.textFields?.text,
            signOut = mode.signOut?.textFields?.text,
            features = mode.features?.map { it.icon to it.label?.textFields?.text } ?: emptyList(),
            doItLater = mode.doItLater?.textFields?.text,
            copyLink = mode.copyLink?.textFields?.text,
            copyLinkInstruction = mode.copyLinkInstruction?.textFields?.text
        )
    }
