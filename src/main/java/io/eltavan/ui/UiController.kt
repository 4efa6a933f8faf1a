/*
 * Holds the current destination as Compose state; setting an equal value triggers no
 * recomposition.
 */
package io.eltavan.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import unnamed.Destination

/** Which destination the screens show (Screens.content); setting it recomposes them. */
class UiController(initial: Destination) {
    var destination: Destination by mutableStateOf(initial)
}
