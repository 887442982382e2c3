package health.data

import com.google.android.gms.internal.cast.r1_2

/**
 * MovementData encapsulates the movement data of a physical event.
 *
 * @property speedNormalizedMetersPerSecond Normalized speed. Meters per second.
 * @property speedAvgMetersPerSecond Average speed. Meters per second.
 * @property speedMaxMetersPerSecond Max speed. Meters per second.
 * @property speedGranularDataMetersPerSecond Granular data list of speed.
 * @property velocityVectorAvgSpeedAndDirection Average velocity vector.
 * @property velocityVectorMaxSpeedAndDirection Max velocity vector.
 * @property paceAvgMinutesPerKilometer Average pace. Minutes per kilometer.
 * @property paceMaxMinutesPerKilometer Max pace. Minutes per kilometer.
 * @property cadenceAvgRpm Average cadence. RPM.
 * @property cadenceMaxRpm Max cadence. RPM.
 * @property cadenceGranularDataRpm Granular data list of cadence.
 * @property torqueAvgNewtonMeters Average torque. Newton meters.
 * @property torqueMaxNewtonMeters Max torque. Newton meters.
 * @property torqueGranularDataNewtonMeters Granular data list of torque.
 * @property lapGranularDataLapsNumber Granular data list of laps.
 *
 * @constructor Creates a new instance of MovementData.
 */
data class MovementData(
    val speedNormalizedMetersPerSecond: Double?,
    val speedAvgMetersPerSecond: Double?,
    val speedMaxMetersPerSecond: Double?,
    val speedGranularDataMetersPerSecond: List<SpeedSample>?,
    val velocityVectorAvgSpeedAndDirection: VelocityVector?,
    val velocityVectorMaxSpeedAndDirection: VelocityVector?,
    val paceAvgMinutesPerKilometer: Double?,
    val paceMaxMinutesPerKilometer: Double?,
    val cadenceAvgRpm: Double?,
    val cadenceMaxRpm: Double?,
    val cadenceGranularDataRpm: List<HCCadenceGranularDataRpm>?,
    val torqueAvgNewtonMeters: Double?,
    val torqueMaxNewtonMeters: Double?,
    val torqueGranularDataNewtonMeters: List<TorqueGranularData>?,
    val lapGranularDataLapsNumber: List<LapGranularData>?,
) {

    /**
     * Builds MovementData from required speed and cadence readings and fills every other field
     * with fixed values.
     */
    object MovementDataFactory {
        fun create(
            speedAvgMetersPerSecond: Double,
            speedMaxMetersPerSecond: Double,
            speedGranularDataMetersPerSecond: List<SpeedSample>,
            velocityVectorAvgSpeedAndDirection: VelocityVector?,
            velocityVectorMaxSpeedAndDirection: VelocityVector?,
            cadenceAvgRpm: Double,
            cadenceMaxRpm: Double,
            cadenceGranularDataRpm: List<HCCadenceGranularDataRpm>,
            lapGranularDataLapsNumber: List<LapGranularData>,
        ): MovementData {
            // Empty granular lists become null, so an empty series and an absent one look the
            // same. Example: an empty speed list yields speedGranularDataMetersPerSecond = null.
            val sanitizedSpeedGranularData = if (speedGranularDataMetersPerSecond.isNotEmpty()) speedGranularDataMetersPerSecond else null
            // These parameters are non-null, so isNullOrEmpty acts as isEmpty here, the same rule
            // as for the speed list.
            val sanitizedCadenceGranularData = if (cadenceGranularDataRpm.isNullOrEmpty()) null else cadenceGranularDataRpm
            val sanitizedLapGranularData = if (lapGranularDataLapsNumber.isNullOrEmpty()) null else lapGranularDataLapsNumber

            // Normalized speed, both paces and both torques always come from 0.0 passed through
            // r1_2.e, and torque granular data is always null, whatever the inputs.
            return MovementData(
                speedNormalizedMetersPerSecond = r1_2.e(0.0),
                speedAvgMetersPerSecond = r1_2.e(speedAvgMetersPerSecond),
                speedMaxMetersPerSecond = r1_2.e(speedMaxMetersPerSecond),
                speedGranularDataMetersPerSecond = sanitizedSpeedGranularData,
                velocityVectorAvgSpeedAndDirection = velocityVectorAvgSpeedAndDirection,
                velocityVectorMaxSpeedAndDirection = velocityVectorMaxSpeedAndDirection,
                paceAvgMinutesPerKilometer = r1_2.e(0.0),
                paceMaxMinutesPerKilometer = r1_2.e(0.0),
                cadenceAvgRpm = r1_2.e(cadenceAvgRpm),
                cadenceMaxRpm = r1_2.e(cadenceMaxRpm),
                cadenceGranularDataRpm = sanitizedCadenceGranularData,
                torqueAvgNewtonMeters = r1_2.e(0.0),
                torqueMaxNewtonMeters = r1_2.e(0.0),
                torqueGranularDataNewtonMeters = null,
                lapGranularDataLapsNumber = sanitizedLapGranularData
            )
        }
    }

    /**
     * Lists all fifteen properties in declaration order under its own label.
     */
    override fun toString(): String {
        return "HCMovementData(" +
                "speedNormalizedMetersPerSecond=" + speedNormalizedMetersPerSecond +
                ", speedAvgMetersPerSecond=" + speedAvgMetersPerSecond +
                ", speedMaxMetersPerSecond=" + speedMaxMetersPerSecond +
                ", speedGranularDataMetersPerSecond=" + speedGranularDataMetersPerSecond +
                ", velocityVectorAvgSpeedAndDirection=" + velocityVectorAvgSpeedAndDirection +
                ", velocityVectorMaxSpeedAndDirection=" + velocityVectorMaxSpeedAndDirection +
                ", paceAvgMinutesPerKilometer=" + paceAvgMinutesPerKilometer +
                ", paceMaxMinutesPerKilometer=" + paceMaxMinutesPerKilometer +
                ", cadenceAvgRpm=" + cadenceAvgRpm +
                ", cadenceMaxRpm=" + cadenceMaxRpm +
                ", cadenceGranularDataRpm=" + cadenceGranularDataRpm +
                ", torqueAvgNewtonMeters=" + torqueAvgNewtonMeters +
                ", torqueMaxNewtonMeters=" + torqueMaxNewtonMeters +
                ", torqueGranularDataNewtonMeters=" + torqueGranularDataNewtonMeters +
                ", lapGranularDataLapsNumber=" + lapGranularDataLapsNumber +
                ')'
    }
}
