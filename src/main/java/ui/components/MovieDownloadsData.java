package ui.components;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The data of a downloads reply: the title's download files and its caption files. Either list may
 * be missing in input and then reads as null.
 */
@Serializable
final class MovieDownloadsData {
    private final List<MovieDownloadItem> downloads;
    private final List<MovieCaptionItem> captions;

    public MovieDownloadsData(List<MovieDownloadItem> downloads, List<MovieCaptionItem> captions) {
        this.downloads = downloads;
        this.captions = captions;
    }

    public final List<MovieDownloadItem> getDownloads() {
        return downloads;
    }

    public final List<MovieCaptionItem> getCaptions() {
        return captions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieDownloadsData)) {
            return false;
        }
        MovieDownloadsData that = (MovieDownloadsData) other;
        return Intrinsics.areEqual(downloads, that.downloads) && Intrinsics.areEqual(captions, that.captions);
    }

    @Override
    public int hashCode() {
        return (downloads == null ? 0 : downloads.hashCode()) * 31 + (captions == null ? 0 : captions.hashCode());
    }

    @Override
    public String toString() {
        return "MovieDownloadsData(downloads=" + downloads + ", captions=" + captions + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        private static final KSerializer downloadsSerializer = new ArrayListSerializer(MovieDownloadItem.MovieDownloadItemSerializer.INSTANCE);
        private static final KSerializer captionsSerializer = new ArrayListSerializer(MovieCaptionItem.Serializer.instance);

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ui.components.MovieDownloadsData", INSTANCE, 2);
            serialDesc.addElement("downloads", true);
            serialDesc.addElement("captions", true);
            descriptor = serialDesc;
        }

        private Serializer() {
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
            return new KSerializer[]{BuiltinSerializersKt.getNullable(downloadsSerializer), BuiltinSerializersKt.getNullable(captionsSerializer)};
        }

        @Override
        public final MovieDownloadsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder input = decoder.beginStructure(descriptor);
            List downloads = null;
            List captions = null;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    downloads = (List) input.decodeNullableSerializableElement(descriptor, 0, downloadsSerializer, downloads);
                } else if (index == 1) {
                    captions = (List) input.decodeNullableSerializableElement(descriptor, 1, captionsSerializer, captions);
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new MovieDownloadsData(downloads, captions);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            MovieDownloadsData self = (MovieDownloadsData) value;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || self.downloads != null) {
                output.encodeNullableSerializableElement(descriptor, 0, downloadsSerializer, self.downloads);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || self.captions != null) {
                output.encodeNullableSerializableElement(descriptor, 1, captionsSerializer, self.captions);
            }
            output.endStructure(descriptor);
        }
    }
}
