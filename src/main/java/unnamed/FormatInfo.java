package unnamed;

/** The format of a media track (its codec, rate, channels, language), as events and reports carry it. */
public interface FormatInfo {
}
