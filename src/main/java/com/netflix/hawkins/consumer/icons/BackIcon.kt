package com.netflix.hawkins.consumer.icons

/**
 * The back icon, under the name screens use: the arrow pointing to the
 * start, mirrored in right-to-left layouts ([ArrowLeftAutomirrored]).
 */
object BackIcon : HawkinsIcon by ArrowLeftAutomirrored
