/*
 * Calls RoutingFunction of kind 0 directly, outside any screen, against plain collections. pages
 * maps each tab to its ScreenStack, selected records every tab the router selects, and the pop
 * provider removes the top of the stack passed in. One scenario runs its steps over that shared
 * state, so their order matters: search from another tab, search again on the music tab, then the
 * music and library buttons.
 */
package unnamed

import io.eltavan.android.EltaVanApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope

/** The bottom bar's routing (RoutingFunction kind 0) over the tabs' stacks of pages. */
@RunWith(RobolectricTestRunner::class)
class BottomBarRoutingTest {
    @Test
    fun searchOpensOnceOnTheMusicTabAndMusicEmptiesItsStack() {
        val app = RuntimeEnvironment.getApplication() as EltaVanApplication
        val components = await(app.appComponents)
        // A scope with the application's main scope context, so any coroutine the router starts
        // runs there.
        val scope = object : CoroutineScope {
            override val coroutineContext = app.mainScope.coroutineContext
        }
        val pages = HashMap<Any?, Any?>()
        val selected = ArrayList<Any?>()
        val select = object : Callback {
            // Returns the add result; only the recorded tab matters.
            override fun call(value: Any?): Any? = selected.add(value)
        }
        fun route(current: TabKind, stack: ScreenStack, action: NavAction) {
            val pop = object : ResourceProvider {
                // Removes the top of the stack this call routes over; on an empty stack removeAt
                // throws.
                override fun get(): Any? = stack.removeAt(stack.size - 1)
            }
            // A new router for each action, while pages and selected persist, so each step sees
            // what the earlier ones left.
            RoutingFunction(current, stack, select, pages, components, scope, pop, 0).call(action)
        }

        // Search from another tab pushes the music tab's search page and switches to that tab.
        route(TabKind.MyRadio, ScreenStack(), NavAction.Search)
        // The first search made the music tab's stack in pages, holding only the search page.
        val music = pages[TabKind.YtMusic] as ScreenStack
        val search = music.single()
        assertTrue(search is MusicSearchPage)
        assertEquals(listOf<Any?>(TabKind.YtMusic), selected)

        // Searching again on the music tab brings the same page back to the top, without a second one or a reselect.
        music.add(SearchScreen())
        route(TabKind.YtMusic, music, NavAction.Search)
        assertEquals(2, music.size)
        assertSame(search, music.last())
        assertEquals(1, selected.size)

        // The music button on the music tab pops its whole stack; the library button selects the library.
        route(TabKind.YtMusic, music, NavAction.Music)
        assertTrue(music.isEmpty())
        route(TabKind.YtMusic, music, NavAction.Library)
        assertEquals(TabKind.MyLibrary, selected.last())
    }
}
