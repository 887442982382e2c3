/*
 * Shows a date picker that starts on today and cannot go past now, and posts the chosen date as a
 * formatted string to dateResult. dateResult is lateinit, so a caller must set it before a date is
 * picked.
 */
package app.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    lateinit var dateResult: MutableLiveData<String>
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            android.R.style.Theme_Material_Dialog,
            this,
            year,
            month,
            day
        )
        // maxDate takes epoch milliseconds, so every day after today is disabled.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        return datePickerDialog
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val now = LocalDateTime.now()
        val nowInUtc: OffsetDateTime = now.atOffset(ZoneOffset.UTC)
        val newDate = Calendar.getInstance()
        // The picked day gets the current UTC hour, minute and second as its time of day; month is
        // 0-based, as the picker supplies it.
        newDate[year, month, dayOfMonth, nowInUtc.hour, nowInUtc.minute] = nowInUtc.second
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
        val dt: LocalDateTime =
            LocalDateTime.ofInstant(Instant.ofEpochMilli(newDate.time.time), ZoneId.systemDefault())
        var dateZoned = ""
        try {
            // dt holds the wall-clock fields in the device zone, which atOffset then labels as
            // UTC, so ZZZZZ prints Z; if formatting throws, an empty string is posted.
            dateZoned = formatter.format(dt.atOffset(ZoneOffset.UTC))
        } catch (_: Exception) {
        }
        dateResult.postValue(dateZoned)
    }
}
