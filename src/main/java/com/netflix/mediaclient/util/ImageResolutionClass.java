/*
 * Image resolution tiers, each holding a lowercase label string.
 */
package com.netflix.mediaclient.util;

public enum ImageResolutionClass {
    LOW("low"),
    MEDIUM("medium"),
    HIGH("high");
    
    private String label;

    ImageResolutionClass(String str) {
        this.label = str;
    }
}
