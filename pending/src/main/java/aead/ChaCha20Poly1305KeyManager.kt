/*
 * Turns a serialized key record into a ChaCha key object. It also carries three unrelated hooks:
 * an installer-source lookup, a component factory, and a listener callback. parseKey checks the
 * type URL, decodes the protobuf, accepts only version 0, and maps the output prefix type to a
 * variant before building the key. Any protobuf decoding error comes out as a
 * GeneralSecurityException.
 */
package aead

import analytics.AnalyticsListener
import android.content.Context
import bytes.Bytes
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import components.ComponentContainer
import components.ComponentFactory
import java.security.GeneralSecurityException
import app.imageoptions.Key
import kotlin.jvm.internal.Intrinsics
import listeners.ListenerSet
import proto.OutputPrefixType
import app.torrevo.VersionedKey
import secrets.SecretBytes
import serialization.KeyParser
import serialization.ProtoKeySerialization
import serialization.Serialization
import versioninfo.LibraryVersion

class ChaCha20Poly1305KeyManager : KeyParser.ParsingFunction,
    LibraryVersion.Extractor,
    ComponentFactory,
    ListenerSet.Event {
    constructor(code: Int, time: Long, eventTime: AnalyticsListener.EventTime) {}
    constructor() {}

    /**
     * When the package manager reports no installer, this returns an empty string. Otherwise the
     * package name goes through FirebaseCommonRegistrar.a.
     */
    override fun getInstallerSource(context: Context): String {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    override fun getComponents(container: ComponentContainer): Any {
        return FirebaseInstallationsRegistrar.a(container)
    }

    @Throws(GeneralSecurityException::class)
    override fun parseKey(keySerialization: Serialization): Key {
        // A serialization of any other class fails here with ClassCastException, before any check
        // runs.
        val serialization: ProtoKeySerialization = keySerialization as ProtoKeySerialization
        // A wrong type URL raises IllegalArgumentException, not the declared
        // GeneralSecurityException.
        if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters")
        }
        return try {
            val protoKey: VersionedKey = VersionedKey.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry())
            // Any version other than 0 is rejected, even when the key bytes decode.
            if (protoKey.version != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val outputPrefixType: OutputPrefixType = serialization.outputPrefixType
            // The variant is picked by enum ordinal, not wire number; for example, ordinal 3 gives
            // NO_PREFIX. Ordinals 2 and 4 both give CRUNCHY, and ordinal 0 or anything above 4
            // fails with the wire number in the message.
            val variant: ChaChaParameters.Variant = when (outputPrefixType.ordinal) {
                1 -> ChaChaParameters.Variant.TINK
                2 -> ChaChaParameters.Variant.CRUNCHY
                3 -> ChaChaParameters.Variant.NO_PREFIX
                4 -> ChaChaParameters.Variant.CRUNCHY
                else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.number)
            }
            // The key bytes are copied into Bytes before being wrapped as secret material. The
            // serialization's id requirement passes through unchanged.
            ChaChaKey.create(variant, SecretBytes(
                Bytes
                    .copyFrom(protoKey.keyValue.toByteArray())
                ), serialization.idRequirement)
        } catch (e: InvalidProtocolBufferException) {
            // This is the only decoding failure converted here; the other exceptions above
            // propagate as thrown.
            throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
        }
    }

    override fun invoke(listener: Any) {
        // This only casts: any listener that is not an AnalyticsListener throws
        // ClassCastException, and otherwise nothing happens.
        listener as AnalyticsListener
    }

    companion object {

        @JvmStatic
        fun requireNonNull(z: Int, message: String?) {
            // Zero throws a NullPointerException carrying the message; any nonzero value returns
            // normally.
            if (z == 0) Intrinsics.throwParameterIsNullNPE(message)
        }
    }
}
