package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * Compose's SpringSpec built as compiled code builds it with default arguments: [defaults] masks the
 * arguments left at default (damping ratio 1, stiffness 2, visibility threshold 4); this constructor gives no
 * values of its own, so each argument is Compose's default.
 */
class DefaultSpec(defaults: Int, marker: Any?) :
    FiniteAnimationSpec<Float> by AnimationSpecs.spring<Float>(0f, 0f, null, 7)
