package app.chars

/**
 * Marks a range that includes both of its bounds.
 */
interface ClosedInterval<T : Comparable<T>>
