/*
 * Enum pairing each health data category with a lowercase table-name string held in tableName; the
 * constants split into summaries, body events and physical events, and each string is fixed at
 * construction.
 */
package health.data;

public enum HealthTable {
    SLEEP_SUMMARY("sleep_summary"),
    PHYSICAL_SUMMARY("physical_summary"),
    PHYSICAL_EVENT("physical_events"),
    BODY_SUMMARY("body_summary"),
    BLOOD_GLUCOSE_BODY_EVENT("blood_glucose_body_events"),
    BLOOD_PRESSURE_BODY_EVENT("blood_pressure_body_events"),
    BODY_METRICS_EVENT("body_metrics_events"),
    HEART_RATE_BODY_EVENT("heart_rate_body_events"),
    HEART_RATE_PHYSICAL_EVENT("heart_rate_physical_events"),
    HYDRATION_BODY_EVENT("hydration_body_events"),
    MOOD_BODY_EVENT("mood_body_events"),
    NUTRITION_BODY_EVENT("nutrition_body_events"),
    OXYGENATION_BODY_EVENT("oxygenation_body_events"),
    OXYGENATION_PHYSICAL_EVENT("oxygenation_physical_events"),
    STRESS_PHYSICAL_EVENT("stress_physical_events"),
    TEMPERATURE_BODY_EVENT("temperature_body_events");

    /**
     * Set once by the constructor and never changed.
     */
    public final String tableName;

    HealthTable(String str) {
        this.tableName = str;
    }
}
