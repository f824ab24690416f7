/*
 * Immutable value holding six integer sample percentages, one each for battery, CPU, FPS, memory,
 * navigation-level and network tracking. The constructor sets all six, and a getter returns each
 * one. equals, hashCode and toString all use every field, so two instances built from the same six
 * numbers are equal and hash alike. No range check is made, so values outside 0 to 100 are stored
 * as given.
 */
package com.netflix.nfgsdk.internal.qoe.api;

public final class QoeClConfiguration {
    /**
     * All six fields are final, so an instance never changes after construction and can be shared
     * or used as a map key.
     */
    private final int batteryTrackingSamplePercentage;
    private final int cpuTrackingSamplePercentage;
    private final int fpsPerfTrackingSamplePercentage;
    private final int memoryTrackingSamplePercentage;
    private final int navigationLevelTrackingSamplePercentage;
    private final int networkPerfTrackingSamplePercentage;

    /**
     * The parameter order is battery, cpu, fps, memory, navigation, network, the same as the field
     * order; swapping two arguments silently swaps two percentages.
     */
    public QoeClConfiguration(int batteryTrackingSamplePercentage, int cpuTrackingSamplePercentage, int fps_perf_tracking_sample_percentage, int memory_tracking_sample_percentage, int navigation_level_tracking_sample_percentage, int network_perf_tracking_sample_percentage) {
        this.batteryTrackingSamplePercentage = batteryTrackingSamplePercentage;
        this.cpuTrackingSamplePercentage = cpuTrackingSamplePercentage;
        this.fpsPerfTrackingSamplePercentage = fps_perf_tracking_sample_percentage;
        this.memoryTrackingSamplePercentage = memory_tracking_sample_percentage;
        this.navigationLevelTrackingSamplePercentage = navigation_level_tracking_sample_percentage;
        this.networkPerfTrackingSamplePercentage = network_perf_tracking_sample_percentage;
    }

    public final int getMemoryTrackingSamplePercentage() {
        return this.memoryTrackingSamplePercentage;
    }

    public final int getCpuTrackingSamplePercentage() {
        return this.cpuTrackingSamplePercentage;
    }

    public final int getBatteryTrackingSamplePercentage() {
        return this.batteryTrackingSamplePercentage;
    }

    public final int getNetworkPerfTrackingSamplePercentage() {
        return this.networkPerfTrackingSamplePercentage;
    }

    public final int getNavigationLevelTrackingSamplePercentage() {
        return this.navigationLevelTrackingSamplePercentage;
    }

    public final int getFpsPerfTrackingSamplePercentage() {
        return this.fpsPerfTrackingSamplePercentage;
    }

    /**
     * Lists the fields in declaration order, in the form Name(field=value, ...).
     */
    public String toString() {
        return "QoeClConfiguration(batteryTrackingSamplePercentage=" + this.batteryTrackingSamplePercentage + ", cpuTrackingSamplePercentage=" + this.cpuTrackingSamplePercentage + ", fpsPerfTrackingSamplePercentage=" + this.fpsPerfTrackingSamplePercentage + ", memoryTrackingSamplePercentage=" + this.memoryTrackingSamplePercentage + ", navigationLevelTrackingSamplePercentage=" + this.navigationLevelTrackingSamplePercentage + ", networkPerfTrackingSamplePercentage=" + this.networkPerfTrackingSamplePercentage + ")";
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31; for example, all six set to 1
     * gives 1*31+1=32, then 993, 30784, 954305 and finally 29583456.
     */
    public int hashCode() {
        return (((((((((Integer.hashCode(this.batteryTrackingSamplePercentage) * 31) + Integer.hashCode(this.cpuTrackingSamplePercentage)) * 31) + Integer.hashCode(this.fpsPerfTrackingSamplePercentage)) * 31) + Integer.hashCode(this.memoryTrackingSamplePercentage)) * 31) + Integer.hashCode(this.navigationLevelTrackingSamplePercentage)) * 31) + Integer.hashCode(this.networkPerfTrackingSamplePercentage);
    }

    /**
     * Compares the same six fields that hashCode uses, which keeps equal instances hashing alike.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(obj instanceof QoeClConfiguration)) {
            return false;
        }
        QoeClConfiguration other = (QoeClConfiguration) obj;
        if (this.batteryTrackingSamplePercentage != other.batteryTrackingSamplePercentage) {
            return false;
        }
        if (this.cpuTrackingSamplePercentage != other.cpuTrackingSamplePercentage) {
            return false;
        }
        if (this.fpsPerfTrackingSamplePercentage != other.fpsPerfTrackingSamplePercentage) {
            return false;
        }
        if (this.memoryTrackingSamplePercentage != other.memoryTrackingSamplePercentage) {
            return false;
        }
        if (this.navigationLevelTrackingSamplePercentage != other.navigationLevelTrackingSamplePercentage) {
            return false;
        }
        // The last field's comparison is returned directly, so the result is true only if all six
        // fields match.
        return this.networkPerfTrackingSamplePercentage == other.networkPerfTrackingSamplePercentage;
    }
}
