package com.netflix.mediaclient.service.error

/**
 * What an alert dialog shows: a title, a message and one button labelled [cta1] that runs
 * [posButtonHandler] when pressed.
 */
open class AlertDialogDescriptor(
    val title: String?,
    val message: String?,
    val cta1: String?,
    val posButtonHandler: Runnable?,
)
