package app.health.mapping

import androidx.health.platform.client.proto.v_2

public class ProtoBytesMapper : Function1<ByteArray, Any?> {
    /**
     * Passes F() only when G() is true, otherwise null.
     */
    override fun invoke(protoBytes: ByteArray): Any? {
        val proto = v_2.I(protoBytes)
        return StatusResult.create(
            proto.E(),
            if (proto.G()) proto.F() else null
        )
    }
}
