/*
 * Holds one download entry as five optional strings (id, url, resolution, format, size) and
 * converts it to and from the serialization framework's form. Decoding in
 * MovieDownloadItemSerializer records each field it finds in a bit mask and passes the mask to the
 * constructor that takes it, which nulls every field whose bit is clear. Encoding goes from
 * serialize into write$Self, which emits fields by descriptor index 0 to 4. The Companion returns
 * the single serializer instance, while equals, hashCode and toString cover all five fields.
 */
package ui.components;

import D7.DefaultConstructorMarker;
import D7.Intrinsics;

import m8.KSerializer;
import m8.Serializable;
import m8.UnknownFieldException;

import n8.BuiltinSerializersKt;

import o8.SerialDescriptor;

import p8.CompositeDecoder;
import p8.CompositeEncoder;
import p8.Decoder;
import p8.Encoder;

import q8.GeneratedSerializer;
import q8.PluginGeneratedSerialDescriptor;
import q8.SerializationConstructorMarker;
import q8.StringSerializer;

/**
 * All five fields are nullable and final; a field missing from the input stays null.
 */
@Serializable
final class MovieDownloadItem {
    public static final Companion Companion = new Companion(null);
    private final String id;
    private final String url;
    private final String resolution;
    private final String format;
    private final String size;

    /**
     * seen has one bit per field in descriptor order: 1 id, 2 url, 4 resolution, 8 format, 0x10
     * size. A clear bit forces that field to null whatever the argument holds; for example, seen
     * 18 (2 | 16) keeps only url and size.
     */
    public MovieDownloadItem(int seen, String id, String url, String resolution, String format, String size, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 4) == 0) {
            this.resolution = null;
        } else {
            this.resolution = resolution;
        }
        if ((seen & 8) == 0) {
            this.format = null;
        } else {
            this.format = format;
        }
        if ((seen & 0x10) == 0) {
            this.size = null;
            return;
        }
        this.size = size;
    }

    public static final void write$Self(MovieDownloadItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A field is written when the per-index check on the encoder returns true or the value is
        // non-null. A null field whose check is false is left out, and decoding the output gives
        // null for it again.
        if (output.e(serialDesc, 0) || self.id != null) {
            output.p(serialDesc, 0, StringSerializer.a, self.id);
        }
        if (output.e(serialDesc, 1) || self.url != null) {
            output.p(serialDesc, 1, StringSerializer.a, self.url);
        }
        if (output.e(serialDesc, 2) || self.resolution != null) {
            output.p(serialDesc, 2, StringSerializer.a, self.resolution);
        }
        if (output.e(serialDesc, 3) || self.format != null) {
            output.p(serialDesc, 3, StringSerializer.a, self.format);
        }
        if (output.e(serialDesc, 4) || self.size != null) {
            output.p(serialDesc, 4, StringSerializer.a, self.size);
        }
    }

    public final String getFormat() {
        return format;
    }

    public final String getResolution() {
        return resolution;
    }

    public final String getSize() {
        return size;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieDownloadItem)) {
            return false;
        }
        MovieDownloadItem item = (MovieDownloadItem) other;
        // Returns false at the first field pair, in declaration order, that fails the Intrinsics.b
        // check; all five must pass for true.
        if (!Intrinsics.b(id, item.id)) {
            return false;
        }
        if (!Intrinsics.b(url, item.url)) {
            return false;
        }
        if (!Intrinsics.b(resolution, item.resolution)) {
            return false;
        }
        if (!Intrinsics.b(format, item.format)) {
            return false;
        }
        if (!Intrinsics.b(size, item.size)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Combines the fields in declaration order with a multiplier of 31, counting a null field
        // as 0; the int arithmetic may wrap.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String resolution = this.resolution;
        result = (result + (resolution == null ? 0 : resolution.hashCode())) * 31;
        String format = this.format;
        result = (result + (format == null ? 0 : format.hashCode())) * 31;
        String size = this.size;
        return result + (size != null ? size.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MovieDownloadItem(id=" + id + ", url=" + url + ", resolution=" + resolution + ", format=" + format + ", size=" + size + ")";
    }

    public static final class MovieDownloadItemSerializer implements GeneratedSerializer {
        public static final MovieDownloadItemSerializer INSTANCE = new MovieDownloadItemSerializer();
        public static final int stable;
        private static final SerialDescriptor descriptor;

        static {
            stable = 8;
            // The five element names, registered in index order 0 to 4 and each with the flag
            // true, must match the indices used by write$Self and the decoder.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ui.components.MovieDownloadItem", INSTANCE, 5);
            serialDescriptor.q("id", true);
            serialDescriptor.q("url", true);
            serialDescriptor.q("resolution", true);
            serialDescriptor.q("format", true);
            serialDescriptor.q("size", true);
            descriptor = serialDescriptor;
        }

        private MovieDownloadItemSerializer() {}

        @Override
        public final SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public KSerializer[] b() {
            return GeneratedSerializer.super.b();
        }

        @Override
        public final KSerializer[] c() {
            StringSerializer stringSerializer = StringSerializer.a;
            // Returns one serializer per element, each built from StringSerializer, in the
            // descriptor's index order.
            return new KSerializer[]{BuiltinSerializersKt.u(stringSerializer), BuiltinSerializersKt.u(stringSerializer), BuiltinSerializersKt.u(stringSerializer),
                    BuiltinSerializersKt.u(stringSerializer), BuiltinSerializersKt.u(stringSerializer)};
        }

        @Override
        public void e(Encoder encoder, Object value) {
            serialize(encoder, (MovieDownloadItem) value);
        }

        @Override
        public final MovieDownloadItem d(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor descriptor = MovieDownloadItemSerializer.descriptor;
            CompositeDecoder composite = decoder.b(descriptor);
            boolean sequential = composite.y();
            String id = null;
            String size;
            String format;
            int seen;
            String resolution;
            String url;
            // The sequential path reads all five indices in order and sets seen to 31, every bit,
            // so the constructor keeps whatever each read returned.
            if (sequential) {
                StringSerializer stringSerializer = StringSerializer.a;
                id = (String) composite.v(descriptor, 0, stringSerializer, null);
                url = (String) composite.v(descriptor, 1, stringSerializer, null);
                resolution = (String) composite.v(descriptor, 2, stringSerializer, null);
                format = (String) composite.v(descriptor, 3, stringSerializer, null);
                size = (String) composite.v(descriptor, 4, stringSerializer, null);
                seen = 31;
            } else {
                int decoding = 1;
                seen = 0;
                url = null;
                resolution = null;
                format = null;
                size = null;
                while (decoding != 0) {
                    // Otherwise indices arrive in any order until -1 ends the loop. Each read ORs
                    // its bit into seen and passes the field's current value, which matters for a
                    // repeated index. For input holding only url and size, seen ends as 2 | 16 =
                    // 18. Any index outside 0 to 4 throws UnknownFieldException.
                    int index = composite.D(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        if (index != 4) {
                                            throw new UnknownFieldException(index);
                                        }
                                        size = (String) composite.v(descriptor, 4, StringSerializer.a, size);
                                        seen |= 0x10;
                                        continue;
                                    }
                                    format = (String) composite.v(descriptor, 3, StringSerializer.a, format);
                                    seen |= 8;
                                    continue;
                                }
                                resolution = (String) composite.v(descriptor, 2, StringSerializer.a, resolution);
                                seen |= 4;
                                continue;
                            }
                            url = (String) composite.v(descriptor, 1, StringSerializer.a, url);
                            seen |= 2;
                            continue;
                        }
                        id = (String) composite.v(descriptor, 0, StringSerializer.a, id);
                        seen |= 1;
                        continue;
                    }
                    decoding = 0;
                }
            }
            // The composite decoder is finished with the descriptor before the item is built; the
            // marker argument is null.
            composite.d(descriptor);
            return new MovieDownloadItem(seen, id, url, resolution, format, size, null);
        }

        public final void serialize(Encoder encoder, MovieDownloadItem value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor descriptor = MovieDownloadItemSerializer.descriptor;
            CompositeEncoder output = encoder.b(descriptor);
            // write$Self gets the composite object built from the descriptor, and output.d follows
            // it with the same descriptor.
            MovieDownloadItem.write$Self(value, output, descriptor);
            output.d(descriptor);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the shared MovieDownloadItemSerializer.INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return MovieDownloadItemSerializer.INSTANCE;
        }

        private Companion() {}
    }
}
