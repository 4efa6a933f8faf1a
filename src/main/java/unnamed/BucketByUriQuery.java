/*
 * Looks up bucket rows by URI, with kind choosing between two SQL statements: kind 0 also returns
 * rows marked deleted, and any other kind adds "deleted = 0". execute runs the chosen statement
 * through the queries' driver with the row mapper, and toString reports the matching query name.
 */
package unnamed;

import app.cash.sqldelight.db.QueryResult;

public final class BucketByUriQuery extends SqlQuery {
   public final BucketQueries queries;
   public final String uri;
   // 0 also matches deleted buckets, anything else only live ones.
   public final int kind;

   public BucketByUriQuery(BucketQueries queries, String uri, Callback mapper, int kind) {
      super(mapper);
      this.kind = kind;
      this.queries = queries;
      this.uri = uri;
   }

   @Override
   public final QueryResult execute(Callback mapper) {
      int kind = this.kind;
      BaseQueries queries = this.queries;
      QueryResult result;
      switch(kind) {
      case 0:
         // Each branch passes its own numeric key alongside its SQL text, and the 1 matches the
         // single ? placeholder that the uri fills.
         result = ((PlaylistDatabase)queries.driver).executeQuery(348841641, "SELECT bucket.id, bucket.parentId, bucket.uri, bucket.name, bucket.aliasName, bucket.deleted, bucket.excluded, bucket.createdAt, bucket.updatedAt FROM bucket WHERE uri = ?", mapper, 1, new MergedLambda(16, this));
         break;
      default:
         result = ((PlaylistDatabase)queries.driver).executeQuery(1459992469, "SELECT bucket.id, bucket.parentId, bucket.uri, bucket.name, bucket.aliasName, bucket.deleted, bucket.excluded, bucket.createdAt, bucket.updatedAt FROM bucket WHERE uri = ? AND deleted = 0", mapper, 1, new MergedLambda(17, this));
      }

      return result;
   }

   @Override
   public final String toString() {
      String name;
      // These names pair with the two branches of execute, so a change to one needs the same
      // change to the other.
      switch(this.kind) {
      case 0:
         name = "Bucket.sq:findBucketByUriIncludingDeleted";
         break;
      default:
         name = "Bucket.sq:findBucketByUri";
      }

      return name;
   }
}
