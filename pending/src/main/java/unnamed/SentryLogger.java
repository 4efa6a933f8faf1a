package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import projectcommon.log.TrailMark;

public final class SentryLogger extends Logger {
   /**
    * Errors in these categories are logged as messages instead of being captured as exceptions.
    */
   public static final Set IGNORED_CATEGORIES = SetUtils.setOf("network");
   public final LazyValue extras$delegate;

   public SentryLogger(List trail) {
      super(trail);
      this.extras$delegate = Lazies.create(LazyMode.NONE, new ListLambda(2, trail));
   }

   /**
    * Builds a log event from the message and an optional stack trace and sends it at the mapped
    * level. Any level other than the first four ordinals is dropped.
    */
   public static void logToSentry(LogLevel logLevel, String message, Throwable throwable, String category, Map extras) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(message);
      if (throwable != null) {
         stringBuilder.append("\nError: ");
         // The stack trace is cut to at most 2000 characters to keep log bodies bounded.
         stringBuilder.append(Strings.take(2000, Throwables.stackTraceString(throwable)));
      }
      String string = stringBuilder.toString();
      io.sentry.k sentry = (io.sentry.k) io.sentry.kotlin.multiplatform.c.a.a;
      io.sentry.kotlin.multiplatform.log.e level;
      // Unknown levels are not forwarded.
      switch (logLevel.ordinal()) {
      case 0:
         level = io.sentry.kotlin.multiplatform.log.e.DEBUG;
         break;
      case 1:
         level = io.sentry.kotlin.multiplatform.log.e.INFO;
         break;
      case 2:
         level = io.sentry.kotlin.multiplatform.log.e.WARN;
         break;
      case 3:
         level = io.sentry.kotlin.multiplatform.log.e.ERROR;
         break;
      default:
         Branches.noMatch();
         return;
      }

      sentry.getClass();
      level.getClass();
      io.sentry.kotlin.multiplatform.log.a builder = (io.sentry.kotlin.multiplatform.log.a) ((ResourceProvider) sentry.S).get();
      builder.getClass();
      builder.b = string;
      int index = 0;
      builder.c = new Object[0];
      // Fills the builder's attributes from the category and the extras before the event is
      // assembled.
      new PairLambda(category, 2, extras).invoke(builder.d);
      String template = builder.b;
      io.sentry.k logEvent;
      if (template == null) {
         logEvent = null;
      } else {
         Object[] formatArgs = builder.c;
         String body;
         // The message is only run through the formatter when it contains '%'. Plain text is used
         // as the body verbatim.
         if (!Strings.containsChar(template, '%')) {
            body = template;
         } else {
            IndexRef argIndex = new IndexRef();
            body = builder.a.f(template, new PairLambda(argIndex, 19, formatArgs));
         }
         Object[] parameters = builder.c;
         io.sentry.kotlin.multiplatform.e builderAttributes = builder.d;
         io.sentry.kotlin.multiplatform.e attributes = new io.sentry.kotlin.multiplatform.e(new LinkedHashMap<>());
         // Template and parameter attributes are added only when there are format arguments. Here
         // the argument array is always empty, so this block never runs.
         if (parameters.length != 0) {
            attributes.a("sentry.message.template", template);
            int length = parameters.length;
            int parameterIndex = 0;
            while (index < length) {
               Object parameter = parameters[index];
               int nextIndex = parameterIndex + 1;
               String key = HashUtils.withIndex(parameterIndex, "sentry.message.parameter.");
               String value;
               // A null parameter, or one whose toString returns null, is recorded as the string
               // "null".
               if (parameter == null || (value = parameter.toString()) == null) {
                  value = "null";
               }
               attributes.a(key, value);
               index++;
               parameterIndex = nextIndex;
            }
         }
         // Builder attributes are copied last, so they overwrite any template or parameter keys
         // with the same name.
         for (Map.Entry entry : (Set<Map.Entry>) builderAttributes.S.entrySet()) {
            attributes.put((String) entry.getKey(), (io.sentry.kotlin.multiplatform.d) entry.getValue());
         }
         logEvent = new io.sentry.k(body, attributes);
      }
      if (logEvent == null) {
         return;
      }
      Object logBody = logEvent.S;
      io.sentry.logger.a sentryLogger = (io.sentry.logger.a) ((io.sentry.kotlin.multiplatform.f) sentry.T).a();
      level.getClass();
      switch (io.sentry.kotlin.multiplatform.log.d.$SwitchMap$io$sentry$kotlin$multiplatform$log$e[level.ordinal()]) {
      case 1:
         {
            io.sentry.f3 sentryLevel = io.sentry.f3.TRACE;
            break;
         }
      case 2:
         {
            io.sentry.f3 sentryLevel = io.sentry.f3.DEBUG;
            break;
         }
      case 3:
         {
            io.sentry.f3 sentryLevel = io.sentry.f3.INFO;
            break;
         }
      case 4:
         {
            io.sentry.f3 sentryLevel = io.sentry.f3.WARN;
            break;
         }
      case 5:
         {
            io.sentry.f3 sentryLevel = io.sentry.f3.ERROR;
            break;
         }
      case 6:
         {
            io.sentry.f3 sentryLevel = io.sentry.f3.FATAL;
            break;
         }
      default:
         Branches.noMatch();
         break;
      }

      LinkedHashMap eventAttributes = ((io.sentry.kotlin.multiplatform.e) logEvent.T).S;
      // With no attributes, the Sentry attribute map is not built.
      if (eventAttributes.isEmpty()) {
         sentryLogger.getClass();
         return;
      }

      LinkedHashMap values = new LinkedHashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>) eventAttributes.entrySet()) {
         values.put((String) entry.getKey(), ((io.sentry.kotlin.multiplatform.d) entry.getValue()).a);
      }

      io.sentry.f1 sentryAttributes = new io.sentry.f1(new ConcurrentHashMap(values.size()));
      for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
         String key = (String) entry.getKey();
         // Null keys are skipped, because ConcurrentHashMap rejects null keys.
         if (key != null) {
            Object value = entry.getValue();
            io.sentry.l2 attribute = new io.sentry.l2(value, key);
            ((ConcurrentHashMap) sentryAttributes.a).put(key, attribute);
         }
      }

      sentryLogger.getClass();
   }

   @Override
   public final void capture(Throwable throwable, String message, Map extras) {
      List trail = null;
      Throwable t = throwable;
      int depth = 0;

      // The cause chain is walked at most 100 levels deep, which guards against cyclic causes.
      while (t != null && depth < 100) {
         ++depth;
         Iterator suppressed = Throwables.suppressedOf(t).iterator();

         while (suppressed.hasNext()) {
            Throwable error = (Throwable)suppressed.next();
            // Later matches overwrite earlier ones, so the deepest cause's TrailMark wins.
            if (error instanceof TrailMark) {
               trail = ((TrailMark)error).trail;
            }
         }

         t = t.getCause();
      }

      List trailFinal = trail == null ? this.segments : trail;
      // The fingerprint joins the trail with "/" and is limited to 30 elements.
      String fingerprint = CollectionUtils.joinToString(trailFinal, "/", null, null, new JoinLambda(10), 30);
      ErrorCategory firstExceptionCategory = CoroutineUtils.categoryOf(throwable);
      // Ignored categories and cancellations are logged instead of captured.
      if (!CollectionUtils.contains((Iterable) IGNORED_CATEGORIES, firstExceptionCategory != null ? firstExceptionCategory.getName() : null)) {
         Throwable errChecker = throwable;
         int errCheckerCount = 0;
         boolean cancelled = false;

         // Cancellation anywhere in the first 100 causes means the error is logged instead of
         // captured.
         while (errChecker != null && errCheckerCount < 100) {
            ++errCheckerCount;
            if (errChecker instanceof CancellationException) {
               cancelled = true;
               break;
            }

            errChecker = errChecker.getCause();
         }

         if (!cancelled) {
            EventLambda eventPreprocessor = new EventLambda(fingerprint, firstExceptionCategory, trailFinal, message, extras, 8);
            io.sentry.kotlin.multiplatform.c.a.getClass();
            ScopeLambda bodyFactory = new ScopeLambda(10, eventPreprocessor);
            io.sentry.u0 scopeCallback = new io.sentry.u0(bodyFactory);
            io.sentry.f0 sdk = io.sentry.j2.a();
            sdk.getClass();
            io.sentry.protocol.v eventIdInternal = sdk.e(throwable, new io.sentry.u(), scopeCallback);
            eventIdInternal.getClass();
            new io.sentry.kotlin.multiplatform.protocol.a(Objects.requireNonNull(eventIdInternal.toString()));
            return;
         }
      }

      // The log text falls back from the given message to the exception message, then to
      // toString(), so it is never null.
      String exMessage = message;
      if (message == null) {
         exMessage = throwable.getMessage();
         if (exMessage == null) {
            exMessage = throwable.toString();
         }
      }

      logToSentry(LogLevel.INFO, exMessage, throwable, fingerprint, TrailExtras.toMap(trailFinal));
   }

   @Override
   public final void log(LogLevel level, String message, Throwable throwable) {
      // DEBUG messages are never forwarded to Sentry.
      if (level != LogLevel.DEBUG) {
         logToSentry(level, message, throwable, (String)this.segmentPath.getValue(), (Map)this.extras$delegate.getValue());
      }
   }

   @Override
   public final Logger createWith(ArrayList handlers) {
      return new SentryLogger(handlers);
   }
}
