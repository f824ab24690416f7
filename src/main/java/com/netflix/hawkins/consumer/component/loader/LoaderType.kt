package com.netflix.hawkins.consumer.component.loader

/**
 * Enum class for types of Loader component
 */
public enum class LoaderType {
    /**
     * HawkinsLoader uses loaderTheme.colors.surfaceAndroidBrand for this type, and it is the default.
     */
    Brand,
    /**
     * HawkinsLoader uses loaderTheme.colors.surfaceAndroid for this type.
     */
    Standard,
}
