/*
 * Turns parsed offset parts (a sign plus optional hours, minutes and seconds) into an OffsetValue
 * that wraps a java.time ZoneOffset. getSource returns the format spec given at construction, and
 * getType returns a shared default data object. The first field present decides how the offset is
 * built. Any DateTimeException from ZoneOffset is rethrown as IllegalArgumentException.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.util.Objects;

public final class ZoneOffsetConverter extends Converter {
    public final FormatSpec source;

    @Override
    public final FormatSpec getSource() {
        return this.source;
    }

    @Override
    public final IntermediateData getType() {
        return OffsetDefaults.emptyData;
    }

    public ZoneOffsetConverter(FormatSpec source) {
        this.source = source;
    }

    @Override
    public final Object convert(IntermediateData data) {
        // The data must be OffsetParts, or the cast fails, and the getClass call throws on null.
        OffsetParts dat = (OffsetParts) data;
        dat.getClass();
        // The sign applies to every present field, so a negative offset with hours 5 and minutes
        // 30 becomes -5 and -30, as ZoneOffset requires all parts to share one sign.
        int multiplier = 1;
        if (Checks.areEqual(dat.negative, Boolean.TRUE)) {
            multiplier = -1;
        }
        Number number = dat.hours;
        Integer hours = number != null ? Integer.valueOf(number.intValue() * multiplier) : null;
        Number number2 = dat.minutes;
        Integer minutes = number2 != null ? Integer.valueOf(number2.intValue() * multiplier) : null;
        Number number3 = dat.seconds;
        Integer seconds = number3 != null ? Integer.valueOf(number3.intValue() * multiplier) : null;
        OffsetFormat defaultFormat = OffsetFormats.defaultFormat;
        try {
            // With hours present, missing minutes and seconds count as zero.
            if (hours != null) {
                ZoneOffset ofHoursMinutesSeconds = ZoneOffset.ofHoursMinutesSeconds(
                        hours.intValue(),
                        minutes != null ? minutes.intValue() : 0,
                        seconds != null ? seconds.intValue() : 0
                );
                ofHoursMinutesSeconds.getClass();
                return new OffsetValue(ofHoursMinutesSeconds);
            }
            // Minutes alone are split into hours and minutes, so 90 becomes 1 hour 30 minutes, and
            // -90 becomes -1 and -30 because Java division and remainder keep the sign.
            if (minutes != null) {
                ZoneOffset ofHoursMinutesSeconds2 = ZoneOffset.ofHoursMinutesSeconds(
                        minutes.intValue() / 60,
                        minutes.intValue() % 60,
                        seconds != null ? seconds.intValue() : 0
                );
                ofHoursMinutesSeconds2.getClass();
                return new OffsetValue(ofHoursMinutesSeconds2);
            }
            // With neither hours nor minutes, the seconds form the whole offset, and with no
            // fields at all the result is a zero offset.
            ZoneOffset ofTotalSeconds = ZoneOffset.ofTotalSeconds(seconds != null ? seconds.intValue() : 0);
            ofTotalSeconds.getClass();
            return new OffsetValue(ofTotalSeconds);
        }
        catch (DateTimeException e) {
            // Out-of-range input, such as more than 18 hours, surfaces here with the original
            // exception as the cause.
            throw new IllegalArgumentException(e);
        }
    }
}
