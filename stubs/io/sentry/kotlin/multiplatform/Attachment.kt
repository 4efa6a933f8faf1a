package io.sentry.kotlin.multiplatform

/**
 * Stand-in for Sentry's Kotlin Multiplatform Attachment (io.sentry.kotlin.multiplatform; the
 * multiplatform SDK is not served): it carries the served JVM SDK's Attachment in [jvmAttachment], which
 * is what the JVM SDK sends.
 */
class Attachment {
    @JvmField var jvmAttachment: io.sentry.Attachment? = null
}
