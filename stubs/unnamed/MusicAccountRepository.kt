// Stand-in for the music service's account repository (the sign-in service behind
// music.example's accounts, which this build does not have): the user is always signed out, there
// is no profile, and every call that needs the account server is refused as the server being out
// of reach (MxAccountException "network", which the account screen shows as its network error).
// Nothing here signs anyone in.
package unnamed

import io.eltavan.ui.MxAccountException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MusicAccountRepository {
    /** Where a load handed over to the account runs (a media session's request, UuidValue): no screen's scope. */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val current = MutableStateFlow<Response?>(null)

    /** The signed-in user's profile; null while signed out or before it loads. */
    val profile: StateFlow<Response?> = current.asStateFlow()

    /** [profile] under the name the follow step reads it by. */
    @JvmField
    val library: StateFlow<Response?> = profile

    /** Whether a user is signed in; there is no session without the account server. */
    fun isSignedIn(): Boolean = false

    fun isLoggedIn(): Boolean = isSignedIn()

    /** Whether the signed-in user likes the song [id]; false without a profile. */
    fun isLiked(id: String): Boolean = current.value?.likedIds?.contains(id) == true

    suspend fun signIn(login: String, password: String): Unit = unavailable()

    suspend fun signUp(username: String, email: String, password: String, country: String): Unit = unavailable()

    suspend fun resetPassword(email: String): Unit = unavailable()

    /** Loads the profile again; false when it could not be loaded (always, without the server). */
    suspend fun refreshProfile(): Boolean = false

    /** Forgets the session and its profile on this device. */
    suspend fun signOut() {
        current.value = null
    }

    /** The country a new account starts in: the device's. */
    suspend fun defaultCountry(): String = Locale.getDefault().country

    /** The countries an account can be set to, named in the device's language, by name. */
    suspend fun countries(): List<Region> =
        Locale.getISOCountries()
            .map { code -> Region(code, Locale("", code).displayCountry) }
            .sortedBy { it.name }

    suspend fun setPublic(public: Boolean): Unit = unavailable()

    suspend fun setCountry(code: String): Unit = unavailable()

    suspend fun changeUsername(username: String): Unit = unavailable()

    suspend fun changeEmail(email: String, password: String): Unit = unavailable()

    suspend fun changePassword(current: String, new: String): Unit = unavailable()

    suspend fun deleteAccount(username: String, password: String): Unit = unavailable()

    suspend fun createPlaylist(name: String, songIds: List<String>): Unit = unavailable()

    /** [createPlaylist] for a list whose items are the songs' ids. */
    @JvmName("createPlaylistOf")
    suspend fun createPlaylist(name: String, songIds: List<*>): Unit = createPlaylist(name, songIds.map { it as String })

    suspend fun addToPlaylist(playlistId: String, songIds: List<String>): Unit = unavailable()

    suspend fun setLike(song: PageRef, liked: Boolean): Unit = unavailable()

    /** One of the account's playlists with its songs. */
    suspend fun playlist(id: String): PageRequest = unavailable()

    suspend fun deletePlaylist(id: String): Unit = unavailable()

    /** Renames playlist [id] to [name]; the playlist as the server keeps it after. */
    suspend fun renamePlaylist(id: String, name: String): PageRequest = unavailable()

    /** The public page of profile [id]: its playlists and the profiles it follows. */
    suspend fun publicProfile(id: String): GroupContent = unavailable()

    /** setLike under the name the player's like step (PlayerActionCoroutine) calls. */
    suspend fun setLiked(song: PageRef, liked: Boolean): Unit = setLike(song, liked)

    suspend fun setDislike(song: PageRef, disliked: Boolean): Unit = unavailable()

    suspend fun setFollowed(page: PageRequest, followed: Boolean): Unit = unavailable()

    /** Sends the user's reaction [label] to page [uuid], whose reactions the page listed. */
    fun react(uuid: String, reactions: List<*>, label: String): Unit = unavailable()

    private fun unavailable(): Nothing =
        throw MxAccountException("network", "the account service is not available in this build")
}
