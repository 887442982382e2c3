package health.data

import kotlin.jvm.internal.Lambda

/**
 * Supplies the manual physical activity values read from the source's database.
 */
class PhysicalManualValuesLoader(val source: PhysicalController) : Lambda<Map<PhysicalActivityManual, Map<PhysicalPropertyManual, List<NewValueEntity>>>>(0), () -> Map<PhysicalActivityManual, Map<PhysicalPropertyManual, List<NewValueEntity>>> {
    /**
     * Each call reads source.database again and returns that result; nothing is cached, so two
     * calls may differ.
     */
    override fun invoke(): Map<PhysicalActivityManual, Map<PhysicalPropertyManual, List<NewValueEntity>>> {
        return source.database.getPhysicalManualValues()
    }
}
