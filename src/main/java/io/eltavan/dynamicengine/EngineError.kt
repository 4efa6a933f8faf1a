package io.eltavan.dynamicengine

/** A failure of the script engine, with the code the logs and reports carry. */
open class EngineError(val code: String, message: String, cause: Throwable?) : Exception(message, cause) {
    /** A failure of the engine's own machinery (booting, timing out), not of what a script answered. */
    class Technical(code: String, message: String, val details: Any?, cause: Throwable?) :
        EngineError(code, message, cause)
}
