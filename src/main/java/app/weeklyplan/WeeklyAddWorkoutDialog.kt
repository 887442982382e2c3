/*
 * Builds and shows the add-workout dialog for one day of a draft weekly plan. The view model's
 * strength, cardio and relaxation collections are serialized to JSON and parsed back into three
 * lists, and the adapter, the three category buttons and the confirm button all receive those same
 * parsed lists. The adapter is kept in a shared property, opens on the strength list and also gets
 * the chosen day and a per-day count. Confirm gets the view model, the three lists, the day, the
 * dialog and a callback; cancel gets only the dialog and that same callback.
 */
package app.weeklyplan

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity
import com.google.gson.Gson
import com.peppermove.home.ems.training.R

import app.weekly.DayAddListener
import app.weekly.WorkoutAdapter
import parsing.parseWorkoutList
import app.dialog.ApplyWorkoutsClickListener
import app.dialog.DialogDismissListener
import app.dialog.WeeklyAddWorkoutClickListener
import app.dialog.WeeklyDayAltClickListener
import app.dialog.WeeklyDayClickListener
import app.dialog.WorkoutListType
import app.dialog.DialogHelper.countWorkoutsForDay
import app.dialog.DialogHelper.weeklyAddWorkoutAdapter

class WeeklyAddWorkoutDialog(private val activity: WeeklyPlanDraftActivity) : DayAddListener {
    override fun showAddWorkoutDialog(day: Int) {
        val a = activity
        val resources = a.viewModel
        // Callers pass a zero-based day, while the title, the count, the listeners and the
        // callback all use the one-based number, so day 0 shows as day 1.
        val selectedDay = day + 1
        val title = a.getString(R.string.day, selectedDay)
        val confirmationMessage = a.getString(R.string.weekly_dialog_text)
        val getString = a.getString(R.string.confirm)
        val cancelText = a.getString(R.string.weekly_dialog_cancel)
        val onConfirm = DraftDialogConfirmListener(a, selectedDay)

        val inflater = a.layoutInflater
        val dialog = AlertDialog.Builder(a).create()
        // The view is inflated without a parent because the dialog, not a layout, hosts it once
        // setView attaches it.
        val view = inflater.inflate(R.layout.util_popup_dialog_weekly_add_workout, null)

        val tvTitle = view.findViewById<TextView>(R.id.weekly_dialog_title)
        val tvMessage = view.findViewById<TextView>(R.id.weekly_dialog_message)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_weekly_add)
        val btnCancel = view.findViewById<TextView>(R.id.btn_weekly_cancel)
        val btnStrength = view.findViewById<TextView>(R.id.btnWeeklyStrenght)
        val btnCardio = view.findViewById<TextView>(R.id.btnWeeklyCardio)
        val btnRelaxation = view.findViewById<TextView>(R.id.btnWeeklyRelax)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewWeeklyAddWorkout)

        tvTitle.text = title
        tvMessage.text = confirmationMessage
        btnConfirm.text = getString
        btnCancel.text = cancelText
        btnConfirm.visibility = View.VISIBLE
        btnCancel.visibility = View.VISIBLE

        // The adapter is assigned to the shared property and read back from it, so the instance
        // bound to the list is the one configured below.
        weeklyAddWorkoutAdapter = WorkoutAdapter(a, resources)
        val gson = Gson()
        // All three categories are serialized and parsed with the same list type from
        // WorkoutListType.
        val collectionType = WorkoutListType().type
        val strJson = gson.toJson(resources.strengthWorkouts.toList(), collectionType)
        val cardioJson = gson.toJson(resources.cardioWorkouts.toList(), collectionType)
        val relaxationJson = gson.toJson(resources.relaxWorkouts.toList(), collectionType)

        val strengthWorkouts = parseWorkoutList(Gson(), strJson)
        val cardioWorkouts = parseWorkoutList(Gson(), cardioJson)
        val relaxationWorkouts = parseWorkoutList(Gson(), relaxationJson)
        recyclerView.adapter = weeklyAddWorkoutAdapter
        val workoutAdapter = weeklyAddWorkoutAdapter!!
        // Counted for the selected day across all three parsed lists before any button is pressed.
        val selectedWorkoutCount = countWorkoutsForDay(strengthWorkouts, cardioWorkouts, relaxationWorkouts, selectedDay)

        workoutAdapter.workouts = strengthWorkouts
        workoutAdapter.selectedDay = selectedDay
        workoutAdapter.selectedWorkoutCount = selectedWorkoutCount

        // Each category listener takes its own list, the day, its own button, the activity, the
        // other two buttons and then the other two lists; the order of the other buttons and lists
        // differs between the three constructors and has to match each one.
        btnStrength.setOnClickListener(
            WeeklyAddWorkoutClickListener(
                strengthWorkouts,
                selectedDay,
                btnStrength,
                a,
                btnCardio,
                btnRelaxation,
                cardioWorkouts,
                relaxationWorkouts
            )
        )

        btnCardio.setOnClickListener(
            WeeklyDayClickListener(
                cardioWorkouts,
                selectedDay,
                btnCardio,
                a,
                btnStrength,
                btnRelaxation,
                strengthWorkouts,
                relaxationWorkouts
            )
        )

        btnRelaxation.setOnClickListener(
            WeeklyDayAltClickListener(
                relaxationWorkouts,
                selectedDay,
                btnRelaxation,
                a,
                btnCardio,
                btnStrength,
                strengthWorkouts,
                cardioWorkouts
            )
        )

        btnConfirm.setOnClickListener(ApplyWorkoutsClickListener(resources, strengthWorkouts, cardioWorkouts, relaxationWorkouts, selectedDay, dialog, onConfirm))
        btnCancel.setOnClickListener(DialogDismissListener(dialog, onConfirm))

        dialog.window?.setBackgroundDrawableResource(R.drawable.sh_weekly_add_workout_dialog_background)
        // The content view must be set before show, because an AlertDialog builds its content when
        // it is first shown.
        dialog.setView(view)
        dialog.show()

    }
}
