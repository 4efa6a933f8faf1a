/*
 * A one-argument callback whose variant, fixed at construction, picks one of four jobs over seven
 * untyped fields. It can handle a navigation action for the tabbed screens, fill a grid with songs
 * or search results, fill a library list with its sections, or launch a task for a chosen stream
 * format. Each branch casts the fields back to the types it needs, so the fields must match the
 * variant. The two typed constructors fix variants 2 and 3, while the general one lets the caller
 * choose. Every branch returns the unit value except the one for an unknown navigation action,
 * which returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import androidx.compose.runtime.snapshots.StateListIterator;
import kotlinx.coroutines.CoroutineScope;

public final class RoutingFunction implements Callback {
    public final int variant;
    public final Object subject;
    public final List items;
    public final Object target;
    public final Object context;
    public final Object engine;
    public final Object key;
    public final Object onEvent;

    public RoutingFunction(final Object subject, final List items, final Object target, final Object context, final Object engine, final Object key, final Object onEvent, final int variant) {
        super();
        this.variant = variant;
        this.subject = subject;
        this.items = items;
        this.target = target;
        this.context = context;
        this.engine = engine;
        this.key = key;
        this.onEvent = onEvent;
    }

    /**
     * Variant 2, the library list: subject holds the top items, engine the second section's items
     * and key the current query.
     */
    public RoutingFunction(final EventFlow context, final Callback target, final ClickHandler onEvent, final String key, final ArrayList subject, final List items, final List engine) {
        super();
        this.variant = 2;
        this.subject = subject;
        this.items = items;
        this.context = context;
        this.engine = engine;
        this.key = key;
        this.target = target;
        this.onEvent = onEvent;
    }
    
    /**
     * Variant 3, which reaches the default branch of call; the argument passed to call is the list
     * of chosen items.
     */
    public RoutingFunction(final FormatSelection subject, final CoroutineScope key, final AppComponents engine, final Callback target, final ArrayList items, final ResourceProvider onEvent, final CacheManager context) {
        super();
        this.variant = 3;
        this.subject = subject;
        this.key = key;
        this.engine = engine;
        this.target = target;
        this.items = items;
        this.onEvent = onEvent;
        this.context = context;
    }

    @Override
    public final Object call(final Object o) {
        final int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        final Object context = this.context;
        final Object onEvent = this.onEvent;
        final List items = this.items;
        final Object target = this.target;
        final Object engine = this.engine;
        final Object key = this.key;
        final Object subject = this.subject;
        switch (variant) {
            case 0: {
                // In navigation, subject is the current tab and items its page stack. target
                // selects a tab, context maps tabs to their page stacks, key is the scope for new
                // pages and onEvent pops one page.
                final TabKind currentTab = (TabKind) subject;
                final ScreenStack stack = (ScreenStack) items;
                final Callback selectTab = (Callback) target;
                final Map pages = (Map) context;
                final AppComponents components = (AppComponents) engine;
                final CoroutineScope scope = (CoroutineScope) key;
                final ResourceProvider popBack = (ResourceProvider) onEvent;
                final NavAction action = (NavAction) o;
                action.getClass();
                // Ordinal 0 returns to the music tab's root, 1 selects the radio tab, 2 opens
                // music search and 3 selects the library.
                final int ordinal = action.ordinal();
                int index = 0;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            final TabKind musicTab = TabKind.YtMusic;
                            // The music tab's page stack is created and stored in the map on first
                            // use.
                            Object existing = pages.get(musicTab);
                            if (existing == null) {
                                existing = new ScreenStack();
                                pages.put(musicTab, existing);
                            }
                            final ScreenStack musicPages = (ScreenStack) existing;
                            final ListIterator iterator = musicPages.listIterator();
                            int searchIndex = 0;
                            // Finds the first search page in the stack; searchIndex ends at -1
                            // when there is none.
                            while (true) {
                                final StateListIterator cursor = (StateListIterator) iterator;
                                if (!cursor.hasNext()) {
                                    searchIndex = -1;
                                    break;
                                }
                                if ((Destination) cursor.next() instanceof MusicSearchPage) {
                                    break;
                                }
                                searchIndex++;
                            }
                            // Brings an existing search page to the top, or pushes a new one
                            if (searchIndex < 0 || searchIndex != musicPages.size() - 1) {
                                // With 4 pages and the search page at index 1, it is removed and
                                // re-added, ending at index 3; when it is already last, nothing
                                // moves.
                                if (searchIndex >= 0) {
                                    musicPages.add(musicPages.remove(searchIndex));
                                }
                                else {
                                    // A new search page's loaders get a MusicSearch child of the
                                    // components' source, or no node when the source is null.
                                    final SourceNode source = components.source;
                                    // The scope is checked for null before any page is built.
                                    scope.getClass();
                                    SourceNode searchNode;
                                    if (source != null) {
                                        searchNode = source.child("MusicSearch", null);
                                    }
                                    else {
                                        searchNode = null;
                                    }
                                    final LocalizedString title = (LocalizedString) SearchStrings.musicSearchTitle.getValue();
                                    final SearchLoader searchLoader = new SearchLoader(components, searchNode, null, 1);
                                    final SuggestionLoader suggestionLoader = new SuggestionLoader(components, searchNode, null, 0);
                                    final MusicSearchState searchState = new MusicSearchState(scope, title, searchNode, searchLoader, suggestionLoader);
                                    musicPages.add(new MusicSearchPage(searchState));
                                }
                            }
                            final TabKind ytMusic = TabKind.YtMusic;
                            // Opening search also switches to the music tab, unless it is already
                            // the current tab.
                            if (currentTab != ytMusic) {
                                selectTab.call(ytMusic);
                            }
                            return unit;
                        }
                        if (ordinal == 3) {
                            selectTab.call(TabKind.MyLibrary);
                        }
                        else {
                            // Any other ordinal reaches the no-branch handler, and the call
                            // returns null instead of unit.
                            Errors.noWhenBranch();
                            unit = null;
                        }
                    }
                    else {
                        selectTab.call(TabKind.MyRadio);
                    }
                }
                else {
                    final TabKind musicTab = TabKind.YtMusic;
                    // On the music tab, popBack is called once per page, using the stack size read
                    // before the first pop; on any other tab, action 0 only switches to the music
                    // tab.
                    if (currentTab == musicTab) {
                        final int size = stack.size();
                        for (; index < size; index++) {
                            popBack.provide();
                        }
                    }
                    else {
                        selectTab.call(musicTab);
                    }
                }
                return unit;
            }
            case 1: {
                // The grid always starts with a header item. A null query then lists the song
                // items; a non-null query lists the results held in target instead.
                final String query = (String) subject;
                final List results = (List) target;
                final ComposableBlock header = (ComposableBlock) context;
                final SelectionTracker tracker = (SelectionTracker) engine;
                final PlayHandler playHandler = (PlayHandler) key;
                final ClickHandler clickHandler = (ClickHandler) onEvent;
                final GridBuilder grid = (GridBuilder) o;
                grid.getClass();
                final HeaderContent headerContent = new HeaderContent(1, header);
                GridBuilder.item(grid, null, new ComposableLambda(headerContent, true, -343171852), 3);
                if (query == null) {
                    final IndexedKey keyFactory = new IndexedKey(2);
                    final int size = items.size();
                    final ListScope keys = new ListScope(keyFactory, 13, items);
                    final ItemProvider types = new ItemProvider(6, items);
                    final SongRowContent row = new SongRowContent(items, tracker, playHandler, 1);
                    grid.items(size, keys, types, new ComposableLambda(row, true, 802480018));
                }
                else {
                    final AltKey keyFactory = new AltKey(7);
                    final int size = results.size();
                    final ListScope keys = new ListScope(keyFactory, 14, results);
                    final ItemProvider types = new ItemProvider(7, results);
                    final ResultRowContent row = new ResultRowContent(results, clickHandler, results, 1);
                    grid.items(size, keys, types, new ComposableLambda(row, true, 2039820996));
                }
                return unit;
            }
            case 2: {
                // The library list shows a search header, then the top items under their own
                // section header when there are any. Two sections built from items and from
                // engine's list follow.
                final ArrayList topItems = (ArrayList) subject;
                final EventFlow flow = (EventFlow) context;
                final List moreItems = (List) engine;
                final String query = (String) key;
                final Callback onQuery = (Callback) target;
                final ClickHandler clickHandler = (ClickHandler) onEvent;
                final ListBuilder scope = (ListBuilder) o;
                scope.getClass();
                final IndexedKey headerKey = new IndexedKey(21);
                final SearchHeader searchHeader = new SearchHeader(1, onQuery, query);
                ListBuilder.item(scope, null, headerKey, new ComposableLambda(searchHeader, true, -1215850742), 5);
                if (!topItems.isEmpty()) {
                    final IndexedKey sectionKey = new IndexedKey(22);
                    final SectionHeader sectionHeader = new SectionHeader(6, topItems);
                    ListBuilder.item(scope, null, sectionKey, new ComposableLambda(sectionHeader, true, -1683730907), 5);
                    final int size = topItems.size();
                    final ItemProvider itemKey = new ItemProvider(2, topItems);
                    final ListRowContent row = new ListRowContent(topItems, 3, clickHandler);
                    ListBuilder.items(scope, size, itemKey, null, new ComposableLambda(row, true, -1870169908), 12);
                }
                SectionBuilder.addSection(scope, (LocalizedString) LibraryStrings.primarySectionTitle.getValue(), AppIcons.primarySectionIcon(), items, flow);
                SectionBuilder.addSection(scope, (LocalizedString) LibraryStrings.secondarySectionTitle.getValue(), Defaults.secondarySectionIcon(), moreItems, flow);
                // The empty-state placeholder appears only when all three lists are empty.
                if (topItems.isEmpty() && items.isEmpty() && moreItems.isEmpty()) {
                    ListBuilder.item(scope, null, new IndexedKey(23), PlaceholderContent.EMPTY_STATE, 5);
                }
                return unit;
            }
            default: {
                // Reads the chosen format from the selection's current value and launches a
                // FormatTask in the scope; the call returns before the task runs to its end.
                final FormatSelection selection = (FormatSelection) subject;
                final CoroutineScope scope = (CoroutineScope) key;
                final AppComponents components = (AppComponents) engine;
                final Callback callback = (Callback) target;
                final ArrayList pending = (ArrayList) items;
                final ResourceProvider provider = (ResourceProvider) onEvent;
                final CacheManager cacheManager = (CacheManager) context;
                final List chosen = (List) o;
                // A null argument fails here, before anything is launched.
                chosen.getClass();
                final StreamFormat format = (StreamFormat) ((Pair2) selection.selected).getValue();
                Coroutines.launchJob(scope, null, new FormatTask(components, callback, pending, chosen, selection, provider, cacheManager, format, null, 1), 3);
                return unit;
            }
        }
    }
}
