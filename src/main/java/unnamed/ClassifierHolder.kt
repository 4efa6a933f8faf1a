/*
 * Keeps one text classifier per context and makes it on demand. createClassifier switches to the
 * IO dispatcher, opens a classification session for the app's package as a text-view widget,
 * stores it in classifier and returns it. createClassifier does not lock mutex itself, so callers
 * hold it around creation. toClassifier turns a missing classifier into TextClassifier.NO_OP.
 */
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * The text classifier that the text actions of a context share (ClassifierTimeoutJob): the current one, and
 * the lock under which a new one is made, so two callers never make two.
 */
class ClassifierHolder(private val context: Context) {
    @JvmField val mutex = Mutex()
    @JvmField var classifier: TextClassifier? = null

    /** A new classification session of the system's classifier (made off the main thread), kept as the current one. */
    suspend fun createClassifier(): TextClassifier? = withContext(Dispatchers.IO) {
        // When the system gives no classification manager, this returns null and leaves the stored
        // classifier as it was.
        val manager = context.getSystemService(TextClassificationManager::class.java) ?: return@withContext null
        val session = manager.createTextClassificationSession(
            TextClassificationContext.Builder(context.packageName, TextClassifier.WIDGET_TYPE_TEXTVIEW).build(),
        )
        classifier = session
        session
    }
}

/** The classifier made, or the system's no-op one when none was made in time. */
fun toClassifier(classifier: TextClassifier?): TextClassifier = classifier ?: TextClassifier.NO_OP
