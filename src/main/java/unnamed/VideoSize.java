/*
 * Immutable width and height pair, compared by both values, with a readable toString such as
 * VideoSize(width=1920, height=1080).
 */
package unnamed;

public final class VideoSize {

  /** The width of the video. */
  public final int width;

  /** The height of the video. */
  public final int height;

  public VideoSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof VideoSize)) {
      return false;
    }
    VideoSize other = (VideoSize) obj;
    return width == other.width && height == other.height;
  }

  @Override
  public int hashCode() {
    // Combines the values as 31 * width + height, so 1920x1080 hashes to 60600 and equal sizes
    // always hash equally.
    int result = width;
    result = 31 * result + height;
    return result;
  }
  
  @Override
  public String toString() {
    return "VideoSize(width=" + width + ", height=" + height + ")";
  }
}
