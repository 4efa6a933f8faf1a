/*
 * Holds the account side's dialog state and navigation for the screens. DialogHost keeps one
 * dialog in Compose state, the AccountPage types name the pages, and RetryPolicy ties both to the
 * app components. Its open methods only set navigation.destination, the share and pick methods
 * only show a dialog, and the suspend methods call the account manager directly. Changing state
 * lives in DialogHost.current and the UiController; the policy's own fields are fixed when it is
 * built.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.eltavan.ui.UiController

/** A dialog of the account side, shown over the screens (renderState draws it). */
sealed interface DialogState

/** Asks a signed-out user to sign in, saying [reason]. */
data class LoginPrompt(val reason: LoginReason) : DialogState

/** Lets the user pick one of the account's playlists to add [songs] to. */
data class PlaylistPicker(val songs: List<PageRef>) : DialogState

/** Shows the link [url] that shares a playlist, to copy. */
data class ShareLink(val url: String) : DialogState

/** Names a new account playlist that will hold [songs]. */
data class CreatePlaylist(val songs: List<PageRef>) : DialogState

/** The dialog shown now ([current]; null for none); setting it recomposes its host. */
class DialogHost {
    /**
     * Backed by mutableStateOf, so a composable that reads current recomposes when show replaces
     * it; null means no dialog. A second show replaces the first dialog rather than queueing it.
     */
    var current: DialogState? by mutableStateOf(null)

    fun show(state: DialogState) {
        current = state
    }
}

/** The account pages opened over the drawer's screens. */
sealed interface AccountPage : Destination {
    /** The songs the account likes. */
    data class LikedSongs(val songIds: Set<String>) : AccountPage

    /** The collections the account saved. */
    data object Saved : AccountPage

    /** The playlist screen of [source] (ComposeMediaUiKt.ShowTrackDetails). */
    data class Playlist(val source: TrackSource) : AccountPage

    /** The page of the profile (a person or an artist) [id]: its playlists and follows (ComposeMediaUiKt.ShowGroupHeader). */
    data class Profile(val id: String) : AccountPage
}

/**
 * What the screens do on the account's behalf: its dialogs, the pages they open ([navigation] is
 * the screens' destination) and the changes they ask of the account
 * ([components]' account repository); [onStation] starts a tapped station's radio (the home's
 * StateMachineFunction kind 6) and [onItem] opens a tapped item of the service (the home's navigation), where the screens have them.
 */
class RetryPolicy(@JvmField val components: AppComponents, @JvmField val navigation: UiController, @JvmField val onStation: Callback? = null,
    @JvmField val onItem: Callback? = null) {
    /**
     * One DialogHost per policy, so every dialog this policy shows replaces the one before.
     */
    @JvmField
    val dialogs = DialogHost()

    /** What the screens are given of the app, with the account they act for. */
    @JvmField
    val player = PlayerViewModel(components)

    /** [player] under the name the media screens (ComposeMediaUiKt, through LocalRetryPolicy) read. */
    @JvmField
    val viewModel = player

    /** Where a step that needs another screen first (the sign-in, to follow) asks for it. */
    @JvmField
    val events = EventFlow<Any?>()

    /** The account the reactions are sent to. */
    @JvmField
    val repository = components.accountManager()

    /** Asks which of the account's playlists [tracks] go to. */
    fun submit(tracks: List<TrackInfo>) = dialogs.show(PlaylistPicker(tracks.map { PageRef(it.id!!) }))

    fun openAccount() {
        navigation.destination = Screen.Account
    }

    fun openLikedSongs(profile: Response) {
        // The destination carries the liked ids themselves, not the profile they came from.
        navigation.destination = AccountPage.LikedSongs(profile.likedIds)
    }

    fun openPlaylists() {
        navigation.destination = Screen.Playlists
    }

    fun openCollections() {
        navigation.destination = AccountPage.Saved
    }

    fun openPlaylist(source: TrackSource) {
        navigation.destination = AccountPage.Playlist(source)
    }

    /** Shares [playlist] by its link on the service's site (the links ComposeMediaUiKt.playlistPathPattern reads). */
    fun sharePlaylist(playlist: PageRequest) {
        // The link is the site's playlist prefix followed by the playlist id, so an id of abc ends
        // in /p/abc; it is only shown for copying, never opened here.
        dialogs.show(ShareLink("https://media.example/p/" + playlist.id))
    }

    fun openProfile(id: String) {
        navigation.destination = AccountPage.Profile(id)
    }

    suspend fun addToPlaylist(playlist: PageRequest, songs: List<PageRef>) =
        components.accountManager().addToPlaylist(playlist.id, songs.map { it.id })

    suspend fun createPlaylist(name: String, songs: List<PageRef>) =
        components.accountManager().createPlaylist(name, songs.map { it.id })

    /**
     * setLiked passes the whole PageRef, where the playlist calls send only ids.
     */
    suspend fun setLiked(song: PageRef, liked: Boolean) = components.accountManager().setLike(song, liked)
}
