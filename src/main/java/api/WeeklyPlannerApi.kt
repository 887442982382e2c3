package api

/**
 * Header helper of the weekly-plan calls.
 */
object WeeklyPlannerApi {
    @JvmStatic
    fun authHeader(): String = ApiService.authHeader()
}
