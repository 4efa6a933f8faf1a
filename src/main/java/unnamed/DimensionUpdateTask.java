/*
 * Runnable that copies a width and height into a DimensionHolder and calls applyChange once when
 * either value differed.
 */
package unnamed;

public final class DimensionUpdateTask implements Runnable {
   public final DimensionHolder target;
   public final int width;
   public final int height;

   public DimensionUpdateTask(DimensionHolder target, int width, int height) {
      this.target = target;
      this.width = width;
      this.height = height;
   }

   @Override
   public final void run() {
      byte changed = 0;
      byte widthChanged;
      if (this.target.currentWidth != this.width) {
         this.target.currentWidth = this.width;
         widthChanged = 1;
      } else {
         widthChanged = changed;
      }

      // Example: target 100x50 and task 100x60 leave width as is, set height to 60 and call
      // applyChange once; 100x50 against 100x50 calls nothing.
      if (this.target.currentHeight == this.height) {
         changed = widthChanged;
      } else {
         this.target.currentHeight = this.height;
         changed = 1;
      }

      if (changed != 0) {
         this.target.applyChange();
      }
   }
}
