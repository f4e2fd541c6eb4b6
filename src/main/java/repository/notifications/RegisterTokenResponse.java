/*
 * Models the reply to token registration as a required success flag and an optional, nullable
 * message, and converts it with kotlinx.serialization through the nested $serializer. Decoding
 * records which elements arrived in a bitmask and passes it to the marker constructor, which
 * requires success and defaults message to null. Encoding goes through write$Self$shared_release,
 * which leaves out a null message unless the encoder asks for defaults. Callers read the decoded
 * result through getSuccess and getMessage.
 */
package repository.notifications;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Response from token registration.
 */
@Serializable
public final class RegisterTokenResponse {
    /**
     * Companion.serializer() exposes the $serializer singleton for use with a format.
     */
    public static final Companion Companion = new Companion(null);
    private final boolean success;
    /**
     * Null both when the input has no message element and when it carries an explicit null.
     */
    private final String message;

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The descriptor has two elements: index 0 is success and index 1 is message, the
            // latter flagged optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("repository.notifications.RegisterTokenResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("success", false);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The message serializer is wrapped as nullable so an explicit null can be read and
            // written; the array order matches the descriptor indices.
            KSerializer nullableMessage = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{BooleanSerializer.INSTANCE, nullableMessage};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RegisterTokenResponse) value);
        }

        @Override
        public final RegisterTokenResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean success;
            String message;
            int seen;
            if (composite.decodeSequentially()) {
                success = composite.decodeBooleanElement(descriptor, 0);
                message = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                // Sequential mode reads both elements in order, so seen is 3, which is bits 1 and
                // 2 together.
                seen = 3;
            } else {
                boolean more = true;
                // false is only a placeholder; if bit 1 is never set, the constructor rejects the
                // result before this value is used.
                success = false;
                seen = 0;
                message = null;
                while (more) {
                    // Otherwise indices come from the input: -1 stops the loop, 0 and 1 set bits 1
                    // and 2, and any other index throws.
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            more = false;
                            break;
                        case 0:
                            success = composite.decodeBooleanElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The message decoded so far is passed as the previous value, and the
                            // decoded value may be null.
                            message = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(descriptor);
            // seen is passed along so the constructor can check the required field.
            return new RegisterTokenResponse(seen, success, message, null);
        }

        public final void serialize(Encoder encoder, RegisterTokenResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            RegisterTokenResponse.write$Self$shared_release(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Only bit 1 is required. For example, seen 2 (message only) gives 2 & 1 = 0, so a
     * missing-field exception is thrown for success.
     */
    public RegisterTokenResponse(int seen, boolean success, String message, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.success = success;
        // A missing message element leaves message null, the same value as a decoded explicit
        // null.
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    public static final void write$Self$shared_release(RegisterTokenResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.success);
        // A null message is written only when the encoder asks to encode defaults; a non-null
        // message is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.message != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.message);
        }
    }

    public String toString() {
        boolean z = this.success;
        String str = this.message;
        StringBuilder append = new StringBuilder("RegisterTokenResponse(success=").append(z).append(", message=").append(str).append(")");
        return append.toString();
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.success);
        // A null message contributes 0, which agrees with equals treating two null messages as
        // equal.
        return (result * 31) + (this.message == null ? 0 : this.message.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterTokenResponse)) {
            return false;
        }
        RegisterTokenResponse registerTokenResponse = (RegisterTokenResponse) other;
        return this.success == registerTokenResponse.success && Intrinsics.areEqual(this.message, registerTokenResponse.message);
    }
}
