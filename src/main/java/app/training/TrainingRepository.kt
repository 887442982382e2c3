package app.training

import api.ProfileApi

/**
 * Source of one training session's details (TrainingViewModel).
 */
class TrainingRepository(val apiHolder: ProfileApi)
