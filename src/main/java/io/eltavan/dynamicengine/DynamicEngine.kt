package io.eltavan.dynamicengine

/**
 * The script engine as the app's components hold it: the manager that runs the engine bundle. Calls go
 * through [EngineManager.withEngine], which hands them the live [EngineInstance].
 */
interface DynamicEngine
