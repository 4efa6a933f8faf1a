/*
 * Composable rows for script pages that Java can call: an item shows a title and an optional
 * subtitle, and headers show as a column of titles.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A script page's rows: an item (PageItem) by its title and subtitle, and the page's headers. */
object ScriptPageRows {
    @JvmStatic
    @Composable
    fun item(item: Any?) {
        // Anything that is not a PageItem is shown by its toString alone, and a null item shows
        // the text "null".
        val holder = item as? PageItem
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(holder?.title ?: item.toString(), style = MaterialTheme.typography.bodyLarge)
            holder?.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }

    @JvmStatic
    @Composable
    fun headers(headers: List<*>) {
        Column(Modifier.padding(16.dp)) {
            // Each header is shown by its toString, in list order; an empty list leaves only the
            // padded column.
            for (header in headers) Text(header.toString(), style = MaterialTheme.typography.titleMedium)
        }
    }
}
