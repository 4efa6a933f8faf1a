/*
 * Renders the screen for whichever destination is on top of the back stack. invoke takes a
 * composer and a change-flags int; when the composer says to compose, it reads the last entry of
 * dataStore and picks a branch by the destination's class, passing that destination's item plus a
 * subset of the captured handlers to the matching screen function. Each known branch opens an
 * outer group with a shared key, then a key group with a branch-specific constant and the
 * destination object, and closes both after the screen call. An empty stack shows the home tab
 * through pagerState, while a non-null destination of an unlisted type ends in
 * Failures.unexpectedBranch. The fields are stored by the constructor and only read afterwards.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

/**
 * The constructor takes thirty-two arguments and only stores them; invoke forwards them to the
 * screen functions, and most of them go to the home tab content when the stack is empty.
 */
public final class FeedItemContent implements ComposableBlock {

	public final BackStack dataStore;
	public final PlayerViewModel navigator;
	public final MusicPlaybackController playerState;
	public final ResourceProvider onPlay;
	public final Callback onPlaylistSelect;
	public final ComposableBlock emptyContent;
	public final Callback onArtistSelect;
	public final ResourceProvider onAlbumSelect;
	public final ComposableBlock headerContent;
	public final ResourceProvider onMore;
	public final EventSink viewModel;
	public final TabSwitcher pagerState;
	public final TabType tabType;
	public final LookupResult onTabChange;
	public final List tabs;
	public final LookupResult onRetry;
	public final CoroutineScope scrollState;
	public final ScrollPosition listState;
	public final Map tabContents;
	public final ResourceProvider onRefresh;
	public final Callback onError;
	public final LifecycleHandle lifecycleOwner;
	public final SnackbarHandle snackbarHost;
	public final Map pageCaches;
	public final ResourceProvider onBack;
	public final LookupResult onSearch;
	public final LookupResult onSubmit;
	public final LookupResult onClose;
	public final ReadOnlyState colorsA;
	public final ReadOnlyState colorsB;
	public final LookupResult onToggle;
	public final LookupResult onLongPress;

	public FeedItemContent(final BackStack dataStore, final PlayerViewModel navigator, final MusicPlaybackController playerState, final ResourceProvider onPlay, final Callback onPlaylistSelect, final ComposableBlock emptyContent, final Callback onArtistSelect, final ResourceProvider onAlbumSelect, final ComposableBlock headerContent, final ResourceProvider onMore, final EventSink viewModel, final TabSwitcher pagerState, final TabType tabType, final LookupResult onTabChange, final List tabs, final LookupResult onRetry, final CoroutineScope scrollState, final ScrollPosition listState, final Map tabContents, final ResourceProvider onRefresh, final Callback onError, final LifecycleHandle lifecycleOwner, final SnackbarHandle snackbarHost, final Map pageCaches, final ResourceProvider onBack, final LookupResult onSearch, final LookupResult onSubmit, final LookupResult onClose, final ReadOnlyState colorsA, final ReadOnlyState colorsB, final LookupResult onToggle, final LookupResult onLongPress) {
		this.dataStore = dataStore;
		this.navigator = navigator;
		this.playerState = playerState;
		this.onPlay = onPlay;
		this.onPlaylistSelect = onPlaylistSelect;
		this.emptyContent = emptyContent;
		this.onArtistSelect = onArtistSelect;
		this.onAlbumSelect = onAlbumSelect;
		this.headerContent = headerContent;
		this.onMore = onMore;
		this.viewModel = viewModel;
		this.pagerState = pagerState;
		this.tabType = tabType;
		this.onTabChange = onTabChange;
		this.tabs = tabs;
		this.onRetry = onRetry;
		this.scrollState = scrollState;
		this.listState = listState;
		this.tabContents = tabContents;
		this.onRefresh = onRefresh;
		this.onError = onError;
		this.lifecycleOwner = lifecycleOwner;
		this.snackbarHost = snackbarHost;
		this.pageCaches = pageCaches;
		this.onBack = onBack;
		this.onSearch = onSearch;
		this.onSubmit = onSubmit;
		this.onClose = onClose;
		this.colorsA = colorsA;
		this.colorsB = colorsB;
		this.onToggle = onToggle;
		this.onLongPress = onLongPress;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final UiComposer composer = (UiComposer)o;
		final int n = (int)o2;
		// The low bit of n and whether its two low bits equal 2 decide whether to compose: n = 2
		// gives shouldCompose(0, false), and n = 3 gives shouldCompose(1, true).
		if (composer.shouldCompose(n & 0x1, (n & 0x3) != 0x2)) {
			// lastOrNull yields null for an empty dataStore, and that null selects the home-tab
			// branch at the end of this chain.
			final Destination destination = (Destination)CollectionOps.lastOrNull(this.dataStore);
			ResourceProvider selectHandler;
			TabType key;
			UiComposer composer2;
			ComposableContent content;
			if (destination instanceof PlaylistDestination) {
				composer.startGroup(264492802);
				// The destination object is passed as the key along with a constant unique to this
				// branch; each branch below follows the same open-two, close-two pattern, so a new
				// branch must close both groups.
				composer.startKeyGroup(-1928975064, destination);
				PlaylistScreens.playlistScreen(this.navigator, this.playerState, this.onPlay, this.onPlaylistSelect, ((PlaylistDestination)destination).item, this.emptyContent, composer, 32840);
				composer.endGroup(false);
				composer.endGroup(false);
			}
			else if (destination instanceof AlbumDestination) {
				composer.startGroup(264492802);
				composer.startKeyGroup(-1928955281, destination);
				AlbumScreens.albumScreen(((AlbumDestination)destination).item, this.playerState, this.onPlay, this.onArtistSelect, composer, 72);
				composer.endGroup(false);
				composer.endGroup(false);
			}
			else if (destination instanceof ArtistDestination) {
				composer.startGroup(264492802);
				composer.startKeyGroup(-1928939333, destination);
				DetailScreens.artistScreen(this.playerState, ((ArtistDestination)destination).item, this.onPlay, this.onAlbumSelect, this.headerContent, composer, 72);
				composer.endGroup(false);
				composer.endGroup(false);
			}
			else if (destination instanceof SearchDestination) {
				composer.startGroup(264492802);
				composer.startKeyGroup(-1928921122, destination);
				ResultChecks.searchScreen(this.navigator, ((SearchDestination)destination).item, this.onPlay, composer, 8);
				composer.endGroup(false);
				composer.endGroup(false);
			}
			else if (destination instanceof BrowseDestination) {
				composer.startGroup(264492802);
				composer.startKeyGroup(-1928913429, destination);
				final BrowsePage page = ((BrowseDestination)destination).page;
				// browse pages use the "more" handler, everything else the album handler
				if (!StringMatching.startsWith((String)((ValueState)page.url).getValue(), "/ytmusic/browse", false)) {
					selectHandler = this.onAlbumSelect;
				}
				else {
					selectHandler = this.onMore;
				}
				DetailScreens.browseScreen(this.playerState, page, this.onPlay, selectHandler, this.onPlaylistSelect, this.emptyContent, composer, 72);
				composer.endGroup(false);
				composer.endGroup(false);
			}
			else if (destination instanceof ChannelDestination) {
				composer.startGroup(264492802);
				composer.startKeyGroup(-1928887758, destination);
				DetailScreens.channelScreen(this.playerState, ((ChannelDestination)destination).item, this.onPlay, this.onAlbumSelect, this.onPlaylistSelect, this.emptyContent, composer, 72);
				composer.endGroup(false);
				composer.endGroup(false);
			}
			else if (destination instanceof PodcastDestination) {
				composer.startGroup(264492802);
				composer.startKeyGroup(-1928867509, destination);
				PodcastScreens.podcastScreen(this.playerState, ((PodcastDestination)destination).item, this.onPlay, this.onMore, this.onPlaylistSelect, this.emptyContent, this.headerContent, composer, 72);
				composer.endGroup(false);
				composer.endGroup(false);
			}
			else if (destination instanceof QueueDestination) {
				composer.startGroup(264492802);
				composer.startKeyGroup(-1928844245, destination);
				final QueueItems items = ((QueueDestination)destination).items;
				final boolean playChanged = composer.hasChanged(this.onPlay);
				final boolean viewModelChanged = composer.hasInstanceChanged(this.viewModel);
				Object remembered = composer.rememberedValue();
				// The NavigationAction is rebuilt when onPlay has changed, when the viewModel
				// instance has changed, or when nothing has been remembered yet; otherwise the
				// stored one is reused. onTabChange is not part of this check, so a change to it
				// alone does not rebuild the action.
				if (playChanged || viewModelChanged || remembered == ComposeSentinels.EMPTY) {
					final ResourceProvider onPlay = this.onPlay;
					remembered = new NavigationAction(onPlay, this.viewModel, this.onTabChange, 1);
					composer.storeRememberedValue(remembered);
				}
				QueueScreens.queueScreen(this.navigator, items, this.onPlay, (ResourceProvider)remembered, ((QueueDestination)destination).selection, composer, 72);
				composer.endGroup(false);
				composer.endGroup(false);
			}
			else if (destination instanceof LibraryDestination) {
				composer.startGroup(264492802);
				composer.startKeyGroup(-1928807743, destination);
				ComposeMediaUiKt.libraryScreen(this.navigator, this.playerState, ((LibraryDestination)destination).item, this.onPlay, composer, 72);
				composer.endGroup(false);
				composer.endGroup(false);
			}
			else if (destination instanceof HistoryDestination) {
				composer.startGroup(264492802);
				composer.startKeyGroup(-1928800364, destination);
				ComposeMediaUiKt.historyScreen(this.navigator, ((HistoryDestination)destination).item, this.onPlay, composer, 8);
				composer.endGroup(false);
				composer.endGroup(false);
			}
			else if (destination instanceof SettingsDestination) {
				composer.startGroup(264492802);
				composer.startKeyGroup(-1928793612, destination);
				QueueScreens.settingsScreen(this.navigator, ((SettingsDestination)destination).item, this.onPlay, composer, 72);
				composer.endGroup(false);
				composer.endGroup(false);
			}
			else if (destination != null) {
				// A destination of an unlisted type opens and closes an empty group, then calls
				// Failures.unexpectedBranch and returns null instead of UnitValue.INSTANCE.
				composer.startGroup(-1928967348);
				composer.endGroup(false);
				Failures.unexpectedBranch();
				return null;
			}
			else {
				composer.startGroup(-1928771714);
				key = this.tabType;
				composer2 = composer;
				// The tab type's enum name is what pagerState.showTab receives as the tab's
				// identifier; composer2 is the same composer under another name.
				final String tabName = key.name();
				// HomeTabContent gets the tab type plus twenty-four of the captured fields, and
				// ComposableLambdas.create wraps it with a fixed key.
				content = ComposableLambdas.create(-1452635229, new HomeTabContent(key, this.tabs, this.onRetry, this.scrollState, this.listState, this.navigator, this.playerState, this.tabContents, this.onRefresh, this.onPlaylistSelect, this.emptyContent, this.onError, this.lifecycleOwner, this.snackbarHost, this.pageCaches, this.viewModel, this.onBack, this.onAlbumSelect, this.onSearch, this.onSubmit, this.onClose, this.colorsA, this.colorsB, this.onToggle, this.onLongPress), composer2);
				pagerState.showTab(tabName, content, composer, 48);
				composer2.endGroup(false);
			}
		}
		else {
			// When composing is not needed the group is skipped, and the method still returns
			// UnitValue.INSTANCE.
			composer.skipGroup();
		}
		return UnitValue.INSTANCE;
	}

}
