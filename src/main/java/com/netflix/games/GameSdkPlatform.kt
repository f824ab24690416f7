package com.netflix.games

/**
 * The game engine the SDK is built for: plain Android, Unity or native C.
 */
enum class GameSdkPlatform {
    ANDROID,
    UNITY,
    C,
}
