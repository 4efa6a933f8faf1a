/*
 * Builds the JavaScript source of a built-in bundle by name and puts the given version into a
 * global `version`. The engine bundle registers three handlers that share one settings object. The
 * player bundle answers player/init, and any other name gets only the version line.
 */
package unnamed

/**
 * The bundles built into the app, run until a signed bundle from the script host replaces them. The engine
 * bundle keeps the engine's settings (settings/get, settings/set, yt/locale/apply); the service calls come
 * with the downloaded bundles. Each declares the version it is built in as.
 */
object EmbeddedScripts {
    /**
     * The version is inserted as a Long literal, so the script's `version` is a number, which
     * EngineHandle.boot's typeof probe accepts. settings/set merges keys one level deep: {a:1}
     * followed by {b:2} leaves {a:1,b:2}.
     */
    fun source(name: String, version: Long): String = when (name) {
        "engine" -> """
            var version = $version;
            var settings = {};
            handle("settings/get", function () { return settings; });
            handle("settings/set", function (request) {
                for (var key in request) settings[key] = request[key];
                return settings;
            });
            handle("yt/locale/apply", function (request) { settings.locale = request.key; return null; });
        """.trimIndent()
        // The player's built-in bundle starts, and plays nothing until a downloaded one replaces it.
        "player" -> """
            var version = $version;
            handle("player/init", function (request) { return { restored: request.restore }; });
        """.trimIndent()
        else -> "var version = $version;"
    }
}
