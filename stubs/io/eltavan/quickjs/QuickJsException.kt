// Stand-in for the native QuickJS bridge's exception (libquickjs through JNI is not served): a script or
// channel failure reported by the JavaScript side.
package io.eltavan.quickjs

class QuickJsException(message: String) : RuntimeException(message)
