/*
 * Decides where script bundles come from. ScriptHost joins a relative release URL to the base with
 * exactly one slash: base "s/" and "/a.js" give "s/a.js", while an http or https URL passes
 * through unchanged. ScriptHosts builds the host from system properties and falls back to
 * DEFAULT_URL.
 */
package unnamed

/**
 * A host that serves script bundles: a release's relative URL resolves against [baseUrl], and a bundle runs
 * only when its signature verifies against one of [trustedKeys] (comma-separated base64 SPKI EC keys).
 */
class ScriptHost(@JvmField val baseUrl: String, @JvmField val trustedKeys: String) {
    /** [url] as given when it is absolute, else under [baseUrl]. */
    fun resolve(url: String): String =
        if (url.startsWith("http://") || url.startsWith("https://")) url else baseUrl.trimEnd('/') + "/" + url.trimStart('/')
}

object ScriptHosts {
    /**
     * These are names of system properties. primary builds a new ScriptHost on every read, so a
     * property set before the next read takes effect.
     */
    const val URL_SETTING = "musicx8.scripts.url"
    const val KEYS_SETTING = "musicx8.scripts.keys"
    const val DEFAULT_URL = "https://scripts.example/"

    /**
     * The app's script host, as the settings of the process say (system properties [URL_SETTING] and
     * [KEYS_SETTING]), read when it is asked for. No key is part of the code: with none set, no downloaded
     * bundle verifies and only the embedded one runs.
     */
    val primary: ScriptHost
        get() = ScriptHost(System.getProperty(URL_SETTING) ?: DEFAULT_URL, System.getProperty(KEYS_SETTING).orEmpty())
}
