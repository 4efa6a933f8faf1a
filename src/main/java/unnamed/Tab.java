/*
 * Keys each home destination by its enum name, since an enum's own name() satisfies TabType's.
 */
package unnamed;

/**
 * The home's top destinations, each with its own back stack (HomeScreenKt.ContentSection): Discover the
 * sections pager, YtMusic the music service's own home (where the app starts), Library what the user keeps.
 * The bottom bar picks them (BottomTab Home, Radio and Library).
 */
public enum Tab implements Option, TabType {
    Discover,
    YtMusic,
    Library
}
