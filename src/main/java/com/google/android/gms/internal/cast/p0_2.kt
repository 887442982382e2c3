package com.google.android.gms.internal.cast

// R8 merged small helpers of this app and its health SDK into this class name; these are the members the code
// calls, each written from its call sites.
object p0_2 {
    /** A temperature stored as text back to a number for upload. */
    @JvmStatic
    fun b(value: String): Double = value.toDouble()

    /** A temperature as the text the queue database stores. */
    @JvmStatic
    fun f(value: Double): String = value.toString()

    /** Appends a record's date-time and the rest of a log line. */
    @JvmStatic
    fun d(builder: StringBuilder, dateTime: Long, tail: String): String = builder.append(dateTime).append(tail).toString()

    /** comp_suit_front's generated bind (the suit figure's front), merged here. */
    @JvmStatic
    fun g(view: android.view.View): app.binding4.SuitFrontBinding = app.binding4.SuitFrontBinding.bind(view)

    /** A temperature figure of an event as the text the queue database stores (its JSON, read back by toJSON). */
    @JvmStatic
    fun f(value: health.data.TemperatureItem): String = health.data.temperatureJson.toJson(
        com.taldevex.rook.sdk.data.server.model.granular.TemperatureDTO(value.temperatureCelsius, value.measurementType)
    )
}
