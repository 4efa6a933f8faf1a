package unnamed

/** What the user wrote when sending feedback; the task that sends it attaches the log files. */
class FeedbackRequest(@JvmField val message: String)
