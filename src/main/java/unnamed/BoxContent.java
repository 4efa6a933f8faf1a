/*
 * Composable lambda that shows its content inside a visibility container driven by enabled,
 * wrapping delayMs and content in a remembered ContentItem. When the composer reports no work, it
 * skips to the group end instead.
 */
package unnamed;

import kotlin.Unit;

public final class BoxContent implements ComposableFunction3 {
   public final boolean enabled;
   public final long delayMs;
   public final ContentActions content;

   public BoxContent(boolean enabled, long delayMs, ContentActions content) {
      this.enabled = enabled;
      this.delayMs = delayMs;
      this.content = content;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      ComposeScope scope = (ComposeScope)p1;
      Composer composer = (Composer)p2;
      int changed = ((Number)p3).intValue();
      // With changed 16 the call gets 0 and false; with changed 17 it gets 1 and true.
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         VisibilityContainer.Content(this.enabled, null, ComposeUtils.resolveEffects(EffectsType.DefaultEffects, composer), null, ComposableLambdas.rememberLambda(-2064098104, new ContentItem(this.delayMs, this.content), composer), composer, 24576);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
