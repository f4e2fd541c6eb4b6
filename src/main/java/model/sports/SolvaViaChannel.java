/*
 * Describes a channel with five nullable fields (id, channelNumber, name, thumbnail, url) and a
 * premiumOnly flag, all of them optional in the serial form. deserialize builds a six-bit mask of
 * the elements it read, from 1 for id up to 32 for premiumOnly. The seen-constructor sets each
 * field whose bit is clear to null, or to false for premiumOnly. writeSelf mirrors this by
 * omitting null fields and a false premiumOnly unless the encoder asks for defaults. As a result,
 * omitted values decode back to the same null or false.
 */
package model.sports;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SolvaViaChannel {

   
    /**
     * Single shared serializer; SolvaViaChannelsResponse wraps it in a list serializer for its
     * channels.
     */
    public static final class SolvaViaChannelSerializer implements GeneratedSerializer {

        public static final SolvaViaChannelSerializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new SolvaViaChannelSerializer();
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("model.sports.SolvaViaChannel", INSTANCE, 6);
            // Every element is added as optional, so an empty object decodes to all-null fields
            // and premiumOnly false.
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("channelNumber", true);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("thumbnail", true);
            serialDescriptor.addElement("url", true);
            serialDescriptor.addElement("premiumOnly", true);
            descriptor = serialDescriptor;
        }

       
        private SolvaViaChannelSerializer() { }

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
            KSerializer nullableId = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            // channelNumber uses the int serializer in nullable form, so it is held as a boxed
            // Integer that may be null.
            KSerializer nullableChannelNumber = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            KSerializer nullableName = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer nullableThumbnail = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{nullableId, nullableChannelNumber, nullableName, nullableThumbnail, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (SolvaViaChannel) value);
        }

        @Override
        public final SolvaViaChannel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor = descriptor);
            int bits;
            boolean premiumOnly;
            String url;
            String thumbnail;
            String name;
            Integer channelNumber;
            String id;
            int index;
            if (beginStructure.decodeSequentially()) {
                // 63 sets all six bits, because sequential mode reads every element in descriptor
                // order.
                bits = 63;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                id = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                channelNumber = (Integer)beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
                name = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                thumbnail = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                url = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                // premiumOnly is the only element read as a primitive boolean rather than through
                // a nullable serializer.
                premiumOnly = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                index = bits;
                beginStructure.endStructure(serialDescriptor);
                return new SolvaViaChannel(index, id, channelNumber, name, thumbnail, url, premiumOnly, null);
            } else {
                bits = 0;
                premiumOnly = false;
                url = null;
                thumbnail = null;
                name = null;
                channelNumber = null;
                // id is gathered in value0 during the loop and copied into id afterwards.
                String value0 = null;
                boolean shouldReadFields = true;

                // Each case sets index to bits with its own bit added, and the update step copies
                // index back into bits. On the end marker index still equals bits, so nothing
                // changes. Example: reading name and then url gives 4, then 4|16 = 20; an empty
                // input gives 0.
                for(index = 0; shouldReadFields; bits = index) {
                    int idx = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (idx) {
                        case -1 -> shouldReadFields = false;
                        case 0 -> {
                            value0 = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value0);
                            index = bits | 1;
                        }
                        case 1 -> {
                            channelNumber = (Integer)beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, channelNumber);
                            index = bits | 2;
                        }
                        case 2 -> {
                            name = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                            index = bits | 4;
                        }
                        case 3 -> {
                            thumbnail = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, thumbnail);
                            index = bits | 8;
                        }
                        case 4 -> {
                            url = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, url);
                            index = bits | 16;
                        }
                        case 5 -> {
                            premiumOnly = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                            index = bits | 32;
                        }
                        // Any index outside 0 to 5, other than the -1 end marker, throws
                        // UnknownFieldException.
                        default -> throw new UnknownFieldException(idx);
                    }
                }

                id = value0;
                // index is reused to carry the collected mask into the constructor.
                index = bits;
                beginStructure.endStructure(serialDescriptor);
                return new SolvaViaChannel(index, id, channelNumber, name, thumbnail, url, premiumOnly, null);
            }
        }

        /**
         * Typed entry point: it checks both arguments for null, opens the structure, lets
         * writeSelf emit the fields, then closes the structure.
         */
        public final void serialize(Encoder encoder, SolvaViaChannel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor = descriptor);
            SolvaViaChannel.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    
    /**
     * Holds only serializer(). The DefaultConstructorMarker constructor ignores its argument; the
     * static initializer calls it with null.
     */
    public static final class SolvaViaChannelCompanion {

        public SolvaViaChannelCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private SolvaViaChannelCompanion() { }

        public final KSerializer serializer() {
            return SolvaViaChannelSerializer.INSTANCE;
        }
    }

    public static final SolvaViaChannelCompanion Companion;
    private final String id;
    private final Integer channelNumber;
    private final String name;
    private final String thumbnail;
    private final String url;
    private final boolean premiumOnly;

    static {
        Companion = new SolvaViaChannelCompanion(null);
    }

    // Used by the serializer; bits of seen mark which fields were present in the input.
    public SolvaViaChannel(int seen, String id, Integer channelNumber, String name, String thumbnail, String url, boolean premiumOnly, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen 20 keeps name and url, leaves id, channelNumber and thumbnail null, and
        // sets premiumOnly to false.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        if ((seen & 2) == 0) {
            this.channelNumber = null;
        } else {
            this.channelNumber = channelNumber;
        }

        if ((seen & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }

        if ((seen & 8) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }

        if ((seen & 16) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }

        // premiumOnly falls back to false rather than null, matching its primitive type and the
        // value that writeSelf omits.
        if ((seen & 32) == 0) {
            this.premiumOnly = false;
        } else {
            this.premiumOnly = premiumOnly;
        }

    }

    
    public final String getId() {
        return this.id;
    }

    public final Integer getChannelNumber() {
        return this.channelNumber;
    }

    public final String getName() {
        return this.name;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public String toString() {
        // Fields are copied into locals and joined in declaration order; a null field prints as
        // null.
        String id = this.id;
        Integer channelNumber = this.channelNumber;
        String name = this.name;
        String thumbnail = this.thumbnail;
        String url = this.url;
        boolean premiumOnly = this.premiumOnly;
        return "SolvaViaChannel(id=" + id + ", channelNumber=" + channelNumber + ", name=" + name + ", thumbnail=" + thumbnail + ", url=" + url + ", premiumOnly=" + premiumOnly + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with nulls counting as 0 and
        // premiumOnly added through Boolean.hashCode. Example: a channel with all fields null and
        // premiumOnly false hashes to Boolean.hashCode(false), which is 1237.
        int result = this.id == null ? 0 : this.id.hashCode();
        result *= 31;
        Integer channelNumber = this.channelNumber;
        result = (result + (channelNumber == null ? 0 : channelNumber.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String thumbnail = this.thumbnail;
        result = (result + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        return result + Boolean.hashCode(this.premiumOnly);
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once; otherwise all six fields must match, with
        // null-aware comparison for the five nullable ones.
        if (this != other) {
            if (!(other instanceof SolvaViaChannel)) {
                return false;
            }

            SolvaViaChannel that = (SolvaViaChannel)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.channelNumber, that.channelNumber)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.thumbnail, that.thumbnail)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            }

            if (this.premiumOnly != that.premiumOnly) {
                return false;
            }
        }

        return true;
    }

    public static final void writeSelf(SolvaViaChannel self, CompositeEncoder encoder, SerialDescriptor descriptor) {
        // A null field is skipped unless shouldEncodeElementDefault asks for it; omitted fields
        // decode back to null through the seen mask.
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || self.id != null) {
            encoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.id);
        }

        if (encoder.shouldEncodeElementDefault(descriptor, 1) || self.channelNumber != null) {
            encoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, self.channelNumber);
        }

        if (encoder.shouldEncodeElementDefault(descriptor, 2) || self.name != null) {
            encoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.name);
        }

        if (encoder.shouldEncodeElementDefault(descriptor, 3) || self.thumbnail != null) {
            encoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.thumbnail);
        }

        if (encoder.shouldEncodeElementDefault(descriptor, 4) || self.url != null) {
            encoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, self.url);
        }

        // premiumOnly is written when it is true or when defaults are requested; false is left out
        // because the constructor restores it as the default.
        if (encoder.shouldEncodeElementDefault(descriptor, 5) || self.premiumOnly) {
            encoder.encodeBooleanElement(descriptor, 5, self.premiumOnly);
        }

    }
}
