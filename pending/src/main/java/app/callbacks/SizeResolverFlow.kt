package app.callbacks

class SizeResolverFlow(source: ln.i0_2<*>) : ln.e_2<ab.i_2> {
    @JvmField
    val source: ln.e_2<*> = source

    override suspend fun b(collector: ln.f_2<ab.i_2>) {
        source.b(SizeCollector(collector))
    }

    // Maps each incoming value to a size and skips values that yield none.
    class SizeCollector(@JvmField val collector: ln.f_2<ab.i_2>) : ln.f_2<Any?> {
        override suspend fun h(value: Any?) {
            // Values that are not s2.b_2 throw ClassCastException.
            val packed = (value as s2.b_2).a
            var size: ab.i_2? = null
            // When l(packed) is true nothing is emitted. Otherwise each dimension whose check
            // fails falls back to ab.c_2.b_2.a.
            if (!s2.b_2.l(packed)) {
                val width = if (s2.b_2.e(packed)) ab.a_2.a(s2.b_2.i(packed)) else ab.c_2.b_2.a
                val height = if (s2.b_2.d(packed)) ab.a_2.a(s2.b_2.h(packed)) else ab.c_2.b_2.a
                size = ab.i_2(width, height)
            }
            if (size != null) {
                collector.h(size)
            }
        }
    }
}
