/*
 * Holds the waiting step in a plain field with no locking around it.
 */
package unnamed

/** Holds the animation step waiting to run; null once none waits. */
class AnimationHolder {
    @JvmField var pending: Any? = null
}
