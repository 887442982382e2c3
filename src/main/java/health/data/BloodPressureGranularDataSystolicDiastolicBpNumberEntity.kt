package health.data

/**
 * Representa una mesura individual de pressió sistòlica i diastòlica en un moment específic.
 *
 * Sistòlic (SYS): Pressió màxima quan el cor es contrau i impulsa la sang.
 * Diastòlic (DIA): Pressió mínima quan el cor es relaxa entre contraccions.
 * En la àrea mèdica, es representa com sys/dia . Per exemple, 120/80.
 * Català | Anglès
 * Pressió arterial | blood pressure
 * Pols | pulse
 * Pulsacions | pulse
 * Pressió arterial sistòlica (PAS) | systolic pressure
 * PA diastòlica (PAD) | diastolic pressure
 */
data class BloodPressureGranularDataSystolicDiastolicBpNumberEntity(
    @JvmField
    val id: Int,
    
    /** Marca el timestamp del moment en què es va mesurar la pressió arterial. */
    @JvmField
    val dateTime: Long,
    
    @JvmField
    val ownerId: String,
    
    /** La pressió sistòlica. */
    @JvmField
    val systolicBp: Double,
    
    /** La pressió diastòlica. */
    @JvmField
    val diastolicBp: Double
)
