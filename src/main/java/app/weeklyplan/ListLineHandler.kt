/*
 * Mode 0 only asserts a list and returns Unit; other modes return the argument cast to String.
 */
package app.weeklyplan

class ListLineHandler(private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        if (mode == 0) {
            it as List<*>
            return Unit
        } else {
            val line = it as String
            return line
        }
    }
}
