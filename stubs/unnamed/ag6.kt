// Stand-in for Play services wearable's Wearable.WearableOptions (shrunk to ag6.a in the app, not
// served): the default options of a wearable client.
package unnamed

class ag6 private constructor() {
    companion object {
        @JvmField val a = ag6()
    }
}
