/*
 * Runs the SQL for the MovieCache table through the SqlDriver inherited from TransacterImpl: an
 * insert-or-replace, a filtered select, a distinct-category count and two deletes. Each write runs
 * its statement and then calls notifyQueries with the table name MovieCache. The select's query
 * object registers its listeners under that same name, so a live select is told to run again after
 * any write made here. The select reads cursor columns by position, so the column order in the SQL
 * text, the bind indices and the mapper arguments must stay in step.
 */
package app.database;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.QueryKt;
import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MovieCacheQueries extends TransacterImpl {
   public MovieCacheQueries(@NotNull SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(driver, "driver");
   }

   @NotNull
   public final QueryResult insertMovieCache(@NotNull final String subjectId, @NotNull final String title, @NotNull final String description, @NotNull final String detailPath, @Nullable final String coverUrl, @Nullable final String genre, @Nullable final String releaseDate, @Nullable final Long duration, @Nullable final String imdbRatingValue, @Nullable final Long subjectType, @NotNull final String category, final long cachedAt, final long expiresAt) {
      Intrinsics.checkNotNullParameter(subjectId, "subjectId");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(detailPath, "detailPath");
      Intrinsics.checkNotNullParameter(category, "category");
      // With INSERT OR REPLACE, SQLite removes any existing row that clashes on a unique
      // constraint and then inserts this one, so re-caching a movie overwrites the old row instead
      // of failing. The 13 is the number of placeholders, which must match the bind calls below.
      QueryResult execution = this.getDriver().execute(2053906769, "INSERT OR REPLACE INTO MovieCache(\n    subjectId, title, description, detailPath, coverUrl, genre,\n    releaseDate, duration, imdbRatingValue, subjectType, category,\n    cachedAt, expiresAt\n) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 13, (Function1)(new Function1<SqlPreparedStatement, Unit>() {
         public final Unit invoke(SqlPreparedStatement $this$execute) {
            Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
            // Bind indices start at 0 and follow the column list in the SQL, so inserting or
            // reordering a column means shifting every later index.
            $this$execute.bindString(0, subjectId);
            $this$execute.bindString(1, title);
            $this$execute.bindString(2, description);
            $this$execute.bindString(3, detailPath);
            $this$execute.bindString(4, coverUrl);
            $this$execute.bindString(5, genre);
            $this$execute.bindString(6, releaseDate);
            $this$execute.bindLong(7, duration);
            $this$execute.bindString(8, imdbRatingValue);
            $this$execute.bindLong(9, subjectType);
            $this$execute.bindString(10, category);
            $this$execute.bindLong(11, cachedAt);
            $this$execute.bindLong(12, expiresAt);
            return Unit.INSTANCE;
         }
      }));
      // Runs only after the execute call returns, so listeners on the MovieCache table re-query
      // data that already includes the new row. It uses the same identifier as the execute call
      // above.
      this.notifyQueries(2053906769, (Function1)(new Function1<Function1<? super String, Unit>, Unit>() {
         public final Unit invoke(Function1<? super String, Unit> emit) {
            Intrinsics.checkNotNullParameter(emit, "emit");
            emit.invoke("MovieCache");
            return Unit.INSTANCE;
         }
      }));
      return execution;
   }

   @NotNull
   public final Query<MovieCache> selectByCategory(@NotNull String category, long now) {
      Intrinsics.checkNotNullParameter(category, "category");
      Function13<String, String, String, String, String, String, String, Long, String, Long, String, Long, Long, MovieCache> mapper = (subjectId, title, description, detailPath, coverUrl, genre, releaseDate, duration, imdbRatingValue, subjectType, category_, cachedAt, expiresAt) -> {
         Intrinsics.checkNotNullParameter(subjectId, "subjectId");
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(description, "description");
         Intrinsics.checkNotNullParameter(detailPath, "detailPath");
         Intrinsics.checkNotNullParameter(category_, "category_");
         return new MovieCache(subjectId, title, description, detailPath, coverUrl, genre, releaseDate, duration, imdbRatingValue, subjectType, category_, cachedAt, expiresAt);
      };
      return this.selectByCategoryWithMapper(category, now, mapper);
   }

   @NotNull
   public final Query selectByCategoryWithMapper(@NotNull String category, long now, @NotNull Function13 mapper) {
      Intrinsics.checkNotNullParameter(category, "category");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return (Query)(new SelectByCategoryQuery(category, now, (Function1)(new Function1<SqlCursor, Object>() {
         @NotNull
         public final Object invoke(@NotNull SqlCursor cursor) {
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            // Columns are read by their position in the SELECT list. The checkNotNull calls on
            // subjectId, title, description, detailPath, category, cachedAt and expiresAt throw if
            // the database returns NULL there, while the other six columns reach the mapper as
            // they are.
            String subjectId = cursor.getString(0);
            Intrinsics.checkNotNull(subjectId);
            String title = cursor.getString(1);
            Intrinsics.checkNotNull(title);
            String description = cursor.getString(2);
            Intrinsics.checkNotNull(description);
            String detailPath = cursor.getString(3);
            Intrinsics.checkNotNull(detailPath);
            String coverUrl = cursor.getString(4);
            String genre = cursor.getString(5);
            String releaseDate = cursor.getString(6);
            Long duration = cursor.getLong(7);
            String imdbRatingValue = cursor.getString(8);
            Long subjectType = cursor.getLong(9);
            String cachedCategory = cursor.getString(10);
            Intrinsics.checkNotNull(cachedCategory);
            Long cachedAt = cursor.getLong(11);
            Intrinsics.checkNotNull(cachedAt);
            Long expiresAt = cursor.getLong(12);
            Intrinsics.checkNotNull(expiresAt);
            return mapper.invoke(subjectId, title, description, detailPath, coverUrl, genre, releaseDate, duration, imdbRatingValue, subjectType, cachedCategory, cachedAt, expiresAt);
         }
      })));
   }

   @NotNull
   public final Query<Long> countCategories() {
      // COUNT always yields exactly one row, so getLong(0) has a value: 0 for an empty table, or
      // for example 2 when rows use only the categories "a" and "b", however many rows there are.
      // The string array names the table whose changes this query listens to.
      return QueryKt.Query(-131331772, new String[]{"MovieCache"}, this.getDriver(), "MovieCache.sq", "countCategories", "SELECT COUNT(DISTINCT category) FROM MovieCache", (Function1)(new Function1<SqlCursor, Long>() {
         public final Long invoke(SqlCursor cursor) {
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            Long count = cursor.getLong(0);
            Intrinsics.checkNotNull(count);
            return count;
         }
      }));
   }

   @NotNull
   public final QueryResult deleteAll() {
      // No parameters, so the binder is null and the count is 0; the notification below still
      // tells every MovieCache listener that rows are gone.
      QueryResult execution = this.getDriver().execute(1948431215, "DELETE FROM MovieCache", 0, null);
      this.notifyQueries(1948431215, (Function1)(new Function1<Function1<? super String, Unit>, Unit>() {
         public final Unit invoke(Function1<? super String, Unit> emit) {
            Intrinsics.checkNotNullParameter(emit, "emit");
            emit.invoke("MovieCache");
            return Unit.INSTANCE;
         }
      }));
      return execution;
   }

   @NotNull
   public final QueryResult deleteByCategory(@NotNull final String category) {
      Intrinsics.checkNotNullParameter(category, "category");
      // Removes every row in the category, expired or not; a category with no rows deletes
      // nothing, but notifyQueries is still called.
      QueryResult execution = this.getDriver().execute(776055015, "DELETE FROM MovieCache\nWHERE category = ?", 1, (Function1)(new Function1<SqlPreparedStatement, Unit>() {
         public final Unit invoke(SqlPreparedStatement $this$execute) {
            Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
            $this$execute.bindString(0, category);
            return Unit.INSTANCE;
         }
      }));
      this.notifyQueries(776055015, (Function1)(new Function1<Function1<? super String, Unit>, Unit>() {
         public final Unit invoke(Function1<? super String, Unit> emit) {
            Intrinsics.checkNotNullParameter(emit, "emit");
            emit.invoke("MovieCache");
            return Unit.INSTANCE;
         }
      }));
      return execution;
   }

   /**
    * An inner class, so it can reach the enclosing instance's driver. The category and now values
    * are fixed when the query is built, so each re-run after a notification filters against that
    * same moment. A row that expires later still shows up until a new query is made with a fresh
    * now.
    */
   private final class SelectByCategoryQuery extends Query {
      @NotNull
      private final String category;
      private final long now;

      public SelectByCategoryQuery(@NotNull String category, long now, @NotNull Function1 mapper) {
         super(mapper);
         Intrinsics.checkNotNullParameter(category, "category");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.category = category;
         this.now = now;
      }

      @NotNull
      public QueryResult execute(@NotNull Function1 mapper) {
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         // Keeps a row only when expiresAt is strictly greater than now: with now = 1000, a row
         // expiring at 1000 is left out and one expiring at 1001 is kept. The newest cachedAt
         // comes first. now has to use the same unit as the stored expiresAt.
         return MovieCacheQueries.this.getDriver().executeQuery(-1670895880, "SELECT MovieCache.subjectId, MovieCache.title, MovieCache.description, MovieCache.detailPath, MovieCache.coverUrl, MovieCache.genre, MovieCache.releaseDate, MovieCache.duration, MovieCache.imdbRatingValue, MovieCache.subjectType, MovieCache.category, MovieCache.cachedAt, MovieCache.expiresAt FROM MovieCache\nWHERE category = ? AND expiresAt > ?\nORDER BY cachedAt DESC", mapper, 2, (Function1)(new Function1<SqlPreparedStatement, Unit>() {
            public final Unit invoke(SqlPreparedStatement $this$executeQuery) {
               Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
               $this$executeQuery.bindString(0, SelectByCategoryQuery.this.category);
               $this$executeQuery.bindLong(1, SelectByCategoryQuery.this.now);
               return Unit.INSTANCE;
            }
         }));
      }

      @Override
      public void addListener(Query.Listener listener) {
          // Registers under the table name that the write methods emit, which is how an insert or
          // delete here reaches this query's listener.
          MovieCacheQueries.this.getDriver().addListener(new String[]{"MovieCache"}, listener);
      }

      @Override
      public void removeListener(Query.Listener listener) {
          MovieCacheQueries.this.getDriver().removeListener(new String[]{"MovieCache"}, listener);
      }

      @NotNull
      public String toString() {
         // Names the source file and query, which identifies this query in logs and debugging
         // output.
         return "MovieCache.sq:selectByCategory";
      }
   }
}
