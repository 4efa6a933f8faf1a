/*
 * Implements a one-argument callback whose job is fixed by the constructor used, reusing payload,
 * flag and target under different types for each job. Kind 0 runs inside a SQLDelight transaction
 * and imports playlists and their tracks into the Cache. It either deletes every stored playlist
 * first, or merges entries into stored playlists whose trimmed, lower-cased name matches. Kind 1
 * fills a list builder with fixed description and hint items around one row per entry. Kind 2 sets
 * an action slot, an optional marker and a description on a semantics receiver.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import app.cash.sqldelight.TransactionWithoutReturn;

public final class PlaylistImporter implements Callback {
    /**
     * Set only by the constructors: 0 for the import, 1 for the list content, and 2 for the
     * semantics setup, which is the default branch.
     */
    public final int kind;
    /**
     * Holds the imported playlists for kind 0, the list entries for kind 1 and the ScreenState for
     * kind 2.
     */
    public final Object payload;
    public final boolean flag;
    /**
     * Holds the Cache, the LookupResult or the label String, depending on kind.
     */
    public final Object target;

    /**
     * Kind 0: when flag is true, every stored playlist is replaced; when it is false, the list is
     * merged into the stored playlists.
     */
    public PlaylistImporter(Cache cache, boolean flag, List list) {
        this.kind = 0;
        this.target = cache;
        this.flag = flag;
        this.payload = list;
    }

    @Override
    public final Object invoke(Object argument) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object list = this.payload;
        Object arg1 = this.target;
        boolean flag = this.flag;
        switch (i) {
            case 0:
                Cache cache = (Cache) arg1;
                List list2 = (List) list;
                TransactionWithoutReturn event2 = (TransactionWithoutReturn) argument;
                Cache cache2 = cache;
                // now is read once, so every playlist inserted in this call gets the same time
                // argument.
                long now = Cache.now(cache2);
                if (!flag) {
                    // Merge: playlists are matched by their trimmed, lower-cased name; the lowest id wins
                    cache2.playlistQueries.getClass();
                    PlaylistMapper mapper = PlaylistMapper.INSTANCE;
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // Reads every row in id order and groups the rows under their normalized name;
                    // the LinkedHashMap keeps the groups in first-seen order.
                    for (Object obj : new PlaylistQuery(703492229, new String[]{"playlist"}, (PlaylistDatabase) cache2.playlistQueries.driver, "Playlist.sq", "allPlaylists", "SELECT playlist.id, playlist.name, playlist.createdAt, playlist.updatedAt FROM playlist ORDER BY id", new QueryMapper(11)).executeAsList()) {
                        String groupKey = Texts.trim(((PlaylistRow) obj).name).toString().toLowerCase(Locale.ROOT);
                        groupKey.getClass();
                        Object value = linkedHashMap.get(groupKey);
                        if (value == null) {
                            value = new ArrayList();
                            linkedHashMap.put(groupKey, value);
                        }
                        ((List) value).add(obj);
                    }
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapCapacity.S(linkedHashMap.size()));
                    Iterator it = linkedHashMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        Object key = entry.getKey();
                        Iterator it2 = ((List) entry.getValue()).iterator();
                        if (!it2.hasNext()) {
                            ErrorHandler.throwEmpty();
                            return null;
                        }
                        // Each group maps to its smallest id. For example, rows " Rock" with id 7
                        // and "rock" with id 3 share the key "rock" and map to 3.
                        long minId = ((PlaylistRow) it2.next()).id;
                        while (it2.hasNext()) {
                            long id = ((PlaylistRow) it2.next()).id;
                            if (minId > id) {
                                minId = id;
                            }
                        }
                        linkedHashMap2.put(key, Long.valueOf(minId));
                    }
                    // This working copy also receives the ids of playlists inserted during this
                    // import. As a result, two imported entries with the same normalized name end
                    // up in one playlist.
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap(linkedHashMap2);
                    for (PlaylistEntry playlist : (List<PlaylistEntry>) list2) {
                        String lowerCase = Texts.trim(playlist.name).toString().toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        Long existingId = (Long) linkedHashMap3.get(lowerCase);
                        long playlistId;
                        if (existingId != null) {
                            playlistId = existingId;
                        } else {
                            // The new playlist is stored with its trimmed name, keeping its case;
                            // only the lookup key is lower-cased.
                            cache2.playlistQueries.insertPlaylist(playlist.description, now, Texts.trim(playlist.name).toString());
                            // lastInsertRowId must run right after insertPlaylist, before any
                            // track insert, or it would return the id of another row.
                            Number number = (Number) cache2.playlistQueries.lastInsertRowId().executeAsOne();
                            linkedHashMap3.put(lowerCase, number.longValue());
                            playlistId = number.longValue();
                        }
                        for (TrackEntry trackEntry : (ArrayList<TrackEntry>) playlist.tracks) {
                            // Each track's order is max(Cache.now, previous + 1), so it keeps
                            // rising even within one clock value. For example, with lastTimestamp
                            // 1000 and Cache.now 1000, the next orders are 1001 and then 1002.
                            long order = cache2.lastTimestamp = Math.max(Cache.now(cache2), cache2.lastTimestamp + 1L);
                            cache2.trackQueries.insertTrack(playlistId, order, trackEntry.code, trackEntry.title);
                        }
                    }
                } else {
                    // Replace: all playlists are deleted, tracks are stored by list position
                    ((PlaylistDatabase) cache2.playlistQueries.driver).execute(-1140123120, "DELETE FROM playlist", null);
                    // notifyListeners tells SQLDelight queries on the playlist table that their
                    // results changed after the raw DELETE.
                    cache2.playlistQueries.notifyListeners(-1140123120, new QueryMapper(10));
                    for (PlaylistEntry playlist2 : (List<PlaylistEntry>) list2) {
                        // Names are stored exactly as given here, unlike the trimmed names of the
                        // merge path.
                        cache2.playlistQueries.insertPlaylist(playlist2.description, now, playlist2.name);
                        long newId = ((Number) cache2.playlistQueries.lastInsertRowId().executeAsOne()).longValue();
                        int index = 0;
                        for (Object obj2 : playlist2.tracks) {
                            int next = index + 1;
                            // index only turns negative after the int count wraps, so such an
                            // overlong list throws rather than reusing orders.
                            if (index < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            TrackEntry trackEntry2 = (TrackEntry) obj2;
                            // In this path a track's order is its 0-based position within its
                            // imported playlist.
                            cache2.trackQueries.insertTrack(newId, index, trackEntry2.code, trackEntry2.title);
                            index = next;
                        }
                    }
                }
                return unit;
            case 1:
                List list3 = (List) list;
                LookupResult lookupResult = (LookupResult) arg1;
                ListBuilder listBuilder = (ListBuilder) argument;
                boolean flag2 = flag;
                listBuilder.getClass();
                // Rows are emitted in order: the "desc" item, the "all" item, one row per entry,
                // then the "hint" item.
                ListBuilder.item(listBuilder, "desc", PaddingUtil.descriptionItem, 2);
                ListBuilder.item(listBuilder, "all", new ComposableLambda(new ListItemsBuilder(3, list3, lookupResult, flag2), true, -481276578), 2);
                listBuilder.items(list3.size(), new ListScope(new QueryMapper(12), 5, list3), new ItemProvider(22, list3), new ComposableLambda(new ListItemFactory(list3, flag2, lookupResult), true, 802480018));
                ListBuilder.item(listBuilder, "hint", PaddingUtil.hintItem, 2);
                return unit;
            default:
                String str = (String) arg1;
                ScreenState screenState = (ScreenState) list;
                SemanticsReceiver screenScope2 = (SemanticsReceiver) argument;
                // The marker key is set only when flag is true; the action slot and the
                // description are always set.
                if (flag) {
                    PropertyRef[] properties = Tokens.delegatedProperties;
                    PropertyRef property = Tokens.delegatedProperties[3];
                    screenScope2.set(Keys.markerKey, new ScaffoldInitializer(0));
                }
                TaskDispatcher taskDispatcher = new TaskDispatcher(16, screenState);
                PropertyRef[] allProperties = Tokens.delegatedProperties;
                // The action slot wraps a TaskDispatcher bound to the screen state, and
                // Tokens.describe then attaches the text.
                screenScope2.set(ScaffoldDefaults.actionKey, new ScaffoldSlot(null, taskDispatcher));
                Tokens.describe(screenScope2, str);
                return unit;
        }
    }

    /**
     * Kind 1 builds list content from the entries, the flag and the lookup result.
     */
    public PlaylistImporter(List list, boolean flag, LookupResult lookupResult) {
        this.kind = 1;
        this.payload = list;
        this.flag = flag;
        this.target = lookupResult;
    }

    /**
     * Kind 2 configures a semantics receiver from the text and the screen state.
     */
    public PlaylistImporter(boolean flag, String text, ScreenState screenState) {
        this.kind = 2;
        this.flag = flag;
        this.target = text;
        this.payload = screenState;
    }
}
