/*
 * Holds up to six optional string properties and converts them to and from any
 * kotlinx.serialization format. On decode, Serializer.deserialize reads the elements and records
 * in a bitmask which ones appeared. It then passes that mask to the marker constructor, which
 * keeps only the flagged values. On encode, serializeValue opens a structure, lets writeSelf write
 * the non-null properties in descriptor order, and closes it. Element indexes 0 to 5, the bits 1
 * to 32 and the addElement order all follow the same field order, so the three must change
 * together.
 */
package model;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Instances are built only through the serialization constructor shown here; of the six
 * properties, only iframe and m3u8 have getters.
 */
@Serializable
public final class StreamSources {
    /**
     * Static entry point whose serializer() hands out the shared Serializer singleton.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Every field is nullable and final; its position in this list is its element index and bit
     * position (iframe index 0 bit 1 through metaVideo index 5 bit 32).
     */
    private final String iframe;
    private final String video;
    private final String m3u8;
    private final String dataStream;
    private final String youtube;
    private final String metaVideo;

    // Each bit of seen marks a property that was present in the decoded input; absent ones stay null.
    public StreamSources(int seen, String iframe2, String video2, String m3u82, String dataStream2, String youtube2, String metaVideo2, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen = 5 (binary 101) passes the tests for bits 1 and 4, so iframe and m3u8
        // keep their arguments and the other four fields become null.
        if ((seen & 1) == 0) {
            iframe = null;
        } else {
            iframe = iframe2;
        }
        if ((seen & 2) == 0) {
            video = null;
        } else {
            video = video2;
        }
        if ((seen & 4) == 0) {
            m3u8 = null;
        } else {
            m3u8 = m3u82;
        }
        if ((seen & 8) == 0) {
            dataStream = null;
        } else {
            dataStream = dataStream2;
        }
        if ((seen & 16) == 0) {
            youtube = null;
        } else {
            youtube = youtube2;
        }
        // Bit 32 is the highest one tested, so a mask of 63 keeps all six arguments.
        if ((seen & 32) == 0) {
            metaVideo = null;
        } else {
            metaVideo = metaVideo2;
        }
    }

    /**
     * Singleton serializer; the descriptor it exposes is built once in the static initializer and
     * shared by every encode and decode call.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        /**
         * One nullable String serializer per element, listed in descriptor index order, so an
         * explicit null in the input is accepted for any property.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The element count of 6 must match the six addElement calls; the call order fixes the
            // element indexes used by deserialize and writeSelf.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("model.StreamSources", serializer, 6);
            // Passing true marks the element optional, which lets input omit it without a
            // missing-field error.
            serialDescriptor.addElement("iframe", true);
            serialDescriptor.addElement("video", true);
            serialDescriptor.addElement("m3u8", true);
            serialDescriptor.addElement("dataStream", true);
            serialDescriptor.addElement("youtube", true);
            serialDescriptor.addElement("metaVideo", true);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast means a value that is not a StreamSources throws ClassCastException before
            // anything is written.
            serializeValue(encoder, (StreamSources) value);
        }

        public final void serializeValue(Encoder encoder, StreamSources value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            // Every element write in writeSelf has to happen between this beginStructure and the
            // endStructure call below.
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            StreamSources.writeSelf(value, output, descriptor2);
            output.endStructure(descriptor2);
        }

        @Override
        public final StreamSources deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // When the decoder reports sequential mode, every element arrives in index order, so
            // each is read by fixed index and no index loop is needed.
            boolean sequential = input.decodeSequentially();
            String iframe = null;
            String metaVideo;
            int seen;
            String dataStream;
            String youtube;
            String m3u8;
            String video;
            if (sequential) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                iframe = (String) input.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                video = (String) input.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                m3u8 = (String) input.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                dataStream = (String) input.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                youtube = (String) input.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                metaVideo = (String) input.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
                // Sequential mode supplies all six elements, so all six bits are set and the
                // constructor keeps every decoded value.
                seen = 63;
            } else {
                boolean decoding = true;
                // Index-driven mode: start with an empty mask and null values, then fill in only
                // the elements the input actually contains.
                seen = 0;
                video = null;
                m3u8 = null;
                dataStream = null;
                youtube = null;
                metaVideo = null;
                while (decoding) {
                    // Returns the index of the next element present in the input, or -1 once the
                    // structure is exhausted.
                    int decodeElementIndex = input.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The current value goes in as the previous value; for a plain String
                            // the result simply replaces it, so a repeated key keeps the last
                            // value and just sets the same bit again.
                            iframe = (String) input.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, iframe);
                            seen |= 1;
                            break;
                        case 1:
                            video = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, video);
                            seen |= 2;
                            break;
                        case 2:
                            m3u8 = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, m3u8);
                            seen |= 4;
                            break;
                        case 3:
                            dataStream = (String) input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, dataStream);
                            seen |= 8;
                            break;
                        case 4:
                            youtube = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, youtube);
                            seen |= 16;
                            break;
                        case 5:
                            metaVideo = (String) input.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, metaVideo);
                            seen |= 32;
                            break;
                        // Any index outside 0 to 5 is not defined by the descriptor, so decoding
                        // stops with UnknownFieldException instead of silently dropping data.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before the object is built, so the decoder can finish or
            // validate its input first.
            input.endStructure(descriptor2);
            // Example: input containing only m3u8 leaves seen = 4, so the result has m3u8 set and
            // the other five properties null.
            return new StreamSources(seen, iframe, video, m3u8, dataStream, youtube, metaVideo, (SerializationConstructorMarker) null);
        }
    }

    public final String getIframe() {
        return this.iframe;
    }

    public final String getM3u8() {
        return this.m3u8;
    }

    /**
     * Writes elements in index order and skips any null property unless the encoder asks for
     * defaults. A default instance therefore encodes with no elements at all, and decoding that
     * output gives null for the same properties.
     */
    public static final void writeSelf(StreamSources self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.iframe != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.iframe);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.video != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.video);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.m3u8 != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.m3u8);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.dataStream != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.dataStream);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.youtube != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.youtube);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.metaVideo != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.metaVideo);
        }
    }

    /**
     * Two instances are equal when all six properties match; Intrinsics.areEqual treats two nulls
     * as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamSources)) {
            return false;
        }
        StreamSources streamSources = (StreamSources) other;
        if (!Intrinsics.areEqual(this.iframe, streamSources.iframe) || !Intrinsics.areEqual(this.video, streamSources.video) || !Intrinsics.areEqual(this.m3u8, streamSources.m3u8) || !Intrinsics.areEqual(this.dataStream, streamSources.dataStream) || !Intrinsics.areEqual(this.youtube, streamSources.youtube) || !Intrinsics.areEqual(this.metaVideo, streamSources.metaVideo)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six properties with multiplier 31, counting a null as 0, so it stays consistent
     * with equals; an instance with every property null hashes to 0.
     */
    @Override
    public int hashCode() {
        String str = this.iframe;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.video;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.m3u8;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.dataStream;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.youtube;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.metaVideo;
        // The last property is added without a further multiplication by 31, which ends the fold.
        if (str6 != null) {
            i = str6.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        // Null properties appear as the text null, so an absent value and a missing getter look
        // the same here.
        return "StreamSources(iframe=" + this.iframe + ", video=" + this.video + ", m3u8=" + this.m3u8 + ", dataStream=" + this.dataStream + ", youtube=" + this.youtube + ", metaVideo=" + this.metaVideo + ")";
    }

    /**
     * Holder for the serializer() accessor; the public constructor takes an unused marker and
     * delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Always returns the same Serializer instance, so callers share one descriptor.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        private Companion() {
        }
    }
}
