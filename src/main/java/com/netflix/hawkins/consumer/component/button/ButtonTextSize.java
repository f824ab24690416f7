package com.netflix.hawkins.consumer.component.button;

import androidx.compose.ui.unit.TextUnitKt;

public final class ButtonTextSize {
    // 12.sp held in the packed long form of TextUnit
    private static final long textSize = TextUnitKt.getSp(12);

    /**
     * Returns the same value on every call; it is computed once at class initialization.
     */
    public static final long getSize() {
        return textSize;
    }
}
