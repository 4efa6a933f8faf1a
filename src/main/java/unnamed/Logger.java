/*
 * Base for tagged loggers. Each logger keeps an ordered list of tag segments, and child copies
 * that list, appends one tag and asks the subclass to build the new logger through createWith.
 * get, withTag and create all route to child(tag, extras), and child(tag) passes null extras. The
 * extras are not passed to createWith, so a child differs from its parent only by its trail. The
 * joined path is computed once, on first read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A logger for one trail of tags. A child logger is the same kind of logger with one more tag on
 * its trail, so every line carries the path of the component that wrote it.
 */
public abstract class Logger implements TaggedLogger {
    public final List segments;
    /** The trail joined with "/", for example "app/engine-manager". */
    public final Lazy segmentPath;

    protected Logger(List segments) {
        this.segments = segments;
        // The cast assumes every segment is a String; any other element makes the join fail when
        // the path is first read.
        this.segmentPath = LazyKt.lazy(() -> String.join("/", (List<String>) segments));
    }

    @Override
    public abstract void log(LogLevel level, String message, Throwable throwable);

    public abstract void capture(Throwable throwable, String message, Map extras);

    public abstract Logger createWith(ArrayList segments);

    @Override
    public Logger child(String tag, Map extras) {
        // Copies the parent's trail so that adding the tag leaves the parent's list unchanged;
        // trail [app] with tag player gives the child [app, player].
        ArrayList trail = new ArrayList(segments);
        trail.add(tag);
        return createWith(trail);
    }

    /** A child logger with one more tag and no extras. */
    /** child(tag, extras) under the name the merged bodies call. */
    public Logger get(String tag, Map extras) {
        return child(tag, extras);
    }

    public Logger child(String tag) {
        return child(tag, null);
    }

    /** The same as child: a logger with one more tag on its trail, under the name the files call. */
    public Logger withTag(String tag, Map extras) {
        return child(tag, extras);
    }

    /** The same as child, under the name the in-car search's calls use. */
    public Logger create(String tag, Map extras) {
        return child(tag, extras);
    }

    public void warn(String message, Throwable throwable) {
        log(LogLevel.WARN, message, throwable);
    }
}
