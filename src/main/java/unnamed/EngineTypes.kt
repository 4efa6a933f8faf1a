package unnamed

/** The HTTP client the engine manager is handed. */
typealias EngineContext = HttpEngine

/** The cookie store the engine manager is handed, shared with the app's HTTP clients. */
typealias EngineSettings = SessionStore
