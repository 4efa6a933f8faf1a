// Stand-in for Play services base's GoogleApi.Settings (shrunk in the app, not served; DEFAULT_SETTINGS its
// default): how a client's calls are run.
package unnamed

class GoogleApiSettings private constructor() {
    companion object {
        @JvmField val DEFAULT_SETTINGS = GoogleApiSettings()
    }
}
