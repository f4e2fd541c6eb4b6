/*
 * Declares the database entry point: one accessor for each group of table queries and a FACTORY
 * singleton. FACTORY builds an instance from a SqlDriver by passing this interface's KClass to
 * GeneratedDatabase.createInstance, and it hands out the matching schema through
 * GeneratedDatabase.schemaOf.
 */
package app.database;

import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlSchema;
import generated.GeneratedDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;

public interface CacheDatabase {
   Factory FACTORY = Factory.$$INSTANCE;

   @NotNull
   MovieCacheQueries getMovieCacheQueries();

   @NotNull
   SportsCacheQueries getSportsCacheQueries();

   @NotNull
   DownloadQueueQueries getDownloadQueueQueries();

   @NotNull
   AppConfigQueries getAppConfigQueries();

   @NotNull
   SearchHistoryQueries getSearchHistoryQueries();

   @NotNull
   WatchHistoryQueries getWatchHistoryQueries();

   @NotNull
   AdCacheQueries getAdCacheQueries();

   public static final class Factory {
      /**
       * The only instance; the constructor is private, so callers reach these methods through
       * CacheDatabase.FACTORY.
       */
      static final CacheDatabase.Factory $$INSTANCE = new CacheDatabase.Factory();

      private Factory() {
      }

      @NotNull
      public final CacheDatabase invoke(@NotNull SqlDriver driver) {
         Intrinsics.checkNotNullParameter(driver, "driver");
         KClass $this$createInstance$iv = Reflection.getOrCreateKotlinClass(CacheDatabase.class);
         return (CacheDatabase)GeneratedDatabase.createInstance($this$createInstance$iv, driver);
      }

      @NotNull
      public final SqlSchema getSchema() {
         KClass $this$schemaOf$iv = Reflection.getOrCreateKotlinClass(CacheDatabase.class);
         return GeneratedDatabase.schemaOf($this$schemaOf$iv);
      }
   }
}
