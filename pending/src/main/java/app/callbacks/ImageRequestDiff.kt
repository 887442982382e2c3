/*
 * Provides a shared equivalence for image requests. Two values count as equal when they are the
 * same reference, or when either one is not an h_2 and they are equal by ==, or when both are h_2
 * and all twenty listed fields match. The hash c folds those same twenty fields in the same order.
 */
package app.callbacks

import app.request.h_2

object ImageRequestDiff {
    /**
     * A single shared instance, exposed as a plain static field to Java callers.
     */
    @JvmField
    val equivalence: s_2 = ImageRequestEquivalence()

    // Treats two image requests as equal when all compared fields match.
    private class ImageRequestEquivalence : s_2 {
        override fun b(lhs: Any?, rhs: Any?): Boolean {
            if (lhs === rhs) {
                return true
            } else if (lhs !is h_2 || rhs !is h_2) {
                return lhs == rhs
            } else {
                // Six fields (g, t, u, v, C, i) must be the very same reference. The rest are
                // compared with ==, which also treats two nulls as equal.
                return lhs.a == rhs.a && lhs.b == rhs.b && lhs.E == rhs.E && lhs.e == rhs.e && lhs.f == rhs.f && lhs.g === rhs.g && lhs.h == rhs.h && lhs.l == rhs.l && lhs.n == rhs.n && lhs.p == rhs.p && lhs.q == rhs.q && lhs.r == rhs.r && lhs.s == rhs.s && lhs.t === rhs.t && lhs.u === rhs.u && lhs.v === rhs.v && lhs.B == rhs.B && lhs.C === rhs.C && lhs.i === rhs.i && lhs.D == rhs.D
            }
        }

        override fun c(lhs: Any?): Int {
            if (lhs !is h_2) {
                // A null gives 0, and any other value that is not an h_2 gives its own hashCode.
                return if (lhs != null) lhs.hashCode() else 0
            } else {
                // Each step adds one field's hash and multiplies by 31. A nullable field adds 0
                // when null. The last field, D, is added without a final multiply, so with only a
                // and D the hash would be a*31 + D.
                var result: Int = lhs.a.hashCode() * 31
                result = (lhs.b.hashCode() + result) * 31
                result = (result + (lhs.E?.hashCode() ?: 0)) * 31
                result = (result + (lhs.e?.hashCode() ?: 0)) * 31
                result = (result + (lhs.f?.hashCode() ?: 0)) * 31
                result = (lhs.g.hashCode() + result) * 31
                result = (result + (lhs.h?.hashCode() ?: 0)) * 31
                result = hl.n_2.a(lhs.l, result, 31)
                result = (lhs.n.hashCode() + result) * 31
                result = b0.x_2.b(lhs.p, result, 31)
                result = b0.x_2.b(lhs.q, result, 31)
                result = b0.x_2.b(lhs.r, result, 31)
                result = b0.x_2.b(lhs.s, result, 31)
                result = (lhs.t.hashCode() + result) * 31
                result = (lhs.u.hashCode() + result) * 31
                result = (lhs.v.hashCode() + result) * 31
                result = (lhs.B.hashCode() + result) * 31
                result = (lhs.C.hashCode() + result) * 31
                result = (lhs.i.hashCode() + result) * 31
                return lhs.D.hashCode() + result
            }
        }
    }
}
