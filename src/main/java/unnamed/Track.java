package unnamed;

/** What a selector row picks (a section of the Discover pager); StateSetter kinds 1 to 3 keep the picked one. */
public interface Track {
}
