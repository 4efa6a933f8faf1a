/*
 * Groups small static helpers. Two add a field-number-derived size from a wearable protobuf helper
 * to extra sizes. One runs a parcel check and builds an exception for the caller to throw.
 * closeResource picks a close, shutdown, recycle or release step by the runtime type of its
 * argument.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CloseableUtilsKt {

   /**
    * The result is the library's size for the field number plus the given sizes, so all the sizes
    * must already be in bytes.
    */
   public static int computeSizeThreeInts(int fieldNumber, int first, int second) {
      return com.google.android.gms.internal.wearable.a.p(fieldNumber) + first + second;
   }

   public static int computeSizeFourInts(int fieldNumber, int first, int second, int third) {
      return com.google.android.gms.internal.wearable.a.p(fieldNumber) + first + second + third;
   }

   /**
    * The exception is returned, not thrown, so the caller decides where to throw it.
    */
   public static UnsupportedOperationException unsupportedParcelOperation(Parcel parcel) {
      ParcelChecks.check(parcel);
      return new UnsupportedOperationException();
   }

   /**
    * Branches are tested in order, and a null argument matches none of them, so it reaches
    * Failures.fail().
    */
   public static void closeResource(AutoCloseable closeable) throws Exception {
      if(closeable instanceof AutoCloseable) {
         closeable.close();
      } else if(closeable instanceof ExecutorService) {
         ExecutorService service = (ExecutorService)closeable;
         // The shared common pool is left running, because shutting it down would affect every
         // other user of the pool.
         if(closeable != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if(!terminated) {
               boolean interrupted = false;
               // shutdown() stops new tasks from being accepted before the loop waits for running
               // ones.
               service.shutdown();

               boolean wasInterrupted;
               boolean done;
               // Waits until the executor terminates, forcing shutdown once if interrupted
               while(true) {
                  wasInterrupted = interrupted;
                  done = terminated;
                  if(terminated) {
                     break;
                  }

                  // Each wait lasts up to one day and repeats until the executor reports
                  // termination. The first interruption forces shutdownNow(), while later ones
                  // only retry the wait.
                  try {
                     terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                  } catch (InterruptedException e) {
                     wasInterrupted = interrupted;
                     if(!interrupted) {
                        service.shutdownNow();
                        wasInterrupted = true;
                     }

                     interrupted = wasInterrupted;
                     continue;
                  }

                  done = terminated;
               }

               terminated = done;
               // The interruption swallowed while waiting is re-raised on the current thread, so
               // callers can still see it.
               if(wasInterrupted) {
                  Thread.currentThread().interrupt();
                  terminated = done;
               }
            }

         }
      } else if(closeable instanceof TypedArray) {
         ((TypedArray)closeable).recycle();
      } else if(closeable instanceof MediaMetadataRetriever) {
         ((MediaMetadataRetriever)closeable).release();
      } else if(closeable instanceof MediaDrm) {
         ((MediaDrm)closeable).release();
      } else {
         Failures.fail();
      }
   }
}
