/*
 * Carries twenty-two values of one record and, as a callback, binds them into a RowWriter at
 * positions 0 to 21. Positions follow the constructor's parameter order, not the order in which
 * the fields are declared, so callers and the target statement must agree on that order. The
 * callback returns UnitValue.INSTANCE instead of a result.
 */
package unnamed;

public final class EncodedRecord implements Callback {
    public final String brand;
    public final String carrier;
    public final String channel;
    public final String deviceId;
    public final long durationMs;
    public final String extra;
    public final long endTime;
    public final String locale;
    public final String model;
    public final String network;
    public final String payload;
    public final String region;
    public final long startTime;
    public final String userId;
    public final Long timestamp;
    public final long receivedAt;
    public final long sentAt;
    public final String appVersion;
    public final String source;
    public final String sessionId;
    public final String type;
    public final String osVersion;

    /**
     * Parameter order is the binding order: sessionId goes to 0, type to 1, and so on through
     * extra at 21. Swapping two arguments of the same type still compiles but writes each value to
     * the other's column.
     */
    public EncodedRecord(String sessionId, String type, String userId, String deviceId, String appVersion, String osVersion,
            Long timestamp, String payload, long startTime, long endTime,
             String locale,  String region, long sentAt, long receivedAt,
             String carrier,  String model,  String brand,  String network,  String source,
             String channel, long durationMs,  String extra) {
        this.sessionId        = sessionId;
        this.type             = type;
        this.userId           = userId;
        this.deviceId         = deviceId;
        this.appVersion       = appVersion;
        this.osVersion        = osVersion;
        this.timestamp        = timestamp;
        this.payload          = payload;
        this.startTime        = startTime;
        this.endTime          = endTime;
        this.locale           = locale;
        this.region           = region;
        this.sentAt           = sentAt;
        this.receivedAt       = receivedAt;
        this.carrier          = carrier;
        this.model            = model;
        this.brand            = brand;
        this.network          = network;
        this.source           = source;
        this.channel          = channel;
        this.durationMs       = durationMs;
        this.extra            = extra;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        // Throws ClassCastException if obj is not a RowWriter, and the getClass call below throws
        // NullPointerException if obj is null, so nothing is bound in either case.
        RowWriter rowWriter = (RowWriter) obj;
        rowWriter.getClass();
        rowWriter.bindString(0, this.sessionId);
        rowWriter.bindString(1, this.type);
        rowWriter.bindString(2, this.userId);
        rowWriter.bindString(3, this.deviceId);
        rowWriter.bindString(4, this.appVersion);
        rowWriter.bindString(5, this.osVersion);
        // timestamp is held as a boxed Long, unlike the primitive long fields bound at 8, 9, 12,
        // 13 and 20.
        rowWriter.bindLong(6, this.timestamp);
        rowWriter.bindString(7, this.payload);
        rowWriter.bindLong(8, this.startTime);
        rowWriter.bindLong(9, this.endTime);
        rowWriter.bindString(10, this.locale);
        rowWriter.bindString(11, this.region);
        rowWriter.bindLong(12, this.sentAt);
        rowWriter.bindLong(13, this.receivedAt);
        rowWriter.bindString(14, this.carrier);
        rowWriter.bindString(15, this.model);
        rowWriter.bindString(16, this.brand);
        rowWriter.bindString(17, this.network);
        rowWriter.bindString(18, this.source);
        rowWriter.bindString(19, this.channel);
        rowWriter.bindLong(20, this.durationMs);
        rowWriter.bindString(21, this.extra);
        return UnitValue.INSTANCE;
    }
}
