/*
 * Holds one ordered list, segments, that serves two roles: path-building calls append drawing
 * nodes (moves, lines, curves, close) in call order, while the CueTimeline methods treat it as a
 * list of TimedCues sorted by start time. addTimedCues keeps that order, and findIndexAfter, which
 * the cue lookups and discardBefore rely on, scans the list assuming it. The timeline methods cast
 * every entry to TimedCues, and describe, containsType and findType treat entries as PathNode, so
 * an instance must hold only the kind its callers use. Long.MIN_VALUE means no further event and
 * is distinct from the unset-time sentinel, which is one above it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PathCommandList implements CueTimeline {
    public final ArrayList segments;

    /**
     * Joins the simple class names of all entries with " | ", for example "MoveToNode |
     * LineToNode"; an empty list gives an empty string.
     */
    public static String describe(PathCommandList commands)
    {
        ArrayList<String> buffer = new ArrayList();
        for (PathNode entry : (ArrayList<PathNode>) commands.segments)
        {
            String desc = entry.getClass().getSimpleName();
            buffer.add(desc);
        }
        StringBuilder builder = new StringBuilder();
        Iterator iterator = buffer.iterator();
        if (iterator.hasNext())
        {
            // Appends the separator only when another element follows, so none trails the last
            // name.
            while (true)
            {
                builder.append((CharSequence) iterator.next());
                if (!iterator.hasNext())
                {
                    break;
                }
                builder.append((CharSequence) " | ");
            }
        }
        return builder.toString();
    }

    /**
     * Argument 1 presizes the list for 32 entries; every other value uses the default capacity.
     */
    public PathCommandList(int arg) {
        switch (arg) {
            case 0:
                segments = new ArrayList();
                break;
            case 1:
                segments = new ArrayList(32);
                break;
            default:
                segments = new ArrayList();
                break;
        }
    }

    public PathCommandList(List segments) {
        // Copies the given list into a new ArrayList, so later changes to the caller's list don't
        // reach this one.
        this.segments = new ArrayList<>(segments);
    }

    // -9223372036854775807L is the sentinel for an unset time
    @Override
    public long findNextEventTime(final long time) {
        if (this.segments.isEmpty()) {
            return Long.MIN_VALUE;
        }
        // Before the first start, that start is the next event.
        if (time < ((TimedCues) this.segments.get(0)).startTime) {
            return ((TimedCues) this.segments.get(0)).startTime;
        }
        // Finds the first entry starting after time; its predecessor has already started, so that
        // predecessor's end comes first when it lies strictly between time and the next start.
        // Example: with entries [0, end 5] and [10, unset end], time 3 gives 5 and time 7 gives
        // 10.
        for (int i = 1; i < this.segments.size(); ++i) {
            final TimedCues entry = (TimedCues) this.segments.get(i);
            final long start = entry.startTime;
            if (time < start) {
                final long previousEnd = ((TimedCues) this.segments.get(i - 1)).endTime;
                if (previousEnd != -9223372036854775807L && previousEnd > time && previousEnd < start) {
                    return previousEnd;
                }
                return start;
            }
        }
        // Time is at or after the last start, so only the last entry's end can still be ahead; an
        // unset or already reached end means no further event.
        final long lastEnd = ((TimedCues) ColorValue.last(this.segments)).endTime;
        if (lastEnd == -9223372036854775807L || time >= lastEnd) {
            return Long.MIN_VALUE;
        }
        return lastEnd;
    }

    @Override
    public boolean addTimedCues(final TimedCues cues, final long time) {
        final long start = cues.startTime;
        // Every entry must have a set start time; the sentinel is rejected here.
        ResultChecks.checkArgument(start != -9223372036854775807L);
        // Starts as whether the new cues cover time, with the end exclusive and an unset end
        // meaning open-ended.
        boolean activeNow = start <= time && (cues.endTime == -9223372036854775807L || time < cues.endTime);
        // Walks from the end to insert after the last entry whose start is not later than the new
        // one, so equal starts keep insertion order. Any later-starting entry that has already
        // begun by time takes over, so the result becomes false. Example: with starts 0, 10 and
        // 20, adding start 5 at time 12 skips 20, clears activeNow at 10 because 10 <= 12, inserts
        // at index 1 and returns false.
        for (int i = this.segments.size() - 1; i >= 0; --i) {
            if (start >= ((TimedCues) this.segments.get(i)).startTime) {
                this.segments.add(i + 1, cues);
                return activeNow;
            }
            if (((TimedCues) this.segments.get(i)).startTime <= time) {
                activeNow = false;
            }
        }
        // No entry starts at or before the new one, so it goes first.
        this.segments.add(0, cues);
        return activeNow;
    }

    @Override
    public ImmutableSeq getCuesAt(final long time) {
        // The entry before findIndexAfter's result is the latest one started at or before time;
        // index 0 means none has started.
        final int findIndexAfter = this.findIndexAfter(time);
        if (findIndexAfter == 0) {
            SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
            return ArraySeq.EMPTY;
        }
        final TimedCues entry = (TimedCues) this.segments.get(findIndexAfter - 1);
        // An end equal to time already counts as over, so the range is end-exclusive.
        if (entry.endTime == -9223372036854775807L || time < entry.endTime) {
            return entry.cues;
        }
        SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
        return ArraySeq.EMPTY;
    }

    @Override
    public void clear() {
        this.segments.clear();
    }

    @Override
    public long findPreviousEventTime(final long time) {
        // Returns the unset-time sentinel, not Long.MIN_VALUE, when nothing has started by time.
        if (this.segments.isEmpty() || time < ((TimedCues) this.segments.get(0)).startTime) {
            return -9223372036854775807L;
        }
        // Returns the latest start or end at or before time. Example: with entries [0, end 5] and
        // [10], time 3 gives 0, time 7 gives 5 and time 10 gives 10.
        for (int i = 1; i < this.segments.size(); ++i) {
            final long start = ((TimedCues) this.segments.get(i)).startTime;
            if (time == start) {
                return start;
            }
            if (time < start) {
                final TimedCues previous = (TimedCues) this.segments.get(i - 1);
                final long end = previous.endTime;
                if (end != -9223372036854775807L && end <= time) {
                    return end;
                }
                return previous.startTime;
            }
        }
        final TimedCues last = (TimedCues) ColorValue.last(this.segments);
        final long lastEnd = last.endTime;
        // Beyond the last start, the last end counts only once time has reached it.
        if (lastEnd == -9223372036854775807L || time < lastEnd) {
            return last.startTime;
        }
        return lastEnd;
    }

    @Override
    public void discardBefore(final long time) {
        // Keeps the latest entry started by time if it is still open at time, and drops everything
        // before it. With starts 0 (end 5), 10 (end 15) and 20, time 12 removes only the first
        // entry and time 16 removes the first two.
        final int indexAfter = this.findIndexAfter(time);
        if (indexAfter == 0) {
            return;
        }
        final TimedCues lastDiscarded = (TimedCues) this.segments.get(indexAfter - 1);
        int end;
        // An unset end, or an end at or after time, keeps this entry.
        if (lastDiscarded.endTime == -9223372036854775807L || lastDiscarded.endTime >= time) {
            end = indexAfter - 1;
        }
        else {
            end = indexAfter;
        }
        // subList(...).clear() removes the range from segments itself in one call.
        this.segments.subList(0, end).clear();
    }

    public void close() {
        // Appends the shared ClosePathNode.INSTANCE rather than a new node, so every close is the
        // same object.
        this.segments.add(ClosePathNode.INSTANCE);
    }

    public boolean containsType(final Class type) {
        final Iterator<? extends PathNode> iterator = this.segments.iterator();
        while (iterator.hasNext()) {
            // isAssignableFrom also matches subclasses of type, unlike findType's exact class
            // check.
            if (type.isAssignableFrom(iterator.next().getClass())) {
                return true;
            }
        }
        return false;
    }

    public void cubicTo(final float x1, final float y1, final float x2, final float y2, final float x3, final float y3) {
        this.segments.add(new CurveToNode(x1, y1, x2, y2, x3, y3));
    }

    public void rCubicTo(final float dx1, final float dy1, final float dx2, final float dy2, final float dx3, final float dy3) {
        this.segments.add(new RelativeCurveToNode(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public PathNode findType(final Class aClass) {
        final Iterator iterator = this.segments.iterator();
        while (iterator.hasNext()) {
            final PathNode node = (PathNode) iterator.next();
            // Uses exact class equality, so a subclass instance isn't found; returns the first
            // match, or null when there is none.
            if (node.getClass() == aClass) {
                return node;
            }
        }
        return null;
    }

    /**
     * Scans linearly for the first entry starting strictly after time; returns 0 for an empty list
     * or a time before the first start, and size when every entry has started.
     */
    public int findIndexAfter(final long time) {
        for (int i = 0; i < this.segments.size(); ++i) {
            if (time < ((TimedCues) this.segments.get(i)).startTime) {
                return i;
            }
        }
        return this.segments.size();
    }

    public void horizontalTo(final float x) {
        this.segments.add(new HorizontalToNode(x));
    }

    public void verticalTo(final float y) {
        this.segments.add(new VerticalToNode(y));
    }

    public void moveTo(final float x, final float y) {
        this.segments.add(new MoveToNode(x, y));
    }

    public void rMoveTo(final float dx, final float dy) {
        this.segments.add(new RelativeMoveToNode(dx, dy));
    }

    public void lineTo(final float x, final float y) {
        this.segments.add(new LineToNode(x, y));
    }

    public void rLineTo(final float dx, final float dy) {
        this.segments.add(new RelativeLineToNode(dx, dy));
    }

    public void quadTo(final float x1, final float y1, final float x2, final float y2) {
        this.segments.add(new QuadToNode(x1, y1, x2, y2));
    }

    public void rQuadTo(final float dx1, final float dy1, final float dx2, final float dy2) {
        this.segments.add(new RelativeQuadToNode(dx1, dy1, dx2, dy2));
    }

    public void relativeHorizontalTo(final float dx) {
        this.segments.add(new RelativeHorizontalToNode(dx));
    }

    public void relativeVerticalTo(final float dy) {
        this.segments.add(new RelativeVerticalOffset(dy));
    }
}
