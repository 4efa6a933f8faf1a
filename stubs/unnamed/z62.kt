// Stand-in for Play services base's GoogleApi.Settings (shrunk to z62.c, its default, in the app, not
// served): how a client's calls are run.
package unnamed

class z62 private constructor() {
    companion object {
        @JvmField val c = z62()
    }
}
