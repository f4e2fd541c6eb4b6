/*
 * Defines the app's navigation destinations as an abstract Route holding a path string, with
 * single-instance subclasses for fixed screens and data-carrying subclasses whose constructors
 * build the path from their arguments. Each data-carrying subclass has a companion that returns
 * its serializer object. That serializer writes the inherited path as the element named route,
 * then the subclass's own fields. It reads them back through a constructor that checks a bitmask
 * of which elements arrived. Route's companion hands out one sealed serializer, built lazily and
 * cached, that dispatches among seven subclass serializers, and subclass equality and hashing use
 * only the subclass fields, never the path.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Being abstract, Route is only ever instantiated as one of its nested subclasses, which pass the
 * path up through the marker constructor or through the decoding constructor that takes seen1.
 */
@Serializable
public abstract class Route {
   /**
    * Shared companion whose serializer() returns the one cached sealed serializer for the whole
    * Route hierarchy.
    */
   public static final Route.RouteCompanion Companion = new Route.RouteCompanion(null);
   /**
    * The value is created on the first getValue() call. In PUBLICATION mode, concurrent first
    * calls may each run createSerializer, but every caller then sees the single value that was
    * stored first.
    */
   private static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Route::createSerializer);
   /**
    * Navigation path; every data-carrying subclass writes it as element 0, named route, ahead of
    * its own elements.
    */
   private final String path;

   /**
    * Delegates to the private constructor. The marker parameter only separates this signature from
    * others and is passed as null by every subclass here.
    */
   public Route(String path, DefaultConstructorMarker marker) {
      this(path);
   }

   /**
    * Builds the polymorphic serializer for Route. The class array and the serializer array are
    * parallel, so the n-th class is handled by the n-th serializer, and a new subclass must be
    * added to both at the same position. Only these seven data-carrying classes are registered.
    * The single-instance routes such as HomeScreen are not among them.
    */
   private static final KSerializer createSerializer() {
      return new SealedClassSerializer<>("com.quabevik.fun.Route", Reflection.getOrCreateKotlinClass(Route.class), new KClass[]{Reflection.getOrCreateKotlinClass(Route.CategoryMoviesScreen.class), Reflection.getOrCreateKotlinClass(Route.IptvCategoryScreen.class), Reflection.getOrCreateKotlinClass(Route.SolvaViaChannelStreamScreen.class), Reflection.getOrCreateKotlinClass(Route.LocalVideoDetailsScreen.class), Reflection.getOrCreateKotlinClass(Route.MatchDetailScreen.class), Reflection.getOrCreateKotlinClass(Route.MovieDetailsScreen.class), Reflection.getOrCreateKotlinClass(Route.TvStreamScreen.class)}, new KSerializer[]{Route.CategoryMoviesScreen.CategoryMoviesScreenSerializer.INSTANCE, Route.IptvCategoryScreen.IptvCategoryScreenSerializer.INSTANCE, Route.SolvaViaChannelStreamScreen.SolvaViaChannelStreamScreenSerializer.INSTANCE, Route.LocalVideoDetailsScreen.LocalVideoDetailsScreenSerializer.INSTANCE, Route.MatchDetailScreen.MatchDetailScreenSerializer.INSTANCE, Route.MovieDetailsScreen.MovieDetailsScreenSerializer.INSTANCE, Route.TvStreamScreen.TvStreamScreenSerializer.INSTANCE}, new Annotation[0]);
   }

   /**
    * Returns the lazy holder itself, not its value, so calling this does not build the serializer;
    * RouteCompanion calls getValue() on it.
    */
   public static final Lazy<KSerializer<Object>> getCachedSerializer() {
      return cachedSerializer;
   }

   /**
    * Writes only the shared part, the path at element index 0. Each subclass writeSelf calls this
    * first and then writes its own elements from index 1 up, so the write order matches the
    * element order in that subclass's descriptor.
    */
   public static final void writeSelf(Route self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.path);
   }

   /**
    * Holds the path built by a subclass constructor or, for a decoded instance, whatever string
    * arrived in the route element.
    */
   public final String getPath() {
      return this.path;
   }

   // Used by the generated serializers; seen1 is the bitmask of decoded elements
   public Route(int seen1, String path, SerializationConstructorMarker serializationConstructorMarker) {
      // Stores the decoded path as it arrived. Checking seen1 for required elements is done by the
      // subclass constructor that calls this, after this returns.
      this.path = path;
   }

   /**
    * Reached through the marker constructor; stores the path exactly as the subclass built it.
    */
   private Route(String path) {
      this.path = path;
   }

   /**
    * Route for a category listing identified by categoryName; its path is the prefix category/
    * followed by that name.
    */
   @Serializable
   public static final class CategoryMoviesScreen extends Route {
      /**
       * Static entry point to this class's serializer, the same object that Route's sealed
       * serializer uses for this subclass.
       */
      public static final Route.CategoryMoviesScreen.CategoryMoviesScreenCompanion Companion = new Route.CategoryMoviesScreen.CategoryMoviesScreenCompanion(null);
      /**
       * Sole field used by equals and hashCode; the inherited path takes no part in them.
       */
      private final String categoryName;

      public CategoryMoviesScreen(String categoryName) {
         // Java requires the superclass call to come first, which is why the path is built here
         // ahead of the null check on the next line.
         super("category/" + categoryName, null);
         Intrinsics.checkNotNullParameter(categoryName, "categoryName");
         // A null name still fails the null check, so no route with the path "category/null" is
         // made. For example, "Drama" gives "category/Drama".
         this.categoryName = categoryName;
      }

      /**
       * Called from deserialize with the decoded route, the decoded name and the bitmask of
       * elements actually present.
       */
      public CategoryMoviesScreen(int seen1, String path, String categoryName, SerializationConstructorMarker serializationConstructorMarker) {
         super(seen1, path, serializationConstructorMarker);
         // Both elements are required, so bits 0 and 1 must both be set (mask 3). For example,
         // input carrying only "route" gives seen1 = 1, 1 & 3 = 1, and the check throws before the
         // subclass's fields are assigned.
         if (3 != (seen1 & 3)) {
            // Compares what was seen against the expected mask 3 and throws a missing-field
            // exception that names the absent elements using the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Route.CategoryMoviesScreen.CategoryMoviesScreenSerializer.INSTANCE.getDescriptor());
         }

         // The decoded path is kept as received and is not rebuilt from categoryName, so decoded
         // input may carry a path that differs from category/ plus the name.
         this.categoryName = categoryName;
      }

      public final String getCategoryName() {
         return this.categoryName;
      }

      /**
       * Writes route at index 0 through Route.writeSelf, then categoryName at index 1. Neither has
       * a default, so both are always written.
       */
      public static final void writeSelf(Route.CategoryMoviesScreen self, CompositeEncoder output, SerialDescriptor serialDesc) {
         Route.writeSelf(self, output, serialDesc);
         output.encodeStringElement(serialDesc, 1, self.categoryName);
      }

      /**
       * Compares only categoryName, so a decoded instance and a constructed one with the same name
       * are equal even if their paths differ.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Route.CategoryMoviesScreen)) {
            return false;
         } else {
            Route.CategoryMoviesScreen screen = (Route.CategoryMoviesScreen)other;
            return Intrinsics.areEqual(this.categoryName, screen.categoryName);
         }
      }

      @Override
      public int hashCode() {
         // Consistent with equals because it hashes the same single field; the value is simply the
         // name string's own hashCode.
         return this.categoryName.hashCode();
      }

      @Override
      public String toString() {
         return "CategoryMoviesScreen(categoryName=" + this.categoryName + ")";
      }

      /**
       * The private no-arg constructor plus the marker constructor mean the static Companion field
       * is the only instance in practice.
       */
      public static final class CategoryMoviesScreenCompanion {
         private CategoryMoviesScreenCompanion() {
         }

         public final KSerializer<Route.CategoryMoviesScreen> serializer() {
            return Route.CategoryMoviesScreen.CategoryMoviesScreenSerializer.INSTANCE;
         }

         public CategoryMoviesScreenCompanion(DefaultConstructorMarker marker) {
            this();
         }
      }

      /**
       * Stateless serializer reached through INSTANCE that encodes a two-element structure, route
       * then categoryName, both strings.
       */
      public static final class CategoryMoviesScreenSerializer implements GeneratedSerializer {
         public static final Route.CategoryMoviesScreen.CategoryMoviesScreenSerializer INSTANCE;
         /**
          * Assigned once in the static block below. It names the two elements in index order and
          * marks both as required.
          */
         private static final SerialDescriptor descriptor;

         @Override
         public final SerialDescriptor getDescriptor() {
            return descriptor;
         }

         @Override
         public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
         }

         @Override
         public final Route.CategoryMoviesScreen deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String route = null;
            String categoryName = null;
            int seen1 = 0;
            boolean localStructureState = true;
            // When the decoder says it will supply every element in declared order, both are read
            // directly and seen1 is set to 3 without looping.
            if (input.decodeSequentially()) {
               route = input.decodeStringElement(descriptor, 0);
               categoryName = input.decodeStringElement(descriptor, 1);
               seen1 = 3;
            } else {
               // Otherwise elements may come in any order. For input with categoryName before
               // route, seen1 goes 0, 2, then 3, and the loop stops when decodeElementIndex
               // returns -1.
               while(localStructureState) {
                  int index = input.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     localStructureState = false;
                     break;
                  case 0:
                     route = input.decodeStringElement(descriptor, 0);
                     seen1 |= 1;
                     break;
                  case 1:
                     categoryName = input.decodeStringElement(descriptor, 1);
                     seen1 |= 2;
                     break;
                  default:
                     // Any index other than 0 or 1 stops decoding with an exception rather than
                     // being skipped.
                     throw new UnknownFieldException(index);
                  }
               }
            }

            // Closes the structure opened by beginStructure; it runs before the object is built,
            // so a missing-field error comes after the input is fully consumed.
            input.endStructure(descriptor);
            // An absent element arrives here as null, and the constructor's mask check throws
            // before that null is assigned.
            return new Route.CategoryMoviesScreen(seen1, route, categoryName, null);
         }

         /**
          * Opens a structure, writes the elements through writeSelf and closes it; beginStructure
          * and endStructure must stay paired.
          */
         public final void encode(Encoder encoder, Route.CategoryMoviesScreen value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Route.CategoryMoviesScreen.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
         }

         @Override
         public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value; any object that is not a CategoryMoviesScreen fails with
            // ClassCastException before anything is written.
            this.encode(encoder, (Route.CategoryMoviesScreen)value);
         }

         @Override
         public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the interface's own default result is returned.
            return GeneratedSerializer.super.typeParametersSerializers();
         }

         static {
            // The descriptor receives this same serializer and an element count of 2. The
            // addElement calls below must match that count and the index order used by writeSelf
            // and deserialize.
            Route.CategoryMoviesScreen.CategoryMoviesScreenSerializer serializer = new Route.CategoryMoviesScreen.CategoryMoviesScreenSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.quabevik.fun.Route.CategoryMoviesScreen", serializer, 2);
            pluginDescriptor.addElement("route", false);
            pluginDescriptor.addElement("categoryName", false);
            descriptor = pluginDescriptor;
         }
      }
   }

   /**
    * Companion of Route whose serializer() exposes the lazily built sealed serializer shared by
    * all callers.
    */
   public static final class RouteCompanion {
      private final KSerializer<Object> getSerializer() {
         // The first call runs createSerializer through the lazy holder; later calls return the
         // stored serializer.
         return Route.getCachedSerializer().getValue();
      }

      public final KSerializer<Route> serializer() {
         // Narrows KSerializer<Object> to KSerializer<Route> with an unchecked cast; the
         // underlying serializer dispatches only among Route subclasses.
         return (KSerializer)this.getSerializer();
      }

      private RouteCompanion() {
      }

      public RouteCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Single-instance route with the fixed path account. The private constructor leaves INSTANCE as
    * the only object, so identity comparison is enough without an equals override.
    */
   public static final class AccountScreen extends Route {
      public static final Route.AccountScreen INSTANCE = new Route.AccountScreen();

      private AccountScreen() {
         super("account", null);
      }
   }

   /**
    * Single instance with the fixed path analytics_debug and no fields.
    */
   public static final class AnalyticsDebugScreen extends Route {
      public static final Route.AnalyticsDebugScreen INSTANCE = new Route.AnalyticsDebugScreen();

      private AnalyticsDebugScreen() {
         super("analytics_debug", null);
      }
   }

   /**
    * Single instance for the fixed path browse, reached through INSTANCE.
    */
   public static final class BrowseScreen extends Route {
      public static final Route.BrowseScreen INSTANCE = new Route.BrowseScreen();

      private BrowseScreen() {
         super("browse", null);
      }
   }

   /**
    * Single instance for the fixed path downloads; it takes no arguments, unlike the per-download
    * details route.
    */
   public static final class DownloadsScreen extends Route {
      public static final Route.DownloadsScreen INSTANCE = new Route.DownloadsScreen();

      private DownloadsScreen() {
         super("downloads", null);
      }
   }

   /**
    * Single instance for the fixed path home; like the other field-less routes it is not
    * registered in the sealed serializer.
    */
   public static final class HomeScreen extends Route {
      public static final Route.HomeScreen INSTANCE = new Route.HomeScreen();

      private HomeScreen() {
         super("home", null);
      }
   }

   /**
    * Same shape as CategoryMoviesScreen but with the iptvCategory/ prefix, so Sports gives
    * iptvCategory/Sports. Its serial name and toString spell the class name with IPTV in capitals,
    * and that spelling is what appears in encoded output and in logs.
    */
   @Serializable
   public static final class IptvCategoryScreen extends Route {
      public static final Route.IptvCategoryScreen.IptvCategoryScreenCompanion Companion = new Route.IptvCategoryScreen.IptvCategoryScreenCompanion(null);
      private final String categoryName;

      public IptvCategoryScreen(String categoryName) {
         // As in the category route, the path is built in the superclass call before categoryName
         // is checked on the next line.
         super("iptvCategory/" + categoryName, null);
         Intrinsics.checkNotNullParameter(categoryName, "categoryName");
         this.categoryName = categoryName;
      }

      /**
       * Receives the decoded route, name and seen1 from IptvCategoryScreenSerializer.deserialize.
       */
      public IptvCategoryScreen(int seen1, String path, String categoryName, SerializationConstructorMarker serializationConstructorMarker) {
         super(seen1, path, serializationConstructorMarker);
         // Both route and categoryName are required (mask 3). Missing either one throws before
         // categoryName is set.
         if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Route.IptvCategoryScreen.IptvCategoryScreenSerializer.INSTANCE.getDescriptor());
         }

         // The decoded route is stored unchanged by the superclass, and categoryName is not
         // compared against it.
         this.categoryName = categoryName;
      }

      public final String getCategoryName() {
         return this.categoryName;
      }

      /**
       * Writes the inherited route first, then categoryName at index 1, matching the descriptor
       * order.
       */
      public static final void writeSelf(Route.IptvCategoryScreen self, CompositeEncoder output, SerialDescriptor serialDesc) {
         Route.writeSelf(self, output, serialDesc);
         output.encodeStringElement(serialDesc, 1, self.categoryName);
      }

      /**
       * Equality rests on categoryName alone; a CategoryMoviesScreen with the same name is still
       * unequal because of the instanceof test.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Route.IptvCategoryScreen)) {
            return false;
         } else {
            Route.IptvCategoryScreen screen = (Route.IptvCategoryScreen)other;
            return Intrinsics.areEqual(this.categoryName, screen.categoryName);
         }
      }

      @Override
      public int hashCode() {
         // Hashes categoryName only, in step with equals.
         return this.categoryName.hashCode();
      }

      @Override
      public String toString() {
         // Prints the IPTV spelling rather than the Java class name.
         return "IPTVCategoryScreen(categoryName=" + this.categoryName + ")";
      }

      public static final class IptvCategoryScreenCompanion {
         private IptvCategoryScreenCompanion() {
         }

         public final KSerializer<Route.IptvCategoryScreen> serializer() {
            return Route.IptvCategoryScreen.IptvCategoryScreenSerializer.INSTANCE;
         }

         public IptvCategoryScreenCompanion(DefaultConstructorMarker marker) {
            this();
         }
      }

      /**
       * Serializer for the two string elements route and categoryName, with INSTANCE as its single
       * object.
       */
      public static final class IptvCategoryScreenSerializer implements GeneratedSerializer {
         public static final Route.IptvCategoryScreen.IptvCategoryScreenSerializer INSTANCE;
         private static final SerialDescriptor descriptor;

         @Override
         public final SerialDescriptor getDescriptor() {
            return descriptor;
         }

         @Override
         public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer for each of the two elements, in index order.
            return new KSerializer[]{stringSerializer, stringSerializer};
         }

         @Override
         public final Route.IptvCategoryScreen deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String route = null;
            String categoryName = null;
            int seen1 = 0;
            boolean localStructureState = true;
            // Sequential decoding reads index 0 then index 1 and sets both bits at once.
            if (input.decodeSequentially()) {
               route = input.decodeStringElement(descriptor, 0);
               categoryName = input.decodeStringElement(descriptor, 1);
               seen1 = 3;
            } else {
               // Loops until the decoder returns -1; each recognised index sets its own bit, so
               // input with route only ends with seen1 = 1 and is rejected later.
               while(localStructureState) {
                  int index = input.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     localStructureState = false;
                     break;
                  case 0:
                     route = input.decodeStringElement(descriptor, 0);
                     seen1 |= 1;
                     break;
                  case 1:
                     categoryName = input.decodeStringElement(descriptor, 1);
                     seen1 |= 2;
                     break;
                  default:
                     // Indices outside 0 and 1 have no field and end decoding with an exception.
                     throw new UnknownFieldException(index);
                  }
               }
            }

            // The structure is closed before construction, so validation happens only once reading
            // has finished.
            input.endStructure(descriptor);
            return new Route.IptvCategoryScreen(seen1, route, categoryName, null);
         }

         /**
          * Encodes by wrapping writeSelf in a begin/end structure pair on the given encoder.
          */
         public final void encode(Encoder encoder, Route.IptvCategoryScreen value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Route.IptvCategoryScreen.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
         }

         @Override
         public void serialize(Encoder encoder, Object value) {
            this.encode(encoder, (Route.IptvCategoryScreen)value);
         }

         @Override
         public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
         }

         static {
            // The serial name registered here uses the IPTV spelling. Changing it changes the type
            // name that encoded data must carry to decode as this class.
            Route.IptvCategoryScreen.IptvCategoryScreenSerializer serializer = new Route.IptvCategoryScreen.IptvCategoryScreenSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.quabevik.fun.Route.IPTVCategoryScreen", serializer, 2);
            pluginDescriptor.addElement("route", false);
            pluginDescriptor.addElement("categoryName", false);
            descriptor = pluginDescriptor;
         }
      }
   }

   /**
    * Route for a stream identified by the string channelId, with the path built from a fixed
    * prefix plus that id.
    */
   @Serializable
   public static final class SolvaViaChannelStreamScreen extends Route {
      public static final Route.SolvaViaChannelStreamScreen.SolvaViaChannelStreamScreenCompanion Companion = new Route.SolvaViaChannelStreamScreen.SolvaViaChannelStreamScreenCompanion(null);
      private final String channelId;

      public SolvaViaChannelStreamScreen(String channelId) {
         // The path is formed in the superclass call, before the null check that follows.
         super("solvaViaStream/" + channelId, null);
         Intrinsics.checkNotNullParameter(channelId, "channelId");
         // "abc" gives "solvaViaStream/abc". A null channelId is rejected.
         this.channelId = channelId;
      }

      /**
       * For seen1 = 2 (channelId only), 2 & 3 = 2, which is not 3, so the missing-field exception
       * names route.
       */
      public SolvaViaChannelStreamScreen(int seen1, String path, String channelId, SerializationConstructorMarker serializationConstructorMarker) {
         super(seen1, path, serializationConstructorMarker);
         if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Route.SolvaViaChannelStreamScreen.SolvaViaChannelStreamScreenSerializer.INSTANCE.getDescriptor());
         }

         // Reached only when both bits are set, so channelId here is the decoded string.
         this.channelId = channelId;
      }

      public final String getChannelId() {
         return this.channelId;
      }

      /**
       * Route at index 0, then channelId at index 1; both are always written.
       */
      public static final void writeSelf(Route.SolvaViaChannelStreamScreen self, CompositeEncoder output, SerialDescriptor serialDesc) {
         Route.writeSelf(self, output, serialDesc);
         output.encodeStringElement(serialDesc, 1, self.channelId);
      }

      /**
       * Compares channelId only; the path, decoded or built, is ignored.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Route.SolvaViaChannelStreamScreen)) {
            return false;
         } else {
            Route.SolvaViaChannelStreamScreen screen = (Route.SolvaViaChannelStreamScreen)other;
            return Intrinsics.areEqual(this.channelId, screen.channelId);
         }
      }

      @Override
      public int hashCode() {
         // Hash of channelId alone, matching equals.
         return this.channelId.hashCode();
      }

      @Override
      public String toString() {
         return "SolvaViaChannelStreamScreen(channelId=" + this.channelId + ")";
      }

      public static final class SolvaViaChannelStreamScreenCompanion {
         private SolvaViaChannelStreamScreenCompanion() {
         }

         public final KSerializer<Route.SolvaViaChannelStreamScreen> serializer() {
            return Route.SolvaViaChannelStreamScreen.SolvaViaChannelStreamScreenSerializer.INSTANCE;
         }

         public SolvaViaChannelStreamScreenCompanion(DefaultConstructorMarker marker) {
            this();
         }
      }

      /**
       * Serializer for the channel-stream route: a two-element string structure with route and
       * channelId, both required.
       */
      public static final class SolvaViaChannelStreamScreenSerializer implements GeneratedSerializer {
         public static final Route.SolvaViaChannelStreamScreen.SolvaViaChannelStreamScreenSerializer INSTANCE;
         private static final SerialDescriptor descriptor;

         @Override
         public final SerialDescriptor getDescriptor() {
            return descriptor;
         }

         @Override
         public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
         }

         @Override
         public final Route.SolvaViaChannelStreamScreen deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String route = null;
            String channelId = null;
            int seen1 = 0;
            boolean localStructureState = true;
            // Decoders that promise declared order let both strings be read straight away, with
            // seen1 set to 3.
            if (input.decodeSequentially()) {
               route = input.decodeStringElement(descriptor, 0);
               channelId = input.decodeStringElement(descriptor, 1);
               seen1 = 3;
            } else {
               // Order-free path: each element index returned by the decoder fills one variable
               // and one bit until -1 ends the loop.
               while(localStructureState) {
                  int index = input.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     localStructureState = false;
                     break;
                  case 0:
                     route = input.decodeStringElement(descriptor, 0);
                     seen1 |= 1;
                     break;
                  case 1:
                     channelId = input.decodeStringElement(descriptor, 1);
                     seen1 |= 2;
                     break;
                  default:
                     // Any unexpected index aborts decoding instead of being ignored.
                     throw new UnknownFieldException(index);
                  }
               }
            }

            // Finishing the structure first means the decoder is done with this object before the
            // constructor runs its check.
            input.endStructure(descriptor);
            return new Route.SolvaViaChannelStreamScreen(seen1, route, channelId, null);
         }

         /**
          * Same begin, writeSelf, end sequence as the other route serializers.
          */
         public final void encode(Encoder encoder, Route.SolvaViaChannelStreamScreen value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Route.SolvaViaChannelStreamScreen.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
         }

         @Override
         public void serialize(Encoder encoder, Object value) {
            this.encode(encoder, (Route.SolvaViaChannelStreamScreen)value);
         }

         @Override
         public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
         }

         static {
            // Two elements, route and channelId, both added as not optional to match the mask 3
            // that the constructor checks.
            Route.SolvaViaChannelStreamScreen.SolvaViaChannelStreamScreenSerializer serializer = new Route.SolvaViaChannelStreamScreen.SolvaViaChannelStreamScreenSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.quabevik.fun.Route.SolvaViaChannelStreamScreen", serializer, 2);
            pluginDescriptor.addElement("route", false);
            pluginDescriptor.addElement("channelId", false);
            descriptor = pluginDescriptor;
         }
      }
   }

   /**
    * Single instance for the fixed path live, with no fields to encode.
    */
   public static final class LiveScreen extends Route {
      public static final Route.LiveScreen INSTANCE = new Route.LiveScreen();

      private LiveScreen() {
         super("live", null);
      }
   }

   /**
    * Route for a stored download keyed by a long downloadId. Because the id is a primitive there
    * is no null check, and its serializer pairs a string serializer for route with LongSerializer
    * for the id.
    */
   @Serializable
   public static final class LocalVideoDetailsScreen extends Route {
      public static final Route.LocalVideoDetailsScreen.LocalVideoDetailsScreenCompanion Companion = new Route.LocalVideoDetailsScreen.LocalVideoDetailsScreenCompanion(null);
      private final long downloadId;

      public LocalVideoDetailsScreen(long downloadId) {
         // 42 gives localVideo/42. Nothing restricts the range, so -1 gives localVideo/-1.
         super("localVideo/" + downloadId, null);
         this.downloadId = downloadId;
      }

      /**
       * Requires both bits (mask 3). Since deserialize starts downloadId at 0, this check is what
       * keeps an absent id from arriving as 0.
       */
      public LocalVideoDetailsScreen(int seen1, String path, long downloadId, SerializationConstructorMarker serializationConstructorMarker) {
         super(seen1, path, serializationConstructorMarker);
         if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Route.LocalVideoDetailsScreen.LocalVideoDetailsScreenSerializer.INSTANCE.getDescriptor());
         }

         // Set only after the mask check has passed, so the value came from the input.
         this.downloadId = downloadId;
      }

      public final long getDownloadId() {
         return this.downloadId;
      }

      public static final void writeSelf(Route.LocalVideoDetailsScreen self, CompositeEncoder output, SerialDescriptor serialDesc) {
         Route.writeSelf(self, output, serialDesc);
         // The id is written with the long encoder method at index 1, after the shared route
         // element.
         output.encodeLongElement(serialDesc, 1, self.downloadId);
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Route.LocalVideoDetailsScreen)) {
            return false;
         } else {
            Route.LocalVideoDetailsScreen screen = (Route.LocalVideoDetailsScreen)other;
            // Primitive comparison of the two ids; paths are not compared.
            return this.downloadId == screen.downloadId;
         }
      }

      @Override
      public int hashCode() {
         // Long.hashCode XORs the high and low 32 bits. For 42 the high half is 0, so the result
         // is 42.
         return Long.hashCode(this.downloadId);
      }

      @Override
      public String toString() {
         return "LocalVideoDetailsScreen(downloadId=" + this.downloadId + ")";
      }

      public static final class LocalVideoDetailsScreenCompanion {
         private LocalVideoDetailsScreenCompanion() {
         }

         public final KSerializer<Route.LocalVideoDetailsScreen> serializer() {
            return Route.LocalVideoDetailsScreen.LocalVideoDetailsScreenSerializer.INSTANCE;
         }

         public LocalVideoDetailsScreenCompanion(DefaultConstructorMarker marker) {
            this();
         }
      }

      public static final class LocalVideoDetailsScreenSerializer implements GeneratedSerializer {
         public static final Route.LocalVideoDetailsScreen.LocalVideoDetailsScreenSerializer INSTANCE;
         private static final SerialDescriptor descriptor;

         @Override
         public final SerialDescriptor getDescriptor() {
            return descriptor;
         }

         @Override
         public final KSerializer<?>[] childSerializers() {
            // Order matters: the string serializer is for route at index 0 and the long serializer
            // for downloadId at index 1.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, longSerializer};
         }

         @Override
         public final Route.LocalVideoDetailsScreen deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String route = null;
            // Starts at 0 because a long cannot be null; bit 2 of seen1 is what tells a decoded 0
            // apart from an absent id.
            long downloadId = 0L;
            int seen1 = 0;
            boolean localStructureState = true;
            if (input.decodeSequentially()) {
               route = input.decodeStringElement(descriptor, 0);
               // Sequential mode reads the long directly and marks both elements present with
               // seen1 = 3.
               downloadId = input.decodeLongElement(descriptor, 1);
               seen1 = 3;
            } else {
               while(localStructureState) {
                  int index = input.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     localStructureState = false;
                     break;
                  case 0:
                     route = input.decodeStringElement(descriptor, 0);
                     seen1 |= 1;
                     break;
                  case 1:
                     // Reading index 1 with the long method means the input must hold a number
                     // there; the format's decoder raises its own error otherwise.
                     downloadId = input.decodeLongElement(descriptor, 1);
                     seen1 |= 2;
                     break;
                  default:
                     throw new UnknownFieldException(index);
                  }
               }
            }

            input.endStructure(descriptor);
            // Passes the primitive id and the mask; the constructor throws if bit 2 was never set.
            return new Route.LocalVideoDetailsScreen(seen1, route, downloadId, null);
         }

         public final void encode(Encoder encoder, Route.LocalVideoDetailsScreen value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Route.LocalVideoDetailsScreen.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
         }

         @Override
         public void serialize(Encoder encoder, Object value) {
            this.encode(encoder, (Route.LocalVideoDetailsScreen)value);
         }

         @Override
         public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
         }

         static {
            // The descriptor lists route then downloadId, both required, matching the
            // string-then-long order of childSerializers.
            Route.LocalVideoDetailsScreen.LocalVideoDetailsScreenSerializer serializer = new Route.LocalVideoDetailsScreen.LocalVideoDetailsScreenSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.quabevik.fun.Route.LocalVideoDetailsScreen", serializer, 2);
            pluginDescriptor.addElement("route", false);
            pluginDescriptor.addElement("downloadId", false);
            descriptor = pluginDescriptor;
         }
      }
   }

   /**
    * Route for a match detail page keyed by the string matchId, with the matchDetail/ path prefix.
    */
   @Serializable
   public static final class MatchDetailScreen extends Route {
      public static final Route.MatchDetailScreen.MatchDetailScreenCompanion Companion = new Route.MatchDetailScreen.MatchDetailScreenCompanion(null);
      private final String matchId;

      public MatchDetailScreen(String matchId) {
         // Built before the null check below because the superclass call has to come first.
         super("matchDetail/" + matchId, null);
         Intrinsics.checkNotNullParameter(matchId, "matchId");
         // "m1" gives "matchDetail/m1". A null matchId is rejected.
         this.matchId = matchId;
      }

      public MatchDetailScreen(int seen1, String path, String matchId, SerializationConstructorMarker serializationConstructorMarker) {
         super(seen1, path, serializationConstructorMarker);
         // Route and matchId are both required (mask 3). A missing matchId throws before matchId
         // is assigned.
         if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Route.MatchDetailScreen.MatchDetailScreenSerializer.INSTANCE.getDescriptor());
         }

         // The decoded id is stored as it arrived, and equality later uses only this value.
         this.matchId = matchId;
      }

      public final String getMatchId() {
         return this.matchId;
      }

      /**
       * Route at index 0, then matchId at index 1; no default exists, so both are always written.
       */
      public static final void writeSelf(Route.MatchDetailScreen self, CompositeEncoder output, SerialDescriptor serialDesc) {
         Route.writeSelf(self, output, serialDesc);
         output.encodeStringElement(serialDesc, 1, self.matchId);
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Route.MatchDetailScreen)) {
            return false;
         } else {
            Route.MatchDetailScreen screen = (Route.MatchDetailScreen)other;
            // Two instances match when their matchId strings match, whatever their paths.
            return Intrinsics.areEqual(this.matchId, screen.matchId);
         }
      }

      @Override
      public int hashCode() {
         // Hash of matchId only, consistent with equals.
         return this.matchId.hashCode();
      }

      @Override
      public String toString() {
         return "MatchDetailScreen(matchId=" + this.matchId + ")";
      }

      public static final class MatchDetailScreenCompanion {
         private MatchDetailScreenCompanion() {
         }

         public final KSerializer<Route.MatchDetailScreen> serializer() {
            return Route.MatchDetailScreen.MatchDetailScreenSerializer.INSTANCE;
         }

         public MatchDetailScreenCompanion(DefaultConstructorMarker marker) {
            this();
         }
      }

      /**
       * Serializer for route and matchId, two required string elements, reached through INSTANCE.
       */
      public static final class MatchDetailScreenSerializer implements GeneratedSerializer {
         public static final Route.MatchDetailScreen.MatchDetailScreenSerializer INSTANCE;
         private static final SerialDescriptor descriptor;

         @Override
         public final SerialDescriptor getDescriptor() {
            return descriptor;
         }

         @Override
         public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
         }

         @Override
         public final Route.MatchDetailScreen deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String route = null;
            String matchId = null;
            int seen1 = 0;
            boolean localStructureState = true;
            // In sequential mode both strings are read in declared order and seen1 becomes 3.
            if (input.decodeSequentially()) {
               route = input.decodeStringElement(descriptor, 0);
               matchId = input.decodeStringElement(descriptor, 1);
               seen1 = 3;
            } else {
               // Otherwise it loops over decoder-supplied indices until -1; a repeated element
               // simply overwrites the earlier value and sets the same bit again.
               while(localStructureState) {
                  int index = input.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     localStructureState = false;
                     break;
                  case 0:
                     route = input.decodeStringElement(descriptor, 0);
                     seen1 |= 1;
                     break;
                  case 1:
                     matchId = input.decodeStringElement(descriptor, 1);
                     seen1 |= 2;
                     break;
                  default:
                     // Indices beyond 1 are not part of this structure and stop decoding with an
                     // exception.
                     throw new UnknownFieldException(index);
                  }
               }
            }

            // The structure is closed before the object is built.
            input.endStructure(descriptor);
            return new Route.MatchDetailScreen(seen1, route, matchId, null);
         }

         /**
          * Encodes within one structure pair, delegating the field order to writeSelf.
          */
         public final void encode(Encoder encoder, Route.MatchDetailScreen value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Route.MatchDetailScreen.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
         }

         @Override
         public void serialize(Encoder encoder, Object value) {
            this.encode(encoder, (Route.MatchDetailScreen)value);
         }

         @Override
         public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
         }

         static {
            // Two required elements in the same order that writeSelf writes them.
            Route.MatchDetailScreen.MatchDetailScreenSerializer serializer = new Route.MatchDetailScreen.MatchDetailScreenSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.quabevik.fun.Route.MatchDetailScreen", serializer, 2);
            pluginDescriptor.addElement("route", false);
            pluginDescriptor.addElement("matchId", false);
            descriptor = pluginDescriptor;
         }
      }
   }

   /**
    * Route for a detail page with two string fields that both default to empty. Unlike the other
    * data routes, its path is the fixed string details and contains neither argument, so the
    * values travel only as fields.
    */
   @Serializable
   public static final class MovieDetailsScreen extends Route {
      public static final Route.MovieDetailsScreen.MovieDetailsScreenCompanion Companion = new Route.MovieDetailsScreen.MovieDetailsScreenCompanion(null);
      /**
       * Empty string is its default; writeSelf and the decoding constructor both treat "" as that
       * default.
       */
      private final String detailPath;
      /**
       * Defaults to "" in the same way as detailPath.
       */
      private final String subjectId;

      public MovieDetailsScreen(String detailPath, String subjectId) {
         // The path is the same for every instance, whatever detailPath and subjectId hold.
         super("details", null);
         Intrinsics.checkNotNullParameter(detailPath, "detailPath");
         Intrinsics.checkNotNullParameter(subjectId, "subjectId");
         this.detailPath = detailPath;
         this.subjectId = subjectId;
      }

      // Bits in mask select which arguments fall back to the empty default
      public MovieDetailsScreen(String detailPath, String subjectId, int mask, DefaultConstructorMarker marker) {
         // Mask 2 keeps detailPath and replaces subjectId with "". Mask 3 gives "" for both, and
         // the passed values at masked positions are ignored.
         this((mask & 1) != 0 ? "" : detailPath, (mask & 2) != 0 ? "" : subjectId);
      }

      /**
       * Only route is required here (mask 1); detailPath and subjectId may be absent and then fall
       * back to "".
       */
      public MovieDetailsScreen(int seen1, String path, String detailPath, String subjectId, SerializationConstructorMarker serializationConstructorMarker) {
         super(seen1, path, serializationConstructorMarker);
         // Input lacking route, such as seen1 = 6, gives 6 & 1 = 0 and throws before either field
         // is assigned.
         if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Route.MovieDetailsScreen.MovieDetailsScreenSerializer.INSTANCE.getDescriptor());
         }

         // Input with route and subjectId only gives seen1 = 1 | 4 = 5. Then 5 & 2 = 0, so
         // detailPath becomes "", while 5 & 4 = 4, so subjectId keeps its decoded value.
         if ((seen1 & 2) == 0) {
            this.detailPath = "";
         } else {
            this.detailPath = detailPath;
         }

         // Bit 4 marks subjectId as present; without it the null from deserialize is replaced by
         // "".
         if ((seen1 & 4) == 0) {
            this.subjectId = "";
         } else {
            this.subjectId = subjectId;
         }

      }

      public final String getDetailPath() {
         return this.detailPath;
      }

      public final String getSubjectId() {
         return this.subjectId;
      }

      /**
       * Skips an element equal to its default "" unless the encoder asks for defaults. A skipped
       * element decodes back to "" through the seen1 bits, so the value survives the round trip.
       */
      public static final void writeSelf(Route.MovieDetailsScreen self, CompositeEncoder output, SerialDescriptor serialDesc) {
         Route.writeSelf(self, output, serialDesc);
         if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.detailPath, "")) {
            output.encodeStringElement(serialDesc, 1, self.detailPath);
         }

         // Same rule for subjectId at index 2: written when non-empty, or when the encoder asks
         // for defaults.
         if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.subjectId, "")) {
            output.encodeStringElement(serialDesc, 2, self.subjectId);
         }

      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Route.MovieDetailsScreen)) {
            return false;
         } else {
            Route.MovieDetailsScreen screen = (Route.MovieDetailsScreen)other;
            // Checks detailPath first and subjectId only if that matched; the fixed path never
            // decides the outcome.
            if (!Intrinsics.areEqual(this.detailPath, screen.detailPath)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.subjectId, screen.subjectId);
            }
         }
      }

      @Override
      public int hashCode() {
         // Combines the two field hashes with multiplier 31. detailPath "a" (97) and subjectId "b"
         // (98) give 97 * 31 + 98 = 3105, and two empty strings give 0.
         return this.detailPath.hashCode() * 31 + this.subjectId.hashCode();
      }

      @Override
      public String toString() {
         return "MovieDetailsScreen(detailPath=" + this.detailPath + ", subjectId=" + this.subjectId + ")";
      }

      public static final class MovieDetailsScreenCompanion {
         private MovieDetailsScreenCompanion() {
         }

         public final KSerializer<Route.MovieDetailsScreen> serializer() {
            return Route.MovieDetailsScreen.MovieDetailsScreenSerializer.INSTANCE;
         }

         public MovieDetailsScreenCompanion(DefaultConstructorMarker marker) {
            this();
         }
      }

      /**
       * Serializer for a three-element structure: the required route plus the two optional
       * strings.
       */
      public static final class MovieDetailsScreenSerializer implements GeneratedSerializer {
         public static final Route.MovieDetailsScreen.MovieDetailsScreenSerializer INSTANCE;
         private static final SerialDescriptor descriptor;

         @Override
         public final SerialDescriptor getDescriptor() {
            return descriptor;
         }

         @Override
         public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Three string serializers for route, detailPath and subjectId, in index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
         }

         @Override
         public final Route.MovieDetailsScreen deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String route = null;
            String detailPath = null;
            String subjectId = null;
            int seen1 = 0;
            boolean localStructureState = true;
            // Sequential decoding reads all three and sets seen1 to 7, so no defaults are filled
            // in.
            if (input.decodeSequentially()) {
               route = input.decodeStringElement(descriptor, 0);
               detailPath = input.decodeStringElement(descriptor, 1);
               subjectId = input.decodeStringElement(descriptor, 2);
               seen1 = 7;
            } else {
               // Order-free decoding: elements left out of the input keep their bit clear, which
               // later selects the "" default.
               while(localStructureState) {
                  int index = input.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     localStructureState = false;
                     break;
                  case 0:
                     route = input.decodeStringElement(descriptor, 0);
                     seen1 |= 1;
                     break;
                  case 1:
                     detailPath = input.decodeStringElement(descriptor, 1);
                     seen1 |= 2;
                     break;
                  case 2:
                     subjectId = input.decodeStringElement(descriptor, 2);
                     seen1 |= 4;
                     break;
                  default:
                     // An index above 2 has no field and aborts decoding.
                     throw new UnknownFieldException(index);
                  }
               }
            }

            input.endStructure(descriptor);
            // Absent elements are still null here; the constructor replaces them with "" according
            // to seen1 rather than storing the nulls.
            return new Route.MovieDetailsScreen(seen1, route, detailPath, subjectId, null);
         }

         public final void encode(Encoder encoder, Route.MovieDetailsScreen value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Route.MovieDetailsScreen.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
         }

         @Override
         public void serialize(Encoder encoder, Object value) {
            this.encode(encoder, (Route.MovieDetailsScreen)value);
         }

         @Override
         public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
         }

         static {
            Route.MovieDetailsScreen.MovieDetailsScreenSerializer serializer = new Route.MovieDetailsScreen.MovieDetailsScreenSerializer();
            INSTANCE = serializer;
            // Three elements; the true flags mark detailPath and subjectId as optional, matching
            // the defaults filled in by the decoding constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.quabevik.fun.Route.MovieDetailsScreen", serializer, 3);
            pluginDescriptor.addElement("route", false);
            pluginDescriptor.addElement("detailPath", true);
            pluginDescriptor.addElement("subjectId", true);
            descriptor = pluginDescriptor;
         }
      }
   }

   /**
    * Single instance for the fixed path plans, with no data to carry.
    */
   public static final class PlansScreen extends Route {
      public static final Route.PlansScreen INSTANCE = new Route.PlansScreen();

      private PlansScreen() {
         super("plans", null);
      }
   }

   /**
    * Single instance for the fixed path search; navigation compares it by identity.
    */
   public static final class SearchScreen extends Route {
      public static final Route.SearchScreen INSTANCE = new Route.SearchScreen();

      private SearchScreen() {
         super("search", null);
      }
   }

   /**
    * Route for a channel stream named by channelSlug. Its serial name and toString spell the class
    * name with TV in capitals, which is the form seen in encoded output and logs.
    */
   @Serializable
   public static final class TvStreamScreen extends Route {
      public static final Route.TvStreamScreen.TvStreamScreenCompanion Companion = new Route.TvStreamScreen.TvStreamScreenCompanion(null);
      private final String channelSlug;

      public TvStreamScreen(String channelSlug) {
         // The path is concatenated before the null check, since the superclass call must come
         // first.
         super("tvStream/" + channelSlug, null);
         Intrinsics.checkNotNullParameter(channelSlug, "channelSlug");
         // "news" gives "tvStream/news". A null channelSlug is rejected.
         this.channelSlug = channelSlug;
      }

      /**
       * Requires route and channelSlug together (mask 3); seen1 = 1 gives 1 & 3 = 1 and throws a
       * missing-field error for channelSlug.
       */
      public TvStreamScreen(int seen1, String path, String channelSlug, SerializationConstructorMarker serializationConstructorMarker) {
         super(seen1, path, serializationConstructorMarker);
         if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Route.TvStreamScreen.TvStreamScreenSerializer.INSTANCE.getDescriptor());
         }

         // The slug is stored as decoded; the inherited path is not rebuilt from it.
         this.channelSlug = channelSlug;
      }

      public final String getChannelSlug() {
         return this.channelSlug;
      }

      /**
       * Writes the inherited route, then channelSlug at index 1.
       */
      public static final void writeSelf(Route.TvStreamScreen self, CompositeEncoder output, SerialDescriptor serialDesc) {
         Route.writeSelf(self, output, serialDesc);
         output.encodeStringElement(serialDesc, 1, self.channelSlug);
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Route.TvStreamScreen)) {
            return false;
         } else {
            Route.TvStreamScreen screen = (Route.TvStreamScreen)other;
            // Compares channelSlug alone, so routes with the same slug are equal whatever their
            // path strings.
            return Intrinsics.areEqual(this.channelSlug, screen.channelSlug);
         }
      }

      @Override
      public int hashCode() {
         // Hashes only the slug, matching equals.
         return this.channelSlug.hashCode();
      }

      @Override
      public String toString() {
         // Uses the TV capital spelling rather than the Java class name.
         return "TVStreamScreen(channelSlug=" + this.channelSlug + ")";
      }

      public static final class TvStreamScreenCompanion {
         private TvStreamScreenCompanion() {
         }

         public final KSerializer<Route.TvStreamScreen> serializer() {
            return Route.TvStreamScreen.TvStreamScreenSerializer.INSTANCE;
         }

         public TvStreamScreenCompanion(DefaultConstructorMarker marker) {
            this();
         }
      }

      /**
       * Serializer for the stream route's two required string elements, route and channelSlug.
       */
      public static final class TvStreamScreenSerializer implements GeneratedSerializer {
         public static final Route.TvStreamScreen.TvStreamScreenSerializer INSTANCE;
         private static final SerialDescriptor descriptor;

         @Override
         public final SerialDescriptor getDescriptor() {
            return descriptor;
         }

         @Override
         public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
         }

         @Override
         public final Route.TvStreamScreen deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String route = null;
            String channelSlug = null;
            int seen1 = 0;
            boolean localStructureState = true;
            // With sequential decoding both strings are read in order and seen1 is set to 3
            // directly.
            if (input.decodeSequentially()) {
               route = input.decodeStringElement(descriptor, 0);
               channelSlug = input.decodeStringElement(descriptor, 1);
               seen1 = 3;
            } else {
               // Iterates over whatever indices the decoder reports, setting one bit per element,
               // until -1 ends the structure.
               while(localStructureState) {
                  int index = input.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     localStructureState = false;
                     break;
                  case 0:
                     route = input.decodeStringElement(descriptor, 0);
                     seen1 |= 1;
                     break;
                  case 1:
                     channelSlug = input.decodeStringElement(descriptor, 1);
                     seen1 |= 2;
                     break;
                  default:
                     // Unknown element indices stop decoding with an exception instead of being
                     // skipped.
                     throw new UnknownFieldException(index);
                  }
               }
            }

            // Ends the structure before construction, so the missing-field check sees the complete
            // set of bits.
            input.endStructure(descriptor);
            // Nulls for absent elements never reach the field, because the constructor throws
            // first.
            return new Route.TvStreamScreen(seen1, route, channelSlug, null);
         }

         /**
          * Begin, writeSelf, end: the same sequence as every other route serializer in this class.
          */
         public final void encode(Encoder encoder, Route.TvStreamScreen value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Route.TvStreamScreen.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
         }

         @Override
         public void serialize(Encoder encoder, Object value) {
            this.encode(encoder, (Route.TvStreamScreen)value);
         }

         @Override
         public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
         }

         static {
            // INSTANCE and the descriptor are set once when this class is loaded. The serial name
            // uses the TV spelling, and changing it changes the type name that encoded data must
            // carry for this class.
            Route.TvStreamScreen.TvStreamScreenSerializer serializer = new Route.TvStreamScreen.TvStreamScreenSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.quabevik.fun.Route.TVStreamScreen", serializer, 2);
            pluginDescriptor.addElement("route", false);
            pluginDescriptor.addElement("channelSlug", false);
            descriptor = pluginDescriptor;
         }
      }
   }
}
