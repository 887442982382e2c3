package app.work.constraints

/**
 * Keeps track of the constraint controllers and tells via [areConstraintsMet] whether a work spec
 * is constrained.
 */
class WorkConstraintsTracker constructor(trackers: ia.m_2) {

    val constraintTrackers: List<ha.d_2<*>>
    
    init {
        val netTracker = trackers.c
        // The last four controllers all wrap the same trackers.c instance. The list order is the
        // order in which listen() combines their states.
        constraintTrackers =  listOf(
            ha.a_2(trackers.a),
            ha.b_2(trackers.b),
            ha.i_2(trackers.d),
            ha.e_2(netTracker),
            ha.h_2(netTracker),
            ha.g_2(netTracker),
            ha.f_2(netTracker),
        )
    }

    // Returns true if the work is unconstrained.
    @Suppress("UNCHECKED_CAST")
    fun areConstraintsMet(spec: ka.s_2): Boolean {
        // A tracker counts only when b(spec) holds and c on its current a.a() value is true. The
        // cast lets that value pass to c.
        val controllers = constraintTrackers.filter { it.b(spec) && (it as ha.d_2<Any?>).c(it.a.a()) }
        if (controllers.isNotEmpty()) {
            ba.o_2.d().a(
                TAG, "Work ${spec.a} constrained by " +
                        controllers.joinToString(transform = { it::class.java.simpleName }))
        }
        // True when no tracker matched, including when b(spec) is false for every tracker.
        return controllers.isEmpty()
    }
}
