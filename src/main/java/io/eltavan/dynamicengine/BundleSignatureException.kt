package io.eltavan.dynamicengine

/** An engine bundle whose signature does not verify against any trusted key; it is never run. */
class BundleSignatureException(message: String) : SecurityException(message)
