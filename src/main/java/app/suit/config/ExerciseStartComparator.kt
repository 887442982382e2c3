/*
 * Orders two exercises ascending by their starts_at values, using that field's compareTo.
 */
package app.suit.config

import com.fenvetix.pepperapp.models.ExerciseModel

class ExerciseStartComparator : (ExerciseModel, ExerciseModel) -> Int {
    override fun invoke(obj1: ExerciseModel, obj2: ExerciseModel): Int {
        return obj1.starts_at.compareTo(obj2.starts_at)
    }
}
