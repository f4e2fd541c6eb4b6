/*
 * Holds five string fields and an int staffType as an immutable value, with a
 * kotlinx.serialization serializer that requires all six elements. StarSerializer.deserialize
 * reads the elements either sequentially or by index through a switch, setting bit 1 << index for
 * each one. The constructor then checks that six-bit mask against 63 before assigning fields.
 * Encoding runs serialize, then write, then writeSelf, and emits all six elements in index order.
 * No element is a nested structure, so unlike Resource and Season no lazy serializers are kept.
 */
package model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Star {
    private final String avatarUrl;
    private final String character;
    private final String detailPath;
    private final String name;
    private final String staffId;
    private final int staffType;

    /**
     * Single serializer instance returned by Companion.serializer. The descriptor's element order,
     * 0 to 5, is the index scheme that decoding, encoding and childSerializers all rely on.
     */
    public static final class StarSerializer implements GeneratedSerializer {
        public static final StarSerializer INSTANCE = new StarSerializer();
        public static final int version = 8;
        private static final SerialDescriptor descriptor;
        private StarSerializer() {}
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
        static {
            // Elements are added as non-optional in the order avatarUrl, character, detailPath,
            // name, staffId, staffType. That order fixes the bit each element sets in seen and the
            // position of its serializer in childSerializers.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("model.Star", INSTANCE, 6);
            builder.addElement("avatarUrl", false);
            builder.addElement("character", false);
            builder.addElement("detailPath", false);
            builder.addElement("name", false);
            builder.addElement("staffId", false);
            builder.addElement("staffType", false);
            descriptor = builder;
        }
        @Override
        public KSerializer[] childSerializers() {
            // The first five entries share StringSerializer and index 5 uses IntSerializer,
            // mirroring the decode and encode calls used for each index.
            StringSerializer str = StringSerializer.INSTANCE;
            KSerializer[] serializers = new KSerializer[6];
            serializers[0] = str;
            serializers[1] = str;
            serializers[2] = str;
            serializers[3] = str;
            serializers[4] = str;
            serializers[5] = IntSerializer.INSTANCE;
            return serializers;
        }
        @Override
        public final Star deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String avatarUrl = null;
            String character = null;
            String detailPath = null;
            String name = null;
            String staffId = null;
            // staffType starts at 0 and the strings at null only as placeholders; the constructor
            // rejects any mask that lacks an element, so these never end up in a Star.
            int staffType = 0;
            int seen = 0;
            // Sequential decoding reads all six elements in order and sets seen to 63, which is
            // 2^6 - 1, covering the bits for indices 0 to 5.
            if (input.decodeSequentially()) {
                avatarUrl = input.decodeStringElement(serialDesc, 0);
                character = input.decodeStringElement(serialDesc, 1);
                detailPath = input.decodeStringElement(serialDesc, 2);
                name = input.decodeStringElement(serialDesc, 3);
                staffId = input.decodeStringElement(serialDesc, 4);
                staffType = input.decodeIntElement(serialDesc, 5);
                seen = 63;
            } else {
                int reading = 1;
                while (reading != 0) {
                    int index = input.decodeElementIndex(serialDesc);
                    // Each case ORs in 1 << index; for example, staffId at index 4 sets 16. Case
                    // -1 stops the loop when the decoder has no more elements, and a repeated
                    // element simply overwrites the earlier value.
                    switch (index) {
                        case -1:
                            reading = 0;
                            break;
                        case 0:
                            avatarUrl = input.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            character = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            detailPath = input.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            name = input.decodeStringElement(serialDesc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            staffId = input.decodeStringElement(serialDesc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            staffType = input.decodeIntElement(serialDesc, 5);
                            seen |= 32;
                            break;
                        default:
                            // Any index beyond 5 has no element in the descriptor, so decoding
                            // stops with an exception instead of skipping it.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure follows the last element read so the decoder can finish the structure;
            // only afterwards does the constructor check the mask.
            input.endStructure(serialDesc);
            return new Star(seen, avatarUrl, character, detailPath, name, staffId, staffType, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            write(encoder, (Star) value);
        }

        /**
         * Null arguments are rejected before any output; the writes in writeSelf must stay between
         * beginStructure and endStructure.
         */
        public final void write(Encoder encoder, Star self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Star.writeSelf(self, output, serialDesc);
            output.endStructure(serialDesc);
        }

    }

    /**
     * Example: input missing only detailPath gives seen 63 - 4 = 59. Since 59 & 63 is 59, not 63,
     * throwMissingFieldException receives the mask, the required 63 and the descriptor, which
     * identify index 2 as absent.
     */
    public Star(int seen, String avatarUrl, String character, String detailPath, String name, String staffId, int staffType, SerializationConstructorMarker serializationConstructorMarker) {
        // every element is required: seen holds one bit per element read
        if ((seen & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, StarSerializer.INSTANCE.getDescriptor());
        }
        this.avatarUrl = (String)avatarUrl;
        this.character = (String)character;
        this.detailPath = (String)detailPath;
        this.name = (String)name;
        this.staffId = (String)staffId;
        this.staffType = (int)staffType;
    }
    /**
     * Writes all six elements unconditionally in index order, using encodeIntElement for staffType
     * and encodeStringElement for the rest.
     */
    public static final void writeSelf(Star self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.avatarUrl);
        output.encodeStringElement(serialDesc, 1, self.character);
        output.encodeStringElement(serialDesc, 2, self.detailPath);
        output.encodeStringElement(serialDesc, 3, self.name);
        output.encodeStringElement(serialDesc, 4, self.staffId);
        output.encodeIntElement(serialDesc, 5, self.staffType);
    }
    /**
     * Only name and staffType have getters; the other fields are read solely by equals, hashCode,
     * toString and serialization.
     */
    public final String getName() {
        return this.name;
    }
    public final int getStaffType() {
        return this.staffType;
    }
/**
 * Compares field by field in descriptor order, the strings through the null-tolerant
 * Intrinsics.areEqual and staffType by value.
 */
public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Star)) return false;
        Star that = (Star)other;
        if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.character, that.character)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailPath, that.detailPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staffId, that.staffId)) {
            return false;
        }
        if (this.staffType != that.staffType) {
            return false;
        }
        return true;
    }
    /**
     * Chains the six hashes with multiplier 31, starting from avatarUrl's hash. The last step adds
     * staffType unchanged, so a running result r becomes r * 31 + staffType, and int overflow
     * wraps around without throwing.
     */
    public int hashCode() {
        int avatarHash = this.avatarUrl.hashCode();
        int result = avatarHash * 31 + this.character.hashCode();
        result = result * 31 + this.detailPath.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.staffId.hashCode();
        return result * 31 + Integer.hashCode(this.staffType);
    }
    /**
     * Lists all six fields under their field names, which here are identical to the serial names.
     */
    public String toString() {
        return "Star(avatarUrl=" + this.avatarUrl + ", character=" + this.character + ", detailPath=" + this.detailPath + ", name=" + this.name + ", staffId=" + this.staffId + ", staffType=" + this.staffType + ")";
    }

    /**
     * serializer() returns the StarSerializer singleton; the marker constructor only delegates to
     * the private one.
     */
    public static final class Companion {
        private Companion() {
        }


        public Companion(DefaultConstructorMarker defaultsConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return StarSerializer.INSTANCE;
        }

    }
    public static final Companion Companion = new Companion(null);
}
