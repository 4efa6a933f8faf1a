package unnamed;

/** An artist (a channel) as the artist header and rows show it: its channel id, name and the line under it. */
public final class ArtistInfo {
    public final String id;
    public final String name;
    public final String detail;

    public ArtistInfo(String id, String name, String detail) {
        this.id = id;
        this.name = name;
        this.detail = detail;
    }
}
