/*
 * Holds suspended state for a call on an AndroidComposeView. On resumption it stores the result,
 * sets the top bit of label, and calls back into the view with itself.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewDispatchContinuation extends ContinuationImpl {
   public final AndroidComposeView view;
   public Object result;
   public int label;

   public ViewDispatchContinuation(AndroidComposeView view, ContinuationImpl completion) {
      super(completion);
      this.view = view;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.view.J(null, this);
   }
}
