/*
 * Gson type token capturing the generic workout list type, which erasure would otherwise lose.
 */
package app.dialog;

import com.fenvetix.pepperapp.models.WeeklyPlannerModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class WorkoutListType extends TypeToken<List<? extends WeeklyPlannerModel.Workout>> {
}
