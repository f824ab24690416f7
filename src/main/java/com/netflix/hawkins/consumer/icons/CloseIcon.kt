package com.netflix.hawkins.consumer.icons

/**
 * The close icon, under the name screens use: the X ([X]).
 */
object CloseIcon : HawkinsIcon by X
