/*
 * Composable block that takes an item scope, a composer and change flags and emits a playlist
 * header. A column holds the cover, the title, and a subtitle joined from the owner handle, track
 * count and total duration. Below these come a row of action buttons ending in an overflow menu,
 * then an optional sync panel and footer notice. Each click action is the value from composer.P
 * unless a composer.h or composer.f check on its inputs returns true or P yields
 * ComposerSentinels.a; in that case a new action is built and given to composer.l0.
 * header.syncService gates the sync button, the sync panel and the notice.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * track is the playlist shown and entries is its track list. session, scope, onSelect and playback
 * feed the play and shuffle actions, and actions receives the owner, sync, share and copy clicks.
 */
public final class TrackDetailsSection implements ComposableFunction3 {
    public final PageRequest track;
    public final String title;
    public final List entries;
    public final RetryPolicy actions;
    public final boolean showExtras;
    public final PlayerViewModel header;
    public final CoroutineScope session;
    public final ArgCallback scope;
    public final MusicPlaybackController onSelect;
    public final List playback;
    public final MusicAccountRepository queue;
    public final MutableState viewModel;
    public final MutableState onRemove;

    public TrackDetailsSection(PageRequest track, String title, List entries, RetryPolicy actions, boolean showExtras,
            PlayerViewModel header, CoroutineScope session, ArgCallback scope, MusicPlaybackController onSelect, List playback,
            MusicAccountRepository queue, MutableState viewModel, MutableState onRemove) {
        this.track = track;
        this.title = title;
        this.entries = entries;
        this.actions = actions;
        this.showExtras = showExtras;
        this.header = header;
        this.session = session;
        this.scope = scope;
        this.onSelect = onSelect;
        this.playback = playback;
        this.queue = queue;
        this.viewModel = viewModel;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The 0x11 mask keeps bits 0 and 4. Only values with bit 4 set and bit 0 clear, such as
        // 16, give false here.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            Modifier modifierCompanion = Modifier.a;
            // Column holding the whole header
            ViewModelRef columnModifier = PaddingUtil.G(SizeHandOn.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 16.0F);
            Alignment.Horizontal horizontalAlignment = Alignments.g0;
            ColumnMeasurePolicy columnPolicy = LayoutKt.a(Arrangements.e, horizontalAlignment, composer, 48);
            // Node set-up for the column. The key hash comes from composer.T, and the node goes to
            // composer.k with columnFactory when composer.S is true; otherwise composer.o0 runs.
            // Policy, locals, key hash and materialized modifier are then set through
            // ComposerSetters in that order, and the row below repeats the same steps.
            int columnKeyHash = Long.hashCode(composer.T);
            LocalMap columnLocals = composer.l();
            ViewModelRef columnMaterialized = ViewFindersKt.M(composer, columnModifier);
            NodeFactory columnFactory = NodeFactories.b;
            composer.f0();
            if (composer.S) {
                composer.k(columnFactory);
            } else {
                composer.o0();
            }
            ComposerSetters.S(NodeFactories.f, composer, columnPolicy);
            ComposerSetters.S(NodeFactories.e, composer, columnLocals);
            ComposerSetters.S(NodeFactories.g, composer, Integer.valueOf(columnKeyHash));
            ComposerSetters.P(composer, NodeFactories.h);
            ComposerSetters.S(NodeFactories.d, composer, columnMaterialized);
            PageRequest playlist = track;
            PlaylistCovers.Cover(playlist, 180.0F, composer, 56);
            // ownerHandle may be null; a null handle drops the owner text from the subtitle and
            // removes the click on it.
            String handle = playlist.ownerHandle;
            long titleSize = Dp.B(24);
            FontWeight titleWeight = FontWeight.Y;
            long titleColor = Themes.h(composer).c;
            TextStyle titleStyle = new TextStyle(titleColor, titleSize, titleWeight, 0L, 3, 0L, 16744440);
            ViewModelRef titleModifier = PaddingUtil.J(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            String titleText = title;
            TextComposable.b(titleText, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    48, 0, 131068);
            List tracks = entries;
            // Total length in seconds of all tracks with a known duration
            Iterator iterator = tracks.iterator();
            int totalSeconds = 0;
            while (iterator.hasNext()) {
                Integer duration = ((PageRef) iterator.next()).duration;
                // A null duration adds 0, so a track without one still counts toward the track
                // count but not toward the length.
                totalSeconds += duration != null ? duration.intValue() : 0;
            }
            // tracks.size() serves as both the plural quantity and the only format argument; for
            // example, 12 tracks give quantity 12 and argument 12.
            String countText = StringResources.plural((PluralResource) PluralStrings.trackCount.getValue(), tracks.size(),
                    new Object[]{tracks.size()}, composer, 0);
            String durationText;
            // An hour or more shows hours and leftover minutes. For example, 3725 s gives 3725 /
            // 3600 = 1 h and 3725 % 3600 / 60 = 125 / 60 = 2 min, so "1 h 2 min", while 3600 gives
            // "1 h 0 min".
            if (totalSeconds >= 3600) {
                durationText = totalSeconds / 3600 + " h " + totalSeconds % 3600 / 60 + " min";
            } else {
                int minutes = totalSeconds / 60;
                int minimumMinutes;
                // Under an hour, any positive total shows at least 1 min: 45 s gives 45 / 60 = 0,
                // which is raised to 1. A total of 0 s gives "0 min", which the subtitle then
                // drops.
                if (totalSeconds > 0) {
                    minimumMinutes = 1;
                } else {
                    minimumMinutes = 0;
                }
                durationText = (minutes < minimumMinutes ? minimumMinutes : minutes) + " min";
            }
            String handleText;
            // Both branches call composer.b0 with their own key and end with composer.p(false), so
            // the call shape is the same whichever branch runs. The later conditional branches
            // follow the same pattern.
            if (handle == null) {
                composer.b0(172931528);
                composer.p(false);
                handleText = null;
            } else {
                composer.b0(172931529);
                // The handle gets an "@" prefix before formatting; for example, handle "mix" is
                // passed as "@mix".
                handleText = StringResources.formatted((LocalizedString) Strings.ownerLabel.getValue(), new Object[]{"@".concat(handle)}, composer);
                composer.p(false);
            }
            // listOfNotNull drops a missing handle text and a zero duration. For example, no
            // handle, 12 tracks and 3725 s give the count text, " · ", then "1 h 2 min".
            String subtitle = ListOps.joinToString(CollectionsKt.listOfNotNull(new String[]{handleText, countText, totalSeconds <= 0 ? null : durationText}),
                    " \u00b7 ", null, null, null, 62);
            long subtitleSize = Dp.B(13);
            long subtitleColor = Themes.h(composer).g;
            TextStyle subtitleStyle = new TextStyle(subtitleColor, subtitleSize, null, 0L, 0, 0L, 16777212);
            ViewModelRef subtitleModifier = PaddingUtil.J(modifierCompanion, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            RetryPolicy callbacks = actions;
            Object empty = ComposerSentinels.a;
            ViewModelRef clickModifier;
            // The subtitle gets a click only when there is a handle and playlist.ownerClickable is
            // set; otherwise the plain modifier companion is appended.
            if (handle != null && playlist.ownerClickable) {
                composer.b0(698329298);
                // The checks are joined with | rather than ||, so every composer.h call runs on
                // each pass, even after an earlier one has returned true.
                boolean invalid = composer.h(callbacks) | composer.h(playlist);
                Object ownerClick = composer.P();
                if (invalid || ownerClick == empty) {
                    ownerClick = new PlaylistCallbackLambda(callbacks, playlist, 0);
                    composer.l0(ownerClick);
                }
                // ownerClick, a PlaylistCallbackLambda of variant 0 over actions and the playlist,
                // is passed as the Function0 to ComposableLambda.o.
                clickModifier = ComposableLambda.o(modifierCompanion, false, null, null, (Function0) ownerClick, 15);
                composer.p(false);
            } else {
                composer.b0(698330769);
                composer.p(false);
                clickModifier = modifierCompanion;
            }
            TextComposable.b(subtitle, subtitleModifier.d(clickModifier), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 0, 0, 131068);
            // Row of action buttons
            ViewModelRef rowModifier = PaddingUtil.J(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            VerticalAlignment verticalAlignment = Alignments.d0;
            RowMeasurePolicy rowPolicy = RememberHolder.a(new Slot(10.0F, true, new ErrorLog(1)), verticalAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            LocalMap rowLocals = composer.l();
            ViewModelRef rowMaterialized = ViewFindersKt.M(composer, rowModifier);
            NodeFactory rowFactory = NodeFactories.b;
            composer.f0();
            if (composer.S) {
                composer.k(rowFactory);
            } else {
                composer.o0();
            }
            ComposerSetters.S(NodeFactories.f, composer, rowPolicy);
            ComposerSetters.S(NodeFactories.e, composer, rowLocals);
            ComposerSetters.S(NodeFactories.g, composer, Integer.valueOf(rowKeyHash));
            ComposerSetters.P(composer, NodeFactories.h);
            ComposerSetters.S(NodeFactories.d, composer, rowMaterialized);
            VectorIcon playIcon = StateHelpers.inactiveIcon();
            String playLabel = StringResources.T((LocalizedString) Strings.playAll.getValue(), composer, 0);
            // Play and shuffle are enabled only when the list has tracks. Both actions depend on
            // the same four inputs and differ only in the TrackListLambda variant: 0 for play and
            // 1 for shuffle.
            boolean playEnabled = !tracks.isEmpty();
            CoroutineScope coroutineScope = session;
            ArgCallback scopeCallback = scope;
            MusicPlaybackController controller = onSelect;
            List playbackList = playback;
            boolean playInvalid = composer.h(coroutineScope) | composer.f(scopeCallback) | composer.h(controller)
                    | composer.h(playbackList);
            Object playAction = composer.P();
            if (playInvalid || playAction == empty) {
                playAction = new TrackListLambda(0, coroutineScope, scopeCallback, controller, playbackList);
                composer.l0(playAction);
            }
            PlaylistHeaderParts.ActionButton(playIcon, playLabel, true, playEnabled, (Function0) playAction, composer, 384, 0);
            VectorIcon shuffleIcon = MaterialIcons.filledShuffle();
            String shuffleLabel = StringResources.T((LocalizedString) Strings.shuffleAll.getValue(), composer, 0);
            boolean shuffleEnabled = !tracks.isEmpty();
            boolean shuffleInvalid = composer.h(coroutineScope) | composer.f(scopeCallback) | composer.h(controller)
                    | composer.h(playbackList);
            Object shuffleAction = composer.P();
            if (shuffleInvalid || shuffleAction == empty) {
                shuffleAction = new TrackListLambda(1, coroutineScope, scopeCallback, controller, playbackList);
                composer.l0(shuffleAction);
            }
            PlaylistHeaderParts.ActionButton(shuffleIcon, shuffleLabel, false, shuffleEnabled, (Function0) shuffleAction,
                    composer, 0, 4);
            PlayerViewModel model = header;
            DownloadManager syncService = model.syncService;
            // The sync button exists only when header.syncService is non-null. Its action,
            // ActionLambda variant 9, captures actions, the title, the tracks and the playlist.
            if (syncService != null) {
                composer.b0(1049737056);
                VectorIcon syncIcon = MaterialIcons.filledDownload();
                String syncLabel = StringResources.T((LocalizedString) Strings.syncItem.getValue(), composer, 0);
                boolean syncEnabled = !tracks.isEmpty();
                boolean syncInvalid = composer.h(callbacks) | composer.f(titleText) | composer.h(tracks)
                        | composer.h(playlist);
                Object syncAction = composer.P();
                if (syncInvalid || syncAction == empty) {
                    syncAction = new ActionLambda(callbacks, titleText, tracks, playlist, 9);
                    composer.l0(syncAction);
                }
                PlaylistHeaderParts.ActionButton(syncIcon, syncLabel, false, syncEnabled, (Function0) syncAction, composer, 0,
                        4);
                composer.p(false);
            } else {
                composer.b0(1050041693);
                composer.p(false);
            }
            VectorIcon shareIcon = MaterialIcons.filledShare();
            String shareLabel = StringResources.T((LocalizedString) Strings.shareItem.getValue(), composer, 0);
            // Share depends only on actions and the playlist, and uses PlaylistCallbackLambda
            // variant 1.
            boolean shareInvalid = composer.h(callbacks) | composer.h(playlist);
            Object shareAction = composer.P();
            if (shareInvalid || shareAction == empty) {
                shareAction = new PlaylistCallbackLambda(callbacks, playlist, 1);
                composer.l0(shareAction);
            }
            PlaylistHeaderParts.ActionButton(shareIcon, shareLabel, false, false, (Function0) shareAction, composer, 0, 12);
            // Entries of the overflow menu
            composer.b0(449521965);
            List menuItems = CollectionsKt.createListBuilder();
            boolean owner = showExtras;
            // Edit and delete need showExtras on an unmanaged playlist, while copy below needs
            // showExtras off, so the two groups never appear together.
            if (owner && !playlist.isManaged()) {
                composer.b0(973993053);
                String editLabel = StringResources.T((LocalizedString) Strings.editItem.getValue(), composer, 0);
                // Edit and delete have no input checks. Each is built once, when composer.P yields
                // the sentinel, by wrapping the viewModel or onRemove state in StateLambda variant
                // 18 or 19.
                Object editAction = composer.P();
                if (editAction == empty) {
                    editAction = new StateLambda(viewModel, 18);
                    composer.l0(editAction);
                }
                // Edit is added straight to the list, whereas delete and copy go through
                // MenuItems.add, which also receives the composer.
                menuItems.add(new MenuItem(editLabel, (Function0) editAction));
                String deleteLabel = StringResources.T((LocalizedString) Strings.deleteItem.getValue(), composer, 0);
                Object deleteAction = composer.P();
                if (deleteAction == empty) {
                    deleteAction = new StateLambda(onRemove, 19);
                    composer.l0(deleteAction);
                }
                MenuItems.add(deleteLabel, (Function0) deleteAction, menuItems, composer, false);
            } else {
                composer.b0(974244835);
                composer.p(false);
            }
            if (!owner && !tracks.isEmpty()) {
                composer.b0(974335727);
                String copyLabel = StringResources.T((LocalizedString) Strings.copyItem.getValue(), composer, 0);
                MusicAccountRepository store = queue;
                // Copy depends on six inputs, the most of any action here, because
                // CopyPlaylistLambda captures the repository, actions, the playlist, the tracks,
                // the callback and the scope.
                boolean copyInvalid = composer.h(store) | composer.h(callbacks) | composer.h(coroutineScope)
                        | composer.f(scopeCallback) | composer.h(playlist) | composer.h(tracks);
                Object copyAction = composer.P();
                if (copyInvalid || copyAction == empty) {
                    CopyPlaylistLambda copy = new CopyPlaylistLambda(store, callbacks, playlist, tracks, scopeCallback,
                            coroutineScope);
                    composer.l0(copy);
                    copyAction = copy;
                }
                MenuItems.add(copyLabel, (Function0) copyAction, menuItems, composer, false);
            } else {
                composer.b0(975031491);
                composer.p(false);
            }
            List builtItems = CollectionsKt.build(menuItems);
            composer.p(false);
            PlaylistHeaderParts.OverflowMenu(builtItems, composer, 0);
            composer.p(true);
            // The sync panel needs a managed playlist, showExtras set and a syncService, and it
            // takes the whole header model.
            if (playlist.isManaged() && owner && syncService != null) {
                composer.b0(176068264);
                PlaylistHeaderParts.SyncPanel(model, PaddingUtil.J(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13), composer, 56);
                composer.p(false);
            } else {
                composer.b0(176176857);
                composer.p(false);
            }
            // The notice shows for a non-empty track list whenever syncService exists, whatever
            // the value of showExtras.
            if (!tracks.isEmpty() && syncService != null) {
                composer.b0(176292053);
                String notice = StringResources.T((LocalizedString) Strings.footerNotice.getValue(), composer, 0);
                long noticeSize = Dp.B(12);
                long noticeColor = Themes.h(composer).g;
                TextStyle noticeStyle = new TextStyle(noticeColor, noticeSize, null, 0L, 3, 0L, 16744444);
                TextComposable.b(notice, PaddingUtil.J(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, noticeStyle, composer, 48, 0, 131068);
                composer.p(false);
            } else {
                composer.b0(176629209);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
