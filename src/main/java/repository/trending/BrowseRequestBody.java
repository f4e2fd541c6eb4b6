/*
 * Holds the paging and filter parameters of a browse request and converts them to and from any
 * kotlinx.serialization format through the nested Serializer. Only page is required. perPage falls
 * back to 24 and the five filters fall back to null, both when built through the mask constructor
 * and when decoded from input that leaves them out. Decoding gathers a bitmask of the elements it
 * saw and hands it to the serialization constructor, which applies the defaults. Encoding goes
 * through writeSelf, which skips default values unless the format asks for them. Element indices 0
 * to 6 must keep the same order in the descriptor, childSerializers, deserialize and writeSelf.
 */
package repository.trending;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BrowseRequestBody {

    /**
     * Shared entry point whose serializer() hands out Serializer.INSTANCE, so callers can get the
     * serializer without naming the nested class.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The only element the descriptor marks as required, so decoding input without it throws.
     */
    private final int page;

    /**
     * Defaults to 24 when left out, both in the mask constructor and in decoding; writeSelf omits
     * it when it equals 24 unless the format encodes defaults.
     */
    private final int perPage;

    /**
     * genre, country, year, sort and channelId are all nullable and default to null; a null is
     * written only when the format encodes defaults, so on decode an explicit null and an absent
     * key give the same object.
     */
    private final String genre;

    private final String country;

    private final String year;

    private final String sort;

    private final Integer channelId;

    /**
     * Stores every value as given with no checks; any field except the two ints may be null.
     */
    public BrowseRequestBody(int page, int i, String str, String str2, String str3, String str4, Integer num) {
        this.page = page;
        this.perPage = i;
        this.genre = str;
        this.country = str2;
        this.year = str3;
        this.sort = str4;
        this.channelId = num;
    }

    /**
     * Each set bit of i3 replaces the matching argument with its default: bit 2 for perPage and
     * bits 4 to 64 for the five nullable fields. page is always taken as passed. For example i3 =
     * 126 keeps page, sets perPage to 24 and every filter to null, while i3 = 0 keeps all
     * arguments; the marker parameter is never read.
     */
    public BrowseRequestBody(int i, int i2, String str, String str2, String str3, String str4, Integer num, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, (i3 & 2) != 0 ? 24 : i2, (i3 & 4) != 0 ? null : str, (i3 & 8) != 0 ? null : str2, (i3 & 16) != 0 ? null : str3, (i3 & 32) != 0 ? null : str4, (i3 & 64) != 0 ? null : num);
    }

    // Used by the generated serializer; bits of i mark the fields that were present.
    public BrowseRequestBody(int i, int page, int i2, String str, String str2, String str3, String str4, Integer num, SerializationConstructorMarker marker) {
        // Bit 1 is page, the one required element; if it was never seen, the library throws a
        // missing-field exception built from the mask and the descriptor before any field is
        // assigned.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.page = page;
        // For each optional field a clear bit means the key was absent, so the default replaces
        // the argument. With mask 5 (page and genre seen), perPage becomes 24 and country, year,
        // sort and channelId become null whatever the arguments hold.
        if ((i & 2) == 0) {
            this.perPage = 24;
        } else {
            this.perPage = i2;
        }
        if ((i & 4) == 0) {
            this.genre = null;
        } else {
            this.genre = str;
        }
        if ((i & 8) == 0) {
            this.country = null;
        } else {
            this.country = str2;
        }
        if ((i & 16) == 0) {
            this.year = null;
        } else {
            this.year = str3;
        }
        if ((i & 32) == 0) {
            this.sort = null;
        } else {
            this.sort = str4;
        }
        if ((i & 64) == 0) {
            this.channelId = null;
            return;
        }
        this.channelId = num;
    }

    /**
     * Singleton that the library calls for this type; its descriptor is built once in the static
     * block and shared by every encode and decode.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int DEFAULT_SIZE = 8;

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the interface default is kept.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            // The order of addElement calls fixes each field's index, from 0 for page to 6 for
            // channelId. The second argument marks an element optional, and only page is marked
            // required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("repository.trending.BrowseRequestBody", INSTANCE, 7);
            pluginDescriptor.addElement("page", false);
            pluginDescriptor.addElement("perPage", true);
            pluginDescriptor.addElement("genre", true);
            pluginDescriptor.addElement("country", true);
            pluginDescriptor.addElement("year", true);
            pluginDescriptor.addElement("sort", true);
            pluginDescriptor.addElement("channelId", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers in descriptor index order; the two ints are non-null, while the four
            // strings and channelId are wrapped to accept null.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (BrowseRequestBody) value);
        }

        @Override
        public final BrowseRequestBody deserialize(Decoder decoder) {
            int i;
            String str2;
            String str3;
            String str4;
            String str5;
            Integer num;
            int i2;
            int i3;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // Opens the structure; endStructure below must be called with the same descriptor once
            // reading is done.
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // In sequential mode all seven elements are read in index order with no index lookups.
            // The mask is then set to 127, with bits 1 to 64 all set, so no defaults are applied.
            if (input.decodeSequentially()) {
                i2 = input.decodeIntElement(descriptor2, 0);
                i3 = input.decodeIntElement(descriptor2, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                str2 = (String) input.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                str3 = (String) input.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                str4 = (String) input.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                str5 = (String) input.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
                num = (Integer) input.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, null);
                i = 127;
            } else {
                boolean z = true;
                int i4 = 0;
                String str10 = null;
                String str11 = null;
                String str12 = null;
                String str13 = null;
                Integer num2 = null;
                int i5 = 0;
                int i6 = 0;
                // Otherwise indices arrive in any order until decodeElementIndex returns -1, and
                // each case reads its element and sets its bit in i4. A repeated key overwrites
                // the earlier value and leaves the bit set, and an index outside 0 to 6 throws
                // UnknownFieldException.
                while (z) {
                    int index = input.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            i6 = input.decodeIntElement(descriptor2, 0);
                            i4 |= 1;
                            break;
                        case 1:
                            i5 = input.decodeIntElement(descriptor2, 1);
                            i4 |= 2;
                            break;
                        case 2:
                            // The value read so far for this element is passed back as its
                            // previous value.
                            str10 = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str10);
                            i4 |= 4;
                            break;
                        case 3:
                            str12 = (String) input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str12);
                            i4 |= 8;
                            break;
                        case 4:
                            str13 = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str13);
                            i4 |= 16;
                            break;
                        case 5:
                            str11 = (String) input.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, str11);
                            i4 |= 32;
                            break;
                        case 6:
                            num2 = (Integer) input.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, num2);
                            i4 |= 64;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                // Locals are mapped to the constructor's argument order: str2 genre, str3 country,
                // str4 year, str5 sort. Because str12 holds country, str13 year and str11 sort,
                // swapping these assignments would swap fields.
                i = i4;
                str2 = str10;
                str3 = str12;
                str4 = str13;
                str5 = str11;
                num = num2;
                i2 = i6;
                i3 = i5;
            }
            input.endStructure(descriptor2);
            // The mask lets the serialization constructor fill in defaults for absent elements and
            // throw if page was missing.
            return new BrowseRequestBody(i, i2, i3, str2, str3, str4, str5, num, (SerializationConstructorMarker) null);
        }

        /**
         * Writes the value between beginStructure and endStructure; the per-field rules for
         * skipping defaults sit in writeSelf.
         */
        public final void serialize(Encoder encoder, BrowseRequestBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            BrowseRequestBody.writeSelf(value, output, descriptor2);
            output.endStructure(descriptor2);
        }
    }

    public int hashCode() {
        // Combines the fields with the 31 multiplier in declaration order, and a null field adds
        // 0. It uses the same seven fields as equals, so equal objects hash equally.
        int result = (Integer.hashCode(this.page) * 31 + Integer.hashCode(this.perPage)) * 31;
        String str = this.genre;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.country;
        int result3 = (result2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.year;
        int result4 = (result3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.sort;
        int result5 = (result4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.channelId;
        return result5 + (num != null ? num.hashCode() : 0);
    }

    // Optional fields are written only when they differ from their defaults or the format asks for defaults.
    public static final void writeSelf(BrowseRequestBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // page has no default, so it is always written.
        output.encodeIntElement(serialDesc, 0, self.page);
        // Example: with perPage 24 and a format that skips defaults, the element is omitted, and
        // decoding restores 24 through the clear mask bit.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.perPage != 24) {
            output.encodeIntElement(serialDesc, 1, self.perPage);
        }
        // A non-null filter is always written; a null one only when the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.genre != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.genre);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.country != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.country);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.year != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.year);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.sort != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.sort);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.channelId != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, self.channelId);
        }
    }

    /**
     * Compares all seven fields, and areEqual treats two nulls as equal, so two requests with the
     * same page and only defaults match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowseRequestBody)) {
            return false;
        }
        BrowseRequestBody browseRequestBody = (BrowseRequestBody) obj;
        if (this.page != browseRequestBody.page) {
            return false;
        }
        if (this.perPage != browseRequestBody.perPage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genre, browseRequestBody.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, browseRequestBody.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, browseRequestBody.year)) {
            return false;
        }
        if (Intrinsics.areEqual(this.sort, browseRequestBody.sort)) {
            return Intrinsics.areEqual(this.channelId, browseRequestBody.channelId);
        }
        return false;
    }

    public String toString() {
        int i = this.page;
        int perPage = this.perPage;
        String str = this.genre;
        String country = this.country;
        String year = this.year;
        String sort = this.sort;
        // Prints every field in declaration order, with null fields shown as null.
        return "BrowseRequestBody(page=" + i + ", perPage=" + perPage + ", genre=" + str + ", country=" + country + ", year=" + year + ", sort=" + sort + ", channelId=" + this.channelId + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Every call returns the same Serializer instance.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
