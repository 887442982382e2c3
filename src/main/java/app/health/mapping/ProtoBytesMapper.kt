package app.health.mapping

import androidx.health.platform.client.error.ErrorStatus
import androidx.health.platform.client.proto.ErrorProto

public class ProtoBytesMapper : Function1<ByteArray, Any?> {
    /**
     * Passes the message only when the proto has one, otherwise null.
     */
    override fun invoke(protoBytes: ByteArray): Any? {
        val proto = ErrorProto.ErrorStatus.parseFrom(protoBytes)
        return ErrorStatus.create(
            proto.code,
            if (proto.hasMessage()) proto.message else null
        )
    }
}
