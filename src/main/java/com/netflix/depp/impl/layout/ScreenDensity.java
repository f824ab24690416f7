/*
 * Computes an item width in dp from the current Configuration by dividing the screen width, halved
 * in landscape, by a factor chosen from orientation and screen size class. The Configuration comes
 * from the composition local, and the result is stored in the composer's remembered slot, so the
 * factor selection runs only the first time this group is composed.
 */
package com.netflix.depp.impl.layout;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;

/**
 * Determines an item width in [Dp] from the current screen configuration.
 *
 * The value is computed once and cached in [androidx.compose.runtime.remember].
 */
public final class ScreenDensity {
    /**
     * Returns the screen width (halved in landscape) divided by a factor chosen from the screen size class.
     */
    public static final float getDensityDp(Composer composer) {
        composer.startReplaceGroup(-760910423);
        CompositionLocal<Configuration> localConfiguration = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalConfiguration();
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp");
        Object objConsume = composer.consume(localConfiguration);
        ComposerKt.sourceInformationMarkerEnd(composer);
        final Configuration configuration = (Configuration) objConsume;
        composer.startReplaceGroup(1849434622);
        Object objRememberedValue = composer.rememberedValue();
        // The empty sentinel means nothing is remembered yet; since no key is checked, a later
        // configuration change does not recompute the value while this group stays in composition.
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            int i = configuration.orientation;
            // 4.5 is the default and is kept only by landscape xlarge and portrait large.
            float incomingMetrics = 4.5f;
            // Orientation 2 is landscape.
            if (i == 2) {
                // screen size class
                int i2 = configuration.screenLayout & 15;
                // Landscape factors are small 3.0, normal 3.5, large 4.0, xlarge 4.5, and any
                // other size 3.0.
                if (i2 != 1) {
                    if (i2 == 2) {
                        incomingMetrics = 3.5f;
                    } else if (i2 == 3) {
                        incomingMetrics = 4.0f;
                    } else if (i2 != 4) {
                        incomingMetrics = 3.0f;
                    }
                } else {
                    incomingMetrics = 3.0f;
                }
            } else {
                int i3 = configuration.screenLayout & 15;
                // Portrait factors are small 2.5, normal 3.5, large 4.5, xlarge 5.5, and any other
                // size 3.0.
                if (i3 == 1) {
                    incomingMetrics = 2.5f;
                } else if (i3 == 2) {
                    incomingMetrics = 3.5f;
                } else if (i3 != 3) {
                    if (i3 == 4) {
                        incomingMetrics = 5.5f;
                    } else {
                        incomingMetrics = 3.0f;
                    }
                }
            }
            // Halving is integer division before the float divide, so a landscape normal screen
            // 801 dp wide gives 400 / 3.5 ≈ 114.29 dp, and a portrait normal screen 360 dp wide
            // gives ≈ 102.86 dp.
            objRememberedValue = DensityDpKt.boxedDp((2 == configuration.orientation ? configuration.screenWidthDp / 2 : configuration.screenWidthDp) / incomingMetrics);
            composer.updateRememberedValue(objRememberedValue);
        }
        float f = ((Dp) objRememberedValue).getValue();
        // Closes both replace groups opened above, in reverse order.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return f;
    }
}
