package unnamed

/**
 * A folder of the library by its URI text: a document tree URI (content://.../tree/...) as the
 * folder picker gives it, one of its sub-folders (.../tree/.../document/...), or a file: URI of a
 * local directory.
 */
class DocumentFolder(val id: String) {
    override fun equals(other: Any?): Boolean = other is DocumentFolder && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = id
}

fun String.toDocumentFolder(): DocumentFolder = DocumentFolder(this)

/** A picked folder that could be read: [name] is its display name. */
class ResolvedFolder(val document: DocumentFolder, val name: String)

/** One file or folder found in a library folder. */
class DocumentEntry(
    val uri: String,
    val name: String,
    val mimeType: String?,
    val size: Long,
    val lastModified: Long,
    val isDirectory: Boolean,
)

/** What the file system says about a media file, stored next to its tags. */
class FileFacts(
    val uri: String,
    val displayName: String?,
    val mimeType: String?,
    val size: Long,
    val lastModified: Long,
)
