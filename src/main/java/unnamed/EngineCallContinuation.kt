package unnamed

import io.eltavan.dynamicengine.EngineManager
import kotlin.coroutines.Continuation

class EngineCallContinuation(
    private val variant: Int,
    private val context: AppComponents,
    private val parentTag: Logger2?
) {
    /** As the search screen's state holder is handed it: the components, its logger, the coroutine's completion, the variant. */
    constructor(context: AppComponents, parentTag: Logger2?, completion: Continuation<*>?, variant: Int) : this(variant, context, parentTag)

    /**
     * Variant 0 resolves through the engine; any other value loads instead. The engine may be null
     * and is passed on unchecked.
     */
    suspend operator fun invoke(query: String?, region: String?, locale: String?): Any? {
        val engine: EngineManager? = context.dynamicEngine as EngineManager?
        return when (variant) {
            0 -> EngineResolver.resolve(engine, query, region, locale, parentTag)
            else -> EngineLoader.load(engine, query, region, locale, parentTag)
        }
    }
}
