/*
 * Reads a playlist backup from a JSON input into a PlaylistBackup, rejecting malformed or
 * unsupported data with a PlaylistBackupException. The resource is parsed and closed first; the
 * root object's format and version are then checked before any playlists are built. exportedAt is
 * the fallback timestamp for every playlist and track that lacks its own.
 */
package io.eltavan.ui

import java.io.EOFException
import kmphttp.json.JsonSyntaxException
import unnamed.BufferedInput
import unnamed.InputResource
import unnamed.JsonTokenReader
import unnamed.PlaylistBackup
import unnamed.PlaylistEntry
import unnamed.SourceReader
import unnamed.TrackEntry
import unnamed.getArray
import unnamed.getInt
import unnamed.getLong
import unnamed.getString

class PlaylistBackupReader(private val input: InputResource) {
    suspend fun read(): PlaylistBackup {
        // use closes the input once parsing ends, whether it succeeds or throws, so the checks
        // below work on the parsed object only.
        val root = input.use {
            try {
                JsonTokenReader(BufferedInput(SourceReader(0, it))).readObject()
            } catch (e: JsonSyntaxException) {
                throw PlaylistBackupException("playlist_backup_invalid", "not JSON", e)
            } catch (e: IllegalStateException) {
                throw PlaylistBackupException("playlist_backup_invalid", "root is not an object", e)
            } catch (e: EOFException) {
                throw PlaylistBackupException("playlist_backup_invalid", "truncated", e)
            }
        }
        if (root.getString("format") != "eltavan.playlists") {
            throw PlaylistBackupException("playlist_backup_invalid", "format is not eltavan.playlists")
        }
        val version = root.getInt("version")
            ?: throw PlaylistBackupException("playlist_backup_invalid", "no version")
        // Only versions above 1 are refused as newer; 0 or a negative version passes.
        if (version > 1) {
            throw PlaylistBackupException("playlist_backup_newer", "backup version $version")
        }
        // A missing exportedAt becomes 0, and that 0 then fills any missing createdAt or addedAt.
        val exportedAt = root.getLong("exportedAt") ?: 0L
        val playlists = root.getArray("playlists").map { node ->
            val name = (node.getString("name")?.trim())?.takeIf { it.isNotEmpty() }
                ?: throw PlaylistBackupException("playlist_backup_invalid", "playlist without a name")
            PlaylistEntry(
                createdAt = node.getLong("createdAt") ?: exportedAt,
                name = name,
                tracks = node.getArray("items").mapNotNull { item ->
                    val code = item.getString("code")?.takeIf { it.isNotEmpty() }
                        ?: return@mapNotNull null
                    TrackEntry(addedAt = item.getLong("addedAt") ?: exportedAt, code = code)
                },
            )
        }
        return PlaylistBackup(exportedAt = exportedAt, playlists = playlists)
    }
}
