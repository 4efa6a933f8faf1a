// Stand-in for Play services wearable's Wearable.API (shrunk to bg6.a in the app, not served): the
// api a wearable client is made for.
package unnamed

class bg6 private constructor() {
    companion object {
        @JvmField val a = bg6()
    }
}
