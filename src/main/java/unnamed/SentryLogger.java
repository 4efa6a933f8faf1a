/*
 * Sends log lines and captured errors to Sentry. Each instance holds a trail of segments from the
 * base class and a lazily held map of extras. child appends one segment and merges extras, so both
 * pass down a chain of loggers. capture searches the error's cause chain for a TrailMark to choose
 * the trail. It then either sends a full Sentry event with a configured scope or, for ignored
 * categories and cancellations, falls back to an INFO log line.
 */
package unnamed;

import io.sentry.Attachment;
import io.sentry.Breadcrumb;
import io.sentry.Hint;
import io.sentry.IScope;
import io.sentry.Sentry;
import io.sentry.SentryAttributes;
import io.sentry.SentryLogLevel;
import io.sentry.logger.SentryLogParameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import projectcommon.log.TrailMark;

public final class SentryLogger extends Logger {
   /**
    * Errors whose category name is listed here are never captured as events and go out as INFO log
    * lines instead.
    */
   public static final Set IGNORED_CATEGORIES = Collections.singleton("network");
   /**
    * Holds the extras map given at construction, which log, capture and child all read.
    */
   public final LazyValue extras$delegate;

   public SentryLogger(List trail) {
      // A root logger starts with no extras.
      this(trail, Collections.emptyMap());
   }

   // The extras of every child call on the way to this logger, sent with each log line.
   private SentryLogger(List trail, Map extras) {
      super(trail);
      this.extras$delegate = new LazyValue(() -> extras);
   }

   public static void logToSentry(LogLevel logLevel, String message, Throwable throwable, String category, Map extras) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(message);
      if (throwable != null) {
         stringBuilder.append("\nError: ");
         // The stack trace text is cut to its first 2000 characters.
         stringBuilder.append(StringsKt.take(Throwables.stackTraceOf(throwable), 2000));
      }
      String string = stringBuilder.toString();
      SentryLogLevel level;
      // Unknown levels are not forwarded.
      switch (logLevel.ordinal()) {
      // The mapping follows LogLevel's declaration order, so its first four constants become
      // debug, info, warn and error.
      case 0:
         level = SentryLogLevel.DEBUG;
         break;
      case 1:
         level = SentryLogLevel.INFO;
         break;
      case 2:
         level = SentryLogLevel.WARN;
         break;
      case 3:
         level = SentryLogLevel.ERROR;
         break;
      default:
         return;
      }

      // The trail and the extras become the log's attributes; extras are put last, so they
      // overwrite a "trail" key of their own.
      LinkedHashMap<String, Object> values = new LinkedHashMap<>();
      if (category != null) {
         values.put("trail", category);
      }
      if (extras != null) {
         for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
            // Null keys are skipped, because the Sentry attribute map rejects null keys.
            if (entry.getKey() != null) {
               values.put(String.valueOf(entry.getKey()), entry.getValue());
            }
         }
      }
      // No format arguments are passed, so the body is sent verbatim even when it holds '%'.
      if (values.isEmpty()) {
         Sentry.logger().log(level, string);
      } else {
         Sentry.logger().log(level, SentryLogParameters.create(SentryAttributes.fromMap(values)), string);
      }
   }

   /**
    * Fills the scope of a captured error: the trail and error code as tags, each trail segment as
    * a breadcrumb, the message as an extra, and the extras as attachments or contexts.
    */
   public static void configureScope(IScope scope, String trail, ErrorCategory errorInfo, List breadcrumbs, String message, Map map) {
      scope.setTag("trail", trail);
      if (errorInfo != null) {
         String code = errorInfo.code();
         if (code != null) {
            scope.setTag("error.code", code);
         }
      }
      for (Object entry : breadcrumbs) {
         Breadcrumb breadcrumb = new Breadcrumb();
         breadcrumb.setMessage(String.valueOf(entry));
         scope.addBreadcrumb(breadcrumb);
      }
      if (message != null) {
         scope.setExtra("capture.message", message);
      }
      if (map != null) {
         for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            // Attachment values are added as they are, and byte arrays become attachments named by
            // their key. Every other value becomes a context under "capture." plus the key, so the
            // key user gives capture.user.
            if (value instanceof Attachment) {
               scope.addAttachment((Attachment) value);
            } else if (value instanceof byte[]) {
               scope.addAttachment(new Attachment((byte[]) value, key));
            } else {
               scope.setContexts("capture." + key, value);
            }
         }
      }
   }

   @Override
   public final void capture(Throwable throwable, String message, Map extras) {
      List trail = null;
      Throwable t = throwable;
      int depth = 0;

      // Follows at most 100 links of the cause chain. Because later finds overwrite earlier ones,
      // the TrailMark found deepest in the chain sets the trail.
      while (t != null && depth < 100) {
         ++depth;
         Iterator suppressed = ExceptionsKt.getSuppressedExceptions(t).iterator();

         while (suppressed.hasNext()) {
            Throwable error = (Throwable)suppressed.next();
            if (error instanceof TrailMark) {
               trail = ((TrailMark)error).trail;
            }
         }

         t = t.getCause();
      }

      // Without any mark, this logger's own segments are used.
      List trailFinal = trail == null ? this.segments : trail;
      // Segments are joined with '/', and after 30 of them the rest is replaced by "...", so [app,
      // sync, upload] gives app/sync/upload.
      String fingerprint = CollectionsKt.joinToString(trailFinal, "/", "", "", 30, "...", null);
      ErrorCategory firstExceptionCategory = CoroutineUtils.categoryOf(throwable);
      // Ignored categories and cancellations are logged instead of captured.
      if (!CollectionsKt.contains((Iterable) IGNORED_CATEGORIES, firstExceptionCategory != null ? firstExceptionCategory.getName() : null)) {
         Throwable errChecker = throwable;
         int errCheckerCount = 0;
         boolean cancelled = false;

         // A CancellationException anywhere within the first 100 causes counts as a cancellation.
         while (errChecker != null && errCheckerCount < 100) {
            ++errCheckerCount;
            if (errChecker instanceof CancellationException) {
               cancelled = true;
               break;
            }

            errChecker = errChecker.getCause();
         }

         if (!cancelled) {
            List breadcrumbs = trailFinal;
            // The joined trail becomes the trail tag, while each raw segment becomes its own
            // breadcrumb.
            Sentry.captureException(throwable, new Hint(), scope -> configureScope(scope, fingerprint, firstExceptionCategory, breadcrumbs, message, extras));
            return;
         }
      }

      // The log text falls back to the error's message, then to its toString.
      String exMessage = message;
      if (message == null) {
         exMessage = throwable.getMessage();
         if (exMessage == null) {
            exMessage = throwable.toString();
         }
      }

      // The fallback always logs at INFO and uses this logger's extras, not the extras passed to
      // capture.
      logToSentry(LogLevel.INFO, exMessage, throwable, fingerprint, (Map) this.extras$delegate.getValue());
   }

   @Override
   public final void log(LogLevel level, String message, Throwable throwable) {
      // Debug lines are dropped, and other levels carry the segment path as the trail attribute.
      if (level != LogLevel.DEBUG) {
         logToSentry(level, message, throwable, (String)this.segmentPath.getValue(), (Map)this.extras$delegate.getValue());
      }
   }

   @Override
   public final Logger createWith(ArrayList handlers) {
      // The new logger takes the given list as its trail and starts with no extras.
      return new SentryLogger(handlers);
   }

   /** A child keeps this logger's extras, with the given ones on top. */
   @Override
   public final Logger child(String tag, Map extras) {
      // The parent's segments are copied, so adding the tag leaves the parent unchanged.
      ArrayList trail = new ArrayList(this.segments);
      trail.add(tag);
      LinkedHashMap merged = new LinkedHashMap((Map) this.extras$delegate.getValue());
      if (extras != null) {
         merged.putAll(extras);
      }
      return new SentryLogger(trail, merged);
   }
}
