/*
 * Holds the token, platform name and string-to-string device map sent to register a FCM token, and
 * converts them with kotlinx.serialization through the nested $serializer. Encoding goes from
 * $serializer.serialize into write$Self$shared_release, which always writes fcmToken and platform
 * and writes deviceInfo only when needed. Decoding records which elements arrived in a bitmask and
 * hands it to the marker constructor, which enforces the required fields and fills in the default
 * map. Both directions share the map serializer through the lazily built $childSerializers array.
 */
package repository.notifications;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Payload for registering a FCM token.
 */
@Serializable
public final class RegisterTokenPayload {
    /**
     * Companion.serializer() returns the $serializer singleton, which callers pass to a format.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final String fcmToken;
    private final String platform;
    private final Map<String, String> deviceInfo;
    /**
     * Indexed by element position, and only index 2 holds a value: a lazily created serializer for
     * the deviceInfo map.
     */
    private static final Lazy[] $childSerializers;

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
            // The order of addElement calls fixes the indices 0, 1 and 2 used by every encode and
            // decode call below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("repository.notifications.RegisterTokenPayload", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("fcmToken", false);
            pluginGeneratedSerialDescriptor.addElement("platform", false);
            // The true flag marks deviceInfo as optional, matching the empty-map default in the
            // marker constructor, while fcmToken and platform are required.
            pluginGeneratedSerialDescriptor.addElement("deviceInfo", true);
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
            // The array order must match the descriptor indices, and index 2 is read from the
            // shared lazy so the map serializer is built once.
            Lazy[] lazyArr = RegisterTokenPayload.get$childSerializers();
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = (KSerializer) lazyArr[2].getValue();
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RegisterTokenPayload) value);
        }

        @Override
        public final RegisterTokenPayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] lazyArr = RegisterTokenPayload.get$childSerializers();
            String fcmToken = null;
            String platform;
            Map deviceInfo;
            int seen;
            // When the decoder reports sequential mode, all three elements are read in index order
            // without asking for indices, so every field counts as present.
            if (composite.decodeSequentially()) {
                fcmToken = composite.decodeStringElement(descriptor, 0);
                platform = composite.decodeStringElement(descriptor, 1);
                deviceInfo = (Map) composite.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
                // 7 is bits 1, 2 and 4 together, marking fcmToken, platform and deviceInfo as
                // seen.
                seen = 7;
            } else {
                boolean more = true;
                seen = 0;
                platform = null;
                deviceInfo = null;
                while (more) {
                    // Otherwise the input names each element as it arrives: -1 ends the structure,
                    // and each known index sets its own bit in seen.
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            more = false;
                            break;
                        case 0:
                            fcmToken = composite.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            platform = composite.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The map decoded so far is passed as the previous value for this
                            // element.
                            deviceInfo = (Map) composite.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), deviceInfo);
                            seen |= 4;
                            break;
                        default:
                            // Any index other than -1, 0, 1 or 2 is rejected, not skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(descriptor);
            // Missing fields are not checked here; the marker constructor does that using seen.
            return new RegisterTokenPayload(seen, fcmToken, platform, deviceInfo, null);
        }

        public final void serialize(Encoder encoder, RegisterTokenPayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            RegisterTokenPayload.write$Self$shared_release(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    /**
     * Builds the deviceInfo serializer, a LinkedHashMapSerializer with string keys and string
     * values.
     */
    private static final KSerializer $_childSerializers$_anonymous_() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
    }

    public static final Lazy[] get$childSerializers() {
        return $childSerializers;
    }

    /**
     * All three arguments must be non-null; the Intrinsics checks throw before any field is
     * assigned.
     */
    public RegisterTokenPayload(String fcmToken, String platform, Map<String, String> deviceInfo) {
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.fcmToken = fcmToken;
        this.platform = platform;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Used by deserialize, where seen carries one bit per element: 1 for fcmToken, 2 for platform
     * and 4 for deviceInfo.
     */
    public RegisterTokenPayload(int seen, String fcmToken, String platform, Map deviceInfo, SerializationConstructorMarker serializationConstructorMarker) {
        // Both required bits must be set. For example, seen 5 (fcmToken and deviceInfo only) gives
        // 5 & 3 = 1, so a missing-field exception is thrown using the descriptor.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.fcmToken = fcmToken;
        this.platform = platform;
        // An absent deviceInfo falls back to an empty map, so the field is not left null after
        // decoding.
        if ((seen & 4) == 0) {
            this.deviceInfo = MapsKt.emptyMap();
        } else {
            this.deviceInfo = deviceInfo;
        }
    }

    /**
     * Called from serialize between beginStructure and endStructure, and writes each element under
     * its descriptor index.
     */
    public static final void write$Self$shared_release(RegisterTokenPayload self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] lazyArr = $childSerializers;
        output.encodeStringElement(serialDesc, 0, self.fcmToken);
        output.encodeStringElement(serialDesc, 1, self.platform);
        // deviceInfo is optional and only written when it differs from the empty default
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.deviceInfo, MapsKt.emptyMap())) {
            output.encodeSerializableElement(serialDesc, 2, (SerializationStrategy) lazyArr[2].getValue(), self.deviceInfo);
        }
    }

    public String toString() {
        String str = this.fcmToken;
        String str2 = this.platform;
        Map<String, String> map = this.deviceInfo;
        StringBuilder append = new StringBuilder("RegisterTokenPayload(fcmToken=").append(str).append(", platform=").append(str2).append(", deviceInfo=").append(map).append(")");
        return append.toString();
    }

    public int hashCode() {
        // Combines the three field hashes with the multiplier 31; equals compares the same three
        // fields, so equal payloads hash alike.
        int result = this.fcmToken.hashCode();
        return (((result * 31) + this.platform.hashCode()) * 31) + this.deviceInfo.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterTokenPayload)) {
            return false;
        }
        RegisterTokenPayload registerTokenPayload = (RegisterTokenPayload) other;
        return Intrinsics.areEqual(this.fcmToken, registerTokenPayload.fcmToken) && Intrinsics.areEqual(this.platform, registerTokenPayload.platform) && Intrinsics.areEqual(this.deviceInfo, registerTokenPayload.deviceInfo);
    }

    static {
        // PUBLICATION mode takes no lock: concurrent first accesses may each build a serializer,
        // but only one result is kept.
        Lazy $_childSerializers$_anonymous_$0 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            return $_childSerializers$_anonymous_();
        });
        // Slots 0 and 1 stay null because the string elements never read them.
        $childSerializers = new Lazy[]{null, null, $_childSerializers$_anonymous_$0};
        $stable = 8;
    }
}
