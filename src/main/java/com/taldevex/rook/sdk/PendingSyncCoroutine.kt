/*
 * Flushes every queued category by running one uploader per category through the manager's
 * authorization wrapper, in the listed order. The hydration, nutrition and oxygenation uploaders
 * here are the same ones that end the event sync functions, so this call also sends anything those
 * left queued.
 */
package com.taldevex.rook.sdk

import health.data.BloodGlucoseUploadJob
import health.data.BloodPressureUploadCoroutine
import health.data.HeartRateUploadContinuation
import health.data.MoodUploadContinuation
import health.data.NutritionUploadContinuation
import health.data.OxygenationUploader
import health.data.RookTransmissionManager
import health.data.StressUploadContinuation
import health.data.TemperatureUploadContinuation
import health.data.UploadBodyMetricsEvents
import health.data.UploadHydrationEventsContinuation
import health.data.UploadPhysicalEventsCoroutine

/**
 * The results of the first ten uploads are discarded, so the caller sees only the stress upload's
 * result.
 */
suspend fun pendingSyncCoroutine(manager: RookTransmissionManager): Any? {
    manager.withAuthorization(UploadPhysicalEventsCoroutine(manager))

    manager.withAuthorization(BloodGlucoseUploadJob(manager))

    manager.withAuthorization(BloodPressureUploadCoroutine(manager))

    manager.withAuthorization(UploadBodyMetricsEvents(manager))

    manager.withAuthorization(HeartRateUploadContinuation(manager))
    
    manager.withAuthorization(UploadHydrationEventsContinuation(manager))

    manager.withAuthorization(MoodUploadContinuation(manager))
    
    manager.withAuthorization(NutritionUploadContinuation(manager))
    
    manager.withAuthorization(OxygenationUploader(manager))
    
    manager.withAuthorization(TemperatureUploadContinuation(manager))

    return manager.withAuthorization(StressUploadContinuation(manager))
}
