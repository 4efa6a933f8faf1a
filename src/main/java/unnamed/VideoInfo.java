package unnamed;

/** What PlayerApi.getVideoInfo tells about the video being played. */
public final class VideoInfo {
}
