/*
 * Declares a media session player with list state, metadata and error-message mappers, a logger,
 * handlers for setting and adding items, a coroutine scope, and the last items, index and duration
 * it has seen. Its constructor throws UnsupportedOperationException.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.PlaybackException;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class SessionPlayerImpl extends PlayerBase {
   public static final CommandSet COMMANDS;
   public final ListState listState;
   public final Mapper metadataMapper;
   public final Logger2 logger;
   public final SetItemsHandler setItemsHandler;
   public final AddItemsHandler addItemsHandler;
   public final Mapper errorMessageMapper;
   public final CoroutineScope scope;
   public List lastItems;
   public int lastIndex;
   public long lastDuration;
   public List mediaItems;

   static {
      // Built once when the class loads and shared by every instance as COMMANDS.
      CommandSetBuilder builder = new CommandSetBuilder();
      // The command numbers are passed to the builder as they stand.
      builder.flags.addAll(1, 2, 3, 31, 20, 4, 5, 7, 6, 9, 8, 10, 11, 12, 13, 14, 15, 16, 17, 18, 22, 24, 32);
      COMMANDS = builder.build();
   }

   public SessionPlayerImpl(ListState listState, Object unused) {
      throw new UnsupportedOperationException();
   }
}
