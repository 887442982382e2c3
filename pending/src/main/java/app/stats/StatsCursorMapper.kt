/*
 * Turns each row of a database cursor into a list of built objects, with column 3 decoded from
 * Base64 when it is not null. It also maps a Boolean result to a notification status of 1 or 0.
 * The companion object adds helpers for aggregate labels, null checks on three values and
 * appending to a StringBuilder.
 */
package app.stats

import android.database.Cursor
import android.util.Base64
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.categories.CategoriesActivity
import f.b_2
import f8.g_2
import kf.s_2
import kotlin.jvm.internal.Intrinsics
import m6.m_2
import p6.n_2
import rf.q_2
import app.callbacks2.d_2

class StatsCursorMapper() : g_2.a_2, b_2, q_2.a_2, n_2.a_2 {

    constructor(
        formatter: x6.b_2.a_2,
        metrics: m_2,
        source: d_2
    ) : this()

    companion object {
        // Maps the codes 1 to 6 to fixed labels; for example, 3 gives "min". Any other code,
        // including 0, throws NullPointerException.
        @JvmStatic
        fun aggregateLabel(func: Int): String =
            when (func) {
                1 -> "duration"
                2 -> "avg"
                3 -> "min"
                4 -> "max"
                5 -> "total"
                6 -> "count"
                else -> throw NullPointerException()
            }

        // Checks the three values in order and throws at the first null one, reporting the name
        // passed with it.
        @JvmStatic
        fun checkNotNullPairs(
            value1: String?,
            name1: String?,
            value2: String?,
            name2: String?,
            value3: String?,
            name3: String?
        ) {
            Intrinsics.checkNotNullParameter(value1, name1)
            Intrinsics.checkNotNullParameter(value2, name2)
            Intrinsics.checkNotNullParameter(value3, name3)
        }

        // Returns the builder's whole content, not only the part just added.
        @JvmStatic
        fun StringBuilder.appendFloat(value: Float, separator: Char): String {
            append(value)
            append(separator)
            return toString()
        }

        // For example, a builder holding "a," and appendInt(5, ',') returns "a,5,".
        @JvmStatic
        fun StringBuilder.appendInt(
            value: Int,
            separator: Char): String {
            append(value)
            append(separator)
            return toString()
        }
    }

    /**
     * A true result sets status 1 and false sets 0; a null or non-Boolean result fails at the
     * cast.
     */
    override fun a(result: Any?) {
        val enabled = result as Boolean
        val alertShown = CategoriesActivity.wearableAlertShown
        if (enabled) {
            ServiceProvider.provideNotificationService().setStatus(1)
        } else {
            ServiceProvider.provideNotificationService().setStatus(0)
        }
    }

    override fun b(
        value1: Int,
        value2: Int,
        value3: Int,
        value4: Int,
        value5: Int): Boolean {
        // Returns false whatever the five values are.
        return false
    }

    override fun invoke(value: Any?) {
        value as x6.b_2
    }

    /**
     * Reads columns 1 to 3 of each row, never column 0, so the list's order and length follow the
     * cursor's rows. A null value in column 3 leaves the decoded field null.
     */
    override fun apply(value: Any?): Any {
        val cursor = value as Cursor
        val store: hf.b_2 = q_2.v
        val stats = ArrayList<Any?>()
        // One entry per cursor row; column 3 holds optional Base64 data.
        while (cursor.moveToNext()) {
            val builder = s_2.a()
            builder.b(cursor.getString(1))
            builder.c(uf.a_2.b(cursor.getInt(2)))
            val valuesBlob = cursor.getString(3)
            builder.b = valuesBlob?.let { Base64.decode(it, Base64.DEFAULT) }
            stats.add(builder.a())
        }
        return stats
    }
}
