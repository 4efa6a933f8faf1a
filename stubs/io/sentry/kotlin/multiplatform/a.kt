package io.sentry.kotlin.multiplatform

/**
 * Stand-in for Sentry's Kotlin Multiplatform Attachment (io.sentry.kotlin.multiplatform, shrunk to `a` in
 * the app; the multiplatform SDK is not served): it carries the served JVM SDK's Attachment in [a], which
 * is what the JVM SDK sends.
 */
@Suppress("ClassName")
class a {
    @JvmField var a: io.sentry.Attachment? = null
}
