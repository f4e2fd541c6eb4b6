/*
 * Holds a caption entry with five optional string properties, together with the serializer that
 * reads and writes it. Decoding gathers values by field index into locals and sets one mask bit
 * per index seen. The mask constructor then keeps an argument only when its bit is set and stores
 * null otherwise. Encoding passes each non-null property, or any index for which output.e returns
 * true, to the composite encoder in index order 0 to 4. Equality, hashing and the text form cover
 * all five properties.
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
 * Every property may be null, even after decoding; id has no getter and is read only by equals,
 * hashCode, toString and write$Self.
 */
@Serializable
final class MovieCaptionItem {
  public static final Companion Companion = new Companion(null);

  private final String id;

  private final String lan;

  private final String lanName;

  private final String url;

  private final String size;

  /**
   * Mask bits 1, 2, 4, 8 and 16 guard id, lan, lanName, url and size; mask 5 keeps id and lanName
   * and sets the other three to null whatever was passed.
   */
  public MovieCaptionItem(int mask, String id, String lan, String lanName, String url, String size,
                          SerializationConstructorMarker marker) {
    if ((mask & 1) == 0) {
      this.id = null;
    } else {
      this.id = id;
    }
    if ((mask & 2) == 0) {
      this.lan = null;
    } else {
      this.lan = lan;
    }
    if ((mask & 4) == 0) {
      this.lanName = null;
    } else {
      this.lanName = lanName;
    }
    if ((mask & 8) == 0) {
      this.url = null;
    } else {
      this.url = url;
    }
    if ((mask & 16) == 0) {
      this.size = null;
    } else {
      this.size = size;
    }
  }

  public final String getLan() {
    return this.lan;
  }

  public final String getLanName() {
    return this.lanName;
  }

  public final String getSize() {
    return this.size;
  }

  public final String getUrl() {
    return this.url;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MovieCaptionItem)) {
      return false;
    }
    MovieCaptionItem movieCaptionItem = (MovieCaptionItem) obj;
    // Fields are checked in declaration order, and the first one for which Intrinsics.b returns
    // false ends the check.
    if (!Intrinsics.b(this.id, movieCaptionItem.id)) {
      return false;
    }
    if (!Intrinsics.b(this.lan, movieCaptionItem.lan)) {
      return false;
    }
    if (!Intrinsics.b(this.lanName, movieCaptionItem.lanName)) {
      return false;
    }
    if (!Intrinsics.b(this.url, movieCaptionItem.url)) {
      return false;
    }
    return Intrinsics.b(this.size, movieCaptionItem.size);
  }

  @Override
  public int hashCode() {
    // Each null counts as 0 and the running value is multiplied by 31 before the next field is
    // added, so an item with all five fields null hashes to 0.
    int hash = (((((((this.id == null ? 0 : this.id.hashCode()) * 31) + (this.lan == null ? 0 : this.lan.hashCode())) * 31) + (this.lanName == null ? 0 : this.lanName.hashCode())) * 31) + (this.url == null ? 0 : this.url.hashCode())) * 31;
    String size = this.size;
    return hash + (size != null ? size.hashCode() : 0);
  }

  @Override
  public String toString() {
    String id = this.id;
    String lan = this.lan;
    String lanName = this.lanName;
    String url = this.url;
    String size = this.size;
    return "MovieCaptionItem(id=" + id + ", lan=" + lan + ", lanName=" + lanName + ", url=" + url + ", size=" + size + ")";
  }

  // Writes only the properties that are set or required by the encoder
  public static final void write$Self(final MovieCaptionItem movieCaptionItem, CompositeEncoder output, SerialDescriptor serialDesc) {
    // Indices 0 to 4 must match the order in which names are registered in the descriptor.
    if (output.e(serialDesc, 0) || movieCaptionItem.id != null) {
      output.p(serialDesc, 0, StringSerializer.a, movieCaptionItem.id);
    }
    if (output.e(serialDesc, 1) || movieCaptionItem.lan != null) {
      output.p(serialDesc, 1, StringSerializer.a, movieCaptionItem.lan);
    }
    if (output.e(serialDesc, 2) || movieCaptionItem.lanName != null) {
      output.p(serialDesc, 2, StringSerializer.a, movieCaptionItem.lanName);
    }
    if (output.e(serialDesc, 3) || movieCaptionItem.url != null) {
      output.p(serialDesc, 3, StringSerializer.a, movieCaptionItem.url);
    }
    if (output.e(serialDesc, 4) || movieCaptionItem.size != null) {
      output.p(serialDesc, 4, StringSerializer.a, movieCaptionItem.size);
    }
  }

  /**
   * A single stateless instance, built in the static block and returned by Companion.serializer().
   */
  public static final class Serializer implements GeneratedSerializer {
    public static final Serializer instance;
    private static final SerialDescriptor descriptor;
    public static final int stable;

    static {
      Serializer serializer = new Serializer();
      instance = serializer;
      stable = 8;
      // The descriptor is created with five elements, and the order in which names are added fixes
      // the indices 0 to 4 used by d, c and write$Self.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ui.components.MovieCaptionItem", serializer, 5);
      generatedDescriptor.q("id", true);
      generatedDescriptor.q("lan", true);
      generatedDescriptor.q("lanName", true);
      generatedDescriptor.q("url", true);
      generatedDescriptor.q("size", true);
      descriptor = generatedDescriptor;
    }

    private Serializer() {
    }

    @Override
    public void e(Encoder encoder, Object obj) {
      write(encoder, (MovieCaptionItem) obj);
    }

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
      // One entry per property, in the same index order as the descriptor.
      return new KSerializer[]{BuiltinSerializersKt.u(stringSerializer), BuiltinSerializersKt.u(stringSerializer), BuiltinSerializersKt.u(stringSerializer), BuiltinSerializersKt.u(stringSerializer), BuiltinSerializersKt.u(stringSerializer)};
    }

    @Override
    public final MovieCaptionItem d(Decoder decoder) {
      int mask;
      String id;
      String lanName;
      String size;
      String url;
      Intrinsics.f(decoder, "decoder");
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.b(desc);
      String lan = null;
      // When composite.y() returns true, all five values are read once in index order and every
      // mask bit is set; otherwise indices are taken one at a time from composite.D until it
      // returns -1.
      if (composite.y()) {
        StringSerializer stringSerializer = StringSerializer.a;
        id = (String) composite.v(desc, 0, stringSerializer, null);
        String decodedLan = (String) composite.v(desc, 1, stringSerializer, null);
        String decodedLanName = (String) composite.v(desc, 2, stringSerializer, null);
        url = (String) composite.v(desc, 3, stringSerializer, null);
        // 31 is 1|2|4|8|16, so the constructor keeps all five values, null or not.
        mask = 31;
        size = (String) composite.v(desc, 4, stringSerializer, null);
        lanName = decodedLanName;
        lan = decodedLan;
      } else {
        mask = 0;
        String decodedId = null;
        String decodedLanName = null;
        String decodedUrl = null;
        size = null;
        boolean reading = true;
        while (reading) {
          int index = composite.D(desc);
          if (index == -1) {
            reading = false;
          } else if (index == 0) {
            // An index seen twice is read again and overwrites the local; its mask bit is already
            // set.
            decodedId = (String) composite.v(desc, 0, StringSerializer.a, decodedId);
            mask |= 1;
          } else if (index == 1) {
            lan = (String) composite.v(desc, 1, StringSerializer.a, lan);
            mask |= 2;
          } else if (index == 2) {
            decodedLanName = (String) composite.v(desc, 2, StringSerializer.a, decodedLanName);
            mask |= 4;
          } else if (index == 3) {
            decodedUrl = (String) composite.v(desc, 3, StringSerializer.a, decodedUrl);
            mask |= 8;
          } else {
            if (index != 4) {
              // Any index outside 0 to 4 stops decoding with UnknownFieldException before an item
              // is built.
              throw new UnknownFieldException(index);
            }
            size = (String) composite.v(desc, 4, StringSerializer.a, size);
            mask |= 16;
          }
        }
        id = decodedId;
        lanName = decodedLanName;
        url = decodedUrl;
      }
      // composite.d runs on both paths before construction and is not reached if a read throws.
      composite.d(desc);
      // Example: input holding only lan and url leaves mask 2|8 = 10, so id, lanName and size
      // become null.
      return new MovieCaptionItem(mask, id, lan, lanName, url, size, null);
    }

    public final void write(Encoder encoder, MovieCaptionItem value) {
      Intrinsics.f(encoder, "encoder");
      Intrinsics.f(value, "value");
      SerialDescriptor desc = descriptor;
      // The composite encoder is opened from the same descriptor, filled by write$Self and then
      // passed to output.d, so every field write falls between those two calls.
      CompositeEncoder output = encoder.b(desc);
      MovieCaptionItem.write$Self(value, output, desc);
      output.d(desc);
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Returns the shared Serializer.instance, so every caller gets the same serializer object.
     */
    public final KSerializer serializer() {
      return Serializer.instance;
    }

    private Companion() {
    }
  }
}
