/*
 * A single-method interface, so an event can be written as a lambda that receives the application.
 */
package unnamed

import io.eltavan.android.EltaVanApplication

/** Something that happened in the app, handled off the main thread with the application at hand. */
fun interface ApplicationEvent {
    fun handle(application: EltaVanApplication)
}
