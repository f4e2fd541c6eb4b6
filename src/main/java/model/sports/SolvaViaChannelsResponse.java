/*
 * Holds a success flag and a list of SolvaViaChannel, both optional in the serial form, with
 * defaults false and an empty list. The list serializer is created lazily and shared through
 * $childSerializers. The serializer's childSerializers and deserialize, and the class's writeSelf,
 * all read it at position 1. Decoding marks the elements seen in a two-bit mask, and the
 * seen-constructor substitutes the defaults for missing ones. Encoding omits values equal to those
 * defaults unless the encoder asks for them. The class can also be built directly, with defaults
 * filled in by the mask-taking constructor, and copied with copy or copy$default.
 */
package model.sports;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class SolvaViaChannelsResponse {

    /**
     * Factory called by the lazy entry. Each call builds a new ArrayListSerializer around the
     * shared SolvaViaChannel serializer, and the Lazy keeps the one it publishes.
     */
    private static KSerializer channelsSerializer$_anonymous_() {
        return new ArrayListSerializer(SolvaViaChannel.SolvaViaChannelSerializer.INSTANCE);
    }

    
    /**
     * Stateless singleton whose descriptor lists success at 0 and channels at 1, the same
     * positions used in $childSerializers.
     */
    public static final class SolvaViaChannelsResponseSerializer implements GeneratedSerializer {

        public static final SolvaViaChannelsResponseSerializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new SolvaViaChannelsResponseSerializer();
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("model.sports.SolvaViaChannelsResponse", INSTANCE, 2);
            // Both elements are optional, so an input with neither decodes to false and an empty
            // list.
            serialDescriptor.addElement("success", true);
            serialDescriptor.addElement("channels", true);
            descriptor = serialDescriptor;
        }

        
        private SolvaViaChannelsResponseSerializer() { }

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
            Lazy[] childSerializers = SolvaViaChannelsResponse.getChildSerializers();
            // Slot 1 of the lazy array holds the list serializer. Slot 0 is null, because success
            // uses BooleanSerializer directly.
            return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer)childSerializers[1].getValue()};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SolvaViaChannelsResponse) value);
        }

        @Override
        public final SolvaViaChannelsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor = descriptor);
            // Fetched once before decoding, so both branches use the same lazily created list
            // serializer.
            Lazy[] childSerializers = SolvaViaChannelsResponse.getChildSerializers();
            List channels;
            boolean success;
            int index;
            if (beginStructure.decodeSequentially()) {
                // Sequential mode reads both elements in order, so mask 3 marks both as present.
                int bits = 3;
                success = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                channels = (List)beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)childSerializers[1].getValue(), null);
                index = bits;
                beginStructure.endStructure(serialDescriptor);
                return new SolvaViaChannelsResponse(index, success, channels, null);
            } else {
                success = false;
                channels = null;
                boolean shouldReadFields = true;

                // index gathers the mask directly: 1 for success and 2 for channels. An empty
                // object leaves 0, which gives both defaults.
                for(index = 0; shouldReadFields; ) {
                    int idx = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (idx) {
                        case -1 -> shouldReadFields = false;
                        case 0 -> {
                            success = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                            index |= 1;
                        }
                        case 1 -> {
                            // The list decoded so far is passed to the list serializer as the
                            // previous value, and the returned list replaces channels.
                            channels = (List)beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)childSerializers[1].getValue(), channels);
                            index |= 2;
                        }
                        // Any index other than 0, 1 or the -1 end marker throws
                        // UnknownFieldException.
                        default -> throw new UnknownFieldException(idx);
                    }
                }

                beginStructure.endStructure(serialDescriptor);
                return new SolvaViaChannelsResponse(index, success, channels, null);
            }
        }

        /**
         * Typed entry point: it checks both arguments for null, opens the structure, lets
         * writeSelf emit the fields, then closes the structure.
         */
        public final void serialize(Encoder encoder, SolvaViaChannelsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor = descriptor);
            SolvaViaChannelsResponse.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    
    /**
     * Holds only serializer(). The DefaultConstructorMarker constructor ignores its argument; the
     * static initializer calls it with null.
     */
    public static final class SolvaViaChannelsResponseCompanion {

        public SolvaViaChannelsResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private SolvaViaChannelsResponseCompanion() { }

        public final KSerializer serializer() {
            return SolvaViaChannelsResponseSerializer.INSTANCE;
        }
    }

    public static final SolvaViaChannelsResponseCompanion Companion;
    public static final int $stable;
    private final boolean success;
    private final List channels;
    // Serializers of the fields, created lazily; null where the field needs none.
    private static final Lazy[] $childSerializers;

    static {
        Companion = new SolvaViaChannelsResponseCompanion(null);
        $stable = 8;
        // PUBLICATION mode lets concurrent first accesses each run the factory, while every caller
        // sees the single value published first.
        $childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SolvaViaChannelsResponse.channelsSerializer$_anonymous_())};
    }

    public static final Lazy[] getChildSerializers() {
        return $childSerializers;
    }

    
    /**
     * A null channels list is rejected by the Intrinsics check; success has no constraint.
     */
    public SolvaViaChannelsResponse(boolean success, List channels) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        this.success = success;
        this.channels = channels;
    }

    // Fills in the defaults for the arguments whose bits are set in mask.
    public SolvaViaChannelsResponse(boolean success, List channels, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given success and replaces channels with an empty list, even
        // when a list was passed; mask 3 yields false and an empty list.
        this((mask & 1) != 0 ? false : success, (mask & 2) != 0 ? CollectionsKt.emptyList() : channels);
    }


    // Used by the serializer; bits of seen mark which fields were present in the input.
    public SolvaViaChannelsResponse(int seen, boolean success, List channels, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen 2 gives success false and keeps the decoded list; seen 0 gives false and
        // an empty list.
        this.success = (seen & 1) == 0 ? false : success;
        if ((seen & 2) == 0) {
            this.channels = CollectionsKt.emptyList();
        } else {
            this.channels = channels;
        }

    }

    
    public final boolean getSuccess() {
        return this.success;
    }

    /**
     * Returns the stored list itself, typed as a list of SolvaViaChannel.
     */
    public final List<SolvaViaChannel> getChannels() {
        return this.channels;
    }

    /**
     * Builds the copy through the checking constructor, so a null channels list is rejected here
     * as well.
     */
    public final SolvaViaChannelsResponse copy(boolean success, List channels) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        return new SolvaViaChannelsResponse(success, channels);
    }

    /**
     * Each bit of mask takes that argument from self instead: mask 3 reproduces self's values and
     * mask 0 uses both arguments as given. The last parameter is not read.
     */
    public static SolvaViaChannelsResponse copy$default(SolvaViaChannelsResponse self, boolean success, List channels, int mask, Object unused) {
        if ((mask & 1) != 0) {
            success = self.success;
        }

        if ((mask & 2) != 0) {
            channels = self.channels;
        }

        return self.copy(success, channels);
    }

    @Override
    public String toString() {
        return "SolvaViaChannelsResponse(success=" + this.success + ", channels=" + this.channels + ")";
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.success);
        // Combines Boolean.hashCode(success) * 31 with the list's hashCode, which depends on the
        // hashCode of every channel, in order.
        return result * 31 + this.channels.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once; otherwise success and the channel lists
        // must be equal, the lists compared element by element.
        if (this != other) {
            if (!(other instanceof SolvaViaChannelsResponse)) {
                return false;
            }

            SolvaViaChannelsResponse that = (SolvaViaChannelsResponse)other;
            if (this.success != that.success) {
                return false;
            }

            if (!Intrinsics.areEqual(this.channels, that.channels)) {
                return false;
            }
        }

        return true;
    }

    public static final void writeSelf(SolvaViaChannelsResponse self, CompositeEncoder encoder, SerialDescriptor descriptor) {
        Lazy[] childSerializers = $childSerializers;
        // When success is false and defaults are not requested, it is left out, and decoding
        // restores false.
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || self.success) {
            encoder.encodeBooleanElement(descriptor, 0, self.success);
        }

        // channels is compared with an empty list rather than tested for null. An empty list is
        // therefore left out and decodes back as the empty default, while a non-empty list is
        // written through the lazily created list serializer.
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(self.channels, CollectionsKt.emptyList())) {
            encoder.encodeSerializableElement(descriptor, 1, (SerializationStrategy)childSerializers[1].getValue(), self.channels);
        }

    }
}
