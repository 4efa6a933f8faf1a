/*
 * Immutable record of one media segment's identity and position: the video and format it belongs
 * to, its byte and time location, and its length. equals, hashCode and toString cover every field.
 * The three nullable fields are compared with a null-tolerant check and hashed as 0 when absent.
 * getCacheKey derives a key from lmt and itag only.
 */
package unnamed;

public final class MediaHeader {

   /**
    * One shared defaults instance, created when the class loads.
    */
   public static final MediaHeaderDefaults DEFAULT = new MediaHeaderDefaults();
   public final int headerId;
   public final String videoId;
   public final int itag;
   public final long lmt;
   public final String xtag;
   public final long startRange;
   public final boolean isInitSegment;
   public final int segmentIndex;
   /**
    * startMs and durationMs are boxed, so either may be null when the timing is not known.
    */
   public final Long startMs;
   public final Long durationMs;
   public final long contentLength;

   public MediaHeader(int headerId, String videoId, int itag, long lmt, String xtag, long startRange, boolean isInitSegment, int segmentIndex, Long startMs, Long durationMs, long contentLength) {
      super();
      this.headerId = headerId;
      this.videoId = videoId;
      this.itag = itag;
      this.lmt = lmt;
      this.xtag = xtag;
      this.startRange = startRange;
      this.isInitSegment = isInitSegment;
      this.segmentIndex = segmentIndex;
      this.startMs = startMs;
      this.durationMs = durationMs;
      this.contentLength = contentLength;
   }

   /**
    * Only lmt and itag feed the key, so headers that differ in any other field map to the same
    * cache entry.
    */
   public final String getCacheKey() {
      int itag = this.itag;
      return PageRepository.buildCacheKey(this.lmt, itag);
   }

   public final long getContentLength() {
      return this.contentLength;
   }

   public final int getItag() {
      return this.itag;
   }

   public final String getVideoId() {
      return this.videoId;
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits to true before any field is compared.
      if(this != other) {
         if(other instanceof MediaHeader) {
            MediaHeader that = (MediaHeader)other;
            // videoId is compared with equals on this side, so it must be non-null. xtag, startMs
            // and durationMs go through Checks.areEqual, which accepts nulls.
            if(this.headerId == that.headerId && this.videoId.equals(that.videoId) && this.itag == that.itag && this.lmt == that.lmt && Checks.areEqual(this.xtag, that.xtag) && this.startRange == that.startRange && this.isInitSegment == that.isInitSegment && this.segmentIndex == that.segmentIndex && Checks.areEqual(this.startMs, that.startMs) && Checks.areEqual(this.durationMs, that.durationMs) && this.contentLength == that.contentLength) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Fields are folded in the same order that equals checks them, passing 31 to each HashUtils
      // step, so equal headers always produce equal hashes.
      int result = Integer.hashCode(this.headerId);
      result = HashUtils.hashString(this.videoId, result * 31, 31);
      result = HashUtils.hashLong(HashUtils.hashInt(this.itag, result, 31), 31, this.lmt);
      String xtag = this.xtag;
      int xtagHash;
      // A null xtag contributes 0, so any two headers with a null xtag hash alike on that field.
      if(xtag == null) {
         xtagHash = 0;
      } else {
         xtagHash = xtag.hashCode();
      }

      int flagged = HashUtils.hashBoolean(HashUtils.hashLong((result + xtagHash) * 31, 31, this.startRange), 31, this.isInitSegment);
      result = HashUtils.hashInt(this.segmentIndex, flagged, 31);
      Long startMs = this.startMs;
      int startHash;
      if(startMs == null) {
         startHash = 0;
      } else {
         startHash = startMs.hashCode();
      }

      // A null startMs adds 0 before this multiply, and the same rule applies to durationMs below.
      int partial = (result + startHash) * 31;
      Long durationMs = this.durationMs;
      int durationHash;
      if(durationMs != null) {
         durationHash = durationMs.hashCode();
      } else {
         durationHash = 0;
      }

      // contentLength is added last without a further multiply.
      return Long.hashCode(this.contentLength) + (durationHash + partial) * 31;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder builder = new StringBuilder("MediaHeader(headerId=");
      builder.append(this.headerId);
      builder.append(", videoId=");
      builder.append(this.videoId);
      builder.append(", itag=");
      builder.append(this.itag);
      builder.append(", lmt=");
      builder.append(this.lmt);
      builder.append(", xtag=");
      builder.append(this.xtag);
      builder.append(", startRange=");
      builder.append(this.startRange);
      builder.append(", isInitSegment=");
      builder.append(this.isInitSegment);
      builder.append(", segmentIndex=");
      builder.append(this.segmentIndex);
      builder.append(", startMs=");
      builder.append(this.startMs);
      builder.append(", durationMs=");
      builder.append(this.durationMs);
      builder.append(", contentLength=");
      // contentLength and the closing parenthesis are appended through
      // HashUtils.appendLongAndClose, which returns the finished string.
      return HashUtils.appendLongAndClose(this.contentLength, ")", builder);
   }
}
