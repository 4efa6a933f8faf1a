/*
 * Wraps one ComposableFunction3 observer so it can be used as an ObserverHolder.
 */
package unnamed;

public final class ObserverWrapper implements ObserverHolder {
   public final ComposableFunction3 observer;

   public ObserverWrapper(ComposableFunction3 observer) {
      this.observer = observer;
   }
}
