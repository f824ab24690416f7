/*
 * Parcelable holder for the copy-link sign-up screen's server texts, each nullable, with features
 * kept as icon and text pairs.
 */
package com.netflix.mediaclient.ui.sign_up

import android.os.Parcelable

import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionIcon as IconType

import kotlinx.parcelize.Parcelize

@Parcelize
data class CopyLinkData(
    val title: String?,
    val description: String?,
    val signOut: String?,
    val features: List<Pair<IconType?, String?>>,
    val doItLater: String?,
    val copyLink: String?,
    val copyLinkInstruction: String?,
) : Parcelable
