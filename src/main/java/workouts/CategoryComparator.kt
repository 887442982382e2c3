package workouts

import com.fenvetix.pepperapp.models.CategoryWithVideos

/** Orders the subcategory groups of category 1 by their id (groups without one last). */
class CategoryComparator : Comparator<CategoryWithVideos> {
    override fun compare(o1: CategoryWithVideos, o2: CategoryWithVideos): Int =
        compareValues(o1.categoryId ?: Int.MAX_VALUE, o2.categoryId ?: Int.MAX_VALUE)
}
