/*
 * Continuation for MusicAccountRepository.setDislike: invokeSuspend records the result, sets the
 * sign bit of labelBits, and calls setDislike again with null, false and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public Object lastInput;
   public int labelBits;
   public PageRef cachedState;
   public final MusicAccountRepository owner;
   public boolean hasResult;
   public boolean isSuspended;

   public ResumeContinuation(MusicAccountRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastInput = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.setDislike(null, false, this);
   }
}
