package app.planner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.WeeklyPlannerModel.WeeklyPlanDay
import com.fenvetix.pepperapp.models.preset.SuitPresetModel

import repository.OrderRepository

/**
 * Uses its own list of days and category lists filtered once here, so later changes to the
 * repository's workouts don't reach them.
 */
class PlanEditorViewModel(val planSource: OrderRepository) : ViewModel() {

    val days = planSource.dateTime
    val requestState = MutableLiveData<RequestState>()

    /** The state of the request that saves the draft as the weekly plan (the save button's). */
    val liveData = MutableLiveData<RequestState>()

    /** The repository the draft was built from, under the name the draft screen resets it by. */
    val planService: OrderRepository get() = planSource

    /**
     * A new list holding the same day objects, empty if no value has been posted yet.
     */
    val dayList: ArrayList<WeeklyPlanDay> = ArrayList(days.value.orEmpty())

    var strengthWorkouts =
        planSource.workouts.filter { x -> x.suitMode == SuitPresetModel.PRESET_STRENGTH_KEY && x.categoryName == SuitPresetModel.PRESET_STRENGTH_KEY }
    var cardioWorkouts =
        planSource.workouts.filter { x -> x.suitMode == SuitPresetModel.PRESET_CARDIO_KEY && x.categoryName == SuitPresetModel.PRESET_CARDIO_KEY }
    var relaxWorkouts =
        planSource.workouts.filter { x -> x.suitMode == SuitPresetModel.PRESET_RELAX_KEY && x.categoryName == SuitPresetModel.PRESET_RELAX_KEY }

    init {
        // Records on each workout the day numbers that use it; a workout found in none of the
        // three lists is skipped.
        dayList.forEach { day ->
            day.workoutList.forEach { dayWorkout ->
                strengthWorkouts.firstOrNull { x -> x.workoutId == dayWorkout.workoutId }?.days?.add(
                    day.dayNumber
                )
                cardioWorkouts.firstOrNull { x -> x.workoutId == dayWorkout.workoutId }?.days?.add(
                    day.dayNumber
                )
                relaxWorkouts.firstOrNull { x -> x.workoutId == dayWorkout.workoutId }?.days?.add(
                    day.dayNumber
                )
            }
        }
    }

    /**
     * Reverses the init pass for the days currently in dayList, so only pairings still listed
     * there are removed.
     */
    fun clearDayAssignments() {
        dayList.forEach { day ->
            day.workoutList.forEach { dayWorkout ->
                removeDayFromWorkout(dayWorkout.workoutId, day.dayNumber)
            }
        }
    }

    /** clearDayAssignments under the name the draft screen calls when it closes. */
    fun cancelRequests() = clearDayAssignments()

    fun hasExpandedDay(): Boolean {
        return dayList.any { i -> i.isExpanded }
    }

    /** hasExpandedDay under the name the draft screen's expand button (RegistrationClickListener) reads. */
    fun isExpanded(): Boolean = hasExpandedDay()

    fun removeDayFromWorkout(workoutId: Int, dayNumber: Int){
        strengthWorkouts.firstOrNull { x -> x.workoutId == workoutId }?.days?.remove(dayNumber)
        cardioWorkouts.firstOrNull { x -> x.workoutId == workoutId }?.days?.remove(dayNumber)
        relaxWorkouts.firstOrNull { x -> x.workoutId == workoutId }?.days?.remove(dayNumber)
    }
}
