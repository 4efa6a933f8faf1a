package unnamed

/** The bucket-by-uri statement's default mapper object, as the merged callbacks name it before that query; it holds nothing. */
object BucketOrder
