package parsing

import app.dialog.WorkoutListType
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import com.google.gson.Gson

/** A JSON list of workouts (written with WorkoutListType) read back as workouts; "null" gives an empty list. */
fun parseWorkoutList(gson: Gson, json: String): ArrayList<WeeklyPlannerModel.Workout> =
    ArrayList(gson.fromJson<List<WeeklyPlannerModel.Workout>>(json, WorkoutListType().type) ?: emptyList())
