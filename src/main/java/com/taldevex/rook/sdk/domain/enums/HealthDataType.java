/*
 * Kinds of health records: three summary kinds for sleep, physical and body data, and the rest for
 * individual body or physical events.
 */
package com.taldevex.rook.sdk.domain.enums;

public enum HealthDataType {
    SLEEP_SUMMARY,
    PHYSICAL_SUMMARY,
    BODY_SUMMARY,
    PHYSICAL_EVENT,
    BLOOD_GLUCOSE_BODY_EVENT,
    BLOOD_PRESSURE_BODY_EVENT,
    BODY_METRICS_EVENT,
    HEART_RATE_BODY_EVENT,
    HEART_RATE_PHYSICAL_EVENT,
    HYDRATION_BODY_EVENT,
    OXYGENATION_BODY_EVENT,
    OXYGENATION_PHYSICAL_EVENT,
    NUTRITION_BODY_EVENT,
    TEMPERATURE_BODY_EVENT
}
