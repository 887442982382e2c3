/*
 * Wraps a zero-argument function that fetches the sleep DAO from source's database on each call.
 */
package health.data

import kotlin.jvm.internal.Lambda

internal class SleepDataGetter(val source: EventsController) : Lambda<Any?>(0), () -> Any? { override fun invoke(): Any? = source.database.sleepDao() }
