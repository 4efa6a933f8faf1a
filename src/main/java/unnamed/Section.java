/*
 * Lists the pager's sections in declaration order, which entries keeps. Each constant builds its
 * icon and reads its title when the enum class loads, so the lazy SectionStrings entries for
 * recommended, music and mixes are resolved at that point.
 */
package unnamed;

/**
 * The sections of the Discover pager (HomeScreenKt.TabContent, AccountTabRow): each a page of the music service
 * (browseId, "yt/browse") shown as its shelves, but Account, the account's own library. Recommended and Z are
 * made anew by the service on each visit, so their loaders are not kept; Z can also be refreshed in place.
 */
public enum Section implements Track {
    Home("FEmusic_home", MaterialIcons.outlinedHome(), (RemoteCall) TabStrings.home.getValue()),
    Recommended("FEmusic_recommended", MaterialIcons.filledPeople(), (RemoteCall) SectionStrings.recommended.getValue()),
    Music("FEmusic_moods_and_genres", MaterialIcons.outlinedLibraryMusic(), (RemoteCall) SectionStrings.music.getValue()),
    Z("FEmusic_mixes", MaterialIcons.filledQueueMusic(), (RemoteCall) SectionStrings.mixes.getValue()),
    Account(null, MaterialIcons.filledPerson(), (RemoteCall) DrawerStrings.accountTitle.getValue());

    /**
     * Java initialises enum constants before this static field, so values() already holds all
     * five.
     */
    public static final EntryList entries = new EntryList(values());

    /** The service's page this section shows; null for Account, which is not a page of the service. */
    public final String browseId;
    public final boolean browsable;
    public final IconRes icon;
    public final RemoteCall title;

    Section(String browseId, IconRes icon, RemoteCall title) {
        this.browseId = browseId;
        // Derived from browseId rather than passed in, so the two always agree; only Account gets
        // false.
        this.browsable = browseId != null;
        this.icon = icon;
        this.title = title;
    }
}
