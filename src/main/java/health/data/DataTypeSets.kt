/*
 * Turns three fixed lists of Health Connect record classes into sets of read-permission strings,
 * plus their union, once, when the object is first used. Each group passes its classes through
 * readPermissions. Heart rate, resting heart rate, HRV RMSSD and oxygen saturation appear in all
 * three groups, and respiratory rate and body temperature appear in two. The sets and the union
 * therefore hold each permission once, whichever group first named it.
 */
package health.data

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BasalMetabolicRateRecord
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ElevationGainedRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import androidx.health.connect.client.records.HeightRecord
import androidx.health.connect.client.records.HydrationRecord
import androidx.health.connect.client.records.LeanBodyMassRecord
import androidx.health.connect.client.records.MenstruationPeriodRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.PowerRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.RespiratoryRateRecord
import androidx.health.connect.client.records.RestingHeartRateRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.SpeedRecord
import androidx.health.connect.client.records.StepsCadenceRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.Vo2MaxRecord
import androidx.health.connect.client.records.WeightRecord
import kotlin.reflect.KClass

/**
 * The Health Connect read permissions each permission group asks for: the record types that the
 * readers of the sleep (primary), physical (secondary) and body (tertiary) pillars read.
 */
object DataTypeSets {

    /**
     * Each class becomes its Health Connect read-permission string. Collecting into a Set
     * collapses a class passed twice into one entry, and an empty argument list gives an empty
     * set.
     */
    private fun readPermissions(vararg types: KClass<out Record>): Set<String> =
        types.map { HealthPermission.getReadPermission(it) }.toSet()

    /**
     * Seven distinct classes, so seven permission strings.
     */
    val primaryTypeNames: Set<String> = readPermissions(
        SleepSessionRecord::class, HeartRateRecord::class, RestingHeartRateRecord::class,
        HeartRateVariabilityRmssdRecord::class, OxygenSaturationRecord::class,
        RespiratoryRateRecord::class, BodyTemperatureRecord::class,
    )

    /**
     * Fifteen classes. The last four (heart rate, resting heart rate, HRV RMSSD, oxygen
     * saturation) are shared with the primary group.
     */
    val secondaryTypeNames: Set<String> = readPermissions(
        StepsRecord::class, StepsCadenceRecord::class, DistanceRecord::class,
        FloorsClimbedRecord::class, ElevationGainedRecord::class, ExerciseSessionRecord::class,
        ActiveCaloriesBurnedRecord::class, TotalCaloriesBurnedRecord::class, SpeedRecord::class,
        PowerRecord::class, Vo2MaxRecord::class, HeartRateRecord::class,
        RestingHeartRateRecord::class, HeartRateVariabilityRmssdRecord::class,
        OxygenSaturationRecord::class,
    )

    /**
     * Fifteen classes. Ten are not in the secondary group; body temperature and respiratory rate
     * are also in the primary group.
     */
    val tertiaryTypeNames: Set<String> = readPermissions(
        WeightRecord::class, HeightRecord::class, LeanBodyMassRecord::class,
        BasalMetabolicRateRecord::class, BloodGlucoseRecord::class, BloodPressureRecord::class,
        HydrationRecord::class, NutritionRecord::class, BodyTemperatureRecord::class,
        MenstruationPeriodRecord::class, HeartRateRecord::class, RestingHeartRateRecord::class,
        HeartRateVariabilityRmssdRecord::class, OxygenSaturationRecord::class,
        RespiratoryRateRecord::class,
    )

    /**
     * Has to stay below the three sets, because object properties are set up in declaration order
     * and an earlier line would read them before they exist. The union adds 7 + 15 + 15 = 37
     * permissions, which collapse to 27 distinct ones.
     */
    val allTypeNames: Set<String> = primaryTypeNames + secondaryTypeNames + tertiaryTypeNames
}
