package io.eltavan.dynamicengine.player

/** A call that needs the main engine found none running. */
class NoMainEngine : IllegalStateException("no main engine is running")
