/*
 * Gives access to a result and a way to release the handle.
 */
package unnamed;

public interface Handle {
   HandleResult getResult();

   void release();
}
