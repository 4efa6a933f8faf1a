package unnamed

/** A row of table bucket as the statements hand it out; [Bucket] is the full row. */
open class BucketRow(@JvmField val id: Long)
