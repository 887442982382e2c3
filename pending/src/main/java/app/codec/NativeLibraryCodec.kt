/*
 * Acts as an adapter for several interfaces: it reads a JSON object with arch, libraryName and
 * buildId fields into a jk.d_2 value, and turns an AesGcmSivKey serialization into a key built
 * through o_2's builder. The JSON path reads every field first, skipping unknown names, and
 * reports all missing ones together afterwards. The key path checks the type URL, parses the proto
 * bytes, checks version and size, maps the output prefix type to a variant, then assembles the
 * key. The companion holds static helpers that use no instance state.
 */
package app.codec

import aead.o_2
import aead.q_2
import android.util.JsonReader
import com.google.crypto.tink.shaded.protobuf.a0_2
import com.google.crypto.tink.shaded.protobuf.p_2
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.time.Instant
import jj.u_2
import jj.w_2
import app.torrevo.v_2

public class NativeLibraryCodec : j0.i_2, jj.c_2.a_2, kk.a_2.a_3, p6.n_2.a_2 {

    public constructor(event: x6.b_2.a_2, first: Int, second: Int)

    public constructor()

    override operator fun invoke(listener: Any?) {
        listener as x6.b_2
    }

    override fun b(reader: JsonReader): Any {
        var arch: String? = null
        var libraryName: String? = null
        var buildId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "arch" -> arch = reader.nextString() ?: throw NullPointerException("Null arch")
                "libraryName" -> libraryName = reader.nextString() ?: throw NullPointerException("Null libraryName")
                "buildId" -> buildId = reader.nextString() ?: throw NullPointerException("Null buildId")
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // Each absent name is appended with a leading space, so missing arch and buildId gives
        // "Missing required properties: arch buildId".
        var missing = ""
        if (arch == null) missing += " arch"
        if (libraryName == null) missing += " libraryName"
        if (buildId == null) missing += " buildId"
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }

        return jk.d_2(arch!!, libraryName!!, buildId!!)
    }

    override fun d(serialization: w_2): a8.c_2 {
        val protoKey = serialization as u_2
        // The URL is checked before any bytes are parsed, so a serialization for another key type
        // is rejected without decoding it.
        if (protoKey.a != "type.googleapis.com/google.crypto.tink.AesGcmSivKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters")
        }
        try {
            // A parse failure here raises a0_2, which the catch below rethrows as
            // GeneralSecurityException.
            val key = v_2.K(
                protoKey.c,
                p_2.a()
            )
            if (key.I() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            // Only 16 or 32 bytes pass; a 24-byte key throws InvalidAlgorithmParameterException
            // with 24 in the message.
            val keySize = key.G().size()
            when (keySize) {
                16, 32 -> {}
                else -> throw InvalidAlgorithmParameterException(
                    String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize)
                )
            }
            val outputPrefixType = protoKey.e
            // Output prefix type by ordinal: 1 -> b, 2 and 4 -> c, 3 -> d.
            val variant = when (outputPrefixType.ordinal) {
                1 -> q_2.a_2.b
                3 -> q_2.a_2.d
                2, 4 -> q_2.a_2.c
                else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.d())
            }
            // The builder takes the size and variant, the wrapped key bytes, and protoKey.f, then
            // a() builds the result.
            val builder = o_2.a_2()
            builder.a = q_2(keySize, variant)
            val keyBytes = key.G().C()
            builder.b = ld.v_2(uj.a_2.a(keyBytes))
            builder.c = protoKey.f
            return builder.a()
        } catch (e: a0_2) {
            throw GeneralSecurityException("Parsing AesGcmSivKey failed")
        }
    }

    companion object {
        @JvmStatic
        fun concat(prefix: String, value: Int, suffix: String): String {
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun concatToBuilder(prefix: String, value: Long, suffix: String): StringBuilder {
            return StringBuilder(prefix).append(value).append(suffix)
        }

        @JvmStatic
        fun requireBuilder(value: String?, expression: String): StringBuilder {
            if (value == null) {
                throw NullPointerException("$expression must not be null")
            }
            return StringBuilder()
        }

        @JvmStatic
        fun toLongValue(value: Int): Long {
            return when (value) {
                1 -> 0L
                2 -> 1L
                3 -> 2L
                4 -> 3L
                5 -> 4L
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun hashInstant(instant: Instant, seed: Int, multiplier: Int): Int {
            return (instant.hashCode() + seed) * multiplier
        }
    }

}
