package app.binding

/**
 * The reset button of WorkoutSuitOnlyActivity's developer controls (kind 4): the same merged click
 * class as ActionClickListener3, whose kind 4 writes the changed impulse values into the suit program.
 */
typealias UpdateClickListener = ActionClickListener3
