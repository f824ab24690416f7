package com.netflix.mediaclient.util;

/**
 * The device's properties that its ESN is built from: the manufacturer and model the build
 * reports.
 */
public final class MetricsCollectorBuilder {
    private final String manufacturer;
    private final String model;

    public MetricsCollectorBuilder(String manufacturer, String model) {
        this.manufacturer = manufacturer;
        this.model = model;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }
}
