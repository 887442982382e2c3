package health.data

import kotlin.jvm.internal.Lambda

/**
 * Supplies the manual body values read from the source's database.
 */
class BodyManualValuesLoader(val source: BodyController) : Lambda<Map<BodyPropertyManual, List<NewValueEntity>>>(0), () -> Map<BodyPropertyManual, List<NewValueEntity>> {
    /**
     * Keyed by property only, unlike the activity and event loaders; each call queries again.
     */
    override fun invoke(): Map<BodyPropertyManual, List<NewValueEntity>> {
        return source.database.getBodyManualValues()
    }
}
