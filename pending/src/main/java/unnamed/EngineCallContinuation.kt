package unnamed

import io.eltavan.dynamicengine.EngineManager

class EngineCallContinuation(
    private val variant: Int,
    private val context: AppComponents,
    private val parentTag: Logger2
) {

    /**
     * Variant 0 resolves through the engine; any other value loads instead. The engine may be null
     * and is passed on unchecked.
     */
    suspend operator fun invoke(query: String?, region: String?, locale: String?): Any? {
        val engine: EngineManager? = context.engine
        return when (variant) {
            0 -> EngineResolver.resolve(engine, query, region, locale, parentTag)
            else -> EngineLoader.load(engine, query, region, locale, parentTag)
        }
    }
}
