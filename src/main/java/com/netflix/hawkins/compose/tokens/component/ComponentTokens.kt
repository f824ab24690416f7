/*
 * Holds one shared set of component design values: thirty DesignTokens.Token fields and one shape,
 * all fixed in the init block. Each token field is assigned DefaultToken cast to
 * DesignTokens.Token, and shape gets ShapeToken.CornerExtraSmallTop. Callers only read these
 * fields; nothing reassigns them after init.
 */
package com.netflix.hawkins.compose.tokens.component

import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.tokens.DesignTokens
import com.netflix.hawkins.consumer.tokens.common.DefaultToken

/**
 * As a Kotlin object, its init block runs once, on first access to any member, and every caller
 * shares the same instance and fields.
 */
object ComponentTokens {
    /**
     * Each tokenN field is a val with no initializer, so the compiler requires init to assign it
     * exactly once; dropping or repeating an assignment fails to compile.
     */
    val token1: DesignTokens.Token

    val token2: DesignTokens.Token

    val token3: DesignTokens.Token

    /**
     * This is the only field not typed DesignTokens.Token.
     */
    val shape: ShapeToken

    val token4: DesignTokens.Token

    val token5: DesignTokens.Token

    val token6: DesignTokens.Token

    val token7: DesignTokens.Token

    val token8: DesignTokens.Token

    val token9: DesignTokens.Token

    val token10: DesignTokens.Token

    val token11: DesignTokens.Token

    val token12: DesignTokens.Token

    val token13: DesignTokens.Token

    val token14: DesignTokens.Token

    val token15: DesignTokens.Token

    val token16: DesignTokens.Token

    val token17: DesignTokens.Token

    val token18: DesignTokens.Token

    val token19: DesignTokens.Token

    val token20: DesignTokens.Token

    val token21: DesignTokens.Token

    val token22: DesignTokens.Token

    val token23: DesignTokens.Token

    val token24: DesignTokens.Token

    val token25: DesignTokens.Token

    val token26: DesignTokens.Token

    val token27: DesignTokens.Token

    val token28: DesignTokens.Token

    val token29: DesignTokens.Token

    val token30: DesignTokens.Token

    // Dimension values and some tokens are evaluated here without being kept.
    init {
        // The cast is checked at runtime: if DefaultToken is not a DesignTokens.Token, a
        // ClassCastException aborts initialization of ComponentTokens, and later accesses to the
        // object also fail.
        token1 = DefaultToken as DesignTokens.Token
        Dp(1.0f)
        token2 = DefaultToken as DesignTokens.Token
        token3 = DefaultToken as DesignTokens.Token
        Dp(56.0f)
        // No cast is applied here, unlike the token assignments.
        shape = ShapeToken.CornerExtraSmallTop
        token4 = DefaultToken as DesignTokens.Token
        Dp(1.0f)
        // Unassigned casts still run the same runtime type check as the assigned ones, so they
        // fail in the same case.
        DefaultToken as DesignTokens.Token
        token5 = DefaultToken as DesignTokens.Token
        token6 = DefaultToken as DesignTokens.Token
        token7 = DefaultToken as DesignTokens.Token
        token8 = DefaultToken as DesignTokens.Token
        token9 = DefaultToken as DesignTokens.Token
        token10 = DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        token11 = DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        token12 = DefaultToken as DesignTokens.Token
        token13 = DefaultToken as DesignTokens.Token
        token14 = DefaultToken as DesignTokens.Token
        token15 = DefaultToken as DesignTokens.Token
        token16 = DefaultToken as DesignTokens.Token
        token17 = DefaultToken as DesignTokens.Token
        Dp(2.0f)
        token18 = DefaultToken as DesignTokens.Token
        token19 = DefaultToken as DesignTokens.Token
        token20 = DefaultToken as DesignTokens.Token
        token21 = DefaultToken as DesignTokens.Token
        token22 = DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        Dp(1.0f)
        DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        token23 = DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        token24 = DefaultToken as DesignTokens.Token
        token25 = DefaultToken as DesignTokens.Token
        token26 = DefaultToken as DesignTokens.Token
        token27 = DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        token28 = DefaultToken as DesignTokens.Token
        Dp(20.0f)
        token29 = DefaultToken as DesignTokens.Token
        DefaultToken as DesignTokens.Token
        // This is the last field assigned; once init ends, all thirty-one fields hold their final
        // values.
        token30 = DefaultToken as DesignTokens.Token
        Dp(24.0f)
    }
}
