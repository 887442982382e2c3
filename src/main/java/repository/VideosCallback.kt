package repository

/** The home screen's load of the workouts a plan can be built from: PlanDetailCallback. */
typealias VideosCallback = PlanDetailCallback
