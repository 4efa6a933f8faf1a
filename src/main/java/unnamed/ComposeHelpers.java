/*
 * Static helpers for a Compose-based UI. They cover status-code names, main-thread checks, packing
 * of two 32-bit values into one long, removal of text-size spans, writes into a SlotWriter, a
 * system X509 trust-manager lookup, and several composable screens: labels, video rows, bottom
 * dialogs, surface rows and track-selection prompts. Every composable follows one pattern: it
 * builds a dirty bit mask from the caller's changed flags plus a check per argument, runs or skips
 * its body depending on that mask, and on every exit stores a restart lambda carrying the same
 * arguments in the scope returned by composer.t. Inside a body, remembered objects are read back
 * with composer.P and are rebuilt only when the read returns the ComposerSentinels.a sentinel or a
 * tracked input changed. Layout nodes are emitted in a fixed sequence: f0, create or reuse, the
 * policy, locals, hash and modifier setters, the children, then p(true).
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.IntRect;

import com.musicx8.app.R;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlinx.coroutines.internal.Segment;
import kotlinx.serialization.json.JsonElement;

/**
 * Mostly static members. The lazily built pause icon is the only static state, and controller is
 * the only instance field. Subclasses supply onTypefaceChanged, and postCallback hands the
 * instance to a CallbackRunnable on the main looper.
 */
public abstract class ComposeHelpers {
   /**
    * Stays null until getPauseIcon first builds the icon; after that, every call returns this same
    * object.
    */
   public static VectorIcon cachedPauseIcon;
   public static VectorIcon secondCachedIcon;
   public static VectorIcon thirdCachedIcon;
   // The HostController whose listener postCallback's CallbackRunnable tells of start (0) and stop.
   public Object controller;

   /**
    * Compares by identity with Effects.n; on a match it logs through ErrorLog.l and returns null.
    * Any other value is cast directly, so a non-Segment object here fails with ClassCastException
    * rather than returning null.
    */
   public static final Segment unwrapSegment(final Object value) {
      if (value == Effects.n) {
         ErrorLog.l("Does not contain segment");
         return null;
      } else {
         return (Segment) value;
      }
   }

   /**
    * Maps a status int to a fixed name. Codes 1, 9, 11 and 12 and anything outside -1..22 go
    * through the default branch. For example, 7 gives "NETWORK_ERROR" and 11 gives the
    * HashUtils.l(11, "unknown status code: ") result.
    */
   public static String statusCodeToString(int statusCode) {
      switch (statusCode) {
         case -1:
            return "SUCCESS_CACHE";
         case 0:
            return "SUCCESS";
         case 2:
            return "SERVICE_VERSION_UPDATE_REQUIRED";
         case 3:
            return "SERVICE_DISABLED";
         case 4:
            return "SIGN_IN_REQUIRED";
         case 5:
            return "INVALID_ACCOUNT";
         case 6:
            return "RESOLUTION_REQUIRED";
         case 7:
            return "NETWORK_ERROR";
         case 8:
            return "INTERNAL_ERROR";
         case 9:
         case 11:
         case 12:
         // The default label sits among case labels; Java matches by value, not position, so 10
         // and the codes after it still reach their own returns below.
         default:
            return HashUtils.l(statusCode, "unknown status code: ");
         case 10:
            return "DEVELOPER_ERROR";
         case 13:
            return "ERROR";
         case 14:
            return "INTERRUPTED";
         case 15:
            return "TIMEOUT";
         case 16:
            return "CANCELED";
         case 17:
            return "API_NOT_CONNECTED";
         case 18:
            return "DEAD_CLIENT";
         case 19:
            return "REMOTE_EXCEPTION";
         case 20:
            return "CONNECTION_SUSPENDED_DURING_CALL";
         case 21:
            return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
         case 22:
            return "RECONNECTION_TIMED_OUT";
      }
   }

   public static final boolean isPlaceholder(final Object value) {
      // Identity comparison only: an equal but distinct object does not count as the placeholder.
      return value == Effects.n;
   }

   public static boolean isOnMainThread() {
      // True only on the thread that owns the main Looper; background threads, including those
      // with their own Looper, get false.
      return Looper.getMainLooper().getThread() == Thread.currentThread();
   }

   /**
    * Does nothing unless enabled. It turns the selection offset into a character box, maps that
    * box's top-left corner through mapper.P and hands the resulting rect to holder.b.g. The
    * handoff happens only when holder is the object currently read from holder.a.b, so a stale
    * holder leaves the stored rect untouched.
    */
   public static void updateSelectionRange(Value value, TextMeasure measure, TextBlock block, CursorMapper mapper, SelectionHolder holder, boolean enabled, Cursor cursor) {
      if (enabled) {
         // The raw offset from value.b passes through Offsets.e and then cursor.w before it is
         // compared with the text length below.
         int offset = cursor.w(Offsets.e(value.b));
         String defaultText = TextMeasureUtils.a;
         RectF rect;
         // Inside the text, the box of the character at offset is used directly.
         if (offset < block.a.a.T.length()) {
            rect = block.b(offset);
         } else if (offset != 0) {
            offset--;
            rect = block.b(offset);
         } else {
            // Offset 0 on empty text has no character box, so a rect from (0,0), 1 wide, is built
            // instead; its bottom is the low 32 bits of packedSize read as an int.
            long packedSize = TextMeasureUtils.b(measure.b, measure.g, measure.h);
            rect = new RectF(0.0F, 0.0F, 1.0F, (int) (packedSize & 0xffffffffL));
         }

         float top = rect.b;
         float left = rect.a;
         // positions are packed as two floats: x in the high word, y in the low word
         long position = mapper.P((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
         // The high word of the mapped long is x and the low word is y, mirroring the packing just
         // above.
         float x = Float.intBitsToFloat((int) (position >> 32));
         float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
         long xBits = Float.floatToRawIntBits(x);
         // Repacks the mapped x and y in the same high/low layout for ComposeUtils.b.
         long origin = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
         // Width and height come from the unmapped rect, so only the origin goes through mapper.P
         // and the size is reused as is.
         float width = rect.c - left;
         float height = rect.d - top;
         RectF mapped = ComposeUtils.b(origin, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
         // Checks.o compares holder with the object stored in holder.a.b; the write below happens
         // only when they match.
         if (Checks.o((SelectionHolder) holder.a.b.get(), holder)) {
            holder.b.g(mapped);
         }
      }

   }

   /**
    * Remembers a StringResourceProvider(17) initializer on first composition and passes it, with
    * an empty input array, Node.W and flag 384, to Spacer.O to get a Node. The node's U field is
    * reassigned from composer.j(SearchLocals.a) on every call, not only when the node is first
    * made. The b0 call is closed by p(false) before the return, and the two must stay paired.
    */
   public static final Node rememberSearchState(Composer composer) {
      composer.b0(1967007413);
      Object[] inputs = new Object[0];
      Object initializer = composer.P();
      // The sentinel means the slot is empty, so the provider is created once and stored; later
      // compositions reuse the stored object.
      if (initializer == ComposerSentinels.a) {
         initializer = new StringResourceProvider(17);
         composer.l0(initializer);
      }

      Callback init = (Callback) initializer;
      Node node = (Node) Spacer.O(inputs, Node.W, init, composer, 384);
      node.U = (PropertyAssignment) composer.j(SearchLocals.a);
      composer.p(false);
      return node;
   }

   /**
    * Resets the cue's k and j fields to -Float.MAX_VALUE and Integer.MIN_VALUE, then strips every
    * AbsoluteSizeSpan and RelativeSizeSpan from its text. Other span types stay, and text that is
    * not Spanned, such as a plain String, is left as it is.
    */
   public static void clearTextSizeSpans(TextSizing cue) {
      cue.k = -3.4028235E38F;
      cue.j = Integer.MIN_VALUE;
      CharSequence text = cue.a;
      if (text instanceof Spanned) {
         // Read-only Spanned text is copied into a SpannableString so that spans can be removed;
         // cue.b is cleared alongside that replacement.
         if (!(text instanceof Spannable)) {
            cue.a = SpannableString.valueOf(text);
            cue.b = null;
         }

         Spannable spannable = (Spannable) cue.a;
         int length = spannable.length();
         // Spans are collected into an array before any removal, so removing spans while looping
         // does not disturb the iteration.
         for (Object span : spannable.getSpans(0, length, Object.class)) {
            if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
               spannable.removeSpan(span);
            }
         }
      }

   }

   /**
    * Converts a size by its unit type. -Float.MAX_VALUE passes through as an unset marker. Type 0
    * multiplies by paddedHeight, type 1 by fullHeight, type 2 returns size unchanged, and any
    * other type yields -Float.MAX_VALUE. Example: type 0, size 0.05 and paddedHeight 400 give
    * 20.0.
    */
   public static float scaleByUnit(int sizeType, float size, int fullHeight, int paddedHeight) {
      float result = size;
      if (size == -3.4028235E38F) {
         result = -3.4028235E38F;
      } else {
         float factor;
         if (sizeType != 0) {
            if (sizeType != 1) {
               if (sizeType != 2) {
                  // Type 2 falls past this assignment, so result keeps the size it was initialised
                  // with.
                  result = -3.4028235E38F;
               }
            } else {
               factor = (float) fullHeight;
               result = size * factor;
            }
         } else {
            factor = (float) paddedHeight;
            result = size * factor;
         }
      }

      return result;
   }

   /**
    * Rounds half away from zero: 2.5 becomes 3, -2.5 becomes -3, and 2.4 becomes 2, because the
    * int cast truncates toward zero after the signed 0.5 is added.
    */
   public static int roundHalfAway(float value) {
      float half = 0.5F;
      if (value < 0.0F) {
         half = -0.5F;
      }

      return (int) (value + half);
   }

   public static final IntRect toIntRect(RectF rect) {
      // Math.round rounds halves upward, so an edge at -0.5 becomes 0 while 0.5 becomes 1;
      // rounding each edge on its own can change the width by one.
      return new IntRect(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
   }

   /**
    * Runs inline when already on the main thread. Otherwise it posts to a new main-looper Handler
    * and passes the boolean that post returns to ComposeUtils.p together with the message.
    */
   public static void runOnMainThread(Runnable runnable) {
      if (isOnMainThread()) {
         runnable.run();
      } else {
         ComposeUtils.p("Unable to post to main thread", new Handler(Looper.getMainLooper()).post(runnable));
      }

   }

   public static final void setSlot(SlotWriter writer, int index, Object value) {
      // The array index is writer.x minus writer.s[writer.t - 1].b plus index. For x = 10, b = 3
      // and index 2, slot 9 is written. writer.t must be at least 1 or the array read fails.
      writer.w[writer.x - writer.s[writer.t - 1].b + index] = value;
   }

   public static final void setSlotPair(SlotWriter writer, int firstIndex, Object firstValue, int secondIndex, Object secondValue) {
      // The base offset is computed once and shared by both writes; the two indices are relative
      // to it exactly as in setSlot.
      int base = writer.x - writer.s[writer.t - 1].b;
      Object[] slots = writer.w;
      slots[firstIndex + base] = firstValue;
      slots[base + secondIndex] = secondValue;
   }

   public static Set singletonSet(Object element) {
      // Collections.singleton is immutable, so add or remove on the returned set throws
      // UnsupportedOperationException.
      Set set = Collections.singleton(element);
      return set;
   }

   /**
    * Builds a debug tag of class name, "@" and identity hash. Anonymous classes have an empty
    * simple name, so their full binary name is used instead. The hash is lowercase hex,
    * zero-padded to at least seven digits: an identity hash of 0xabc with simple name Foo gives
    * "Foo@0000abc".
    */
   public static final String describeObject(Object value) {
      String className;
      if (value.getClass().isAnonymousClass()) {
         className = value.getClass().getName();
      } else {
         className = value.getClass().getSimpleName();
      }

      return className + "@"
            + String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(value))}, 1));
   }

   /**
    * Plain int sum: an empty array gives 0, and a total beyond Integer.MAX_VALUE wraps around
    * silently.
    */
   public static int sumArray(int[] values) {
      int sum = 0;
      for (int value : values) {
         sum += value;
      }

      return sum;
   }

   /**
    * Asks the platform's default TrustManagerFactory, initialised with a null KeyStore so the
    * default trust store is used, for its trust managers. It keeps only the X509TrustManager
    * instances and passes that list to CollectionUtils.C0. Any throwable along the way, including
    * checked ones from getInstance or init, is rethrown unchanged through sneakyThrow.
    */
   public static final X509TrustManager systemTrustManager() {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         factory.init((KeyStore) null);
         TrustManager[] trustManagers = factory.getTrustManagers();
         ArrayList list = new ArrayList<>();
         for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
               list.add(trustManager);
            }
         }

         X509TrustManager manager = (X509TrustManager) CollectionUtils.C0(list);
         if (manager != null) {
            return manager;
         }

         // Reached when CollectionUtils.C0 yields null; the message goes to ErrorLog.l and the
         // method then returns null.
         ErrorLog.l("No system X509TrustManager available");
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Formats to one decimal place, rounding half up on the scaled fraction. Example: 2.36 scales
    * to 23.6, truncates to 23, the 0.6 fraction adds one to give 24, and the result is "2.4". For
    * 2.34, scaling gives 23.4 and the result is "2.3". NaN and the infinities return fixed words
    * before any arithmetic.
    */
   public static final String formatFloat(float value) {
      if (Float.isNaN(value)) {
         return "NaN";
      } else if (Float.isInfinite(value)) {
         return value < 0.0F ? "-Infinity" : "Infinity";
      } else {
         // Math.max(1, 0) is 1, so factor is 10 and the decimals > 0 branch below is the one
         // taken.
         int decimals = Math.max(1, 0);
         float factor = (float) Math.pow(10.0, decimals);
         float scaled = value * factor;
         // The int cast truncates toward zero and caps values outside the int range, so the
         // rounding step sees scaled minus truncated.
         int truncated = (int) scaled;
         float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
         return decimals > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
      }
   }

   /** Compose's updateChangedFlags (the same bit swap as spreadBits), under the name some lambdas call. */
   public static int updateChangedFlags(int flags) {
      return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
   }

   // Swaps the two upper bits of every 3-bit group.
   public static final int spreadBits(int value) {
      // Per 3-bit group with top bit t and middle bit m, the new middle bit is m OR t and the new
      // top bit is m AND t. So 0b100 becomes 0b010, 0b110 stays 0b110, and 0b010 stays 0b010. Bit
      // 0 of each group and bits 30 and 31 pass through unchanged through the 0xc9249249 mask.
      int lowBits = 0x12492492 & value;
      int highBits = 0x24924924 & value;
      return value & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
   }

   /**
    * Draws a single text label in theme colour g at size Dp.B(13), unless StringUtils.u0 accepts
    * the label; in that case nothing is emitted and the method exits early. Both exits call
    * composer.t and store a StringArgLambda with the label and changed, using variant 22 on the
    * early exit and 23 on the normal one.
    */
   public static final void showLabel(String label, Composer composer, int changed) {
      composer.d0(1106059805);
      // The label's slot gets 4 when composer.f reports a change and 2 otherwise, ORed with the
      // caller's bits. The composer.S check below passes whether dirty & 3 differs from 2.
      int dirty = (composer.f(label) ? 4 : 2) | changed;
      if (composer.S(dirty & 1, (dirty & 3) != 2)) {
         if (StringUtils.u0(label)) {
            ScopeState scope = composer.t();
            if (scope != null) {
               scope.d = new StringArgLambda(label, changed, 22);
            }

            return;
         }

         long fontSize = Dp.B(13);
         long color = Themes.h(composer).g;
         // dirty & 0xe forwards only the label's slot bits to TextComposable.b as its first
         // argument's flags.
         TextComposable.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 7, 0, null,
               new TextStyle(color, fontSize, null, 0L, 0, 0L, 16777212), composer, dirty & 0xe, 24960, 110590);
      } else {
         composer.V();
      }

      ScopeState scope = composer.t();
      if (scope != null) {
         scope.d = new StringArgLambda(label, changed, 23);
      }

   }

   /**
    * Shows a dialog tied to vm.w. It exits early with restart variant 1 when vm.w is null, and
    * otherwise stores variant 2 at the end. A null-initialised HolderState and a Task keyed on the
    * manager are remembered. The Task is handed to Effects.l with UnitHolder.a, and the dialog
    * content reads the same HolderState.
    */
   public static final void showVideoItem(PlayerViewModel vm, ArgCallback onSelected, Composer composer, int changed) {
      composer.d0(1566569020);
      // Only vm is checked here; onSelected's slot bits come solely from changed. The composer.S
      // check then receives whether dirty & 0x13 differs from 18.
      int dirty = (composer.h(vm) ? 4 : 2) | changed;
      ScopeState scope;
      if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
         UpdateManager manager = vm.w;
         if (manager == null) {
            scope = composer.t();
            if (scope != null) {
               scope.d = new PlayerCallbackLambda(vm, onSelected, changed, 1);
            }

            return;
         }

         Object stateSlot = composer.P();
         ColorValue empty = ComposerSentinels.a;
         if (stateSlot == empty) {
            stateSlot = StateUtils.P(null);
            composer.l0(stateSlot);
         }

         HolderState handle = (HolderState) stateSlot;
         boolean managerChanged = composer.h(manager);
         Object effectSlot = composer.P();
         // The Task is rebuilt when composer.h reports a different manager, so an effect tied to a
         // replaced manager gets a new object.
         if (managerChanged || effectSlot == empty) {
            Task task = new Task(manager, onSelected, handle, null, 14);
            composer.l0(task);
            effectSlot = task;
         }

         Effects.l((BiCallback) effectSlot, composer, UnitHolder.a);
         String title = StringResources.T((RemoteCall) StringHolders.v.getValue(), composer, 0);
         Object dismissSlot = composer.P();
         // The dismiss lambda is created only when the slot is empty, so it captures the
         // onSelected given on first composition.
         if (dismissSlot == empty) {
            dismissSlot = new CallbackLambda(27, onSelected);
            composer.l0(dismissSlot);
         }

         Background.f(title, (Callback) dismissSlot, false, false,
               ComposableLambda.F(-683444586, new IndexedArgLambda(10, onSelected), composer), 0.0F, null, false,
               ComposableLambda.F(-524029766, new StateArgLambda(handle, 3), composer), composer, 100691328, 224);
      } else {
         composer.V();
      }

      scope = composer.t();
      if (scope != null) {
         scope.d = new PlayerCallbackLambda(vm, onSelected, changed, 2);
      }

   }

   /**
    * Emits a row (full width, padded with 24 and 4, spacing 16, items centred vertically). The row
    * holds a 64 by 36 box with corner radius 4 that draws item.image, then a weighted column with
    * the title and, if present, the subtitle. Each node opens with f0, is created or reused
    * depending on composer.S, gets its setters, then its children, and is closed by p(true). The
    * box closes first, then the column, then the row.
    */
   public static final void showVideoDetails(PageItem item, Composer composer, int changed) {
      composer.d0(2044196224);
      int dirty = changed | (composer.h(item) ? 4 : 2);
      if (composer.S(dirty & 1, (dirty & 3) != 2)) {
         Modifier modifierCompanion = Modifier.a;
         ViewModelRef rowModifier = PaddingUtil.G(SizeKt.c(modifierCompanion, 1.0F), 24.0F, 4.0F);
         VerticalAlignment centerVertically = Alignments.d0;
         RowMeasurePolicy rowPolicy = RememberHolder.a(new Slot(16.0F, true, new ErrorLog(1)), centerVertically, composer, 48);
         int rowHash = Long.hashCode(composer.T);
         LocalMap rowLocals = composer.l();
         ViewModelRef rowMaterialized = ViewFindersKt.M(composer, rowModifier);
         NodeFactory nodeFactory = NodeFactories.b;
         composer.f0();
         // On insertion the node is created through nodeFactory; otherwise o0 is called for the
         // existing node. Both paths then run the same setters below.
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         NodeSetter setMeasurePolicy = NodeFactories.f;
         // The setters run in the order measure policy, locals, hash and modifier; the box and
         // column below repeat that order through SetterHelpers.s for the hash step.
         ComposerSetters.S(setMeasurePolicy, composer, rowPolicy);
         NodeSetter setLocals = NodeFactories.e;
         ComposerSetters.S(setLocals, composer, rowLocals);
         Integer rowHashValue = rowHash;
         NodeSetter setHash = NodeFactories.g;
         ComposerSetters.S(setHash, composer, rowHashValue);
         NodeInit initHash = NodeFactories.h;
         ComposerSetters.P(composer, initHash);
         NodeSetter setModifier = NodeFactories.d;
         ComposerSetters.S(setModifier, composer, rowMaterialized);

         ViewModelRef thumbnailModifier = RoundedCorners.s(SizeKt.k(modifierCompanion, 64.0F, 36.0F), Insets.b(4.0F));
         MeasurePolicy boxPolicy = BoxKt.d(Alignments.X, false);
         int boxHash = Long.hashCode(composer.T);
         LocalMap boxLocals = composer.l();
         ViewModelRef boxMaterialized = ViewFindersKt.M(composer, thumbnailModifier);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         ComposerSetters.S(setMeasurePolicy, composer, boxPolicy);
         ComposerSetters.S(setLocals, composer, boxLocals);
         SetterHelpers.s(boxHash, composer, setHash, composer, initHash);
         ComposerSetters.S(setModifier, composer, boxMaterialized);
         ImageComposable.c(item.image, Insets.b(4.0F), CoroutineUtils.f, composer, 3078);
         // Closes the thumbnail box, so the column that follows is a sibling of the box inside the
         // row.
         composer.p(true);

         WeightModifier weight = new WeightModifier(1.0F, true);
         ColumnMeasurePolicy columnPolicy = LayoutKt.a(Arrangements.e, Alignments.f0, composer, 0);
         int columnHash = Long.hashCode(composer.T);
         LocalMap columnLocals = composer.l();
         ViewModelRef columnMaterialized = ViewFindersKt.M(composer, weight);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         ComposerSetters.S(setMeasurePolicy, composer, columnPolicy);
         ComposerSetters.S(setLocals, composer, columnLocals);
         SetterHelpers.s(columnHash, composer, setHash, composer, initHash);
         ComposerSetters.S(setModifier, composer, columnMaterialized);
         String title = item.title;
         long titleSize = Dp.B(14);
         long titleColor = Themes.h(composer).d;
         TextComposable.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
               new TextStyle(titleColor, titleSize, null, 0L, 0, 0L, 16777212), composer, 0, 24960, 110590);
         String subtitle = item.subtitle;
         // A null subtitle still opens and closes a group with its own b0 constant, so both
         // branches leave the composer balanced.
         if (subtitle == null) {
            composer.b0(1741017155);
            composer.p(false);
         } else {
            composer.b0(1741017156);
            long subtitleSize = Dp.B(12);
            long subtitleColor = Themes.h(composer).g;
            TextComposable.b(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                  new TextStyle(subtitleColor, subtitleSize, null, 0L, 0, 0L, 16777212), composer, 0, 24960, 110590);
            composer.p(false);
         }

         // The first p(true) closes the column and the second closes the row opened at the top.
         composer.p(true);
         composer.p(true);
      } else {
         composer.V();
      }

      ScopeState scope = composer.t();
      if (scope != null) {
         // Variant 15 restarts this method with the same item and changed flags when the scope is
         // recomposed.
         scope.d = new ComposeSwitchLambda(changed, 15, item);
      }

   }

   // Packs the float into the high word and both flags into the low word.
   public static final long packFloatFlags(float value, boolean firstFlag, boolean secondFlag) {
      // Example: value 1.5f with both flags true gives 0x3FC00000 in the high word and 3 in the
      // low word; with only secondFlag true the low word is 2.
      long first = firstFlag ? 1L : 0L;
      long second = 0L;
      if (secondFlag) {
         second = 2L;
      }

      return (first | second) & 0xffffffffL | (long) Float.floatToRawIntBits(value) << 32;
   }

   /**
    * When enabled is false it exits early with restart variant 10 and runs no effect. When enabled
    * is true it remembers a single EffectLambda(6) and passes it to Effects.i with UnitHolder.a,
    * then ends with variant 11.
    */
   public static final void conditionalEffect(boolean enabled, Composer composer, int changed) {
      composer.d0(-883589546);
      // composer.g compares the boolean with its previous value and sets the slot to 4 or 2, as in
      // the other composables.
      int dirty = (composer.g(enabled) ? 4 : 2) | changed;
      ScopeState scope;
      if (composer.S(dirty & 1, (dirty & 3) != 2)) {
         if (!enabled) {
            scope = composer.t();
            if (scope != null) {
               scope.d = new BooleanArgLambda(changed, 10, enabled);
            }

            return;
         }

         Object effectSlot = composer.P();
         if (effectSlot == ComposerSentinels.a) {
            effectSlot = new EffectLambda(6);
            composer.l0(effectSlot);
         }

         ArgCallback effect = (ArgCallback) effectSlot;
         Effects.i(UnitHolder.a, effect, composer);
      } else {
         composer.V();
      }

      scope = composer.t();
      if (scope != null) {
         scope.d = new BooleanArgLambda(changed, 11, enabled);
      }

   }

   /**
    * Draws a Painter in a leaf layout node. The modifier chain starts with optional description
    * semantics, is passed through co.d and RoundedCorners.t, and ends with PainterModifierKt.a.
    * The defaults bits 0x8, 0x10 and 0x20 replace alignment, contentScale and alpha with
    * Alignments.X, Colors.b and 1.0. The restart lambda receives these resolved values together
    * with the original changed and defaults.
    */
   public static final void showNamedImage(Painter image, String iconContentDescription, ViewModelRef co, Alignment alignment, ColorValue contentScale, float alpha, Composer composer, int changed, int defaults) {
      composer.d0(1142754848);
      int dirty;
      if ((changed & 6) == 0) {
         // Bit 3 of changed chooses how the image is compared: composer.f when the bit is clear,
         // composer.h when it is set. showBitmap sets this bit.
         dirty = (((changed & 8) == 0 ? composer.f(image) : composer.h(image)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.f(iconContentDescription) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.f(co) ? 256 : 128;
      }

      int alignmentDefault = defaults & 8;
      Alignment resolvedAlignment;
      if (alignmentDefault != 0) {
         // A defaulted parameter has its whole slot forced to 0b11 so that no comparison is made
         // for it; the real default is applied only inside the executed body.
         dirty |= 0xc00;
         resolvedAlignment = alignment;
      } else if ((changed & 0xc00) == 0) {
         resolvedAlignment = alignment;
         dirty |= composer.f(alignment) ? 2048 : 1024;
      } else {
         resolvedAlignment = alignment;
      }

      int scaleDefault = defaults & 0x10;
      ColorValue resolvedScale;
      if (scaleDefault != 0) {
         dirty |= 0x6000;
         resolvedScale = contentScale;
      } else if ((changed & 0x6000) == 0) {
         resolvedScale = contentScale;
         dirty |= composer.f(contentScale) ? 16384 : 8192;
      } else {
         resolvedScale = contentScale;
      }

      int alphaDefault = defaults & 0x20;
      if (alphaDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composer.c(alpha) ? 131072 : 65536;
      }

      // The seventh slot (0x40 in defaults) tracks a fixed null argument, so its comparison checks
      // null against the stored value.
      if ((defaults & 0x40) != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composer.f(null) ? 1048576 : 524288;
      }

      // The body is skipped only when dirty & 0x92493 equals 599186; any set force bit or changed
      // slot makes it run.
      if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
         if (alignmentDefault != 0) {
            resolvedAlignment = Alignments.X;
         }

         if (scaleDefault != 0) {
            resolvedScale = Colors.b;
         }

         if (alphaDefault != 0) {
            alpha = 1.0F;
         }

         ViewModelRef semantics = Modifier.a;
         ColorValue empty = ComposerSentinels.a;
         if (iconContentDescription != null) {
            composer.b0(1899222916);
            // The description lambda is rebuilt only when the description slot reads 32, the value
            // composer.f sets on a change, or when the slot is empty.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsSlot = composer.P();
            if (descriptionChanged != 0 || semanticsSlot == empty) {
               semanticsSlot = new DescriptionLambda(iconContentDescription, 6);
               composer.l0(semanticsSlot);
            }

            // Semantics are attached only for a non-null description, so an image without one gets
            // no description node in the modifier chain.
            semantics = Semantics.a(semantics, false, (ArgCallback) semanticsSlot);
            composer.p(false);
         } else {
            composer.b0(1899381698);
            composer.p(false);
         }

         ViewModelRef painted = PainterModifierKt.a(RoundedCorners.t(co.d(semantics)), image, resolvedAlignment, resolvedScale, alpha, null, 2);
         Object policySlot = composer.P();
         if (policySlot == empty) {
            // SimpleMeasurePolicy.h is stored once and then reused from the slot on later passes.
            policySlot = SimpleMeasurePolicy.h;
            composer.l0(policySlot);
         }

         MeasurePolicy policy = (MeasurePolicy) policySlot;
         int hash = Long.hashCode(composer.T);
         ViewModelRef materialized = ViewFindersKt.M(composer, painted);
         LocalMap locals = composer.l();
         NodeFactory nodeFactory = NodeFactories.b;
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         // Here the hash setter runs after the modifier, unlike in the row layouts above; this
         // node has no children, so p(true) follows directly.
         ComposerSetters.S(NodeFactories.f, composer, policy);
         ComposerSetters.S(NodeFactories.e, composer, locals);
         ComposerSetters.P(composer, NodeFactories.h);
         ComposerSetters.S(NodeFactories.d, composer, materialized);
         Integer hashValue = hash;
         ComposerSetters.S(NodeFactories.g, composer, hashValue);
         composer.p(true);
      } else {
         composer.V();
      }

      ScopeState scope = composer.t();
      if (scope != null) {
         scope.d = new ImageRestartLambda(image, iconContentDescription, co, resolvedAlignment, resolvedScale, alpha, changed, defaults);
      }

   }

   /**
    * Wraps the bitmap in a BitmapPainter sized from its pixel width (high word) and height (low
    * word), then delegates to showNamedImage with no description, centre alignment, Colors.a and
    * alpha 1. The painter is rebuilt when composer.f reports a different bmp. The casts assume an
    * AndroidImage; any other Image type throws ClassCastException.
    */
   public static final void showBitmap(Image bmp, ViewModelRef co, Composer composer, int changed) {
      BiasAlignment center = Alignments.X;
      boolean bitmapChanged = composer.f(bmp);
      Object painterSlot = composer.P();
      if (bitmapChanged || painterSlot == ComposerSentinels.a) {
         int width = ((AndroidImage) bmp).a.getWidth();
         long size = ((AndroidImage) bmp).a.getHeight() & 0xffffffffL | (long) width << 32;
         BitmapPainter painter = new BitmapPainter(bmp, size);
         painter.g = 1;
         composer.l0(painter);
         painterSlot = painter;
      }

      // The value 8 is ORed in so that showNamedImage compares the painter with composer.h; the
      // other masks copy the caller's bits at the same positions, and defaults 0 marks every
      // argument as given.
      showNamedImage((BitmapPainter) painterSlot, null, co, center, Colors.a, 1.0F, composer,
            changed & 0x70 | 8 | changed & 0x380 | changed & 0x1c00 | 0xe000 & changed | 0x70000 & changed | changed & 0x380000, 0);
   }

   /**
    * Emits a full-width column padded with 16 and 14. It holds a title from DetailStrings.e0 (size
    * 14, weight FontWeight.W, theme colour d), then a composable lambda built from icon through
    * ComposerSetters.j, then a smaller hint from DetailStrings.f0 set off from the row above by a
    * padding of 2. The column is closed by the final p(true), and variant 16 is stored for
    * restarts.
    */
   public static final void showLabelWithValue(String icon, Composer composer, int changed) {
      composer.d0(-7189734);
      int dirty = changed | (composer.f(icon) ? 4 : 2);
      if (composer.S(dirty & 1, (dirty & 3) != 2)) {
         Modifier modifierCompanion = Modifier.a;
         ViewModelRef columnModifier = PaddingUtil.G(SizeKt.c(modifierCompanion, 1.0F), 16.0F, 14.0F);
         ColumnMeasurePolicy columnPolicy = LayoutKt.a(Arrangements.e, Alignments.f0, composer, 0);
         int hash = Long.hashCode(composer.T);
         LocalMap locals = composer.l();
         ViewModelRef materialized = ViewFindersKt.M(composer, columnModifier);
         NodeFactory nodeFactory = NodeFactories.b;
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         ComposerSetters.S(NodeFactories.f, composer, columnPolicy);
         ComposerSetters.S(NodeFactories.e, composer, locals);
         Integer hashValue = hash;
         ComposerSetters.S(NodeFactories.g, composer, hashValue);
         ComposerSetters.P(composer, NodeFactories.h);
         ComposerSetters.S(NodeFactories.d, composer, materialized);
         String title = StringResources.T((RemoteCall) DetailStrings.e0.getValue(), composer, 0);
         long titleSize = Dp.B(14);
         FontWeight weight = FontWeight.W;
         long titleColor = Themes.h(composer).d;
         TextComposable.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
               new TextStyle(titleColor, titleSize, weight, 0L, 0, 0L, 16777208), composer, 0, 0, 131070);
         ComposerSetters.j(null, ComposableLambda.F(-493105311, new StringArgLambda(icon, 15), composer), composer, 48);
         String hint = StringResources.T((RemoteCall) DetailStrings.f0.getValue(), composer, 0);
         long hintSize = Dp.B(12);
         long hintColor = Themes.h(composer).g;
         TextStyle hintStyle = new TextStyle(hintColor, hintSize, null, 0L, 0, 0L, 16777212);
         TextComposable.b(hint, PaddingUtil.J(modifierCompanion, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle,
               composer, 0, 0, 131068);
         composer.p(true);
      } else {
         composer.V();
      }

      ScopeState scope = composer.t();
      if (scope != null) {
         scope.d = new StringArgLambda(icon, changed, 16);
      }

   }

   /**
    * Both longs hold x or width in the high word and y or height in the low word. Example: offset
    * (10,20) and size (30,40) give IntRect(10,20,40,60). The int casts keep the sign, so negative
    * offsets survive the unpacking.
    */
   public static final IntRect unpackRect(long offset, long size) {
      int left = (int) (offset >> 32);
      int top = (int) (offset & 0xffffffffL);
      return new IntRect(left, top, (int) (size >> 32) + left, (int) (size & 0xffffffffL) + top);
   }

   /**
    * Draws txt at size 13 with weight FontWeight.W in theme colour b. The modifier is built by
    * ComposableLambda.o from onClick and then padded with 4 through PaddingUtil.H. Both arguments
    * feed dirty, but only txt's bits (dirty & 0xe) are forwarded to the text call.
    */
   public static final void showCaption(String txt, Callback onClick, Composer composer, int changed) {
      composer.d0(1517586947);
      int dirty = changed | (composer.f(txt) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
      if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
         long fontSize = Dp.B(13);
         FontWeight weight = FontWeight.W;
         long color = Themes.h(composer).b;
         TextStyle style = new TextStyle(color, fontSize, weight, 0L, 0, 0L, 16777208);
         TextComposable.b(txt, PaddingUtil.H(ComposableLambda.o(Modifier.a, false, null, null, onClick, 15), 0.0F, 4.0F, 1), 0L, 0L, null, null, 0L, null, 0L, 0,
               false, 0, 0, null, style, composer, dirty & 0xe, 0, 131068);
      } else {
         composer.V();
      }

      ScopeState scope = composer.t();
      if (scope != null) {
         scope.d = new CaptionRestartLambda(txt, onClick, changed, 4);
      }

   }

   /**
    * Builds a bottom dialog for adding a video. It gathers video items from the loaded section,
    * keeps those whose id is allowed and unique, and tracks a search field seeded from query plus
    * a flag for add-button visibility. It derives whether an add action applies and hands the
    * lambdas and state to Background.f. The composer.S check below receives whether dirty & 0x493
    * differs from 1170, and variant 8 is stored for restarts.
    */
   public static final void showVideoList(Cache cache, String query, PlayerState sectionState, Callback onChoose, Composer composer, int changed) {
      composer.d0(-1758046501);
      int dirty = changed | (composer.f(cache) ? 4 : 2) | (composer.f(query) ? 32 : 16) | (composer.h(sectionState) ? 256 : 128);
      if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
         LoadState loadState = (LoadState) StateUtils.s(sectionState.f, composer).getValue();
         LoadedState sec;
         // Any LoadState other than LoadedState yields null here, and the block list then falls
         // back to EmptyList.S.
         if (loadState instanceof LoadedState) {
            sec = (LoadedState) loadState;
         } else {
            sec = null;
         }

         Set allowedIds = (Set) composer.j(VideoLocals.a);
         Iterable blocks;
         if (sec != null) {
            blocks = sec.blocks;
         } else {
            blocks = null;
         }

         Iterable emptyList = EmptyList.S;
         Iterable vids = blocks == null ? emptyList : blocks;
         ArrayList entries = new ArrayList<>();
         // Each block's items are appended to one flat list through ListAppends.n0, in block
         // order.
         for (ListBlock block : (Iterable<ListBlock>) vids) {
            ListAppends.n0(block.items, entries);
         }

         ArrayList videos = new ArrayList<>();
         for (Object candidate : entries) {
            PageItem entry = (PageItem) candidate;
            // An item is kept only when its kind matches "video" under Checks.o and its id is in
            // the set read from VideoLocals.a.
            if (Checks.o(entry.kind, "video") && allowedIds.contains(entry.id)) {
               videos.add(candidate);
            }
         }

         HashSet seenIds = new HashSet<>();
         ArrayList uniqueVideos = new ArrayList<>();
         for (Object candidate : videos) {
            // HashSet.add returns false for a repeated id, so the first occurrence wins: ids [a,
            // b, a] yield [a, b].
            if (seenIds.add(((PageItem) candidate).id)) {
               uniqueVideos.add(candidate);
            }
         }

         int cacheDirty = dirty & 0xe;
         // The loader is rebuilt only when the cache slot reads 4, the value composer.f sets on a
         // change.
         int cacheChanged = cacheDirty != 4 ? 0 : 1;
         Object loaderSlot = composer.P();
         ColorValue empty = ComposerSentinels.a;
         if (cacheChanged != 0 || loaderSlot == empty) {
            loaderSlot = new SuggestionLoader(cache, null, 0);
            composer.l0(loaderSlot);
         }

         // The suggestions state starts from emptyList. dirty << 3 & 0x70 moves the cache's slot
         // into the second argument position for StateUtils.S.
         ObservedState suggestions = StateUtils.S(emptyList, cache, (BiCallback) loaderSlot, composer, dirty << 3 & 0x70 | 6);
         Object coroutineSlot = composer.P();
         if (coroutineSlot == empty) {
            coroutineSlot = Effects.E(composer);
            composer.l0(coroutineSlot);
         }

         CoroutineScopeRef coroutineScope = (CoroutineScopeRef) coroutineSlot;
         ArgCallback inputAction = (ArgCallback) composer.j(Locals.g);
         Object searchSlot = composer.P();
         if (searchSlot == empty) {
            // query only seeds the field on first composition; later query values do not reset
            // text already in searchVideo.
            searchSlot = StateUtils.P(query);
            composer.l0(searchSlot);
         }

         HolderState searchVideo = (HolderState) searchSlot;
         Object visibleSlot = composer.P();
         if (visibleSlot == empty) {
            visibleSlot = StateUtils.P(Boolean.FALSE);
            composer.l0(visibleSlot);
         }

         HolderState addBtnVisible = (HolderState) visibleSlot;
         String trimmed = StringUtils.P0((String) searchVideo.getValue()).toString();
         boolean alreadySuggested = false;
         // An empty search text skips the suggestion scan, so alreadySuggested stays false.
         if (trimmed.length() > 0) {
            List suggestionList = (List) suggestions.getValue();
            if (suggestionList == null || !suggestionList.isEmpty()) {
               Iterator iterator = suggestionList.iterator();
               while (iterator.hasNext()) {
                  if (TextMatch.Z((String) iterator.next(), trimmed)) {
                     alreadySuggested = true;
                     break;
                  }
               }
            }
         }

         boolean show;
         // Example: button hidden, text "cat", no suggestion matching under TextMatch.Z, and at
         // least one unique video give show = true; any one of those failing gives false.
         if (!(Boolean) addBtnVisible.getValue() && trimmed.length() > 0 && !alreadySuggested && !uniqueVideos.isEmpty()) {
            show = true;
         } else {
            show = false;
         }

         Object hideSlot = composer.P();
         if (hideSlot == empty) {
            // The hide lambda is created once and captures onChoose and addBtnVisible from the
            // first composition.
            hideSlot = new HideDialogLambda(onChoose, addBtnVisible, 4);
            composer.l0(hideSlot);
         }

         Callback onHide = (Callback) hideSlot;
         // Any change in show, the video list, the coroutine scope, the cache, the text or the
         // input action rebuilds the add lambda, so it never acts on stale inputs.
         boolean addChanged = composer.g(show) | composer.h(uniqueVideos) | composer.h(coroutineScope) | cacheDirty == 4 | composer.f(trimmed) | composer.f(inputAction);
         Object addSlot = composer.P();
         if (addChanged || addSlot == empty) {
            addSlot = new AddVideoLambda(show, uniqueVideos, coroutineScope, addBtnVisible, cache, trimmed, inputAction, onChoose);
            composer.l0(addSlot);
         }

         Callback onAdd = (Callback) addSlot;
         SheetState sheetState = SheetStates.a(0, 3, composer);
         Background.f(StringResources.T((RemoteCall) VideoStrings.J0.getValue(), composer, 0), onHide, sheetState.b(), sheetState.d(),
               ComposableLambda.F(-1399238475, new DialogButtonsLambda(onHide, onAdd, show, addBtnVisible, 0), composer), 0.0F, null, false,
               ComposableLambda.F(567769561, new DialogContentLambda(sheetState, alreadySuggested, onAdd, uniqueVideos, sec, sectionState, searchVideo), composer), composer, 113270784, 96);
      } else {
         composer.V();
      }

      ScopeState scope = composer.t();
      if (scope != null) {
         scope.d = new VideoListRestartLambda(cache, query, sectionState, onChoose, changed, 8);
      }

   }

   /**
    * Lays out a row-like container under a remembered SimpleMeasurePolicy(9). Its children are
    * boxes tagged "text", "action" and "dismissAction" through ViewFindersKt.K, and the last two
    * are emitted only when their lambdas are non-null. Each absent branch still opens and closes a
    * group with its own constant. Variant AlertRestartLambda is stored with every argument for
    * restarts.
    */
   public static final void showAlertDialog(IconComposable content, BiCallback action, BiCallback dismissAction, TextStyle actionTextStyle, long actionContentColor, long dismissActionContentColor, Composer composer, int changed) {
      composer.d0(-931325388);
      int dirty = changed | (composer.h(content) ? 4 : 2) | (composer.h(action) ? 32 : 16) | (composer.h(dismissAction) ? 256 : 128) | (composer.f(actionTextStyle) ? 2048 : 1024)
            | (composer.e(actionContentColor) ? 16384 : 8192) | (composer.e(dismissActionContentColor) ? 131072 : 65536);
      if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
         // The last padding value is 8 only without a dismiss action and 0 when one is present.
         float endPadding = dismissAction == null ? 8.0F : 0.0F;
         Modifier modifierCompanion = Modifier.a;
         ViewModelRef containerModifier = PaddingUtil.J(modifierCompanion, 16.0F, 0.0F, endPadding, 0.0F, 10);
         Object policySlot = composer.P();
         if (policySlot == ComposerSentinels.a) {
            policySlot = new SimpleMeasurePolicy(9);
            composer.l0(policySlot);
         }

         MeasurePolicy policy = (MeasurePolicy) policySlot;
         int hash = CompositionHashes.v(composer);
         LocalMap locals = composer.l();
         ViewModelRef materialized = ViewFindersKt.M(composer, containerModifier);
         NodeFactory nodeFactory = NodeFactories.b;
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         NodeSetter setMeasurePolicy = NodeFactories.f;
         ComposerSetters.S(setMeasurePolicy, composer, policy);
         NodeSetter setLocals = NodeFactories.e;
         ComposerSetters.S(setLocals, composer, locals);
         NodeSetter setHash = NodeFactories.g;
         // The hash is written on insertion, or when the value read from composer.P no longer
         // equals it under Checks.o; otherwise that setter is skipped.
         if (composer.S || !Checks.o(composer.P(), hash)) {
            SetterHelpers.r(hash, composer, hash, setHash);
         }

         NodeSetter setModifier = NodeFactories.d;
         ComposerSetters.S(setModifier, composer, materialized);

         ViewModelRef textModifier = PaddingUtil.H(ViewFindersKt.K(modifierCompanion, "text"), 0.0F, 6.0F, 1);
         BiasAlignment topStart = Alignments.T;
         MeasurePolicy textPolicy = BoxKt.d(topStart, false);
         int textHash = CompositionHashes.v(composer);
         LocalMap textLocals = composer.l();
         ViewModelRef textMaterialized = ViewFindersKt.M(composer, textModifier);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         ComposerSetters.S(setMeasurePolicy, composer, textPolicy);
         ComposerSetters.S(setLocals, composer, textLocals);
         if (composer.S || !Checks.o(composer.P(), textHash)) {
            SetterHelpers.r(textHash, composer, textHash, setHash);
         }

         ComposerSetters.S(setModifier, composer, textMaterialized);
         // dirty & 0xe forwards only content's slot bits to HashUtils.v.
         HashUtils.v(dirty & 0xe, content, composer, true);
         if (action != null) {
            composer.b0(-1014168049);
            ViewModelRef actionModifier = ViewFindersKt.K(modifierCompanion, "action");
            MeasurePolicy actionPolicy = BoxKt.d(topStart, false);
            int actionHash = CompositionHashes.v(composer);
            LocalMap actionLocals = composer.l();
            ViewModelRef actionMaterialized = ViewFindersKt.M(composer, actionModifier);
            composer.f0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.o0();
            }

            ComposerSetters.S(setMeasurePolicy, composer, actionPolicy);
            ComposerSetters.S(setLocals, composer, actionLocals);
            if (composer.S || !Checks.o(composer.P(), actionHash)) {
               SetterHelpers.r(actionHash, composer, actionHash, setHash);
            }

            ComposerSetters.S(setModifier, composer, actionMaterialized);
            // The action runs with the content colour and text style provided through
            // ContentColors.a and TextComposable.a; 8 | dirty & 0x70 passes action's own slot with
            // the extra flag.
            Arrangements.j(new ProvidedValue[]{ContentColors.a.a(new PackedColor(actionContentColor)), TextComposable.a.a(actionTextStyle)}, action, composer, 8 | dirty & 0x70);
            composer.p(true);
            composer.p(false);
         } else {
            composer.b0(-1013852841);
            composer.p(false);
         }

         if (dismissAction != null) {
            composer.b0(-1013804481);
            ViewModelRef dismissModifier = ViewFindersKt.K(modifierCompanion, "dismissAction");
            MeasurePolicy dismissPolicy = BoxKt.d(topStart, false);
            int dismissHash = CompositionHashes.v(composer);
            LocalMap dismissLocals = composer.l();
            ViewModelRef dismissMaterialized = ViewFindersKt.M(composer, dismissModifier);
            composer.f0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.o0();
            }

            ComposerSetters.S(setMeasurePolicy, composer, dismissPolicy);
            ComposerSetters.S(setLocals, composer, dismissLocals);
            if (composer.S || !Checks.o(composer.P(), dismissHash)) {
               SetterHelpers.r(dismissHash, composer, dismissHash, setHash);
            }

            ComposerSetters.S(setModifier, composer, dismissMaterialized);
            // dirty >> 3 & 0x70 shifts dismissAction's slot (0x380) down into the second position
            // expected by Arrangements.i.
            Arrangements.i(ContentColors.a.a(new PackedColor(dismissActionContentColor)), dismissAction, composer, 8 | dirty >> 3 & 0x70);
            composer.p(true);
            composer.p(false);
         } else {
            composer.b0(-1013535401);
            composer.p(false);
         }

         composer.p(true);
      } else {
         composer.V();
      }

      ScopeState scope = composer.t();
      if (scope != null) {
         scope.d = new AlertRestartLambda(content, action, dismissAction, actionTextStyle, actionContentColor, dismissActionContentColor, changed);
      }

   }

   /**
    * Despite the name, this places a surface built by Surfaces.a with elevation
    * ComposableLambda.A. Its content is a SnackbarContentLambda built from action, content,
    * dismissAction and the two action colours. Ten argument slots are checked; the fourth compares
    * the constant false, and skipping requires dirty & 0x12492493 to equal 306783378.
    */
   public static final void showLinearProgress(ViewModelRef modifier,
                                               BiCallback action,
                                               BiCallback dismissAction,
                                               ShapeValue shape,
                                               long containerColor,
                                               long contentColor,
                                               long actionContentColor,
                                               long dismissActionContentColor,
                                               IconComposable content,
                                               Composer composer,
                                               int changed) {
      composer.d0(-1218779924);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.h(action) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.h(dismissAction) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.g(false) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.f(shape) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.e(containerColor) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.e(contentColor) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composer.e(actionContentColor) ? 8388608 : 4194304;
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= composer.e(dismissActionContentColor) ? 67108864 : 33554432;
      }

      if ((0x30000000 & changed) == 0) {
         dirty |= composer.h(content) ? 536870912 : 268435456;
      }

      if (composer.S(dirty & 1, (0x12492493 & dirty) != 306783378)) {
         composer.X();
         // When the caller's force bit is set and composer.B() is false, composer.V is called
         // between X and q; there are no defaults to compute in this block.
         if ((changed & 1) != 0 && !composer.B()) {
            composer.V();
         }

         composer.q();
         float elevation = ComposableLambda.A;
         IconComposable surfaceContent = ComposableLambda.F(-1343524879, new SnackbarContentLambda(action, content, dismissAction, actionContentColor, dismissActionContentColor), composer);
         // Shifting by 9 moves the shape, containerColor and contentColor slots (0xe000, 0x70000,
         // 0x380000) into 0x70, 0x380 and 0x1c00, the second to fourth positions of Surfaces.a.
         // The modifier stays at 0xe.
         int shifted = dirty >> 9;
         Surfaces.a(modifier, shape, containerColor, contentColor, 0.0F, elevation, null, surfaceContent, composer, dirty & 0xe | 0xc30000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00, 80);
      } else {
         composer.V();
      }

      ScopeState scope = composer.t();
      if (scope != null) {
         scope.d = new SnackbarRestartLambda(modifier, action, dismissAction, shape, containerColor, contentColor, actionContentColor, dismissActionContentColor, content, changed);
      }

   }

   /**
    * Shows rowState inside showLinearProgress. The modifier is padded by 12, there are no action
    * lambdas, and the content is InfoRowLambda(rowState, 1). Shape and colours come from the
    * arguments when the caller's force bit is set and composer.B() is false. Otherwise they are
    * resolved from theme tokens and the modifier becomes Modifier.a. The values resolved here are
    * what the restart lambda captures.
    */
   public static final void showInfoRow(ScreenState rowState, ViewModelRef modifier, ShapeValue shape, long containerColor, long contentColor, long actionColor, long actionContentColor, long dismissActionContentColor, Composer composer, int changed) {
      composer.d0(274621471);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(rowState) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // all parameters but the first use their defaults
      int withDefaults = dirty | 0x1b0;
      // Each slot the caller left at 0 gets a fixed marker bit rather than a comparison, so only
      // rowState's slot is actually checked with composer.f.
      if ((changed & 0xc00) == 0) {
         withDefaults = dirty | 0x5b0;
      }

      if ((changed & 0x6000) == 0) {
         withDefaults |= 0x2000;
      }

      if ((0x30000 & changed) == 0) {
         withDefaults |= 0x10000;
      }

      if ((0x180000 & changed) == 0) {
         withDefaults |= 0x80000;
      }

      if ((0xc00000 & changed) == 0) {
         withDefaults |= 0x400000;
      }

      if ((0x6000000 & changed) == 0) {
         withDefaults |= 0x2000000;
      }

      ViewModelRef resolvedModifier;
      ShapeValue resolvedShape;
      if (composer.S(withDefaults & 1, (0x2492493 & withDefaults) != 38347922)) {
         composer.X();
         int masked;
         if ((changed & 1) != 0 && !composer.B()) {
            composer.V();
            resolvedShape = shape;
            masked = withDefaults & 0xf00003ff;
            resolvedModifier = modifier;
         } else {
            resolvedShape = Shapes.b(ComposableLambda.B, composer);
            containerColor = ColorResolver.c(ComposableLambda.z, composer);
            contentColor = ColorResolver.c(ComposableLambda.D, composer);
            ColorToken actionToken = ComposableLambda.x;
            actionColor = ColorResolver.c(actionToken, composer);
            // actionColor and actionContentColor are resolved from the same token, so both take
            // that token's colour.
            actionContentColor = ColorResolver.c(actionToken, composer);
            dismissActionContentColor = ColorResolver.c(ComposableLambda.C, composer);
            resolvedModifier = Modifier.a;
            // masked keeps bits 0-9 and 28-31, covering the rowState, modifier and shape slots and
            // the top four bits.
            masked = withDefaults & 0xf00003ff;
         }

         composer.q();
         composer.b0(-663517017);
         composer.p(false);
         composer.b0(-662974393);
         composer.p(false);
         // masked << 3 & 0x1c00 moves bits 7-9 into bits 10-12. 0x30000000 fills the content slot,
         // so showLinearProgress skips its own composer.h(content) check.
         showLinearProgress(PaddingUtil.F(resolvedModifier, 12.0F), null, null, resolvedShape, containerColor, contentColor, actionContentColor, dismissActionContentColor,
               ComposableLambda.F(-1266389126, new InfoRowLambda(rowState, 1), composer), composer,
               masked << 3 & 0x1c00 | 0x30000000);
      } else {
         composer.V();
         resolvedModifier = modifier;
         resolvedShape = shape;
      }

      ScopeState scope = composer.t();
      if (scope != null) {
         scope.d = new InfoRowRestartLambda(rowState, resolvedModifier, resolvedShape, containerColor, contentColor, actionColor, actionContentColor, dismissActionContentColor, changed);
      }

   }

   /**
    * Offers a dialog unless the Boolean collected from the flow built by CoroutineUtils.u(vm.q,
    * StoreKeys.n) is true, in which case it exits early with variant 22. The flow is remembered
    * and rebuilt when vm changes. The dialog's click lambda, SortClickLambda, captures a
    * remembered coroutine scope and vm, and the content lambda gets the handler read from
    * LocalHandlers.s.
    */
   public static final void showSortOption(PlayerViewModel vm, Composer composer, int changed) {
      composer.d0(1509470333);
      int dirty = (composer.h(vm) ? 4 : 2) | changed;
      ScopeState scope;
      if (composer.S(dirty & 1, (dirty & 3) != 2)) {
         int vmDirty = dirty & 0xe;
         int vmChanged = vmDirty != 4 && !composer.f(vm) ? 0 : 1;
         Object flowSlot = composer.P();
         ColorValue empty = ComposerSentinels.a;
         if (vmChanged != 0 || flowSlot == empty) {
            flowSlot = CoroutineUtils.u(vm.q, StoreKeys.n);
            composer.l0(flowSlot);
         }

         // Reading the collected value here subscribes this composition to the flow, so a later
         // true value removes the dialog on the next pass.
         if ((Boolean) StateUtils.s((FlowValue) flowSlot, composer).getValue()) {
            scope = composer.t();
            if (scope != null) {
               scope.d = new PlayerArgLambda(vm, changed, 22);
            }

            return;
         }

         Object coroutineSlot = composer.P();
         if (coroutineSlot == empty) {
            coroutineSlot = Effects.E(composer);
            composer.l0(coroutineSlot);
         }

         CoroutineScopeRef sw = (CoroutineScopeRef) coroutineSlot;
         UriHandlerRef uriHandler = (UriHandlerRef) composer.j(LocalHandlers.s);
         String title = StringResources.T((RemoteCall) StringHolders.e.getValue(), composer, 0);
         boolean clickChanged = composer.h(sw) | !(vmDirty != 4 && !composer.h(vm));
         Object clickSlot = composer.P();
         if (clickChanged || clickSlot == empty) {
            clickSlot = new SortClickLambda(sw, vm, 3);
            composer.l0(clickSlot);
         }

         Background.f(title, (Callback) clickSlot, false, false, ComposableLambda.F(51772771, new SortButtonLambda(sw, vm, 0), composer), 0.0F, null, false,
               ComposableLambda.F(1632822207, new ComposeSwitchLambda(22, uriHandler), composer), composer, 113274240, 96);
      } else {
         composer.V();
      }

      scope = composer.t();
      if (scope != null) {
         scope.d = new PlayerArgLambda(vm, changed, 23);
      }

   }

   /**
    * Shows a track dialog for vm.w's current offer. selectedMediaType defaults to 0 when defaults
    * bit 2 is set. Four early exits each store a SelectionRestartLambda with a distinct variant:
    * no vm.w (0), a state that is not an UpdateOffer (1), an offer whose type was dismissed (2),
    * and a disabled hidden mode with type 0 (3). Variant 4 is stored after the dialog.
    */
   public static final void showSelectionOption(PlayerViewModel vm, int selectedMediaType, Composer composer, int changed, int defaults) {
      composer.d0(1933549274);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (((changed & 8) == 0 ? composer.f(vm) : composer.h(vm)) ? 4 : 2);
      } else {
         dirty = changed;
      }

      int typeDefault = defaults & 2;
      if (typeDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.d(selectedMediaType) ? 32 : 16;
      }

      ScopeState scope;
      if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
         if (typeDefault != 0) {
            selectedMediaType = 0;
         }

         UpdateManager trackInfo = vm.w;
         if (trackInfo == null) {
            scope = composer.t();
            if (scope != null) {
               scope.d = new SelectionRestartLambda(vm, selectedMediaType, changed, defaults, 0);
            }

            return;
         }

         ObservedState trackState = StateUtils.s(trackInfo.n, composer);
         UriHandlerRef uriHandler = (UriHandlerRef) composer.j(LocalHandlers.s);
         int typeChanged = (dirty & 0x70) == 32 ? 1 : 0;
         Object dismissedSlot = composer.P();
         ColorValue empty = ComposerSentinels.a;
         Callback linkAction = null;
         // dismissedType is recreated when the selectedMediaType slot reads 32, so changing the
         // media type clears an earlier dismissal.
         if (typeChanged != 0 || dismissedSlot == empty) {
            dismissedSlot = StateUtils.P(null);
            composer.l0(dismissedSlot);
         }

         HolderState dismissedType = (HolderState) dismissedSlot;
         Object groupSlot = composer.P();
         if (groupSlot == empty) {
            groupSlot = StateUtils.P(null);
            composer.l0(groupSlot);
         }

         HolderState groupValueState = (HolderState) groupSlot;
         TrackState current = (TrackState) trackState.getValue();
         UpdateOffer info;
         if (current instanceof UpdateOffer) {
            info = (UpdateOffer) current;
         } else {
            info = null;
         }

         if (info == null) {
            scope = composer.t();
            if (scope != null) {
               scope.d = new SelectionRestartLambda(vm, selectedMediaType, changed, defaults, 1);
            }

            return;
         }

         int infoType = info.a;
         Integer groupValue = (Integer) groupValueState.getValue();
         boolean enable;
         // enable is true only when groupValueState holds an Integer equal to info.a; a null group
         // value disables it.
         if (groupValue == null || groupValue.intValue() != infoType) {
            enable = false;
         } else {
            enable = true;
         }

         TrackMode mode = info.g;
         // The effect key is true only for an enabled offer in PendingTrackMode; Effects.l
         // receives it alongside the remembered TrackEffectLambda.
         Boolean effectKey = enable && mode instanceof PendingTrackMode;
         boolean effectChanged = composer.g(enable) | composer.h(mode) | composer.f(dismissedType);
         Object effectSlot = composer.P();
         if (effectChanged || effectSlot == empty) {
            effectSlot = new TrackEffectLambda(enable, mode, dismissedType, null);
            composer.l0(effectSlot);
         }

         Effects.l((BiCallback) effectSlot, composer, effectKey);
         Integer dismissed = (Integer) dismissedType.getValue();
         // Once dismissedType holds this offer's type, the dialog is not drawn until that state or
         // the offer changes.
         if (dismissed != null && infoType == dismissed.intValue()) {
            scope = composer.t();
            if (scope != null) {
               scope.d = new SelectionRestartLambda(vm, selectedMediaType, changed, defaults, 2);
            }

            return;
         }

         if (!enable && mode instanceof HiddenTrackMode && selectedMediaType == 0) {
            scope = composer.t();
            if (scope != null) {
               scope.d = new SelectionRestartLambda(vm, selectedMediaType, changed, defaults, 3);
            }

            return;
         }

         boolean showDetails = info.e;
         boolean dismissChanged = composer.f(dismissedType) | composer.h(info);
         Object dismissSlot = composer.P();
         if (dismissChanged || dismissSlot == empty) {
            dismissSlot = new TrackDismissLambda(info, 12, dismissedType);
            composer.l0(dismissSlot);
         }

         Callback callback = (Callback) dismissSlot;
         String link = info.f;
         // Both branches open one group with their own constant, and the single p(false) after
         // them closes whichever was opened; linkAction stays null when info.f is null.
         if (link == null) {
            composer.b0(-1733741667);
         } else {
            composer.b0(-1733741666);
            boolean linkChanged = composer.h(uriHandler) | composer.f(link);
            Object linkSlot = composer.P();
            if (linkChanged || linkSlot == empty) {
               linkSlot = new OpenLinkLambda(uriHandler, link, 2);
               composer.l0(linkSlot);
            }

            linkAction = (Callback) linkSlot;
         }

         composer.p(false);
         Background.f(StringResources.T((RemoteCall) StringHolders.u.getValue(), composer, 0), callback, false, false,
               ComposableLambda.F(388189888, new TrackButtonsLambda(callback, showDetails, linkAction, mode, trackInfo, enable, info, groupValueState), composer), 0.0F, null, false,
               ComposableLambda.F(1084867356, new TrackContentLambda(info, enable, mode, linkAction, showDetails, uriHandler), composer), composer, 113274240, 96);
      } else {
         composer.V();
      }

      scope = composer.t();
      if (scope != null) {
         scope.d = new SelectionRestartLambda(vm, selectedMediaType, changed, defaults, 4);
      }

   }

   public static void assertMainThread() {
      // Passes the isOnMainThread result and the message to ComposeUtils.p; this method does no
      // check of its own.
      ComposeUtils.p("Not in application's main thread", isOnMainThread());
   }

   public static final boolean containsPoint(RectF rect, float x, float y) {
      // All four comparisons are inclusive, so a point lying exactly on an edge counts as inside.
      return x <= rect.c && rect.a <= x && y <= rect.d && rect.b <= y;
   }

   /**
    * Computed in double and narrowed to float; (0,0) to (3,4) gives 5.0.
    */
   public static float distanceF(float x1, float y1, float x2, float y2) {
      double dx = x1 - x2;
      double dy = y1 - y2;
      return (float) Math.sqrt(dy * dy + dx * dx);
   }

   public static float distanceI(int x1, int y1, int x2, int y2) {
      // The differences are taken in int before widening to double; (1,1) to (4,5) gives 5.0.
      double dx = x1 - x2;
      double dy = y1 - y2;
      return (float) Math.sqrt(dy * dy + dx * dx);
   }

   public static final long constrainSize(long constraints, boolean isVertical, int wrapContentMode, float weight) {
      int maxSize;
      // A bounded maximum is read through Constraints.h only when the layout is vertical or
      // wrapContentMode is 2, 4 or 5, and Constraints.d also holds. Every other case treats the
      // maximum as Integer.MAX_VALUE.
      if ((isVertical || wrapContentMode == 2 || wrapContentMode == 4 || wrapContentMode == 5) && Constraints.d(constraints)) {
         maxSize = Constraints.h(constraints);
      } else {
         maxSize = Integer.MAX_VALUE;
      }

      // When Constraints.j already equals maxSize no weight is applied; otherwise MathFloat.G
      // combines MathFloat.y(weight) with Constraints.j and maxSize.
      int value = Constraints.j(constraints) != maxSize ? MathFloat.G(MathFloat.y(weight), Constraints.j(constraints), maxSize) : maxSize;
      return Sized.s(0, value, 0, Constraints.g(constraints));
   }

   public static final String formatBytes(long bytes) {
      // Integer division truncates: 1572864 bytes gives "1 MB", 1024 gives "1 KB", and 1023 stays
      // "1023 B". Negative inputs fall to the bytes branch, such as "-5 B".
      if (bytes >= 1048576L) {
         return bytes / 1048576L + " MB";
      } else if (bytes >= 1024L) {
         return bytes / 1024L + " KB";
      } else {
         return bytes + " B";
      }
   }

   /**
    * Builds a 24 by 24 vector named "Filled.Pause" with a SolidColor fill of PackedColor.b, made
    * of two subpaths, each begun by path.p and ended by path.f. The result is stored in
    * cachedPauseIcon so later calls skip the building; the cache is a plain static with no
    * locking.
    */
   public static final VectorIcon getPauseIcon() {
      VectorIcon cached = ComposeHelpers.cachedPauseIcon;
      if (cached != null) {
         return cached;
      } else {
         IconBuilder builder = new IconBuilder("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int defaultFill = VectorDefaults.a;
         SolidColor fill = new SolidColor(PackedColor.b);
         PathBuilder path = new PathBuilder(1);
         path.p(6.0F, 19.0F);
         path.m(4.0F);
         path.n(10.0F, 5.0F);
         path.n(6.0F, 5.0F);
         path.v(14.0F);
         path.f();
         path.p(14.0F, 5.0F);
         path.v(14.0F);
         path.m(4.0F);
         path.n(18.0F, 5.0F);
         path.m(-4.0F);
         path.f();
         IconBuilder.d(builder, path.a, fill, 14336);
         return ComposeHelpers.cachedPauseIcon = builder.e();
      }
   }

   /**
    * Keeps one PoolingListener per view in its pooling_container_listener_holder_tag tag, creating
    * and storing it on first request so every later call for that view returns the same listener.
    */
   public static final PoolingListener getPoolingContainerListener(View view) {
      PoolingListener listener = (PoolingListener) view.getTag(R.id.pooling_container_listener_holder_tag);
      if (listener == null) {
         listener = new PoolingListener();
         view.setTag(R.id.pooling_container_listener_holder_tag, listener);
      }

      return listener;
   }

   public void postCallback(int value) {
      // Unlike runOnMainThread, this posts even when already on the main thread, so the
      // CallbackRunnable runs on a later loop turn, never inline.
      new Handler(Looper.getMainLooper()).post(new CallbackRunnable(this, value));
   }

   public abstract void onTypefaceChanged(Typeface typeface);

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast makes the compiler treat the throw as throwing T, which is inferred as
      // an unchecked type at the call site. Checked exceptions therefore leave without a throws
      // clause; the declared return value is never produced, which lets callers write throw
      // sneakyThrow(e).
      throw (T) thrown;
   }
}
