// Stand-in for the native media host's log bridge (libmsehost, not served): it holds the logger the app
// installs for the host's log lines. The stand-in host writes none.
package io.eltavan.mse

object MseLogBridge {
    @Volatile var logBridge: Any? = null
}
