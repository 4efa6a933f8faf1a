/*
 * Callback that writes into one LookupResult, where kind decides how the argument is checked or
 * transformed first. Most kinds cast, null-check and store the argument. Kinds 5 and 6 wrap it in
 * an event and send it to the callback held in the target. Other kinds store a derived value: a
 * threshold flag, one side of a Choice, a list with an element removed or added, or a string
 * trimmed, cut to length or filtered.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class StateSetter implements Callback {
    public final int kind;
    public final LookupResult target;

    public StateSetter(LookupResult lookupResult, int i) {
        this.kind = i;
        this.target = lookupResult;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LookupResult lookup = this.target;
        switch (this.kind) {
            case 0:
                // Kinds 0, 10 and the default store the argument unchecked, null included.
                lookup.setValue(obj);
                return unit;
            case 1:
                // Kinds 1–4, 7, 14–18 and 20 cast and null-check before storing. A wrong type
                // throws ClassCastException and null throws NullPointerException.
                Track track1 = (Track) obj;
                track1.getClass();
                lookup.setValue(track1);
                return unit;
            case 2:
                Track track2 = (Track) obj;
                track2.getClass();
                lookup.setValue(track2);
                return unit;
            case 3:
                Track track3 = (Track) obj;
                track3.getClass();
                lookup.setValue(track3);
                return unit;
            case 4:
                Option option = (Option) obj;
                option.getClass();
                lookup.setValue(option);
                return unit;
            case 5:
                // Here the target holds a callback, not a value. The callable goes to that
                // callback as a CallableEvent, and the target itself is not changed.
                Callable callable = (Callable) obj;
                callable.getClass();
                ((Callback) lookup.getValue()).invoke(new CallableEvent(callable));
                return unit;
            case 6:
                // Same as kind 5, but the string is sent as a TextEvent.
                String trackRef = (String) obj;
                trackRef.getClass();
                ((Callback) lookup.getValue()).invoke(new TextEvent(trackRef));
                return unit;
            case 7:
                Mode mode = (Mode) obj;
                mode.getClass();
                lookup.setValue(mode);
                return unit;
            case 8:
                // Example: 0.6 stores true, while exactly 0.5 stores false because the comparison
                // is strict.
                boolean pastHalf = ((Float) obj).floatValue() > 0.5f;
                HomeScreenKt.setFlag(lookup, pastHalf);
                return unit;
            case 9:
                // Unwraps the packed value and stores a new PackedSize holding the same bits.
                long value2 = ((PackedSize) obj).value;
                lookup.setValue(new PackedSize(value2));
                return unit;
            case 10:
                lookup.setValue(obj);
                return unit;
            case 11:
                Choice choice = (Choice) obj;
                // Stores second when useSecond is set, otherwise first.
                lookup.setValue(choice.useSecond ? choice.second : choice.first);
                return unit;
            case 12:
                List pageList = (List) obj;
                // Only this kind allows a null target, in which case the write is skipped.
                if (lookup != null) {
                    lookup.setValue(pageList);
                }
                return unit;
            case 13:
                int index = (Integer) obj;
                // Replaces the stored list with the result of CollectionUtils.removeAt for the
                // given index.
                lookup.setValue(CollectionUtils.removeAt((List) lookup.getValue(), index));
                return unit;
            case 14:
                SongItem allItem = (SongItem) obj;
                allItem.getClass();
                lookup.setValue(allItem);
                return unit;
            case 15:
                SongItem log = (SongItem) obj;
                log.getClass();
                lookup.setValue(log);
                return unit;
            case 16:
                Setting setting = (Setting) obj;
                setting.getClass();
                lookup.setValue(setting);
                return unit;
            case 17:
                Setting setting2 = (Setting) obj;
                setting2.getClass();
                lookup.setValue(setting2);
                return unit;
            case 18:
                String str = (String) obj;
                str.getClass();
                lookup.setValue(str);
                return unit;
            case 19:
                HistoryEntry entry = (HistoryEntry) obj;
                entry.getClass();
                // Removed entries leave the list as it is. Otherwise a Dimensions of the entry's
                // id and its formatted text is combined with the stored list through
                // CollectionUtils.plus.
                if (!entry.removed) {
                    lookup.setValue(CollectionUtils.plus(new Dimensions(entry.id, EntryFormatter.format(entry)), (List) lookup.getValue()));
                }
                return unit;
            case 20:
                String f = (String) obj;
                f.getClass();
                lookup.setValue(f);
                return unit;
            case 21:
                String str2 = (String) obj;
                str2.getClass();
                // Trims first, then passes the string through take with 190. Kind 24 does the
                // same.
                lookup.setValue(StringUtils.take(190, StringUtils.trim(str2).toString()));
                return unit;
            case 22:
                String str3 = (String) obj;
                str3.getClass();
                // Kinds 22 and 25 apply take with 200 to the untrimmed string, and kind 26 applies
                // it with 100.
                lookup.setValue(StringUtils.take(200, str3));
                return unit;
            case 23:
                String str4 = (String) obj;
                str4.getClass();
                // keep only ASCII letters, digits, '.' and '_'
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < str4.length(); i++) {
                    char charAt = str4.charAt(i);
                    // The upper bounds are exclusive: '{' follows 'z', '[' follows 'Z' and ':'
                    // follows '9'. Example: "My Song-1.mp3" becomes "MySong1.mp3", which then goes
                    // through take with 30.
                    if (('a' <= charAt && charAt < '{') || (('A' <= charAt && charAt < '[') || (('0' <= charAt && charAt < ':') || charAt == '.' || charAt == '_'))) {
                        sb.append(charAt);
                    }
                }
                lookup.setValue(StringUtils.take(30, sb.toString()));
                return unit;
            case 24:
                String f2 = (String) obj;
                f2.getClass();
                lookup.setValue(StringUtils.take(190, StringUtils.trim(f2).toString()));
                return unit;
            case 25:
                String f3 = (String) obj;
                f3.getClass();
                lookup.setValue(StringUtils.take(200, f3));
                return unit;
            case 26:
                String f4 = (String) obj;
                f4.getClass();
                lookup.setValue(StringUtils.take(100, f4));
                return unit;
            case 27:
                // Kinds 27 and 28 cast to Long, so any other type throws, but null is stored.
                lookup.setValue((Long) obj);
                return unit;
            case 28:
                lookup.setValue((Long) obj);
                return unit;
            default:
                lookup.setValue(obj);
                return unit;
        }
    }
}
