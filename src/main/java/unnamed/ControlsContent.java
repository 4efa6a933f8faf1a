/*
 * Function2 that holds every argument for ControlsKt.Controls and replays that call with a given
 * composer, returning Unit. Because the fields are final, each replay uses the values captured at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ControlsContent implements Function2 {
   public final PlayerState playerState;
   public final MusicPlaybackController layoutState;
   public final ViewModelRef actions;
   public final String title;
   public final AppHost controlsState;
   public final Callback onSeek;
   public final Callback onToggle;
   public final Function2 contentSlot;
   public final ModelRef modelRef;
   public final Function2 footerSlot;
   public final boolean visible;
   /**
    * Passed to Controls only after bit 0 is forced on and the result is run through
    * ComposeHelpers.spreadBits.
    */
   public final int changedFlags;
   /**
    * Handed to Controls unchanged.
    */
   public final int changedFlags2;

   public ControlsContent(PlayerState playerState, MusicPlaybackController layoutState, ViewModelRef actions, String title, AppHost controlsState, Callback onSeek, Callback onToggle, Function2 contentSlot, ModelRef modelRef, Function2 footerSlot, boolean visible, int changedFlags, int changedFlags2) {
      this.playerState = playerState;
      this.layoutState = layoutState;
      this.actions = actions;
      this.title = title;
      this.controlsState = controlsState;
      this.onSeek = onSeek;
      this.onToggle = onToggle;
      this.contentSlot = contentSlot;
      this.modelRef = modelRef;
      this.footerSlot = footerSlot;
      this.visible = visible;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Only the first argument is used; the second is ignored.
      Composer composer = (Composer) p1;
      // Setting bit 0 first means that, for example, changedFlags 4 and 5 both give spreadBits(5).
      int flags = ComposeHelpers.spreadBits(this.changedFlags | 1);
      ControlsKt.Controls(this.playerState, this.layoutState, this.actions, this.title, this.controlsState, this.onSeek, this.onToggle, this.contentSlot, this.modelRef, this.footerSlot, this.visible, composer, flags, this.changedFlags2);
      return Unit.INSTANCE;
   }
}
