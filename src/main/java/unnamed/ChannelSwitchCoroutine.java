/*
 * Suspend lambda bound to a MsePlayer whose variant picks its body: variant 0 may reset the
 * player, while variants 1 and 2 both call initialize. invoke builds a fresh copy through create
 * and runs its body at once, and create carries the controller and variant over to the new
 * instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelSwitchCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
   // selects which of the three bodies this lambda runs
   public final int variant;
   public final MsePlayer controller;

   public ChannelSwitchCoroutine(MsePlayer controller, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
       CoroutineScope scope = (CoroutineScope) p1;
       Continuation continuation = (Continuation) p2;
       switch(this.variant) {
           case 0:
               ((ChannelSwitchCoroutine)this.create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
               return Unit.INSTANCE;
           case 1:
               ((ChannelSwitchCoroutine)this.create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
               return Unit.INSTANCE;
           // Any variant other than 0 or 1 falls into this branch and, through create, is rebuilt
           // as variant 2.
           default:
               ((ChannelSwitchCoroutine)this.create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
               return Unit.INSTANCE;
       }
   }

   @Override
   public final Continuation create(Continuation p1, Object p2) {
       switch(this.variant) {
           case 0:
               return new unnamed.ChannelSwitchCoroutine(this.controller, p1, 0);
           case 1:
               return new unnamed.ChannelSwitchCoroutine(this.controller, p1, 1);
           default:
               return new unnamed.ChannelSwitchCoroutine(this.controller, p1, 2);
       }
   }

   @Override
   public final Object invokeSuspend(Object result) {
       switch(this.variant) {
           case 0:
               ResultChecks.checkResult(result);
               // Both conditions must hold: a null session, or an event of any other type, leaves
               // the player untouched.
               if (this.controller.session != null && ((StateHolder)this.controller.stateFlow.getValue()).event instanceof ChannelSwitchEvent) {
                  this.controller.resetWithReason("player.js channel switch");
               }

               return Unit.INSTANCE;
           case 1:
               ResultChecks.checkResult(result);
               this.controller.initialize();
               return Unit.INSTANCE;
           default:
               ResultChecks.checkResult(result);
               this.controller.initialize();
               return Unit.INSTANCE;
       }
   }
}
