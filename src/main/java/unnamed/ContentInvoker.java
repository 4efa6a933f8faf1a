/*
 * Closes a Row by running its trailing content in the row scope, syncing the wrapper, then ending
 * the group. Ending comes last so that the content's groups nest inside it.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;

/** invokeAndEnd: runs a Row's trailing content (a composable of the RowScope) and then ends the Row's node. */
public final class ContentInvoker {
    private ContentInvoker() {
    }

    public static void invokeAndEnd(int changed, IconComposable content, Composer composer, boolean endNode) {
        content.invoke(RowScopeInstance.INSTANCE, composer, changed);
        composer.sync();
        composer.endGroup(endNode);
    }
}
