/*
 * An unchecked exception carrying a category and a code; toString shows only the code and message,
 * leaving out the category and cause.
 */
package projectcommon.error

/**
 * A failure of the app's own making, with the code the user and the logs see (for example "E60066").
 * [category] groups the codes; 12 marks a technical fault, the only kind the files raise.
 */
class TechnicalException(
    @JvmField val category: Int,
    @JvmField val code: String,
    message: String?,
    cause: Throwable?,
) : RuntimeException(message, cause) {
    override fun toString(): String = "TechnicalException[$code]: $message"
}
