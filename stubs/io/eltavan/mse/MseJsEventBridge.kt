// Stand-in for the native media host's event bridge (libmsehost, not served): it holds the bridge the app
// installs for the host's events to reach the player script. The stand-in host raises no events.
package io.eltavan.mse

object MseJsEventBridge {
    @Volatile var jsEventBridge: Any? = null
}
