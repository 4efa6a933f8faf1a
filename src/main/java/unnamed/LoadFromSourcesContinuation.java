/*
 * Keeps values across a suspension of ImageLoader.loadFromSources in its public fields. Once the
 * awaited work resumes it, invokeSuspend re-enters that call with this continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFromSourcesContinuation extends ContinuationImpl {

   public final ImageLoader owner;
   public String keyName;
   public long lastTimestamp;
   public Object pendingValue;
   public ImageSource ownerHandle;
   public Iterator itemIterator;
   public List itemList;
   public SourceInfo sourceRef;
   public LoadRequest stateHolder;
   public Object resultValue;
   public int labelBits;


   public LoadFromSourcesContinuation(ImageLoader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      // Holds the value or failure the awaited step resumed with, which loadFromSources reads when
      // it re-enters.
      this.resultValue = result;
      // Setting the sign bit marks the continuation as resumed, so the re-entered call continues
      // from its saved label instead of starting over.
      this.labelBits |= -2147483648;
      // The first argument is null on re-entry, and the call carries on from this continuation's
      // state.
      return this.owner.loadFromSources(null, this);
   }
}
