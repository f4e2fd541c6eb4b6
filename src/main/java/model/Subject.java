/*
 * Models a record with 21 properties and converts it to and from a structured encoded form.
 * SubjectSerializer.d reads properties from a decoder into locals and records each one found as a
 * bit in an int mask, then hands both to the mask-aware constructor, which checks the four
 * required bits and nulls every optional property whose bit is clear. Encoding goes the other way:
 * serialize opens a structure on the encoder, writeSelf writes the properties in index order, and
 * the structure is then closed. The descriptor built in SubjectSerializer's static block, the
 * array from c(), the decode switch, writeSelf and the mask bits in both constructors all share
 * one index order, 0 through 20, so reordering any one of them breaks the others.
 */
package model;

import D7.k_2;

import m8.B_2;

import p8.c_2;
import p8.e_2;

import q8.E0_2;
import q8.I0_2;
import q8.T0_2;
import q8.Y0_2;
import q8.Y_2;

/**
 * Instances are immutable, since every field is final and assigned once in a constructor. equals,
 * hashCode and toString cover all 21 fields, so two instances built from identical property values
 * compare equal and hash alike.
 */
@m8.n_2
public final class Subject {
   /**
    * A single shared Companion, whose serializer() exposes the SubjectSerializer singleton to
    * callers that hold only the class.
    */
   public static final Companion Companion = new Companion(null);
   /**
    * Fields are declared in property index order, from appointmentCnt at 0 to trailer at 20. Every
    * field except description, detailPath, subjectId and title is a nullable wrapper or nested
    * model type, and null there means the property was absent.
    */
   private final Integer appointmentCnt;
   private final String  appointmentDate;
   private final String  corner;
   private final String  countryName;
   private final Cover   cover;
   private final String  description;
   private final String  detailPath;
   private final Integer duration;
   private final String  genre;
   private final Boolean hasResource;
   private final Integer imdbRatingCount;
   private final String  imdbRatingValue;
   private final String  ops;
   private final String  postTitle;
   private final String  releaseDate;
   private final Stills  stills;
   private final String  subjectId;
   private final Integer subjectType;
   private final String  subtitles;
   private final String  title;
   private final Trailer trailer;

   // Bit i of seen is set when property i was present in the decoded input.
   public Subject(int seen, Integer appointmentCnt, String appointmentDate, String corner, String countryName,
                  Cover cover, String description, String detailPath, Integer duration, String genre,
                  Boolean hasResource, Integer imdbRatingCount, String imdbRatingValue, String ops, String postTitle,
                  String releaseDate, Stills stills, String subjectId, Integer subjectType, String subtitles,
                  String title, Trailer trailer, T0_2 marker) {
      super();
      // description, detailPath, subjectId and title are required
      if (589920 != (seen & 589920)) {
         // 589920 is 32 + 64 + 65536 + 524288, which are bits 5, 6, 16 and 19. When any of those
         // bits is clear in seen, seen, the mask and the descriptor are passed to E0_2.a. Example:
         // seen 589921 contains all four bits; seen 524320 (title and description only) lacks bits
         // 6 and 16 and takes this branch.
         E0_2.a(seen, 589920, SubjectSerializer.INSTANCE.a());
      }

      // Bit i of seen belongs to property index i, so bit 0 (value 1) is appointmentCnt. When a
      // bit is clear the field becomes null whatever the matching argument holds, so a value left
      // in a decoder local for an unseen property is not stored.
      if ((seen & 1) == 0) {
         this.appointmentCnt = null;
      } else {
         this.appointmentCnt = appointmentCnt;
      }

      if ((seen & 2) == 0) {
         this.appointmentDate = null;
      } else {
         this.appointmentDate = appointmentDate;
      }

      if ((seen & 4) == 0) {
         this.corner = null;
      } else {
         this.corner = corner;
      }

      if ((seen & 8) == 0) {
         this.countryName = null;
      } else {
         this.countryName = countryName;
      }

      if ((seen & 16) == 0) {
         this.cover = null;
      } else {
         this.cover = cover;
      }

      // description (bit 5) and detailPath (bit 6) are assigned without a bit test because they
      // are part of the required mask checked above.
      this.description = description;
      this.detailPath = detailPath;
      // The optional tests continue at bit 7 (128). Bits 5, 6, 16 and 19 have no test of their own
      // anywhere in this chain.
      if ((seen & 128) == 0) {
         this.duration = null;
      } else {
         this.duration = duration;
      }

      if ((seen & 256) == 0) {
         this.genre = null;
      } else {
         this.genre = genre;
      }

      if ((seen & 512) == 0) {
         this.hasResource = null;
      } else {
         this.hasResource = hasResource;
      }

      if ((seen & 1024) == 0) {
         this.imdbRatingCount = null;
      } else {
         this.imdbRatingCount = imdbRatingCount;
      }

      if ((seen & 2048) == 0) {
         this.imdbRatingValue = null;
      } else {
         this.imdbRatingValue = imdbRatingValue;
      }

      if ((seen & 4096) == 0) {
         this.ops = null;
      } else {
         this.ops = ops;
      }

      if ((seen & 8192) == 0) {
         this.postTitle = null;
      } else {
         this.postTitle = postTitle;
      }

      if ((seen & 16384) == 0) {
         this.releaseDate = null;
      } else {
         this.releaseDate = releaseDate;
      }

      if ((seen & 32768) == 0) {
         this.stills = null;
      } else {
         this.stills = stills;
      }

      // subjectId is index 16 (bit 65536), which is required, so it is copied directly and the
      // next test starts at bit 17.
      this.subjectId = subjectId;
      if ((seen & 131072) == 0) {
         this.subjectType = null;
      } else {
         this.subjectType = subjectType;
      }

      if ((seen & 262144) == 0) {
         this.subtitles = null;
      } else {
         this.subtitles = subtitles;
      }

      // title is index 19 (bit 524288) and is copied directly. trailer at index 20 uses the
      // highest bit, 1048576.
      this.title = title;
      if ((seen & 1048576) == 0) {
         this.trailer = null;
      } else {
         this.trailer = trailer;
      }
   }

   /**
    * Constructor for building an instance in code rather than from decoded input. Each of the four
    * required strings is passed with its own name to D7.t_2.f before any field is set. Every other
    * argument is stored exactly as given, null included, with no mask involved.
    */
   public Subject(Integer appointmentCnt, String appointmentDate, String corner,
                  String countryName, Cover cover, String description,
                  String detailPath, Integer duration, String genre,
                  Boolean hasResource, Integer imdbRatingCount, String imdbRatingValue,
                  String ops, String postTitle, String releaseDate,
                  Stills stills, String subjectId, Integer subjectType,
                  String subtitles, String title, Trailer trailer) {
      super();
      D7.t_2.f(description, "description");
      D7.t_2.f(detailPath, "detailPath");
      D7.t_2.f(subjectId, "subjectId");
      D7.t_2.f(title, "title");
      this.appointmentCnt = appointmentCnt;
      this.appointmentDate = appointmentDate;
      this.corner = corner;
      this.countryName = countryName;
      this.cover = cover;
      this.description = description;
      this.detailPath = detailPath;
      this.duration = duration;
      this.genre = genre;
      this.hasResource = hasResource;
      this.imdbRatingCount = imdbRatingCount;
      this.imdbRatingValue = imdbRatingValue;
      this.ops = ops;
      this.postTitle = postTitle;
      this.releaseDate = releaseDate;
      this.stills = stills;
      this.subjectId = subjectId;
      this.subjectType = subjectType;
      this.subtitles = subtitles;
      this.title = title;
      this.trailer = trailer;
   }

   // A set bit i in defaultsMask replaces parameter i with its default (null).
   public Subject(Integer appointmentCnt, String appointmentDate, String corner, String countryName, Cover cover,
                  String description, String detailPath, Integer duration, String genre, Boolean hasResource,
                  Integer imdbRatingCount, String imdbRatingValue, String ops, String postTitle,
                  String releaseDate, Stills stills, String subjectId, Integer subjectType, String subtitles,
                  String title, Trailer trailer, int defaultsMask, k_2 marker) {
      // Bit i of defaultsMask uses the same index numbering as seen in the decoding constructor:
      // bit 4 (16) is cover and bit 20 (1048576) is trailer. The four required parameters have no
      // bit test, so bits 32, 64, 65536 and 524288 have no effect. Example: defaultsMask 17 passes
      // null for appointmentCnt and cover and keeps every other argument.
      this((defaultsMask & 1) != 0 ? null : appointmentCnt, (defaultsMask & 2) != 0 ? null : appointmentDate,
           (defaultsMask & 4) != 0 ? null : corner, (defaultsMask & 8) != 0 ? null : countryName,
           (defaultsMask & 16) != 0 ? null : cover, description, detailPath,
           (defaultsMask & 128) != 0 ? null : duration, (defaultsMask & 256) != 0 ? null : genre,
           (defaultsMask & 512) != 0 ? null : hasResource, (defaultsMask & 1024) != 0 ? null : imdbRatingCount,
           (defaultsMask & 2048) != 0 ? null : imdbRatingValue, (defaultsMask & 4096) != 0 ? null : ops,
           (defaultsMask & 8192) != 0 ? null : postTitle, (defaultsMask & 16384) != 0 ? null : releaseDate,
           (defaultsMask & 32768) != 0 ? null : stills, subjectId,
           (defaultsMask & 131072) != 0 ? null : subjectType, (defaultsMask & 262144) != 0 ? null : subtitles,
           title, (defaultsMask & 1048576) != 0 ? null : trailer);
   }

   /**
    * Plain accessors. appointmentCnt, appointmentDate, corner, hasResource, ops and stills have no
    * getter, so outside this class their values show only through toString, equals, hashCode and
    * serialization.
    */
   public final String getCountryName() {
      return this.countryName;
   }

   public final Cover getCover() {
      return this.cover;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getDetailPath() {
      return this.detailPath;
   }

   public final Integer getDuration() {
      return this.duration;
   }

   public final String getGenre() {
      return this.genre;
   }

   public final Integer getImdbRatingCount() {
      return this.imdbRatingCount;
   }

   public final String getImdbRatingValue() {
      return this.imdbRatingValue;
   }

   public final String getPostTitle() {
      return this.postTitle;
   }

   public final String getReleaseDate() {
      return this.releaseDate;
   }

   public final String getSubjectId() {
      return this.subjectId;
   }

   public final Integer getSubjectType() {
      return this.subjectType;
   }

   public final String getSubtitles() {
      return this.subtitles;
   }

   public final String getTitle() {
      return this.title;
   }

   public final Trailer getTrailer() {
      return this.trailer;
   }

   @Override
   public String toString() {
      // Fields appear in declaration order, and a null optional field prints as the text null.
      return "Subject(appointmentCnt=" + this.appointmentCnt + ", appointmentDate=" + this.appointmentDate + ", corner=" + this.corner + ", countryName=" + this.countryName + ", cover=" + this.cover + ", description=" + this.description + ", detailPath=" + this.detailPath + ", duration=" + this.duration + ", genre=" + this.genre + ", hasResource=" + this.hasResource + ", imdbRatingCount=" + this.imdbRatingCount + ", imdbRatingValue=" + this.imdbRatingValue + ", ops=" + this.ops + ", postTitle=" + this.postTitle + ", releaseDate=" + this.releaseDate + ", stills=" + this.stills + ", subjectId=" + this.subjectId + ", subjectType=" + this.subjectType + ", subtitles=" + this.subtitles + ", title=" + this.title + ", trailer=" + this.trailer + ")";
   }

   @Override
   public int hashCode() {
      // Each step folds in one field as result = (result + fieldHash) * 31, and the last field is
      // added without the multiply. This gives a base-31 polynomial over the 21 fields in
      // declaration order, with null optional fields contributing 0. The int arithmetic wraps
      // silently on overflow.
      int result = (this.appointmentCnt == null ? 0 : this.appointmentCnt.hashCode()) * 31;
      result = (result + (this.appointmentDate == null ? 0 : this.appointmentDate.hashCode())) * 31;
      result = (result + (this.corner == null ? 0 : this.corner.hashCode())) * 31;
      result = (result + (this.countryName == null ? 0 : this.countryName.hashCode())) * 31;
      // cover, description and detailPath are folded in one expression. description and detailPath
      // call hashCode with no null test, so this relies on those required fields being non-null.
      result = (((result + (this.cover == null ? 0 : this.cover.hashCode())) * 31 + this.description.hashCode()) * 31
            + this.detailPath.hashCode()) * 31;
      result = (result + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
      result = (result + (this.genre == null ? 0 : this.genre.hashCode())) * 31;
      result = (result + (this.hasResource == null ? 0 : this.hasResource.hashCode())) * 31;
      result = (result + (this.imdbRatingCount == null ? 0 : this.imdbRatingCount.hashCode())) * 31;
      result = (result + (this.imdbRatingValue == null ? 0 : this.imdbRatingValue.hashCode())) * 31;
      result = (result + (this.ops == null ? 0 : this.ops.hashCode())) * 31;
      result = (result + (this.postTitle == null ? 0 : this.postTitle.hashCode())) * 31;
      result = (result + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31;
      // stills and subjectId are folded together. subjectId, like the other required strings, is
      // hashed without a null test.
      result = ((result + (this.stills == null ? 0 : this.stills.hashCode())) * 31 + this.subjectId.hashCode()) * 31;
      result = (result + (this.subjectType == null ? 0 : this.subjectType.hashCode())) * 31;
      // subtitles and title are folded together before trailer, the last field, is added.
      result = ((result + (this.subtitles == null ? 0 : this.subtitles.hashCode())) * 31 + this.title.hashCode()) * 31;
      return result + (this.trailer == null ? 0 : this.trailer.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      // A same-reference check returns early. The instanceof test also rejects null, because
      // instanceof is false for null.
      if (this == other) {
         return true;
      } else if (!(other instanceof Subject)) {
         return false;
      } else {
         Subject subject = (Subject)other;
         // Fields are compared in declaration order by passing each pair to D7.t_2.b, and the
         // first pair it does not accept returns false.
         if (!D7.t_2.b(this.appointmentCnt, subject.appointmentCnt)) {
            return false;
         } else if (!D7.t_2.b(this.appointmentDate, subject.appointmentDate)) {
            return false;
         } else if (!D7.t_2.b(this.corner, subject.corner)) {
            return false;
         } else if (!D7.t_2.b(this.countryName, subject.countryName)) {
            return false;
         } else if (!D7.t_2.b(this.cover, subject.cover)) {
            return false;
         } else if (!D7.t_2.b(this.description, subject.description)) {
            return false;
         } else if (!D7.t_2.b(this.detailPath, subject.detailPath)) {
            return false;
         } else if (!D7.t_2.b(this.duration, subject.duration)) {
            return false;
         } else if (!D7.t_2.b(this.genre, subject.genre)) {
            return false;
         } else if (!D7.t_2.b(this.hasResource, subject.hasResource)) {
            return false;
         } else if (!D7.t_2.b(this.imdbRatingCount, subject.imdbRatingCount)) {
            return false;
         } else if (!D7.t_2.b(this.imdbRatingValue, subject.imdbRatingValue)) {
            return false;
         } else if (!D7.t_2.b(this.ops, subject.ops)) {
            return false;
         } else if (!D7.t_2.b(this.postTitle, subject.postTitle)) {
            return false;
         } else if (!D7.t_2.b(this.releaseDate, subject.releaseDate)) {
            return false;
         } else if (!D7.t_2.b(this.stills, subject.stills)) {
            return false;
         } else if (!D7.t_2.b(this.subjectId, subject.subjectId)) {
            return false;
         } else if (!D7.t_2.b(this.subjectType, subject.subjectType)) {
            return false;
         } else if (!D7.t_2.b(this.subtitles, subject.subtitles)) {
            return false;
         } else if (!D7.t_2.b(this.title, subject.title)) {
            return false;
         } else {
            // Reached only when all 20 earlier pairs passed, so the trailer comparison alone
            // decides the result.
            return D7.t_2.b(this.trailer, subject.trailer);
         }
      }
   }

   // Optional properties are written only when they differ from their default or the format asks for defaults.
   public static final void writeSelf(Subject value, p8.d_2 output, o8.f_2 serialDesc) {
      // Index 0 matches the descriptor's first property. output.e is consulted first, so when it
      // returns true the property is handed to output.p even if the value is null. When it returns
      // false, a null value is skipped entirely.
      if (output.e(serialDesc, 0) || value.appointmentCnt != null) {
         output.p(serialDesc, 0, Y_2.a, value.appointmentCnt);
      }

      if (output.e(serialDesc, 1) || value.appointmentDate != null) {
         output.p(serialDesc, 1, Y0_2.a, value.appointmentDate);
      }

      if (output.e(serialDesc, 2) || value.corner != null) {
         output.p(serialDesc, 2, Y0_2.a, value.corner);
      }

      if (output.e(serialDesc, 3) || value.countryName != null) {
         output.p(serialDesc, 3, Y0_2.a, value.countryName);
      }

      if (output.e(serialDesc, 4) || value.cover != null) {
         output.p(serialDesc, 4, model.Cover.CoverSerializer.INSTANCE, value.cover);
      }

      // Required properties 5 and 6 go to output.w with no condition, unlike the optional ones
      // around them.
      output.w(serialDesc, 5, value.description);
      output.w(serialDesc, 6, value.detailPath);
      if (output.e(serialDesc, 7) || value.duration != null) {
         output.p(serialDesc, 7, Y_2.a, value.duration);
      }

      if (output.e(serialDesc, 8) || value.genre != null) {
         output.p(serialDesc, 8, Y0_2.a, value.genre);
      }

      if (output.e(serialDesc, 9) || value.hasResource != null) {
         output.p(serialDesc, 9, q8.i_2.a, value.hasResource);
      }

      if (output.e(serialDesc, 10) || value.imdbRatingCount != null) {
         output.p(serialDesc, 10, Y_2.a, value.imdbRatingCount);
      }

      if (output.e(serialDesc, 11) || value.imdbRatingValue != null) {
         output.p(serialDesc, 11, Y0_2.a, value.imdbRatingValue);
      }

      if (output.e(serialDesc, 12) || value.ops != null) {
         output.p(serialDesc, 12, Y0_2.a, value.ops);
      }

      if (output.e(serialDesc, 13) || value.postTitle != null) {
         output.p(serialDesc, 13, Y0_2.a, value.postTitle);
      }

      if (output.e(serialDesc, 14) || value.releaseDate != null) {
         output.p(serialDesc, 14, Y0_2.a, value.releaseDate);
      }

      // Nested model values pass their own serializer singletons (here Stills) in the same slot
      // where scalar properties pass Y_2.a or Y0_2.a.
      if (output.e(serialDesc, 15) || value.stills != null) {
         output.p(serialDesc, 15, model.Stills.StillsSerializer.INSTANCE, value.stills);
      }

      // subjectId, index 16, is written unconditionally like the other required properties.
      output.w(serialDesc, 16, value.subjectId);
      if (output.e(serialDesc, 17) || value.subjectType != null) {
         output.p(serialDesc, 17, Y_2.a, value.subjectType);
      }

      if (output.e(serialDesc, 18) || value.subtitles != null) {
         output.p(serialDesc, 18, Y0_2.a, value.subtitles);
      }

      // title, index 19, is written unconditionally before the final optional property, trailer.
      output.w(serialDesc, 19, value.title);
      if (output.e(serialDesc, 20) || value.trailer != null) {
         output.p(serialDesc, 20, model.Trailer.TrailerSerializer.INSTANCE, value.trailer);
      }
   }

   /**
    * Singleton serializer for Subject. a returns the shared descriptor, c returns one element
    * serializer per property index, d decodes and e or serialize encode. All of them rely on the
    * descriptor's property order.
    */
   public static final class SubjectSerializer implements q8.N_2 {
      public static final int bitGroupSize;
      public static final SubjectSerializer INSTANCE;
      private static final o8.f_2 descriptor;

      static {
         // INSTANCE is assigned before the descriptor is built because the descriptor constructor
         // receives the serializer itself.
         SubjectSerializer serializer = new SubjectSerializer();
         INSTANCE = serializer;
         bitGroupSize = 8;
         // 21 is the property count, and it must equal the number of q calls below.
         I0_2 serialDescriptor = new I0_2("model.Subject", serializer, 21);
         // Each q call assigns the next index in call order, starting at 0. Its flag is true for
         // optional properties and false for the four required ones, matching the mask 589920
         // checked in the decoding constructor.
         serialDescriptor.q("appointmentCnt", true);
         serialDescriptor.q("appointmentDate", true);
         serialDescriptor.q("corner", true);
         serialDescriptor.q("countryName", true);
         serialDescriptor.q("cover", true);
         serialDescriptor.q("description", false);
         serialDescriptor.q("detailPath", false);
         serialDescriptor.q("duration", true);
         serialDescriptor.q("genre", true);
         serialDescriptor.q("hasResource", true);
         serialDescriptor.q("imdbRatingCount", true);
         serialDescriptor.q("imdbRatingValue", true);
         serialDescriptor.q("ops", true);
         serialDescriptor.q("postTitle", true);
         serialDescriptor.q("releaseDate", true);
         serialDescriptor.q("stills", true);
         serialDescriptor.q("subjectId", false);
         serialDescriptor.q("subjectType", true);
         serialDescriptor.q("subtitles", true);
         serialDescriptor.q("title", false);
         serialDescriptor.q("trailer", true);
         descriptor = serialDescriptor;
      }

      private SubjectSerializer() {
      }

      @Override
      public final o8.f_2 a() {
         return descriptor;
      }

      @Override
      public m8.b_2[] b() {
         // Delegates to the q8.N_2 interface default.
         return q8.N_2.super.b();
      }

      @Override
      public final m8.b_2[] c() {
         Y_2 intSerializer = Y_2.a;
         Y0_2 stringSerializer = Y0_2.a;
         // The array has one entry per property index, 21 in all. Optional entries are wrapped
         // with n8.a_2.u, while indexes 5, 6, 16 and 19 hold the bare string entry. Position i
         // must stay aligned with descriptor index i.
         return new m8.b_2[]{
            n8.a_2.u(intSerializer), n8.a_2.u(stringSerializer), n8.a_2.u(stringSerializer),
            n8.a_2.u(stringSerializer), n8.a_2.u(model.Cover.CoverSerializer.INSTANCE), stringSerializer, stringSerializer,
            n8.a_2.u(intSerializer), n8.a_2.u(stringSerializer), n8.a_2.u(q8.i_2.a),
            n8.a_2.u(intSerializer), n8.a_2.u(stringSerializer), n8.a_2.u(stringSerializer),
            n8.a_2.u(stringSerializer), n8.a_2.u(stringSerializer), n8.a_2.u(model.Stills.StillsSerializer.INSTANCE),
            stringSerializer,
            n8.a_2.u(intSerializer), n8.a_2.u(stringSerializer), stringSerializer,
            n8.a_2.u(model.Trailer.TrailerSerializer.INSTANCE)
         };
      }

      @Override
      public void e(p8.f_2 encoder, Object value) {
         // Casts the value to Subject, so passing any other type fails with ClassCastException
         // before encoding starts.
         serialize(encoder, (Subject) value);
      }

      @Override
      public final Subject d(e_2 decoder) {
         D7.t_2.f(decoder, "decoder");
         o8.f_2 descriptor = SubjectSerializer.descriptor;
         c_2 input = decoder.b(descriptor);
         Stills stills = null;
         Trailer trailer = null;
         // seen starts at 0, and each property read sets its bit. The decoding constructor later
         // uses the mask to tell absent from present.
         int seen = 0;
         Integer appointmentCnt = null;
         String appointmentDate = null;
         String corner = null;
         String countryName = null;
         Cover cover = null;
         String description = null;
         String detailPath = null;
         Integer duration = null;
         String genre = null;
         Boolean hasResource = null;
         Integer imdbRatingCount = null;
         String imdbRatingValue = null;
         String ops = null;
         String postTitle = null;
         String releaseDate = null;
         String subjectId = null;
         Integer subjectType = null;
         String subtitles = null;
         String title = null;
         // When input.y() is true, all 21 properties are read in index order without consulting
         // input.D. seen is then set to 2097151, which is 2^21 - 1 and has every bit set, so the
         // constructor treats each property as present.
         if (input.y()) {
            Y_2 intSerializer = Y_2.a;
            // Optional reads in this branch pass null as the last argument because no earlier
            // value exists.
            appointmentCnt = (Integer) input.v(descriptor, 0, intSerializer, null);
            Y0_2 stringSerializer = Y0_2.a;
            appointmentDate = (String) input.v(descriptor, 1, stringSerializer, null);
            corner = (String) input.v(descriptor, 2, stringSerializer, null);
            countryName = (String) input.v(descriptor, 3, stringSerializer, null);
            cover = (Cover) input.v(descriptor, 4, model.Cover.CoverSerializer.INSTANCE, null);
            description = input.l(descriptor, 5);
            detailPath = input.l(descriptor, 6);
            duration = (Integer) input.v(descriptor, 7, intSerializer, null);
            genre = (String) input.v(descriptor, 8, stringSerializer, null);
            hasResource = (Boolean) input.v(descriptor, 9, q8.i_2.a, null);
            imdbRatingCount = (Integer) input.v(descriptor, 10, intSerializer, null);
            imdbRatingValue = (String) input.v(descriptor, 11, stringSerializer, null);
            ops = (String) input.v(descriptor, 12, stringSerializer, null);
            postTitle = (String) input.v(descriptor, 13, stringSerializer, null);
            releaseDate = (String) input.v(descriptor, 14, stringSerializer, null);
            stills = (Stills) input.v(descriptor, 15, model.Stills.StillsSerializer.INSTANCE, null);
            subjectId = input.l(descriptor, 16);
            subjectType = (Integer) input.v(descriptor, 17, intSerializer, null);
            subtitles = (String) input.v(descriptor, 18, stringSerializer, null);
            title = input.l(descriptor, 19);
            trailer = (Trailer) input.v(descriptor, 20, model.Trailer.TrailerSerializer.INSTANCE, null);
            seen = 2097151;
         } else {
            // Otherwise properties arrive in whatever order input.D yields indexes, so the loop
            // runs until it returns -1.
            boolean readMore = true;
            while (readMore) {
               int index = input.D(descriptor);
               switch (index) {
               case -1:
                  readMore = false;
                  break;
               case 0:
                  // The current local is passed as the last argument and replaced by the result.
                  // If the same index arrives twice, the later read overwrites the value, and
                  // OR-ing the same bit again leaves seen unchanged.
                  appointmentCnt = (Integer) input.v(descriptor, 0, Y_2.a, appointmentCnt);
                  seen |= 1;
                  break;
               case 1:
                  appointmentDate = (String) input.v(descriptor, 1, Y0_2.a, appointmentDate);
                  seen |= 2;
                  break;
               case 2:
                  corner = (String) input.v(descriptor, 2, Y0_2.a, corner);
                  seen |= 4;
                  break;
               case 3:
                  countryName = (String) input.v(descriptor, 3, Y0_2.a, countryName);
                  seen |= 8;
                  break;
               case 4:
                  cover = (Cover) input.v(descriptor, 4, model.Cover.CoverSerializer.INSTANCE, cover);
                  seen |= 16;
                  break;
               case 5:
                  // Required strings are read through input.l with no earlier value, and the later
                  // read wins on a repeat.
                  description = input.l(descriptor, 5);
                  seen |= 32;
                  break;
               case 6:
                  detailPath = input.l(descriptor, 6);
                  seen |= 64;
                  break;
               case 7:
                  duration = (Integer) input.v(descriptor, 7, Y_2.a, duration);
                  seen |= 128;
                  break;
               case 8:
                  genre = (String) input.v(descriptor, 8, Y0_2.a, genre);
                  seen |= 256;
                  break;
               case 9:
                  hasResource = (Boolean) input.v(descriptor, 9, q8.i_2.a, hasResource);
                  seen |= 512;
                  break;
               case 10:
                  imdbRatingCount = (Integer) input.v(descriptor, 10, Y_2.a, imdbRatingCount);
                  seen |= 1024;
                  break;
               case 11:
                  imdbRatingValue = (String) input.v(descriptor, 11, Y0_2.a, imdbRatingValue);
                  seen |= 2048;
                  break;
               case 12:
                  ops = (String) input.v(descriptor, 12, Y0_2.a, ops);
                  seen |= 4096;
                  break;
               case 13:
                  postTitle = (String) input.v(descriptor, 13, Y0_2.a, postTitle);
                  seen |= 8192;
                  break;
               case 14:
                  releaseDate = (String) input.v(descriptor, 14, Y0_2.a, releaseDate);
                  seen |= 16384;
                  break;
               case 15:
                  stills = (Stills) input.v(descriptor, 15, model.Stills.StillsSerializer.INSTANCE, stills);
                  seen |= 32768;
                  break;
               case 16:
                  subjectId = input.l(descriptor, 16);
                  seen |= 65536;
                  break;
               case 17:
                  subjectType = (Integer) input.v(descriptor, 17, Y_2.a, subjectType);
                  seen |= 131072;
                  break;
               case 18:
                  subtitles = (String) input.v(descriptor, 18, Y0_2.a, subtitles);
                  seen |= 262144;
                  break;
               case 19:
                  title = input.l(descriptor, 19);
                  seen |= 524288;
                  break;
               case 20:
                  trailer = (Trailer) input.v(descriptor, 20, model.Trailer.TrailerSerializer.INSTANCE, trailer);
                  seen |= 1048576;
                  break;
               default:
                  // Any index other than -1 through 20 throws B_2 carrying that index, so a
                  // descriptor with more properties than this switch handles fails here.
                  throw new B_2(index);
               }
            }
         }

         // input.d runs after either branch and before construction, closing the structure opened
         // by decoder.b.
         input.d(descriptor);
         // The seen mask travels with the values. The constructor then checks the four required
         // bits and nulls optional properties whose bit is clear.
         return new Subject(
            seen, appointmentCnt, appointmentDate, corner, countryName, cover, description, detailPath,
            duration, genre, hasResource, imdbRatingCount, imdbRatingValue, ops, postTitle, releaseDate,
            stills, subjectId, subjectType, subtitles, title, trailer, null
         );
      }

      public final void serialize(p8.f_2 encoder, Subject value) {
         D7.t_2.f(encoder, "encoder");
         D7.t_2.f(value, "value");
         o8.f_2 descriptor = SubjectSerializer.descriptor;
         // encoder.b opens the structure, writeSelf fills it, and output.d closes it. writeSelf
         // must run between these two calls on the same output.
         p8.d_2 output = encoder.b(descriptor);
         Subject.writeSelf(value, output, descriptor);
         output.d(descriptor);
      }
   }

   public static final class Companion {
      /**
       * Delegates to the private constructor, and the k_2 argument is not passed on.
       */
      public Companion(k_2 marker) {
         this();
      }

      public final m8.b_2 serializer() {
         // Returns the same SubjectSerializer.INSTANCE on every call.
         return Subject.SubjectSerializer.INSTANCE;
      }

      private Companion() {
      }
   }
}
