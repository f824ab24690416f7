package com.netflix.hawkins.consumer.component.button;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ButtonEnabledLocal {
    /**
     * This is a static local, so readers get true when no provider exists. Changing the provided
     * value recomposes everything beneath the provider.
     */
    private static final ProvidableCompositionLocal<Boolean> enabledLocal = CompositionLocalKt.staticCompositionLocalOf(ButtonEnabledLocal::defaultEnabled);

    /**  Default source of enabled state */
    private static final boolean defaultEnabled() {
        return true;
    }

    /**  Makes the enabled state available from the local scope */
    public static final ProvidableCompositionLocal<Boolean> getEnabledLocal() {
        return enabledLocal;
    }
}
