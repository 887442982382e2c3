/*
 * Turns the daily step counts stored in the local registry into physical summaries and sends them
 * on a periodic background run. The run loads saved credentials, configures and initializes the
 * SDK, then enqueues one summary per stored day. Next it uploads everything that was queued and
 * deletes outdated step registries. Scheduler registers the worker as a single unique periodic job
 * every 12 hours, and it runs only under network, battery and storage constraints.
 */
package com.taldevex.rook.sdk.framework.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import com.taldevex.rook.sdk.RookConfigurationManager
import com.taldevex.rook.sdk.data.database.RookRegistryDatabase
import com.taldevex.rook.sdk.domain.model.RookConfiguration
import health.data.CaloriesSummaryData
import health.data.DeleteOutdatedRookDailyStepsUseCase
import health.data.EnqueuePhysicalSummaryContinuation
import health.data.HCHeartRateData
import health.data.HCOxygenationData
import health.data.HCPhysicalSummaryActivity
import health.data.HealthTable
import health.data.Metadata
import health.data.PhysicalSummary
import health.data.PhysicalSummaryData
import health.data.PhysicalSummaryData2
import health.data.PhysicalSummaryUploadLambda
import health.data.RookDailyStepsRepository
import health.data.RookServices
import health.data.RookTransmissionManager
import health.data.StressSummary
import health.data.startOfDayUtc
import health.toPhysicalSummaryItem
import logging.SdkLogger
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class RookStepsWorker(
	context: Context,
	workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

	private val database by lazy { RookRegistryDatabase.getInstance(context = context) }
	/**
	 * This refers to stepsDao, which is declared below it; that works because both are lazy and
	 * are resolved on first use, not in declaration order.
	 */
	private val outdatedRegistryCleaner by lazy { DeleteOutdatedRookDailyStepsUseCase(stepsDao) }

	private val stepsDao by lazy { RookDailyStepsRepository(registryDao = database.dailyStepsDao()) }

	/**
	 * Only two cases end the run with failure: missing credentials or a failed initialization. A
	 * read error on stored steps asks for a retry. Errors while enqueuing a day, uploading or
	 * cleaning are only logged, so the run still reports success.
	 */
	override suspend fun doWork(): Result {
		SdkLogger.info("Recovering credentials...")
		val refreshToken = RookServices(applicationContext).repository.value.getRefreshToken()
		val accessToken = RookServices(applicationContext).repository.value.getAccessToken()
		val environment = RookServices(applicationContext).repository.value.getEnvironment()
		val appUserId = RookServices(applicationContext).repository.value.getUserId()
		// If any one of the four values is missing, the run cannot build a configuration or tag
		// the data, so it ends without a retry.
		if (refreshToken == null || accessToken == null || environment == null || appUserId == null) {
			return Result.failure()
		}

		SdkLogger.info("Initializing...")
		val config = RookConfiguration(refreshToken, accessToken, environment)
		RookConfigurationManager(applicationContext).run {
			setConfiguration(config)
			// Because run is inline, this return leaves doWork itself and not just the lambda.
			initRook().onFailure { return Result.failure() }
		}

		val transmission = RookTransmissionManager(context = applicationContext)

		SdkLogger.info("Reading stored steps...")
		val steps = stepsDao.getAllDates().getOrElse {
			SdkLogger.error("Error reading stored steps: $it")
			// A retry is rescheduled using the linear backoff set in Scheduler.
			return Result.retry()
		}

		steps.forEach { step ->
			SdkLogger.info("Found ${step.steps} steps from ${step.date} enqueuing...")
			val metadata = Metadata(
				dateTime = step.date.startOfDayUtc(),
				userId = appUserId,
				sourceOfData = "Android",
				wasTheUserUnderPhysicalActivity = false
			)

			val physicalSummaryMobile = PhysicalSummaryData2(
				stepsPerDay = step.steps.toInt().takeIf { it > 0 },
				granularSteps = null,
				activeSteps = null,
				activeStepsGranular = null,
				distanceMeters = null,
				granularDistance = null,
				floorsClimbed = null,
				granularFloorsClimbed = null,
				elevationAvgAltitude = null,
				elevationMinimumAltitude = null,
				elevationMaximumAltitude = null,
				elevationLossInMeters = null,
				elevationGainInMeters = null,
				elevationPlannedGainInMeters = null,
				elevationGranular = null,
				swimmingStrokes = null,
				swimmingLaps = null,
				swimmingPoolLengthInMeters = null,
				swimmingMeters = null,
			)

			// Apart from metadata and the step count, every section is filled with all-null
			// placeholders. toPhysicalSummaryItem converts the result into the item form that the
			// transmission queue takes.
			val physicalSummary = PhysicalSummary(
				dailyActivityRelatedData = HCPhysicalSummaryActivity(
					metadata = metadata,
					distanceData = physicalSummaryMobile,
					oxygenationData = HCOxygenationData(null, null, null),
					activityData = PhysicalSummaryData(null, null, null, null, null, null, null),
					caloriesData = CaloriesSummaryData(null, null, null, null),
					heartRateData = HCHeartRateData(null, null, null, null, null, null, null, null),
					stressData = StressSummary(null, null, null, null, null, null, null),
				)
			).toPhysicalSummaryItem()

			// A failure for one day is logged and the loop moves on to the next day. Because
			// updateDay comes after enqueue, a day whose enqueue threw is not marked as handled.
			try {
				transmission.enqueue(
					dataType = HealthTable.PHYSICAL_SUMMARY,
					dateTime = physicalSummary.dateTime,
				) {
					EnqueuePhysicalSummaryContinuation(transmission, physicalSummary)()
				}

				// Today's steps are still growing, so only past days are marked as handled
				if (step.date != LocalDate.now()) {
					stepsDao.updateDay(step.date)
				}
			} catch (e: Exception) {
				// Cancellation is rethrown so that stopping the worker is not swallowed by the
				// general catch. The same check is needed in the upload step.
				if (e is CancellationException) throw e
				SdkLogger.error("Error enqueuing ${step.steps} steps from ${step.date}: $e")
			}
		}

		SdkLogger.info("Uploading enqueued registries...")
		try {
			transmission.withAuthorization {
				PhysicalSummaryUploadLambda(transmission, null)()
			}
		} catch (e: Exception) {
			if (e is CancellationException) throw e
			SdkLogger.error("Error uploading enqueued registries: $e")
		}

		// Cleanup runs even when the upload failed, and its outcome does not change the Result.
		outdatedRegistryCleaner().onSuccess {
			SdkLogger.info("Deleted outdated registries")
		}.onFailure {
			SdkLogger.error("Error deleting outdated registries: ${it}")
		}

		return Result.success()
	}

	object Scheduler {
		fun schedule(context: Context) {
			val interval = Duration.ofHours(12)
			val request = PeriodicWorkRequest.Builder(RookStepsWorker::class.java, interval)
				.addTag("RookStepsWorker")
				.setConstraints(
					Constraints(
						requiredNetworkType = NetworkType.CONNECTED,
						requiresBatteryNotLow = true,
						requiresStorageNotLow = true,
					)
				)
				.setBackoffCriteria(BackoffPolicy.LINEAR, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
				.build()

			// With a unique name and the UPDATE policy, calling schedule again replaces the
			// existing request instead of adding a second periodic job.
			WorkManager
				.getInstance(context)
				.enqueueUniquePeriodicWork(
					"RookStepsWorker",
					ExistingPeriodicWorkPolicy.UPDATE,
					request
				)
		}
	}
}
