package com.netflix.mediaclient.service.deviceauth;

/**
 * The backend stack the SDK talks to. Its value is what the "api_stack_preference" preference
 * stores.
 */
public enum EdgeStack {
    PROD(0),
    TEST(1),
    STAGING(2),
    INT(3);

    private final int value;

    EdgeStack(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The stack stored as [value]; PROD for an unknown value. */
    public static EdgeStack fromValue(int value) {
        for (EdgeStack stack : values()) {
            if (stack.value == value) {
                return stack;
            }
        }
        return PROD;
    }
}
