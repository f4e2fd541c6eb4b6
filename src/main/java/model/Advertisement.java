/*
 * Holds one advertisement as an immutable value and lets kotlinx.serialization read and write it
 * as a structure of 20 elements with fixed indices. Serializing goes from $serializer.serialize to
 * writeSelf, which always writes elements 0 to 5 and writes each optional element only when it
 * differs from its default or the format asks for defaults. Deserializing reads elements either in
 * order or by index, sets one bit per element read in an int, and passes that int to the
 * deserialization constructor, which rejects missing required elements and fills defaults for
 * absent ones. The defaults (null, 5, "#1a1a1a", "#ffffff", 0, true, "all") appear in writeSelf,
 * the deserialization constructor and the mask constructor, and all three must agree. Both
 * serialize and deserialize take the type and placement serializers from the shared
 * childSerializers array.
 */
package model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * All fields are final and set once by a constructor. Equality, hashing and the string form cover
 * all 20 fields.
 */
@Serializable
public final class Advertisement {

    /**
     * Element 0 and required, so deserialization fails without it. The public constructor rejects
     * null.
     */
    private final String id;
    /**
     * Element 1. It is encoded with the serializer held lazily in childSerializers slot 1. equals
     * compares it by reference, not with equals().
     */
    private final AdType type;
    private final AdPlacement placement;
    private final String title;
    private final String description;
    /**
     * Element 5 and the last required element. Bits 0 to 5 of the seen mask, 1+2+4+8+16+32 = 63,
     * stand for the six required elements.
     */
    private final String imageUrl;
    /**
     * First optional element, index 6. It may be null, defaults to null and is left out of the
     * output when null.
     */
    private final String videoUrl;
    private final String actionUrl;
    /**
     * Defaults to 5 when absent. No range is enforced, so zero or negative values pass through
     * unchanged.
     */
    private final int displayDurationSeconds;
    /**
     * Defaults to "#1a1a1a" and may not be null. The text is stored as given, without any format
     * check.
     */
    private final String backgroundColor;
    /**
     * Defaults to "#ffffff" and may not be null.
     */
    private final String textColor;
    /**
     * Defaults to 0 and accepts any int.
     */
    private final int priority;
    /**
     * The three target ids, elements 12 to 14, are nullable and default to null. The shown code
     * puts no rule on how many of them may be set together.
     */
    private final String targetMovieId;
    private final String targetMusicId;
    private final String targetMatchId;
    /**
     * Boxed so that "no position" can be told apart from position 0. It defaults to null.
     */
    private final Integer sliderPosition;
    /**
     * Nullable Long and defaults to null, like endDate. Nothing here checks that startDate comes
     * before endDate.
     */
    private final Long startDate;
    private final Long endDate;
    /**
     * Defaults to true, so writeSelf writes it only when it is false.
     */
    private final boolean isActive;
    /**
     * Defaults to "all" and may not be null.
     */
    private final String targetPlatform;

    /**
     * Entry point for callers that need this class's serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * One slot per element index. Only slots 1 and 2 hold Lazy values; the rest are null because
     * those elements use serializers referenced directly. Reading getValue on any other slot would
     * throw a NullPointerException. PUBLICATION mode lets concurrent first calls each compute a
     * value, and the first one published is kept.
     */
    private static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> typeSerializer()), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> placementSerializer()), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};

    /**
     * Reached only through the lazy in slot 1, so the AdType serializer is looked up on first use
     * rather than when the class loads.
     */
    private static final KSerializer typeSerializer() {
        return AdType.Companion.serializer();
    }

    /**
     * Reached only through the lazy in slot 2, in the same way as typeSerializer.
     */
    private static final KSerializer placementSerializer() {
        return AdPlacement.Companion.serializer();
    }

    /**
     * Singleton serializer. The descriptor, childSerializers, serialize and deserialize must all
     * use the same element indices 0 to 19.
     */
    public static final class $serializer implements GeneratedSerializer<Advertisement> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls below fixes each element's index. Reordering them
            // would shift every index used in writeSelf, deserialize and the bit masks.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("model.Advertisement", INSTANCE, 20);
            // The false flag marks the first six elements as required. This must match the 63
            // check in the deserialization constructor.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("placement", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("imageUrl", false);
            // From here on the true flag marks each element as optional, so input may leave it out
            // and the constructor supplies its default.
            serialDescriptor.addElement("videoUrl", true);
            serialDescriptor.addElement("actionUrl", true);
            serialDescriptor.addElement("displayDurationSeconds", true);
            serialDescriptor.addElement("backgroundColor", true);
            serialDescriptor.addElement("textColor", true);
            serialDescriptor.addElement("priority", true);
            serialDescriptor.addElement("targetMovieId", true);
            serialDescriptor.addElement("targetMusicId", true);
            serialDescriptor.addElement("targetMatchId", true);
            serialDescriptor.addElement("sliderPosition", true);
            serialDescriptor.addElement("startDate", true);
            serialDescriptor.addElement("endDate", true);
            serialDescriptor.addElement("isActive", true);
            serialDescriptor.addElement("targetPlatform", true);
            descriptor = serialDescriptor;
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Returns one serializer per element, in descriptor order. Nullable wrappers are used
            // exactly where the field may hold null.
            Lazy[] lazies = Advertisement.getChildSerializers();
            Object[] serializers = new KSerializer[20];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = lazies[1].getValue();
            serializers[2] = lazies[2].getValue();
            serializers[3] = StringSerializer.INSTANCE;
            serializers[4] = StringSerializer.INSTANCE;
            serializers[5] = StringSerializer.INSTANCE;
            // getNullable wraps the string serializer so that videoUrl can carry an explicit null.
            // Non-null fields such as title, at slot 3, use the bare serializer.
            serializers[6] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[7] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[8] = IntSerializer.INSTANCE;
            serializers[9] = StringSerializer.INSTANCE;
            serializers[10] = StringSerializer.INSTANCE;
            serializers[11] = IntSerializer.INSTANCE;
            serializers[12] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[13] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[14] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[15] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[16] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            serializers[17] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            serializers[18] = BooleanSerializer.INSTANCE;
            serializers[19] = StringSerializer.INSTANCE;
            return (KSerializer<?>[]) serializers;
        }

        @Override
        public final void serialize(Encoder encoder, Advertisement value) {
            // Either check throws when its argument is null, before any output is written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            // beginStructure and endStructure must bracket every element write. writeSelf does all
            // the writes between them.
            CompositeEncoder composite = encoder.beginStructure(desc);
            Advertisement.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public final Advertisement deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Only slots 1 and 2 of this array are read below.
            Lazy[] lazies = Advertisement.getChildSerializers();
            // The starting values matter only for optional elements that never get read. Those are
            // replaced by defaults in the constructor, and a missing required element causes an
            // exception.
            String id = null;
            String title = null;
            AdType type = null;
            AdPlacement placement = null;
            String description = null;
            String backgroundColor = null;
            String videoUrl = null;
            String actionUrl = null;
            String targetMatchId = null;
            int displayDurationSeconds = 0;
            String textColor = null;
            String imageUrl = null;
            int priority = 0;
            String targetPlatform = null;
            String targetMusicId = null;
            Integer sliderPosition = null;
            Long startDate = null;
            Long endDate = null;
            String targetMovieId = null;
            boolean isActive = false;
            boolean reading = true;
            // Bit i is set once element i has been decoded. For example, reading the six required
            // elements plus priority gives 63 | 2048 = 2111.
            int seen = 0;
            // This is true only when the format promises every element in index order. In that
            // case each element is read once by index and no loop is needed.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(desc, 0);
                // Null is passed as the previous value because nothing has been read yet.
                type = (AdType) composite.decodeSerializableElement(desc, 1, (DeserializationStrategy) lazies[1].getValue(), null);
                placement = (AdPlacement) composite.decodeSerializableElement(desc, 2, (DeserializationStrategy) lazies[2].getValue(), null);
                title = composite.decodeStringElement(desc, 3);
                description = composite.decodeStringElement(desc, 4);
                imageUrl = composite.decodeStringElement(desc, 5);
                videoUrl = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
                actionUrl = (String) composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, null);
                displayDurationSeconds = composite.decodeIntElement(desc, 8);
                backgroundColor = composite.decodeStringElement(desc, 9);
                textColor = composite.decodeStringElement(desc, 10);
                priority = composite.decodeIntElement(desc, 11);
                targetMovieId = (String) composite.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, null);
                targetMusicId = (String) composite.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, null);
                targetMatchId = (String) composite.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, null);
                sliderPosition = (Integer) composite.decodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, null);
                startDate = (Long) composite.decodeNullableSerializableElement(desc, 16, LongSerializer.INSTANCE, null);
                endDate = (Long) composite.decodeNullableSerializableElement(desc, 17, LongSerializer.INSTANCE, null);
                isActive = composite.decodeBooleanElement(desc, 18);
                targetPlatform = composite.decodeStringElement(desc, 19);
                // all 20 elements present
                seen = 1048575;
            } else {
                // Asks the decoder for the next element index until it returns -1. The indices may
                // come in any order, and elements may be absent.
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = composite.decodeStringElement(desc, 0);
                            // Bit 0 for id. Each case sets the bit that equals 1 shifted left by
                            // its index.
                            seen |= 1;
                            break;
                        case 1:
                            // The value read so far is passed as the previous value, so a repeated
                            // element is decoded with the earlier result available.
                            type = (AdType) composite.decodeSerializableElement(desc, 1, (DeserializationStrategy) lazies[1].getValue(), type);
                            seen |= 2;
                            break;
                        case 2:
                            placement = (AdPlacement) composite.decodeSerializableElement(desc, 2, (DeserializationStrategy) lazies[2].getValue(), placement);
                            seen |= 4;
                            break;
                        case 3:
                            title = composite.decodeStringElement(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            description = composite.decodeStringElement(desc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            imageUrl = composite.decodeStringElement(desc, 5);
                            seen |= 32;
                            break;
                        case 6:
                            // A nullable element can decode to null and still set its bit. The
                            // constructor then keeps that null instead of using the default.
                            videoUrl = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, videoUrl);
                            seen |= 64;
                            break;
                        case 7:
                            actionUrl = (String) composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, actionUrl);
                            seen |= 128;
                            break;
                        case 8:
                            displayDurationSeconds = composite.decodeIntElement(desc, 8);
                            seen |= 256;
                            break;
                        case 9:
                            backgroundColor = composite.decodeStringElement(desc, 9);
                            seen |= 512;
                            break;
                        case 10:
                            textColor = composite.decodeStringElement(desc, 10);
                            seen |= 1024;
                            break;
                        case 11:
                            priority = composite.decodeIntElement(desc, 11);
                            seen |= 2048;
                            break;
                        case 12:
                            targetMovieId = (String) composite.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, targetMovieId);
                            seen |= 4096;
                            break;
                        case 13:
                            targetMusicId = (String) composite.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, targetMusicId);
                            seen |= 8192;
                            break;
                        case 14:
                            targetMatchId = (String) composite.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, targetMatchId);
                            seen |= 16384;
                            break;
                        case 15:
                            sliderPosition = (Integer) composite.decodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, sliderPosition);
                            seen |= 32768;
                            break;
                        case 16:
                            startDate = (Long) composite.decodeNullableSerializableElement(desc, 16, LongSerializer.INSTANCE, startDate);
                            seen |= 65536;
                            break;
                        case 17:
                            endDate = (Long) composite.decodeNullableSerializableElement(desc, 17, LongSerializer.INSTANCE, endDate);
                            seen |= 131072;
                            break;
                        case 18:
                            isActive = composite.decodeBooleanElement(desc, 18);
                            seen |= 262144;
                            break;
                        case 19:
                            targetPlatform = composite.decodeStringElement(desc, 19);
                            seen |= 524288;
                            break;
                        default:
                            // Any index outside -1 to 19 stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure only after every element has been read. A failure earlier
            // leaves it unclosed.
            composite.endStructure(desc);
            // The seen mask tells the constructor which arguments are real values and which it
            // must replace with defaults.
            return new Advertisement(seen, id, type, placement, title, description, imageUrl, videoUrl, actionUrl, displayDurationSeconds, backgroundColor, textColor, priority, targetMovieId, targetMusicId, targetMatchId, sliderPosition, startDate, endDate, isActive, targetPlatform, null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor taking a marker, used with null to build the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Writes elements 0 to 5 unconditionally. Each optional element is written when
     * shouldEncodeElementDefault is true or its value differs from its default. With default
     * settings, an ad whose optional fields all hold their defaults writes only six elements, and
     * reading it back restores the same defaults, so the two ads are equal.
     */
    public static final void writeSelf(Advertisement self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Reads the same static array that getChildSerializers returns.
        Lazy[] lazies = childSerializers;
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeSerializableElement(serialDesc, 1, (SerializationStrategy) lazies[1].getValue(), self.type);
        output.encodeSerializableElement(serialDesc, 2, (SerializationStrategy) lazies[2].getValue(), self.placement);
        output.encodeStringElement(serialDesc, 3, self.title);
        output.encodeStringElement(serialDesc, 4, self.description);
        output.encodeStringElement(serialDesc, 5, self.imageUrl);
        // Null is the default here, so a non-null videoUrl is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.videoUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.videoUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.actionUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.actionUrl);
        }
        // Written only when displayDurationSeconds differs from 5, unless the format requests
        // defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.displayDurationSeconds != 5) {
            output.encodeIntElement(serialDesc, 8, self.displayDurationSeconds);
        }
        // areEqual handles null safely and compares with String equality.
        if (output.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(self.backgroundColor, "#1a1a1a")) {
            output.encodeStringElement(serialDesc, 9, self.backgroundColor);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual(self.textColor, "#ffffff")) {
            output.encodeStringElement(serialDesc, 10, self.textColor);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.priority != 0) {
            output.encodeIntElement(serialDesc, 11, self.priority);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.targetMovieId != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.targetMovieId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.targetMusicId != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.targetMusicId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.targetMatchId != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.targetMatchId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || self.sliderPosition != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, IntSerializer.INSTANCE, self.sliderPosition);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.startDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, LongSerializer.INSTANCE, self.startDate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.endDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, LongSerializer.INSTANCE, self.endDate);
        }
        // The default is true, so only false is written unless defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 18) || !self.isActive) {
            output.encodeBooleanElement(serialDesc, 18, self.isActive);
        }
        // Left out when the value equals "all".
        if (output.shouldEncodeElementDefault(serialDesc, 19) || !Intrinsics.areEqual(self.targetPlatform, "all")) {
            output.encodeStringElement(serialDesc, 19, self.targetPlatform);
        }
    }

    // Deserialization constructor: bits of "seen" mark which elements were present
    public Advertisement(int seen, String id, AdType type, AdPlacement placement, String title, String description, String imageUrl, String videoUrl, String actionUrl, int displayDurationSeconds, String backgroundColor, String textColor, int priority, String targetMovieId, String targetMusicId, String targetMatchId, Integer sliderPosition, Long startDate, Long endDate, boolean isActive, String targetPlatform, SerializationConstructorMarker marker) {
        // Every one of the six required bits must be set. For example, with id missing seen is 62,
        // 62 & 63 = 62, which is not 63, so a missing-field exception is thrown that names the
        // absent elements.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
        }
        // Required fields are stored without null checks here. They are read with
        // decodeStringElement or non-nullable serializers.
        this.id = id;
        this.type = type;
        this.placement = placement;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        // A clear bit means the element was absent and gets its default. A set bit keeps the
        // decoded value, null included.
        if ((seen & 64) == 0) {
            this.videoUrl = null;
        } else {
            this.videoUrl = videoUrl;
        }
        if ((seen & 128) == 0) {
            this.actionUrl = null;
        } else {
            this.actionUrl = actionUrl;
        }
        if ((seen & 256) == 0) {
            this.displayDurationSeconds = 5;
        } else {
            this.displayDurationSeconds = displayDurationSeconds;
        }
        if ((seen & 512) == 0) {
            this.backgroundColor = "#1a1a1a";
        } else {
            this.backgroundColor = backgroundColor;
        }
        if ((seen & 1024) == 0) {
            this.textColor = "#ffffff";
        } else {
            this.textColor = textColor;
        }
        if ((seen & 2048) == 0) {
            this.priority = 0;
        } else {
            this.priority = priority;
        }
        if ((seen & 4096) == 0) {
            this.targetMovieId = null;
        } else {
            this.targetMovieId = targetMovieId;
        }
        if ((seen & 8192) == 0) {
            this.targetMusicId = null;
        } else {
            this.targetMusicId = targetMusicId;
        }
        if ((seen & 16384) == 0) {
            this.targetMatchId = null;
        } else {
            this.targetMatchId = targetMatchId;
        }
        if ((32768 & seen) == 0) {
            this.sliderPosition = null;
        } else {
            this.sliderPosition = sliderPosition;
        }
        if ((65536 & seen) == 0) {
            this.startDate = null;
        } else {
            this.startDate = startDate;
        }
        if ((131072 & seen) == 0) {
            this.endDate = null;
        } else {
            this.endDate = endDate;
        }
        // If bit 18 is clear, isActive was absent and defaults to true.
        this.isActive = (262144 & seen) == 0 ? true : isActive;
        // If bit 19 is clear, targetPlatform defaults to "all".
        this.targetPlatform = (seen & 524288) == 0 ? "all" : targetPlatform;
    }

    /**
     * Main constructor taking every field. Non-nullable parameters are null-checked; nullable ones
     * are stored as given. No value ranges or relations between fields are checked.
     */
    public Advertisement(String id, AdType type, AdPlacement placement, String title, String description, String imageUrl, String videoUrl, String actionUrl, int displayDurationSeconds, String backgroundColor, String textColor, int priority, String targetMovieId, String targetMusicId, String targetMatchId, Integer sliderPosition, Long startDate, Long endDate, boolean isActive, String targetPlatform) {
        // Each check throws before any field is assigned if its argument is null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        Intrinsics.checkNotNullParameter(targetPlatform, "targetPlatform");
        this.id = id;
        this.type = type;
        this.placement = placement;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.actionUrl = actionUrl;
        this.displayDurationSeconds = displayDurationSeconds;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.priority = priority;
        this.targetMovieId = targetMovieId;
        this.targetMusicId = targetMusicId;
        this.targetMatchId = targetMatchId;
        this.sliderPosition = sliderPosition;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isActive = isActive;
        this.targetPlatform = targetPlatform;
    }

    // Bits of "mask" select the default value for the corresponding optional parameter
    public Advertisement(String id, AdType type, AdPlacement placement, String title, String description, String imageUrl, String videoUrl, String actionUrl, int displayDurationSeconds, String backgroundColor, String textColor, int priority, String targetMovieId, String targetMusicId, String targetMatchId, Integer sliderPosition, Long startDate, Long endDate, boolean isActive, String targetPlatform, int mask, DefaultConstructorMarker marker) {
        // Only bits 6 to 19 are used, matching the optional parameters, and the marker is ignored.
        // For example, mask 256 | 524288 replaces displayDurationSeconds with 5 and targetPlatform
        // with "all" and keeps every other argument.
        this(id, type, placement, title, description, imageUrl, (mask & 64) != 0 ? null : videoUrl, (mask & 128) != 0 ? null : actionUrl, (mask & 256) != 0 ? 5 : displayDurationSeconds, (mask & 512) != 0 ? "#1a1a1a" : backgroundColor, (mask & 1024) != 0 ? "#ffffff" : textColor, (mask & 2048) != 0 ? 0 : priority, (mask & 4096) != 0 ? null : targetMovieId, (mask & 8192) != 0 ? null : targetMusicId, (mask & 16384) != 0 ? null : targetMatchId, (32768 & mask) != 0 ? null : sliderPosition, (65536 & mask) != 0 ? null : startDate, (131072 & mask) != 0 ? null : endDate, (262144 & mask) != 0 ? true : isActive, (mask & 524288) != 0 ? "all" : targetPlatform);
    }

    public final String getId() {
        return this.id;
    }

    public final AdType getType() {
        return this.type;
    }

    public final AdPlacement getPlacement() {
        return this.placement;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final String getActionUrl() {
        return this.actionUrl;
    }

    public final int getDisplayDurationSeconds() {
        return this.displayDurationSeconds;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getTargetMovieId() {
        return this.targetMovieId;
    }

    public final String getTargetMusicId() {
        return this.targetMusicId;
    }

    public final String getTargetMatchId() {
        return this.targetMatchId;
    }

    public final Integer getSliderPosition() {
        return this.sliderPosition;
    }

    public final Long getStartDate() {
        return this.startDate;
    }

    public final Long getEndDate() {
        return this.endDate;
    }

    /**
     * Named isActive rather than getIsActive, and it returns the boolean field unchanged.
     */
    public final boolean isActive() {
        return this.isActive;
    }

    public final String getTargetPlatform() {
        return this.targetPlatform;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Advertisement)) {
            return false;
        }
        Advertisement that = (Advertisement) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        // type and placement are compared with != by reference, not with equals().
        if (this.type != that.type) {
            return false;
        }
        if (this.placement != that.placement) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, that.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionUrl, that.actionUrl)) {
            return false;
        }
        if (this.displayDurationSeconds != that.displayDurationSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, that.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, that.textColor)) {
            return false;
        }
        if (this.priority != that.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetMovieId, that.targetMovieId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetMusicId, that.targetMusicId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetMatchId, that.targetMatchId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sliderPosition, that.sliderPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, that.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, that.endDate)) {
            return false;
        }
        if (this.isActive != that.isActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetPlatform, that.targetPlatform)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31. Non-nullable fields are hashed
        // directly, which relies on the constructor null checks, and nullable fields add 0 when
        // null.
        int result = ((((this.id.hashCode() * 31 + this.type.hashCode()) * 31 + this.placement.hashCode()) * 31 + this.title.hashCode()) * 31 + this.description.hashCode()) * 31 + this.imageUrl.hashCode();
        result = result * 31 + (this.videoUrl == null ? 0 : this.videoUrl.hashCode());
        result = result * 31 + (this.actionUrl == null ? 0 : this.actionUrl.hashCode());
        // Integer.hashCode returns the int value itself.
        result = result * 31 + Integer.hashCode(this.displayDurationSeconds);
        result = result * 31 + this.backgroundColor.hashCode();
        result = result * 31 + this.textColor.hashCode();
        result = result * 31 + Integer.hashCode(this.priority);
        result = result * 31 + (this.targetMovieId == null ? 0 : this.targetMovieId.hashCode());
        result = result * 31 + (this.targetMusicId == null ? 0 : this.targetMusicId.hashCode());
        result = result * 31 + (this.targetMatchId == null ? 0 : this.targetMatchId.hashCode());
        result = result * 31 + (this.sliderPosition == null ? 0 : this.sliderPosition.hashCode());
        result = result * 31 + (this.startDate == null ? 0 : this.startDate.hashCode());
        result = result * 31 + (this.endDate == null ? 0 : this.endDate.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(this.isActive);
        result = result * 31 + this.targetPlatform.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists all fields in declaration order. Null fields print as "null".
        return "Advertisement(id=" + this.id + ", type=" + this.type + ", placement=" + this.placement + ", title=" + this.title + ", description=" + this.description
                + ", imageUrl=" + this.imageUrl + ", videoUrl=" + this.videoUrl + ", actionUrl=" + this.actionUrl + ", displayDurationSeconds=" + this.displayDurationSeconds
                + ", backgroundColor=" + this.backgroundColor + ", textColor=" + this.textColor + ", priority=" + this.priority + ", targetMovieId=" + this.targetMovieId
                + ", targetMusicId=" + this.targetMusicId + ", targetMatchId=" + this.targetMatchId + ", sliderPosition=" + this.sliderPosition + ", startDate=" + this.startDate
                + ", endDate=" + this.endDate + ", isActive=" + this.isActive + ", targetPlatform=" + this.targetPlatform + ")";
    }

    /**
     * Returns the shared array itself, not a copy, so the $serializer methods and writeSelf all
     * see the same Lazy slots.
     */
    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }
}
