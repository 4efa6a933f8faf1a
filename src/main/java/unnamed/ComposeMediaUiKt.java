/*
 * Draws the music library's screens and row widgets as composables written directly against the
 * composer. Each Show method opens a group and merges the caller's changed flags with its own
 * parameter comparisons into a dirty mask. It then emits layout nodes or skips, and on every path
 * closes with endRestartGroup; when it gets a scope back, it stores an action holding its
 * arguments. Screens that read the RetryPolicy from SharedMediaUi.localController draw nothing
 * when it is absent, and most of them track the profile flow from viewModel.getLazyQueue().
 * Callbacks, coroutine scopes and states live in the composer through rememberedValue and
 * updateValue, and are rebuilt when their inputs change.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;

public abstract class ComposeMediaUiKt {
    /**
     * Matches a whole-word four-digit year from 1900 to 2099: in "Live 1999" it finds 1999, while
     * "12000" gives no match because \b needs a word boundary on both sides and group 1 only
     * allows 19 or 20 as the first two digits.
     */
    public static final Regex yearPattern = new Regex("\\b(19|20)\\d{2}\\b");
    // Matches share links and app links; group 1 is the path.
    public static final Regex shareUrlPattern = new Regex("^(?:https?://(?:www\\.)?(?:media\\.example|player\\.example)|sampleapp://open)(/[^?#]*)"
            );
    /**
     * Accepts a path that is exactly /p/ followed by ten ASCII letters or digits, with an optional
     * trailing slash; group 1 is the ten-character id. A nine- or eleven-character id, or any
     * extra segment, fails because the pattern is anchored at both ends.
     */
    public static final Regex playlistPathPattern = new Regex("^/p/([A-Za-z0-9]{10})/?$");
    public static final Regex profilePathPattern = new Regex("^/@([A-Za-z0-9._]{3,30})/?$");

    /**
     * Draws a full-width clickable row: a 56-unit circular image from artist.image, the artist
     * name taking the remaining width, then the caller's content slot. It reads no controller or
     * profile, so it renders for any ArtistInfo it is given.
     */
    public static final void ShowCardRow(ArtistInfo artist, ResourceProvider onClick, ComposableLambda content, Composer composer, int changed) {
        composer.beginGroup(-1476194242);
        // The dirty mask packs one slot per parameter: artist uses bits 1-3 (4 changed, 2 same)
        // and onClick bits 4-6 (32 changed, 16 same); content's slot comes only from the caller's
        // changed flags, since it is never compared here.
        int dirty = changed | (composer.changed(artist) ? 4 : 2) | (composer.changedAny(onClick) ? 32 : 16);
        // 0x93 keeps bit 0 and the 'same' bit of each of the three slots (2, 16 and 128); the
        // result equals 146 only when all three report same and bit 0 is clear. For example dirty
        // 2|16|128 = 146 skips, while an artist change gives 4|16|128 = 148, 148 & 0x93 = 144, so
        // the row is rebuilt.
        if (composer.shouldRecompose(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Row modifier: full width, clickable with onClick, then padded with 16 and 8. The
            // clickable is applied before the padding, so the padded area belongs to the touch
            // target.
            Modifier rowModifier = PaddingUtil.paddingSymmetric(ModifierExtensions.clickable(SizeHandOn.fillMaxWidth(modifier, 1.0F), false, null, null, onClick, 15), 16.0F,
                    8.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Row children start at the leading edge and are centered on the vertical axis.
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            // The composite key hash, the current locals and the materialized modifier are read
            // before startNode because they belong to this position in the composition and are
            // written into the node right after it is created or reused.
            int hashCode = Long.hashCode(composer.compositeHash);
            LocalMap localMap = composer.localMap();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory constructor = ComposeNodes.constructor;
            composer.startNode();
            // On first composition (inserting) a new layout node is built from the shared
            // constructor; on later passes the existing node at this position is reused and only
            // the updater calls below touch it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdateBlock setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            // The node's properties are pushed in a fixed order: measure policy, locals, key hash,
            // reconcile init, then the modifier. These run on both insert and reuse, so a new
            // policy or modifier reaches the existing node without rebuilding it.
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            UpdateBlock setLocalMap = ComposeNodes.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer hashKey = hashCode;
            UpdateBlock setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, hashKey);
            ReconcileBlock reconcile = ComposeNodes.reconcile;
            Updater.init(composer, reconcile);
            UpdateBlock setModifier = ComposeNodes.setModifier;
            Updater.set(setModifier, composer, materialized);
            // Image container: a 56-unit square combined with the circle shape through
            // SizeModifiers.sized, with a box policy that centers its single child.
            Modifier imageSize = SizeHandOn.size(modifier, 56.0F);
            RoundedShape circle = Shapes.circle;
            Modifier imageModifier = SizeModifiers.sized(imageSize, circle);
            LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            int imageHash = Long.hashCode(composer.compositeHash);
            LocalMap imageLocalMap = composer.localMap();
            Modifier imageMaterialized = ComposedModifiers.materialize(composer, imageModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocalMap, composer, imageLocalMap);
            // For nested nodes ColumnReader.reconcile takes the place of the separate key-hash set
            // and reconcile init used for the outer row, receiving the same setCompositeKeyHash
            // and reconcile blocks.
            ColumnReader.reconcile(imageHash, composer, setCompositeKeyHash, composer, reconcile);
            Updater.set(setModifier, composer, imageMaterialized);
            // The image is drawn with the same circle shape and the crop content scale inside the
            // box.
            IconComposable.show(artist.image, circle, ContentScales.crop, composer, 3078, 0);
            // endGroup(true) closes the image box node; it must come before the name text so the
            // text becomes the row's next child rather than a second child of the box.
            composer.endGroup(true);
            String name = artist.name;
            long fontSize = Dp.sp(15);
            FontWeights bold = FontWeights.bold;
            long color = ThemeProvider.colors(composer).textPrimary;
            // Name style: textPrimary from the theme, 15sp, bold; every other style field takes
            // the constant values passed to the TextStyle constructor.
            TextStyle style = new TextStyle(color, fontSize, bold, 0L, 0, 0L, 16777208);
            // The name gets weight 1 with fill, so it takes whatever width the image and the
            // trailing content leave, with 14 and 0 as its padding pair.
            TextComposable.drawTextField(name, PaddingUtil.paddingSymmetricDefaults(new Weight(1.0F, true), 14.0F, 0.0F, 2), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, style, composer, 0, 24960, 110588);
            // The caller's content runs after the name text, so whatever it emits follows the
            // weighted name inside the row.
            ContentInvoker.invokeAndEnd(6, content, composer, true);
        } else {
            // With every input unchanged the composer skips the body and keeps the nodes emitted
            // last time.
            composer.skipGroup();
        }
        // A scope comes back only when this group can be recomposed on its own; it then keeps a
        // Renderer holding the same artist, onClick, content and original changed flags.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Renderer(artist, onClick, content, changed, 0);
        }
    }

    /**
     * Draws a follow chip for one artist: a pill-shaped, bordered, clickable box whose label and
     * colors depend on whether the signed-in profile already lists this artist. It renders nothing
     * without a controller or when the account is signed out. The click action is a cached
     * SwitchTask built from the controller, a PageRequest for the artist, a remembered coroutine
     * scope and the message handler.
     */
    public static final void ShowArtistListItem(ArtistInfo artist, boolean shouldShow, Composer composer, int changed, int defaults) {
        // artist.getClass() throws NullPointerException for a null artist before any group is
        // opened, so a bad call leaves no group half open.
        artist.getClass();
        composer.beginGroup(-1240908896);
        int dirty = changed | (composer.changed(artist) ? 4 : 2);
        // Bit 2 of defaults means shouldShow was omitted: its slot is forced to 0x30, both bits
        // set, which the recompose check reads as unchanged. Only when the caller left the slot
        // empty ((changed & 0x30) == 0) is shouldShow compared.
        int shouldShowDefault = defaults & 2;
        if (shouldShowDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedBool(shouldShow) ? 32 : 16;
        }
        ScopeUpdate scope;
        ArtistItemAction action;
        // 0x13 keeps bit 0, artist's 'same' bit 2 and shouldShow's bit 16; 18 means both
        // unchanged. Example: defaults 2 with an unchanged artist gives 2|0x30 = 50, 50 & 0x13 =
        // 18, so the body is skipped.
        if (composer.shouldRecompose(dirty & 1, (dirty & 0x13) != 18)) {
            // The default is applied only inside the body, after the comparison, and every restart
            // action still receives the original defaults so a rerun applies it again.
            if (shouldShowDefault != 0) {
                shouldShow = false;
            }
            // The controller comes from a composition local; with none provided the chip is
            // omitted, and the restart group is still closed before returning so the composer's
            // group nesting stays balanced.
            RetryPolicy retryPolicy = (RetryPolicy) composer.consume(SharedMediaUi.localController);
            if (retryPolicy == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    action = new ArtistItemAction(artist, shouldShow, changed, defaults, 0);
                    scope.block = action;
                    return;
                }
                return;
            }
            PlayerViewModel viewModel = retryPolicy.viewModel;
            // A signed-out account gets no chip; this exit stores a restart action whose last
            // argument is 1, against 0 for the no-controller exit and 2 for the normal one.
            if (!viewModel.getLazyQueue().isSignedIn()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    action = new ArtistItemAction(artist, shouldShow, changed, defaults, 1);
                    scope.block = action;
                    return;
                }
                return;
            }
            // Collecting the profile flow as state makes this chip recompose whenever the profile
            // emits, so the label follows changes to the followed list.
            Response library = (Response) StateFactory.collectAsState(viewModel.getLazyQueue().getProfile(), composer).getValue();
            int followed;
            // followed ends as 1 only when library is non-null and some entry in library.artists
            // has an id equal to artist.id; a null library, an empty list or an exhausted iterator
            // all fall through to 0. Example: artists with ids a, b and artist.id b stops at the
            // second element with followed = 1.
            found: {
                notFound: {
                    if (library != null) {
                        List artists = library.artists;
                        if (!artists.isEmpty()) {
                            Iterator iterator = artists.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break notFound;
                                }
                            } while (!((ArtistInfo) iterator.next()).id.equals(artist.id));
                            followed = 1;
                            break found;
                        }
                    }
                }
                followed = 0;
            }
            // The coroutine scope is remembered with no keys, so the same scope survives every
            // recomposition of this chip and is the one captured by the click task.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Sentinels.EMPTY;
            if (remembered == empty) {
                remembered = StateHelpers.rememberScope(composer);
                composer.updateValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            // The message handler is read from a composition local; it goes into the click task
            // and is one of the inputs that rebuild it.
            Callback messageHandler = (Callback) composer.consume(CompositionLocals.localMessageHandler);
            // A radius of 999 is far larger than half the chip's height, so both ends come out
            // fully rounded.
            RoundedShape pillShape = Shapes.rounded(999.0F);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier clipped = SizeModifiers.sized(modifier, pillShape);
            long borderColor;
            // Border color is outline when followed and textSecondary otherwise; each branch opens
            // a replace group with its own key so the theme read inside is tracked per branch, and
            // the shared endGroup(false) below closes whichever one was opened.
            if (followed != 0) {
                composer.startReplaceGroup(1487475309);
                borderColor = ThemeProvider.colors(composer).outline;
            } else {
                composer.startReplaceGroup(1487477221);
                borderColor = ThemeProvider.colors(composer).textSecondary;
            }
            Modifier bordered = StateHelpers.border(modifier, 1.0F, borderColor, pillShape);
            composer.endGroup(false);
            // clipped.then(bordered) keeps the shaped modifier first and the border second in the
            // chain.
            Modifier combined = clipped.then(bordered);
            // The click task is rebuilt when artist's slot reports changed ((dirty & 0xe) == 4) or
            // when the controller, scope or handler differ; otherwise the cached task is reused
            // and the clickable keeps the same callback object.
            boolean invalid = (dirty & 0xe) == 4 | composer.changedAny(retryPolicy) | composer.changedAny(coroutineScope) | composer.changed(messageHandler);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == empty) {
                // The PageRequest carries only the artist's id and name; its other two arguments
                // are null and false.
                SwitchTask task = new SwitchTask(retryPolicy, new PageRequest(artist.id, artist.name, null, false), coroutineScope, messageHandler, 8);
                composer.updateValue(task);
                onClick = task;
            }
            // The first padding value is 12 when shouldShow is true and 16 otherwise, the second
            // is 7; ShowChannelArtist passes true, so its chips get the tighter value.
            Modifier chipModifier = PaddingUtil.paddingSymmetric(ModifierExtensions.clickable(combined, false, null, null, (ResourceProvider) onClick, 15), shouldShow ? 12.0F : 16.0F, 7.0F);
            LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composer.compositeHash);
            LocalMap localMap = composer.localMap();
            Modifier materialized = ComposedModifiers.materialize(composer, chipModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory constructor = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeNodes.setMeasurePolicy, composer, boxPolicy);
            Updater.set(ComposeNodes.setLocalMap, composer, localMap);
            Integer hashKey = hashCode;
            Updater.set(ComposeNodes.setCompositeKeyHash, composer, hashKey);
            Updater.init(composer, ComposeNodes.reconcile);
            Updater.set(ComposeNodes.setModifier, composer, materialized);
            // The label is the following string when followed and the follow string otherwise,
            // both resolved from ApiEndpoints lazy values through StringResources.
            String label = StringResources.string(followed != 0 ? (RemoteCall) ApiEndpoints.following.getValue() : (RemoteCall) ApiEndpoints.follow.getValue(), composer, 0);
            long fontSize = Dp.sp(12);
            FontWeights medium = FontWeights.medium;
            long textColor;
            // Text color is textMuted when followed and textSecondary otherwise, again behind
            // per-branch replace groups.
            if (followed != 0) {
                composer.startReplaceGroup(1678152678);
                textColor = ThemeProvider.colors(composer).textMuted;
            } else {
                composer.startReplaceGroup(1678153661);
                textColor = ThemeProvider.colors(composer).textSecondary;
            }
            composer.endGroup(false);
            TextStyle style;
            style = new TextStyle(textColor, fontSize, medium, 0L, 0, 0L, 16777208);
            TextComposable.drawTextField(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070);
            // Closes the chip's box node; the restart group opened at the top is closed separately
            // after the if/else.
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        // The drawn and skipped paths both end here and register a restart action with last
        // argument 2.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        action = new ArtistItemAction(artist, shouldShow, changed, defaults, 2);
        scope.block = action;
    }

    /**
     * Turns a track's artist credit into a follow chip: it takes the first name from track.artist,
     * loads that artist through a LoaderStartAction and, once a result arrives, draws
     * ShowArtistListItem with the tighter padding. Items that are not ItemRef, tracks whose
     * browseId starts with MPSP, and credits that reduce to nothing all render nothing.
     */
    public static final void ShowChannelArtist(PlayerViewModel viewModel, Item item, Composer composer, int changed) {
        // A null viewModel throws NullPointerException here, before the group is opened.
        viewModel.getClass();
        composer.beginGroup(1749294554);
        int dirty;
        // When the caller supplies no viewModel bits ((changed & 6) == 0) it is compared here,
        // with bit 8 of changed choosing changedAny over changed; otherwise the caller's bits are
        // used as they are.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedAny(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same scheme for item: compared only when (changed & 0x30) == 0, with bit 0x40
        // choosing changedAny.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(item) : composer.changedAny(item)) ? 32 : 16;
        }
        ScopeUpdate scope;
        ChannelArtistAction action;
        done: {
            // The body is skipped when bit 0 is clear and both slots report same, which after
            // masking with 0x13 is 2|16 = 18.
            if (composer.shouldRecompose(dirty & 1, (dirty & 0x13) != 18)) {
                ItemRef track;
                // Only ItemRef carries channel and display names. Any other Item renders
                // nothing.
                if (item instanceof ItemRef) {
                    track = (ItemRef) item;
                } else {
                    track = null;
                }
                if (track == null) {
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        action = new ChannelArtistAction(viewModel, item, changed, 0);
                        scope.block = action;
                        return;
                    }
                    return;
                }
                String channelName = track.browseId;
                // A non-null browseId beginning with MPSP returns early without a chip; a null
                // browseId carries on to the credit check.
                if (channelName != null && Strings.startsWith(channelName, "MPSP", false)) {
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        action = new ChannelArtistAction(viewModel, item, changed, 1);
                        scope.block = action;
                        return;
                    }
                    return;
                }
                String displayName = track.artist;
                if (displayName != null) {
                    // Only the first credit is used: the display name is split on " & ", ", ", " x
                    // ", " feat. " and " ft. ", and firstOrNull takes the leading piece. Example:
                    // "Ana & Ben feat. Cy" yields "Ana", and "DJ A x DJ B" yields "DJ A".
                    String firstArtist = (String) ListOps.firstOrNull(Strings.split(displayName, new String[]{" & ", ", ", " x ", " feat. ", " ft. "}, 6));
                    if (firstArtist != null) {
                        // A trailing " - Topic" is removed before trimming, so "Some Band - Topic"
                        // becomes "Some Band"; a credit of only whitespace trims to empty and is
                        // turned into null just below.
                        String artistName = Strings.trim(Strings.removeSuffix(firstArtist, " - Topic")).toString();
                        if (artistName != null) {
                            if (artistName.length() <= 0) {
                                artistName = null;
                            }
                            if (artistName != null) {
                                // The loader is rebuilt when viewModel's slot reports changed,
                                // when bit 8 is set and changedAny(viewModel) is true, or when the
                                // chosen name differs from the last pass.
                                boolean invalid = ((dirty & 0xe) == 4 | (dirty & 8) != 0 & composer.changedAny(viewModel)) | composer.changed(artistName);
                                Object loader = composer.rememberedValue();
                                if (invalid || loader == Sentinels.EMPTY) {
                                    loader = new LoaderStartAction(viewModel, artistName, null, 25);
                                    composer.updateValue(loader);
                                }
                                // produceState starts at null and runs the loader keyed on
                                // artistName, so a track with a different first artist restarts
                                // the lookup while the same name keeps the earlier result.
                                ArtistInfo artist = (ArtistInfo) StateFactory.produceState(null, artistName, (LoaderCorLambda) loader, composer, 6).getValue();
                                // Until the lookup yields an ArtistInfo an empty replace group is
                                // emitted; afterwards the chip is drawn with shouldShow true and
                                // changed 48, which sets both bits of its second slot so
                                // ShowArtistListItem does not compare that flag itself.
                                if (artist == null) {
                                    composer.startReplaceGroup(-1898613279);
                                } else {
                                    composer.startReplaceGroup(-1898613278);
                                    ShowArtistListItem(artist, true, composer, 48, 0);
                                }
                                composer.endGroup(false);
                                // Breaking out of done skips the skipGroup call and reaches the
                                // shared endRestartGroup, which stores last argument 3.
                                break done;
                            }
                        }
                    }
                }
                // Reached when track.artist is null, yields no first piece, or trims to empty: no
                // chip, and this exit stores last argument 2.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    action = new ChannelArtistAction(viewModel, item, changed, 2);
                    scope.block = action;
                    return;
                }
                return;
            }
            composer.skipGroup();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        action = new ChannelArtistAction(viewModel, item, changed, 3);
        scope.block = action;
    }

    /**
     * Shows the profile's followed artists as a captioned section. It builds an id list from
     * library.artists and launches an effect keyed on those ids that receives a remembered
     * shownArtists state. The section renders only while that state holds a non-empty list, and
     * each item's click goes through an ArtistClickAction bound to the controller.
     */
    public static final void ShowArtistsList(PlayerViewModel viewModel, Composer composer, int changed) {
        viewModel.getClass();
        composer.beginGroup(-901121405);
        int dirty = (composer.changedAny(viewModel) ? 4 : 2) | changed;
        ScopeUpdate scope;
        ScopeAction action;
        // Single-slot check: 3 keeps bit 0 and viewModel's 'same' bit, and equality with 2 means
        // nothing changed.
        if (composer.shouldRecompose(dirty & 1, (dirty & 3) != 2)) {
            RetryPolicy retryPolicy = (RetryPolicy) composer.consume(SharedMediaUi.localController);
            if (retryPolicy == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    action = new ScopeAction(viewModel, changed, 19);
                    scope.block = action;
                    return;
                }
                return;
            }
            Response library = (Response) StateFactory.collectAsState(viewModel.getLazyQueue().getProfile(), composer).getValue();
            Iterable artists;
            // A null profile is treated as an empty artist list, so ids ends up empty instead of
            // the method returning here.
            if (library != null) {
                artists = library.artists;
            } else {
                artists = null;
            }
            Iterable emptyList = ListHelper.INSTANCE;
            if (artists == null) {
                artists = emptyList;
            }
            // ids keeps only the artist ids in profile order; as an ArrayList it compares element
            // by element, so a new profile with the same artists in the same order gives an equal
            // effect key.
            ArrayList ids = new ArrayList<>(CollectionHelpers.defaultCapacity(artists, 10));
            for (ArtistInfo artist : (Iterable<ArtistInfo>) artists) {
                ids.add(artist.id);
            }
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Sentinels.EMPTY;
            if (remembered == empty) {
                // shownArtists is created once with no key, so later changes to ids do not reset
                // it; the effect below is the one handed this state. Its seed is
                // ArrayGuards.markerValue when ids equals ArrayGuards.marker and the empty list
                // otherwise.
                remembered = StateFactory.mutableState(ArrayGuards.marker.equals(ids) ? ArrayGuards.markerValue : emptyList);
                composer.updateValue(remembered);
            }
            ReadableState shownArtists = (MutableState) remembered;
            boolean idsChanged = composer.changedAny(ids);
            boolean invalid = ((dirty & 0xe) == 4 | composer.changedAny(viewModel)) | idsChanged | composer.changedAny(artists);
            Object remembered1 = composer.rememberedValue();
            Object effect;
            ArrayList effectKey;
            if (!invalid && remembered1 != empty) {
                effect = remembered1;
                effectKey = ids;
            } else {
                // The assignment inside the call makes effectKey the same ids list in both
                // branches, so the key passed to launchedEffect always matches the list the effect
                // was built with.
                effect = new LoaderStartAction(effectKey = ids, viewModel, artists, shownArtists, null, 26);
                composer.updateValue(effect);
            }
            // The effect is launched before the emptiness check, so the effect holding
            // shownArtists is running even while the section draws nothing; placed after the check
            // it would never start while the list is empty.
            StateHelpers.launchedEffect((LoaderCorLambda) effect, composer, effectKey);
            // An empty shownArtists returns with last argument 20, leaving no header, row or
            // spacer behind.
            if (((List) shownArtists.getValue()).isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    action = new ScopeAction(viewModel, changed, 20);
                    scope.block = action;
                    return;
                }
                return;
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = SizeHandOn.fillMaxWidth(modifier, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeHash);
            LocalMap localMap = composer.localMap();
            Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory constructor = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeNodes.setMeasurePolicy, composer, columnPolicy);
            Updater.set(ComposeNodes.setLocalMap, composer, localMap);
            Integer hashKey = hashCode;
            Updater.set(ComposeNodes.setCompositeKeyHash, composer, hashKey);
            Updater.init(composer, ComposeNodes.reconcile);
            Updater.set(ComposeNodes.setModifier, composer, materialized);
            // The header text is the artistsHeader string, drawn by ShowCaption as the column's
            // first child.
            ShowCaption(StringResources.string((RemoteCall) ApiEndpoints.artistsHeader.getValue(), composer, 0), composer, 0);
            List shown = (List) shownArtists.getValue();
            // The row receives the shown list, an ItemKeyLambda and a click callback; the callback
            // is cached and rebuilt only when the controller changes.
            ItemKeyLambda itemKey = new ItemKeyLambda(27);
            boolean controllerChanged = composer.changedAny(retryPolicy);
            Object onArtistClick = composer.rememberedValue();
            if (controllerChanged || onArtistClick == empty) {
                onArtistClick = new ArtistClickAction(29, retryPolicy);
                composer.updateValue(onArtistClick);
            }
            Dp.showItemRow(shown, itemKey, (Callback) onArtistClick, composer, 0);
            // A 4-unit spacer ends the section before the column node closes.
            Spacers.spacer(composer, SizeHandOn.height(modifier, 4.0F));
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        action = new ScopeAction(viewModel, changed, 21);
        scope.block = action;
    }

    /**
     * Heart toggle for one track: filled heart, unlike description and likedColor tint when the
     * profile's likedIds contains page.id; outline heart, like description and textMuted tint
     * otherwise. It needs a controller, a non-null page and a signed-in account, else nothing is
     * drawn. Clicks run a cached LikeToggleAction.
     */
    public static final void ShowLikeIndicator(PageRef page, Modifier vm, Composer composer, int changed) {
        composer.beginGroup(-1706953780);
        int dirty = (composer.changed(page) ? 4 : 2) | changed;
        // matches is never reassigned, so the ternary in the click-cache check reduces to whether
        // page's slot reported changed.
        boolean matches = true;
        ScopeUpdate scope;
        LikedStatusAction action;
        if (composer.shouldRecompose(dirty & 1, (dirty & 0x13) != 18)) {
            RetryPolicy retryPolicy = (RetryPolicy) composer.consume(SharedMediaUi.localController);
            if (retryPolicy == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    action = new LikedStatusAction(page, vm, changed, 0);
                    scope.block = action;
                    return;
                }
                return;
            }
            PlayerViewModel viewModel = retryPolicy.viewModel;
            // A null page shares the signed-out exit, so callers can pass null for tracks without
            // a page and get no button.
            if (page == null || !viewModel.getLazyQueue().isSignedIn()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    action = new LikedStatusAction(page, vm, changed, 1);
                    scope.block = action;
                    return;
                }
                return;
            }
            Response library = (Response) StateFactory.collectAsState(viewModel.getLazyQueue().getProfile(), composer).getValue();
            int liked;
            // A null profile counts as not liked, so the outline heart shows until the profile
            // arrives.
            if (library != null && library.likedIds.contains(page.id)) {
                liked = 1;
            } else {
                liked = 0;
            }
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Sentinels.EMPTY;
            if (remembered == empty) {
                remembered = StateHelpers.rememberScope(composer);
                composer.updateValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            Callback messageHandler = (Callback) composer.consume(CompositionLocals.localMessageHandler);
            Painter icon;
            if (liked != 0) {
                icon = BackgroundHelpers.heartFilled();
            } else {
                icon = OutlineIcons.heartOutline();
            }
            String description = StringResources.string(liked != 0 ? (RemoteCall) LibraryStrings.unlike.getValue() : (RemoteCall) ApiEndpoints.like.getValue(), composer, 0);
            long tint;
            if (liked != 0) {
                // In the liked branch the replace group closes before the tint is read, since
                // likedColor is a static field that needs no composer; the other branch keeps its
                // theme read inside the group.
                composer.startReplaceGroup(294945076);
                composer.endGroup(false);
                tint = SharedMediaUi.likedColor;
            } else {
                composer.startReplaceGroup(294945944);
                tint = ThemeProvider.colors(composer).textMuted;
                composer.endGroup(false);
            }
            // The toggle is rebuilt when the controller, page's slot, the scope or the handler
            // changes; the page matters because it is one of the toggle's constructor arguments.
            boolean invalid = composer.changedAny(retryPolicy) | ((dirty & 0xe) != 4 ? false : matches) | composer.changedAny(coroutineScope) | composer.changed(messageHandler);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == empty) {
                LikeToggleAction toggle = new LikeToggleAction(retryPolicy, page, coroutineScope, messageHandler, 1);
                composer.updateValue(toggle);
                onClick = toggle;
            }
            // vm is the modifier passed through to the icon button, and 28 and 44 are given as its
            // two size values.
            IconButtons.iconButton(icon, description, vm, 28.0F, 44.0F, tint, false, (ResourceProvider) onClick, composer, 28032, 64);
        } else {
            composer.skipGroup();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        action = new LikedStatusAction(page, vm, changed, 2);
        scope.block = action;
    }

    /**
     * A full-width card row that toggles a flag derived from viewModel.api: an icon tinted accent
     * when on, a title and subtitle, and a trailing switch. The flag comes from mapping the api
     * flow through ToggleHelpers.flagMapper and collecting it. A remembered busy state, also
     * handed to the LikedToggleAction, disables both the row toggle and the switch whenever it
     * holds true.
     */
    public static final void ShowLikedStatus(PlayerViewModel viewModel, Modifier cell, Composer composer, int changed) {
        composer.beginGroup(-14829793);
        int dirty = changed | (composer.changedAny(viewModel) ? 4 : 2);
        if (composer.shouldRecompose(dirty & 1, (dirty & 0x13) != 18)) {
            int viewModelDirty = dirty & 0xe;
            // The mapped flow is recreated only when viewModel changes; keeping the same flow
            // instance matters because collectAsState would otherwise see a new flow on each pass
            // and restart its collection.
            int flowInvalid = viewModelDirty != 4 & !composer.changed(viewModel) ? 0 : 1;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Sentinels.EMPTY;
            if (flowInvalid != 0 || remembered == empty) {
                remembered = FlowOps.map(viewModel.api, ToggleHelpers.flagMapper);
                composer.updateValue(remembered);
            }
            // enabledState drives three things below: the toggleable's value, the icon tint and
            // the switch position.
            ReadableState enabledState = StateFactory.collectAsState((FlowRef) remembered, composer);
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = StateHelpers.rememberScope(composer);
                composer.updateValue(remembered1);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered1;
            Callback messageHandler = (Callback) composer.consume(CompositionLocals.localMessageHandler);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // busy starts false and is remembered without keys, so it outlives viewModel
                // changes; the row and switch use its negation as their enabled flag.
                remembered2 = StateFactory.mutableState(Boolean.FALSE);
                composer.updateValue(remembered2);
            }
            MutableState busy = (MutableState) remembered2;
            boolean scopeChanged = composer.changedAny(coroutineScope);
            // The toggle callback is rebuilt when viewModel, the scope or the handler change; busy
            // is no key because the same state object is kept for the life of this composable.
            boolean invalid = (viewModelDirty == 4 | composer.changedAny(viewModel)) | scopeChanged | composer.changed(messageHandler);
            Object remembered3 = composer.rememberedValue();
            if (invalid || remembered3 == empty) {
                remembered3 = new LikedToggleAction(coroutineScope, busy, viewModel, messageHandler);
                composer.updateValue(remembered3);
            }
            Callback onToggle = (Callback) remembered3;
            // The row gets the 12-radius rounded shape, a surfaceVariant background and a
            // toggleable carrying enabledState's value, !busy and onToggle; padding of 14 and 10
            // is applied last, so it lies inside the toggleable area.
            Modifier rowModifier = PaddingUtil.paddingSymmetric(ToggleHelpers.toggleable(BackgroundHelpers.background(SizeModifiers.sized(SizeHandOn.fillMaxWidth(cell, 1.0F), Shapes.rounded(12.0F)),
                    ThemeProvider.colors(composer).surfaceVariant, PaddingUtil.rectangleShape), (Boolean) enabledState.getValue(), !(Boolean) busy.getValue(), new Role(2), onToggle, 8), 14.0F,
                    10.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeHash);
            LocalMap localMap = composer.localMap();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory constructor = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdateBlock setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            UpdateBlock setLocalMap = ComposeNodes.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer hashKey = hashCode;
            UpdateBlock setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, hashKey);
            ReconcileBlock reconcile = ComposeNodes.reconcile;
            Updater.init(composer, reconcile);
            UpdateBlock setModifier = ComposeNodes.setModifier;
            Updater.set(setModifier, composer, materialized);
            Painter icon = StateHelpers.likedIcon();
            Modifier iconModifier = SizeHandOn.size(EmptyModifier.INSTANCE, 24.0F);
            long tint;
            // The icon tint is accent while the flag is on and textSecondary while it is off, each
            // read inside its own replace group.
            if ((Boolean) enabledState.getValue()) {
                composer.startReplaceGroup(443776001);
                tint = ThemeProvider.colors(composer).accent;
            } else {
                composer.startReplaceGroup(443776798);
                tint = ThemeProvider.colors(composer).textSecondary;
            }
            composer.endGroup(false);
            IconView.icon(icon, null, iconModifier, tint, composer, 432, 0);
            // The text column takes weight 1 with fill and 12 of padding, pushing the switch to
            // the trailing edge.
            Modifier textModifier = PaddingUtil.paddingSymmetricDefaults(new Weight(1.0F, true), 12.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnHash = Long.hashCode(composer.compositeHash);
            LocalMap columnLocalMap = composer.localMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, textModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, columnLocalMap);
            ColumnReader.reconcile(columnHash, composer, setCompositeKeyHash, composer, reconcile);
            Updater.set(setModifier, composer, columnMaterialized);
            String title = StringResources.string((RemoteCall) ApiEndpoints.likedSongs.getValue(), composer, 0);
            long titleSize = Dp.sp(15);
            FontWeights bold = FontWeights.bold;
            long titleColor = ThemeProvider.colors(composer).textPrimary;
            TextComposable.drawTextField(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(titleColor, titleSize, bold, 0L, 0, 0L, 16777208), composer, 0, 0, 131070);
            // The subtitle is the likedSubtitle format string filled with the literal "Liked" as
            // its one argument.
            String subtitle = StringResources.formatted((RemoteCall) ApiEndpoints.likedSubtitle.getValue(), new Object[]{"Liked"}, composer);
            long subtitleSize = Dp.sp(12);
            long subtitleColor = ThemeProvider.colors(composer).textMuted;
            TextComposable.drawTextField(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(subtitleColor, subtitleSize, null, 0L, 0, 0L, 16777212), composer, 0, 0, 131070);
            // Closes the text column; the switch below becomes the row's third child.
            composer.endGroup(true);
            // The switch shows enabledState and is enabled only when busy is false; it receives
            // null where the other calls here pass a callback, and onToggle is attached to the
            // row's toggleable instead.
            Switches.show((Boolean) enabledState.getValue(), null, !(Boolean) busy.getValue(), null, composer, 48, 108);
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // ItemRowAction stores viewModel and cell with last argument 1; ShowVideoItem uses the
            // same class for its own arguments with 0.
            scope.block = new ItemRowAction(viewModel, cell, changed, 1);
        }
    }

    /**
     * Lazy column for the profile's playlists view. Without a controller it is empty; with a null
     * profile it shows ShowErrorMessage with the playlistsUnavailable text. Otherwise it produces
     * a details state from a LoaderStartAction over the library, then hands library, viewModel,
     * controller and details to a cached GridContent builder.
     */
    public static final void ShowAlbumGrid(PlayerViewModel viewModel, Composer composer, int changed) {
        viewModel.getClass();
        composer.beginGroup(-1437022857);
        int dirty = (composer.changedAny(viewModel) ? 4 : 2) | changed;
        boolean matches = true;
        ScopeUpdate scope;
        ScopeAction action;
        if (composer.shouldRecompose(dirty & 1, (dirty & 3) != 2)) {
            RetryPolicy retryPolicy = (RetryPolicy) composer.consume(SharedMediaUi.localController);
            if (retryPolicy == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    action = new ScopeAction(viewModel, changed, 13);
                    scope.block = action;
                    return;
                }
                return;
            }
            Response library = (Response) StateFactory.collectAsState(viewModel.getLazyQueue().getProfile(), composer).getValue();
            // A null profile shows the unavailable message in its own replace group and exits with
            // last argument 14, so the lazy column is never composed for a missing profile.
            if (library == null) {
                composer.startReplaceGroup(1886261069);
                ShowErrorMessage(StringResources.string((RemoteCall) LibraryStrings.playlistsUnavailable.getValue(), composer, 0), composer, 0);
                composer.endGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    action = new ScopeAction(viewModel, changed, 14);
                    scope.block = action;
                    return;
                }
                return;
            }
            // An empty replace group with its own key keeps the loaded path's group structure
            // apart from the null-profile path above.
            composer.startReplaceGroup(1886351403);
            composer.endGroup(false);
            // produceState is keyed on the artist count alone, so the load restarts when that
            // count changes; a new profile with the same count keeps the running load even though
            // the loader object itself is rebuilt on every library change.
            Integer artistCount = library.artists.size();
            int viewModelDirty = dirty & 0xe;
            boolean invalid = (viewModelDirty == 4 | composer.changedAny(viewModel)) | composer.changedAny(library);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Sentinels.EMPTY;
            if (invalid || remembered == empty) {
                remembered = new LoaderStartAction(viewModel, library, null, 27);
                composer.updateValue(remembered);
            }
            LoaderCorLambda loadTask = (LoaderCorLambda) remembered;
            // details holds the empty list until the loader provides a value.
            MutableState details = StateFactory.produceState(ListHelper.INSTANCE, artistCount, loadTask, composer, 6);
            FillElement fillMaxSize = SizeHandOn.FILL_MAX_SIZE;
            // The padding value is the local density's density field plus 12, read at composition
            // time, with 5 as the other argument.
            ContentPadding padding = PaddingUtil.contentPadding(5, ((Density) composer.consume(CompositionLocals.localDensity)).density + 12.0F);
            // The GridContent builder is rebuilt when library, viewModel, controller or the
            // details state change; matches is always true, so that term is just the viewModel
            // check.
            boolean contentInvalid = composer.changedAny(library) | (viewModelDirty != 4 & !composer.changedAny(viewModel) ? false : matches) | composer.changedAny(retryPolicy) | composer.changed(details);
            Object content = composer.rememberedValue();
            if (contentInvalid || content == empty) {
                GridContent gridContent = new GridContent(library, viewModel, retryPolicy, details, 11);
                composer.updateValue(gridContent);
                content = gridContent;
            }
            // The lazy column fills the available size and builds its items from the cached
            // content callback.
            LazyLists.lazyColumn(fillMaxSize, null, padding, null, null, null, false, null, (Callback) content, composer, 6, 506);
        } else {
            composer.skipGroup();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        action = new ScopeAction(viewModel, changed, 15);
        scope.block = action;
    }

    /**
     * Full-screen detail view for a track source: a top bar with the title and onClick, then an
     * error with retry, a spinner or a lazy list of tracks, plus rename and delete confirm
     * dialogs. Playlist, error and retry-count states reset whenever source changes, and a
     * LoadAction effect keyed on source, retry count and the matching library entry receives them.
     * Cached track keys go, with controller, playback, repository and dialog flags, to a
     * TrackListLambda.
     */
    public static final void ShowTrackDetails(PlayerViewModel viewModel, MusicPlaybackController playback, TrackSource source, ResourceProvider onClick, Composer composer, int changed) {
        // A null playback, source or onClick throws NullPointerException here, before the group is
        // opened; viewModel gets no such check.
        playback.getClass();
        source.getClass();
        onClick.getClass();
        composer.beginGroup(-858018773);
        // Four slots: viewModel 4/2, playback 32/16, source 256/128, onClick 2048/1024.
        int dirty = changed | (composer.changedAny(viewModel) ? 4 : 2) | (composer.changedAny(playback) ? 32 : 16) | (composer.changed(source) ? 256 : 128) | (composer.changedAny(onClick) ? 2048 : 1024);
        ScopeUpdate scope;
        TrackDetailsAction action;
        // 0x493 keeps bit 0 and each slot's 'same' bit (2, 16, 128, 1024); 1170 means all four are
        // same. A new source turns 128 into 256, so 2+16+256+1024 = 1298 masks to 1042 and the
        // screen recomposes.
        if (composer.shouldRecompose(dirty & 1, (dirty & 0x493) != 1170)) {
            RetryPolicy retryPolicy = (RetryPolicy) composer.consume(SharedMediaUi.localController);
            if (retryPolicy == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    action = new TrackDetailsAction(viewModel, playback, source, onClick, changed, 0);
                    scope.block = action;
                    return;
                }
                return;
            }
            MusicAccountRepository repository = viewModel.getLazyQueue();
            ReadableState libraryState = StateFactory.collectAsState(repository.getProfile(), composer);
            // sourceDirty isolates source's slot (bits 7-9); 256 means the caller's flags or the
            // comparison above reported a new source.
            int sourceDirty = dirty & 0x380;
            int playlistInvalid = sourceDirty != 256 ? 0 : 1;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Sentinels.EMPTY;
            List tracks = null;
            // The three states below are recreated when source changes, so switching to another
            // source starts from no playlist, no error and a retry count of 0 rather than the
            // previous source's data.
            if (playlistInvalid != 0 || remembered == empty) {
                remembered = StateFactory.mutableState(null);
                composer.updateValue(remembered);
            }
            MutableState playlistState = (MutableState) remembered;
            int errorInvalid = sourceDirty != 256 ? 0 : 1;
            Object remembered1 = composer.rememberedValue();
            if (errorInvalid != 0 || remembered1 == empty) {
                remembered1 = StateFactory.mutableState(null);
                composer.updateValue(remembered1);
            }
            ReadableState errorState = (MutableState) remembered1;
            int retryInvalid = sourceDirty != 256 ? 0 : 1;
            Object remembered2 = composer.rememberedValue();
            if (retryInvalid != 0 || remembered2 == empty) {
                remembered2 = StateFactory.mutableState(0);
                composer.updateValue(remembered2);
            }
            MutableState retryCount = (MutableState) remembered2;
            Object remembered3 = composer.rememberedValue();
            // The coroutine scope is remembered with no key and stays the same across source
            // changes.
            if (remembered3 == empty) {
                remembered3 = StateHelpers.rememberScope(composer);
                composer.updateValue(remembered3);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered3;
            Callback messageHandler = (Callback) composer.consume(CompositionLocals.localMessageHandler);
            // Only a LocalTrackSource supplies a trackId and a trackName; for other sources both
            // lookups below are skipped, and with no playlist loaded their title falls back to "".
            boolean isLocal = source instanceof LocalTrackSource;
            LocalTrackSource localSource;
            if (isLocal) {
                localSource = (LocalTrackSource) source;
            } else {
                localSource = null;
            }
            CountAndName known;
            // known pairs the count and title of the profile playlist whose id equals
            // localSource.trackId. It is null for non-local sources, a missing profile, or no
            // matching id; the loop leaves candidate null once the iterator is exhausted.
            if (localSource != null) {
                Response library = (Response) libraryState.getValue();
                if (library != null) {
                    Iterator iterator = library.playlists.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!((PageRequest) candidate).id.equals(localSource.trackId));
                    PageRequest match = (PageRequest) candidate;
                    if (match != null) {
                        Integer count = match.count;
                        String name = match.title;
                        known = new CountAndName(count, name);
                    } else {
                        known = null;
                    }
                } else {
                    known = null;
                }
            } else {
                known = null;
            }
            // retryKey is the current retry count; as an effect key, any change to that count
            // relaunches the load.
            Integer retryKey = ((Number) retryCount.getValue()).intValue();
            // The LoadAction is rebuilt when source, the playlist or error state objects, the
            // repository or viewModel change; since the states are recreated on a source change,
            // they and the action are replaced together.
            boolean invalid = sourceDirty == 256 | composer.changed(playlistState) | composer.changedAny(repository) | composer.changed(errorState);
            int viewModelDirty = dirty & 0xe;
            boolean invalid2 = invalid | (viewModelDirty == 4 | composer.changedAny(viewModel));
            Object remembered4 = composer.rememberedValue();
            ReadableState errorRef;
            MutableState playlistRef;
            if (!invalid2 && remembered4 != empty) {
                playlistRef = playlistState;
                errorRef = errorState;
            } else {
                LoadAction load = new LoadAction(source, repository, viewModel, playlistRef = playlistState, errorRef = errorState, null, 9);
                composer.updateValue(load);
                remembered4 = load;
            }
            // The effect is keyed on source, retryKey and known, so a new source, a retry, or a
            // known value unequal to the previous one each restart the load.
            StateHelpers.launchedEffectThreeKeys(source, retryKey, known, (LoaderCorLambda) remembered4, composer);
            PageRequest playlist = (PageRequest) playlistRef.getValue();
            String title;
            // Title choice: with no playlist yet, the local source's trackName or ""; for an
            // untitled playlist, the untitled string; otherwise playlist.title.
            if (playlist == null) {
                composer.startReplaceGroup(77726612);
                composer.endGroup(false);
                LocalTrackSource localSource2;
                if (isLocal) {
                    localSource2 = (LocalTrackSource) source;
                } else {
                    localSource2 = null;
                }
                if (localSource2 != null) {
                    title = localSource2.trackName;
                } else {
                    title = null;
                }
                if (title == null) {
                    title = "";
                }
            } else if (playlist.isUntitled()) {
                composer.startReplaceGroup(77727636);
                title = StringResources.string((RemoteCall) ApiEndpoints.untitled.getValue(), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(77729520);
                composer.endGroup(false);
                title = playlist.title;
            }
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = StateFactory.mutableState(Boolean.FALSE);
                composer.updateValue(remembered5);
            }
            // Both dialog flags are remembered without keys, so unlike the load states they are
            // not reset when source changes.
            MutableState renameDialog = (MutableState) remembered5;
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = StateFactory.mutableState(Boolean.FALSE);
                composer.updateValue(remembered6);
            }
            MutableState deleteDialog = (MutableState) remembered6;
            if (playlist != null) {
                tracks = playlist.tracks;
            }
            ListHelper emptyList = ListHelper.INSTANCE;
            // A missing playlist is treated as an empty track list, which keeps trackKeys and the
            // content callback usable before loading finishes.
            if (tracks == null) {
                tracks = emptyList;
            }
            // trackKeys is recomputed only when tracks differs from the previous pass; each entry
            // is the key() of the PageRef at the same index, so keys and tracks stay aligned.
            boolean tracksChanged = composer.changed(tracks);
            Object remembered7 = composer.rememberedValue();
            if (tracksChanged || remembered7 == empty) {
                ArrayList keys = new ArrayList<>(CollectionHelpers.defaultCapacity(tracks, 10));
                remembered7 = keys;
                Iterator iterator = tracks.iterator();
                while (iterator.hasNext()) {
                    keys.add(((PageRef) iterator.next()).key());
                }
                composer.updateValue(remembered7);
            }
            List trackKeys = (List) remembered7;
            FillElement fillMaxSize = SizeHandOn.FILL_MAX_SIZE;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeHash);
            LocalMap localMap = composer.localMap();
            Modifier materialized = ComposedModifiers.materialize(composer, fillMaxSize);
            ComposeUiNode.companion.getClass();
            NodeFactory constructor = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdateBlock setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            UpdateBlock setLocalMap = ComposeNodes.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer hashKey = hashCode;
            UpdateBlock setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, hashKey);
            ReconcileBlock reconcile = ComposeNodes.reconcile;
            Updater.init(composer, reconcile);
            UpdateBlock setModifier = ComposeNodes.setModifier;
            Updater.set(setModifier, composer, materialized);
            // The top bar gets a composable lambda built from onClick and the current title; it is
            // emitted before the state branches, so it shows in the error, loading and loaded
            // cases alike.
            ScaffoldHelper.topBar(false, ModifierExtensions.composableLambda(-1282886926, new TabRowLambda(0, onClick, title), composer), composer, 48, 1);
            boolean branchDone;
            // The error shows only while no playlist is loaded: a non-null error with a null
            // playlist gives the message and retry, a null playlist without error gives the
            // spinner, and a loaded playlist is listed even if an error is also set.
            if (playlist == null && (String) errorRef.getValue() != null) {
                composer.startReplaceGroup(1103148335);
                Modifier errorModifier = PaddingUtil.paddingAll(fillMaxSize, 32.0F);
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                ColumnPolicy errorPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54);
                int errorHash = Long.hashCode(composer.compositeHash);
                LocalMap errorLocalMap = composer.localMap();
                Modifier errorMaterialized = ComposedModifiers.materialize(composer, errorModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, errorPolicy);
                Updater.set(setLocalMap, composer, errorLocalMap);
                ColumnReader.reconcile(errorHash, composer, setCompositeKeyHash, composer, reconcile);
                Updater.set(setModifier, composer, errorMaterialized);
                String error = (String) errorRef.getValue();
                String message;
                // A non-empty error on a RemoteTrackSource is replaced by the noResults text; any
                // other source shows the error text itself, with null shown as "". Example: a
                // remote source with an error shows noResults, while a local source with the same
                // error shows its text.
                if ((error == null ? "" : error).length() > 0 && source instanceof RemoteTrackSource) {
                    composer.startReplaceGroup(1229421879);
                    message = StringResources.string((RemoteCall) ApiEndpoints.noResults.getValue(), composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1229423792);
                    composer.endGroup(false);
                    message = (String) errorRef.getValue();
                    if (message == null) {
                        message = "";
                    }
                }
                long fontSize = Dp.sp(15);
                long color = ThemeProvider.colors(composer).textMuted;
                TextComposable.drawTextField(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        new TextStyle(color, fontSize, null, 0L, 3, 0L, 16744444), composer, 0, 0, 131070);
                String retryLabel = StringResources.string((RemoteCall) CommonStrings.retry.getValue(), composer, 0);
                Modifier retryModifier = PaddingUtil.paddingEachDefaults(EmptyModifier.INSTANCE, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                // The retry callback is cached on the retryCount state, the same state the
                // effect's retryKey is read from.
                boolean retryChanged = composer.changed(retryCount);
                Object onRetry = composer.rememberedValue();
                if (retryChanged || onRetry == empty) {
                    onRetry = new ToggleAction(retryCount, 15);
                    composer.updateValue(onRetry);
                }
                SharedMediaUi.showActionButton(retryLabel, false, retryModifier, false, (ResourceProvider) onRetry, composer, 432, 8);
                // true closes the error column node and false the replace group opened for this
                // branch; they must close in this order because the node was opened inside the
                // group.
                composer.endGroup(true);
                composer.endGroup(false);
                // branchDone is set to true on every branch and is only read by the delete
                // dialog's cache check.
                branchDone = true;
            } else if (playlist == null) {
                composer.startReplaceGroup(1005436496);
                LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
                int boxHash = Long.hashCode(composer.compositeHash);
                LocalMap boxLocalMap = composer.localMap();
                Modifier boxMaterialized = ComposedModifiers.materialize(composer, fillMaxSize);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, boxPolicy);
                Updater.set(setLocalMap, composer, boxLocalMap);
                ColumnReader.reconcile(boxHash, composer, setCompositeKeyHash, composer, reconcile);
                Updater.set(setModifier, composer, boxMaterialized);
                // The loading state is a single spinner in the accent color, centered in a
                // full-size box.
                ProgressHelper.spinner(null, ThemeProvider.colors(composer).accent, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.endGroup(true);
                composer.endGroup(false);
                branchDone = true;
            } else {
                composer.startReplaceGroup(1005447014);
                ContentPadding padding = PaddingUtil.contentPadding(7, ((Density) composer.consume(CompositionLocals.localDensity)).density + 12.0F);
                // Almost every input of the list builder is a key here, including isLocal and
                // retryCount; playback's slot is tested with mask 0x70 against 32, its changed
                // value.
                boolean contentInvalid = composer.changedAny(playlist) | composer.changed(title) | composer.changedAny(tracks) | composer.changedAny(retryPolicy) | composer.changedAny(coroutineScope) | composer.changed(messageHandler)
                        | ((dirty & 0x70) == 32 | composer.changedAny(playback)) | composer.changedAny(trackKeys) | (viewModelDirty == 4 | composer.changedAny(viewModel)) | composer.changedBool(isLocal) | composer.changedAny(repository)
                        | composer.changed(retryCount);
                Object content = composer.rememberedValue();
                if (contentInvalid || content == empty) {
                    PageRequest playlistArg;
                    MusicAccountRepository repositoryArg;
                    MutableState deleteArg;
                    MutableState renameArg;
                    // The TrackListLambda gets the tracks, their keys, playlist and title,
                    // controller, local flag, viewModel, scope, handler, playback, repository,
                    // both dialog flags and retryCount; the reassignments after it restore the
                    // same references.
                    content = new TrackListLambda(tracks, trackKeys, playlistArg = playlist, title, retryPolicy, isLocal, viewModel, coroutineScope, messageHandler, playback, repositoryArg = repository, renameArg = renameDialog, deleteArg = deleteDialog,
                            retryCount);
                    playlist = playlistArg;
                    renameDialog = renameArg;
                    deleteDialog = deleteArg;
                    repository = repositoryArg;
                    composer.updateValue(content);
                }
                LazyLists.lazyColumn(fillMaxSize, null, padding, null, null, null, false, null, (Callback) content, composer, 6, 506);
                composer.endGroup(false);
                branchDone = true;
            }
            // Closes the outer column; the dialogs below are emitted after it, outside the column
            // layout.
            composer.endGroup(true);
            // The rename dialog needs both the flag and a loaded playlist, so a flag left true
            // while a new source loads shows nothing until the playlist arrives.
            if ((Boolean) renameDialog.getValue() && playlist != null) {
                composer.startReplaceGroup(-1877705032);
                String dialogTitle = StringResources.string((RemoteCall) ApiEndpoints.renamePlaylist.getValue(), composer, 0);
                // One field, labeled with the nameLabel string and prefilled with the current
                // playlist.title.
                List fields = ListFactory.listOf(new FieldSpec(0, 12, StringResources.string((RemoteCall) LibraryStrings.nameLabel.getValue(), composer, 0), playlist.title));
                String confirmLabel = StringResources.string((RemoteCall) LibraryStrings.save.getValue(), composer, 0);
                boolean confirmInvalid = composer.changedAny(repository) | composer.changedAny(playlist) | composer.changed(playlistRef) | composer.changed(messageHandler);
                Object onConfirm = composer.rememberedValue();
                if (confirmInvalid || onConfirm == empty) {
                    // The confirm task is a SuspendTask over repository, playlist, handler and the
                    // playlist state; ShowGroupHeader builds the same class from other arguments.
                    onConfirm = new SuspendTask(repository, playlist, messageHandler, playlistRef, null);
                    composer.updateValue(onConfirm);
                }
                LoaderCorLambda confirmAction = (LoaderCorLambda) onConfirm;
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    // Dismiss is remembered once with no key, since renameDialog is itself a
                    // remembered state whose identity never changes.
                    onDismiss = new ToggleAction(renameDialog, 16);
                    composer.updateValue(onDismiss);
                }
                SharedMediaUi.showConfirmDialog(dialogTitle, null, fields, confirmLabel, false, confirmAction, (ResourceProvider) onDismiss, composer, 1572912, 16);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1877183209);
                composer.endGroup(false);
            }
            // The delete dialog uses the delete string for both its title and its confirm label,
            // and formats deleteConfirm with the playlist title as the message.
            if ((Boolean) deleteDialog.getValue() && playlist != null) {
                composer.startReplaceGroup(-1877134508);
                LazyValue deleteKey = ApiEndpoints.delete;
                String dialogTitle = StringResources.string((RemoteCall) deleteKey.getValue(), composer, 0);
                String message = StringResources.formatted((RemoteCall) ApiEndpoints.deleteConfirm.getValue(), new Object[]{playlist.title}, composer);
                String confirmLabel = StringResources.string((RemoteCall) deleteKey.getValue(), composer, 0);
                // Rebuild when repository, playlist or handler change, or when onClick's slot
                // ((dirty & 0x1c00) == 2048) reports changed; branchDone is always true by now, so
                // that term is just the onClick check.
                boolean confirmInvalid = composer.changedAny(repository) | composer.changedAny(playlist) | composer.changed(messageHandler) | ((dirty & 0x1c00) != 2048 ? false : branchDone);
                Object onConfirm = composer.rememberedValue();
                if (confirmInvalid || onConfirm == empty) {
                    // DeleteAction also receives onClick, the same callback given to the top bar.
                    DeleteAction delete = new DeleteAction(repository, playlist, messageHandler, onClick, null, 16);
                    composer.updateValue(delete);
                    onConfirm = delete;
                }
                LoaderCorLambda confirmAction = (LoaderCorLambda) onConfirm;
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new ToggleAction(deleteDialog, 17);
                    composer.updateValue(onDismiss);
                }
                // No input fields (the empty list), and true in the position where the rename
                // dialog passes false.
                SharedMediaUi.showConfirmDialog(dialogTitle, message, emptyList, confirmLabel, true, confirmAction, (ResourceProvider) onDismiss, composer, 1597824, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1876608841);
                composer.endGroup(false);
            }
        } else {
            composer.skipGroup();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        action = new TrackDetailsAction(viewModel, playback, source, onClick, changed, 1);
        scope.block = action;
    }

    /**
     * Starts a LaunchLambda built from onFailure and onSuccess in the given scope through
     * CoroutineLauncher.launch; the call only launches the coroutine and does not wait for it.
     */
    public static final void launchAction(CoroutineScope coroutineScope2, Callback onSuccess, Callback onFailure) {
        CoroutineLauncher.launch(coroutineScope2, null, new LaunchLambda(onFailure, onSuccess, null, 1), 3);
    }

    /**
     * Library landing list: a PlayerLoadLambda effect runs for viewModel once when this enters
     * composition, and the profile then drives either the ShowErrorMessage prompt with the
     * libraryUnavailable text or a lazy column built by a MultiLambda over the profile and
     * controller.
     */
    public static final void ShowAlbumsList(PlayerViewModel viewModel, Composer composer, int changed) {
        viewModel.getClass();
        composer.beginGroup(2065588167);
        int dirty = (composer.changedAny(viewModel) ? 4 : 2) | changed;
        // one is a constant 1 used only as the 'invalid' value of the ternary below.
        int one = 1;
        ScopeUpdate scope;
        ScopeAction action;
        if (composer.shouldRecompose(dirty & 1, (dirty & 3) != 2)) {
            RetryPolicy retryPolicy = (RetryPolicy) composer.consume(SharedMediaUi.localController);
            if (retryPolicy == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    action = new ScopeAction(viewModel, changed, 16);
                    scope.block = action;
                    return;
                }
                return;
            }
            ReadableState libraryState = StateFactory.collectAsState(viewModel.getLazyQueue().getProfile(), composer);
            // The effect lambda is rebuilt when viewModel changes, but the effect is keyed on
            // Unit, so it runs once when this composable enters composition and a new lambda does
            // not restart it.
            int refreshInvalid = (dirty & 0xe) != 4 & !composer.changedAny(viewModel) ? 0 : one;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Sentinels.EMPTY;
            if (refreshInvalid != 0 || remembered == empty) {
                remembered = new PlayerLoadLambda(viewModel, null, 7);
                composer.updateValue(remembered);
            }
            StateHelpers.launchedEffect((LoaderCorLambda) remembered, composer, UnitValue.INSTANCE);
            Response library = (Response) libraryState.getValue();
            // The effect is launched before this check, so it runs even when the profile is
            // missing and the unavailable message is all that is drawn.
            if (library == null) {
                composer.startReplaceGroup(1940880315);
                ShowErrorMessage(StringResources.string((RemoteCall) LibraryStrings.libraryUnavailable.getValue(), composer, 0), composer, 0);
                composer.endGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    action = new ScopeAction(viewModel, changed, 17);
                    scope.block = action;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1940972571);
            composer.endGroup(false);
            FillElement fillMaxSize = SizeHandOn.FILL_MAX_SIZE;
            ContentPadding padding = PaddingUtil.contentPadding(5, ((Density) composer.consume(CompositionLocals.localDensity)).density + 12.0F);
            // The list builder is rebuilt when the controller or the profile changes.
            boolean invalid = composer.changedAny(retryPolicy) | composer.changedAny(library);
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                // MultiLambda is built here with the profile and 15, and in ShowGroupHeader with
                // the loaded group content and 14.
                content = new MultiLambda(library, 15, retryPolicy);
                composer.updateValue(content);
            }
            LazyLists.lazyColumn(fillMaxSize, null, padding, null, null, null, false, null, (Callback) content, composer, 6, 506);
        } else {
            composer.skipGroup();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        action = new ScopeAction(viewModel, changed, 18);
        scope.block = action;
    }

    /**
     * Screen for content identified by str. Content, error and retry states reset when str
     * changes, and a SuspendTask effect keyed on str and the retry count receives the content and
     * error states. A top bar shows GroupHeaderContent, and the body is the error with retry, a
     * spinner, or a lazy column built by MultiLambda from the content and controller.
     */
    public static final void ShowGroupHeader(PlayerViewModel viewModel, String str, ResourceProvider onClick, Composer composer, int changed) {
        str.getClass();
        onClick.getClass();
        composer.beginGroup(192471896);
        // Three slots: viewModel 4/2, str 32/16, onClick 256/128; 0x93 and 146 below test all
        // three for same.
        int dirty = changed | (composer.changedAny(viewModel) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changedAny(onClick) ? 256 : 128);
        ScopeUpdate scope;
        GroupHeaderAction action;
        if (composer.shouldRecompose(dirty & 1, (dirty & 0x93) != 146)) {
            RetryPolicy retryPolicy = (RetryPolicy) composer.consume(SharedMediaUi.localController);
            if (retryPolicy == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    action = new GroupHeaderAction(viewModel, str, onClick, changed, 1);
                    scope.block = action;
                    return;
                }
                return;
            }
            // keyDirty == 32 means str changed, which recreates all three states, so a new str
            // never shows the previous one's content or error.
            int keyDirty = dirty & 0x70;
            int contentInvalid = keyDirty == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Sentinels.EMPTY;
            if (contentInvalid != 0 || remembered == empty) {
                remembered = StateFactory.mutableState(null);
                composer.updateValue(remembered);
            }
            MutableState contentState = (MutableState) remembered;
            int errorInvalid = keyDirty == 32 ? 1 : 0;
            Object remembered1 = composer.rememberedValue();
            if (errorInvalid != 0 || remembered1 == empty) {
                remembered1 = StateFactory.mutableState(null);
                composer.updateValue(remembered1);
            }
            MutableState errorState = (MutableState) remembered1;
            int retryInvalid = keyDirty == 32 ? 1 : 0;
            Object remembered2 = composer.rememberedValue();
            if (retryInvalid != 0 || remembered2 == empty) {
                remembered2 = StateFactory.mutableState(0);
                composer.updateValue(remembered2);
            }
            MutableState retryCount = (MutableState) remembered2;
            Integer retryKey = ((Number) retryCount.getValue()).intValue();
            boolean contentChanged = composer.changed(contentState);
            // The loader is rebuilt when viewModel, the content state, str or the error state
            // changes.
            boolean invalid = ((dirty & 0xe) == 4 | composer.changedAny(viewModel)) | contentChanged | keyDirty == 32 | composer.changed(errorState);
            Object remembered3 = composer.rememberedValue();
            Object loader;
            MutableState contentRef;
            ReadableState errorRef;
            if (!invalid && remembered3 != empty) {
                loader = remembered3;
                contentRef = contentState;
                errorRef = errorState;
            } else {
                loader = new SuspendTask(viewModel, str, contentRef = contentState, errorState, null);
                errorRef = errorState;
                composer.updateValue(loader);
            }
            // The effect is keyed on str and the retry count, so a new str or a change to
            // retryCount, the state the retry callback holds, relaunches the loader.
            StateHelpers.launchedEffectTwoKeys(str, retryKey, (LoaderCorLambda) loader, composer);
            GroupContent content = (GroupContent) contentRef.getValue();
            FillElement fillMaxSize = SizeHandOn.FILL_MAX_SIZE;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeHash);
            LocalMap localMap = composer.localMap();
            Modifier materialized = ComposedModifiers.materialize(composer, fillMaxSize);
            ComposeUiNode.companion.getClass();
            NodeFactory constructor = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdateBlock setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            UpdateBlock setLocalMap = ComposeNodes.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer hashKey = hashCode;
            UpdateBlock setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, hashKey);
            ReconcileBlock reconcile = ComposeNodes.reconcile;
            Updater.init(composer, reconcile);
            UpdateBlock setModifier = ComposeNodes.setModifier;
            Updater.set(setModifier, composer, materialized);
            RetryPolicy controller;
            // controller aliases retryPolicy and is reused by the list builder below.
            ScaffoldHelper.topBar(false, ModifierExtensions.composableLambda(-2102523233, new GroupHeaderContent(onClick, content, str, controller = retryPolicy, 1), composer), composer, 48, 1);
            // The same three-way branch as the track screen, but the error text is shown as-is for
            // every source, with null shown as "".
            if (content == null && (String) errorRef.getValue() != null) {
                composer.startReplaceGroup(1105818995);
                Modifier errorModifier = PaddingUtil.paddingAll(fillMaxSize, 32.0F);
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                ColumnPolicy errorPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54);
                int errorHash = Long.hashCode(composer.compositeHash);
                LocalMap errorLocalMap = composer.localMap();
                Modifier errorMaterialized = ComposedModifiers.materialize(composer, errorModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, errorPolicy);
                Updater.set(setLocalMap, composer, errorLocalMap);
                ColumnReader.reconcile(errorHash, composer, setCompositeKeyHash, composer, reconcile);
                Updater.set(setModifier, composer, errorMaterialized);
                String error = (String) errorRef.getValue();
                String message = error == null ? "" : error;
                long fontSize = Dp.sp(15);
                long color = ThemeProvider.colors(composer).textMuted;
                TextComposable.drawTextField(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        new TextStyle(color, fontSize, null, 0L, 3, 0L, 16744444), composer, 0, 0, 131070);
                String retryLabel = StringResources.string((RemoteCall) CommonStrings.retry.getValue(), composer, 0);
                Modifier retryModifier = PaddingUtil.paddingEachDefaults(EmptyModifier.INSTANCE, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                boolean retryChanged = composer.changed(retryCount);
                Object onRetry = composer.rememberedValue();
                if (retryChanged || onRetry == empty) {
                    onRetry = new ToggleAction(retryCount, 22);
                    composer.updateValue(onRetry);
                }
                SharedMediaUi.showActionButton(retryLabel, false, retryModifier, false, (ResourceProvider) onRetry, composer, 432, 8);
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (content == null) {
                composer.startReplaceGroup(-1488334819);
                LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
                int boxHash = Long.hashCode(composer.compositeHash);
                LocalMap boxLocalMap = composer.localMap();
                Modifier boxMaterialized = ComposedModifiers.materialize(composer, fillMaxSize);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, boxPolicy);
                Updater.set(setLocalMap, composer, boxLocalMap);
                ColumnReader.reconcile(boxHash, composer, setCompositeKeyHash, composer, reconcile);
                Updater.set(setModifier, composer, boxMaterialized);
                ProgressHelper.spinner(null, ThemeProvider.colors(composer).accent, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1488327645);
                ContentPadding padding = PaddingUtil.contentPadding(7, ((Density) composer.consume(CompositionLocals.localDensity)).density + 12.0F);
                // The list builder is rebuilt only when the content or the controller changes.
                boolean listInvalid = composer.changedAny(content) | composer.changedAny(controller);
                Object listContent = composer.rememberedValue();
                if (listInvalid || listContent == empty) {
                    listContent = new MultiLambda(content, 14, controller);
                    composer.updateValue(listContent);
                }
                LazyLists.lazyColumn(fillMaxSize, null, padding, null, null, null, false, null, (Callback) listContent, composer, 6, 506);
                composer.endGroup(false);
            }
            // Closes the outer column opened before the top bar.
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        action = new GroupHeaderAction(viewModel, str, onClick, changed, 0);
        scope.block = action;
    }

    /**
     * Overflow menu for list: an empty list draws nothing; otherwise a more-options icon button
     * and a dropdown share a remembered expanded flag, with the menu items built by MenuContent
     * from list and that flag.
     */
    public static final void ShowEmptyState(List list, Composer composer, int changed) {
        composer.beginGroup(1246015137);
        int dirty = (composer.changed(list) ? 4 : 2) | changed;
        ScopeUpdate scope;
        EmptyStateAction action;
        if (composer.shouldRecompose(dirty & 1, (dirty & 3) != 2)) {
            // The emptiness check comes before any remember call, so an empty list leaves no slots
            // behind and a later non-empty list starts with a fresh expanded flag of false.
            if (list.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    action = new EmptyStateAction(changed, 0, list);
                    scope.block = action;
                    return;
                }
                return;
            }
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Sentinels.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableState(Boolean.FALSE);
                composer.updateValue(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compositeHash);
            LocalMap localMap = composer.localMap();
            Modifier materialized = ComposedModifiers.materialize(composer, EmptyModifier.INSTANCE);
            ComposeUiNode.companion.getClass();
            NodeFactory constructor = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeNodes.setMeasurePolicy, composer, boxPolicy);
            Updater.set(ComposeNodes.setLocalMap, composer, localMap);
            Integer hashKey = hashCode;
            Updater.set(ComposeNodes.setCompositeKeyHash, composer, hashKey);
            Updater.init(composer, ComposeNodes.reconcile);
            Updater.set(ComposeNodes.setModifier, composer, materialized);
            Painter icon = MoreIcons.moreVert();
            String description = StringResources.string((RemoteCall) MenuStrings.moreOptions.getValue(), composer, 0);
            // Open and dismiss are separate ToggleAction instances over the same expanded state
            // (20 and 21), each remembered once with no key.
            Object onOpen = composer.rememberedValue();
            if (onOpen == empty) {
                onOpen = new ToggleAction(expanded, 20);
                composer.updateValue(onOpen);
            }
            IconButtons.iconButton(icon, description, null, 0.0F, 44.0F, 0L, false, (ResourceProvider) onOpen, composer, 12607488, 108);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new ToggleAction(expanded, 21);
                composer.updateValue(onDismiss);
            }
            // The dropdown reads the expanded value from this pass, and MenuContent receives the
            // state itself along with the list.
            DropdownMenus.dropdownMenu(isExpanded, (ResourceProvider) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ModifierExtensions.composableLambda(-929599914, new MenuContent(list, expanded, 1), composer), composer, 48, 2044);
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        action = new EmptyStateAction(changed, 1, list);
        scope.block = action;
    }

    /**
     * Clickable row for a PageRequest: 56-unit artwork from SharedMediaUi, then a weighted column
     * with the title, or the untitled string, and a plural song count.
     */
    public static final void ShowVideoItem(PageRequest request, ResourceProvider onClick, Composer composer, int changed) {
        composer.beginGroup(-110988623);
        int dirty = changed | (composer.changedAny(request) ? 4 : 2) | (composer.changedAny(onClick) ? 32 : 16);
        if (composer.shouldRecompose(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = PaddingUtil.paddingSymmetric(ModifierExtensions.clickable(SizeHandOn.fillMaxWidth(modifier, 1.0F), false, null, null, onClick, 15), 16.0F,
                    8.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeHash);
            LocalMap localMap = composer.localMap();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory constructor = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdateBlock setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            UpdateBlock setLocalMap = ComposeNodes.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer hashKey = hashCode;
            UpdateBlock setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, hashKey);
            ReconcileBlock reconcile = ComposeNodes.reconcile;
            Updater.init(composer, reconcile);
            UpdateBlock setModifier = ComposeNodes.setModifier;
            Updater.set(setModifier, composer, materialized);
            // The artwork call receives request's own slot bits (dirty & 0xe) combined with 0x38,
            // so its flags carry whether request changed.
            SharedMediaUi.showPlaylistArtwork(request, 56.0F, composer, dirty & 0xe | 0x38);
            Modifier textModifier = PaddingUtil.paddingEachDefaults(new Weight(1.0F, true), 14.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnHash = Long.hashCode(composer.compositeHash);
            LocalMap columnLocalMap = composer.localMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, textModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, columnLocalMap);
            ColumnReader.reconcile(columnHash, composer, setCompositeKeyHash, composer, reconcile);
            Updater.set(setModifier, composer, columnMaterialized);
            String title;
            // An untitled request shows the untitled string inside its own replace group;
            // otherwise request.title is used directly.
            if (request.isUntitled()) {
                composer.startReplaceGroup(-704528044);
                title = StringResources.string((RemoteCall) ApiEndpoints.untitled.getValue(), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-704526512);
                composer.endGroup(false);
                title = request.title;
            }
            long fontSize = Dp.sp(15);
            FontWeights bold = FontWeights.bold;
            long color = ThemeProvider.colors(composer).textPrimary;
            TextComposable.drawTextField(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    new TextStyle(color, fontSize, bold, 0L, 0, 0L, 16777208), composer, 0, 24960, 110590);
            // request.count is both the plural quantity and the single format argument, so a count
            // of 12 selects the plural form and also fills in the number.
            PluralResource songCount = (PluralResource) PluralStrings.songCount.getValue();
            Object[] formatArgs = new Object[1];
            int count = request.count;
            formatArgs[0] = count;
            String countText = StringResources.plural(songCount, count, formatArgs, composer, 0);
            // The count line uses 12.5sp through spFraction, in textMuted, with 2 of padding in
            // the second position.
            long countSize = Dp.spFraction(12.5);
            long countColor = ThemeProvider.colors(composer).textMuted;
            TextStyle countStyle = new TextStyle(countColor, countSize, null, 0L, 0, 0L, 16777212);
            TextComposable.drawTextField(countText, PaddingUtil.paddingEachDefaults(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, countStyle,
                    composer, 48, 0, 131068);
            // The first endGroup(true) closes the text column and the second closes the row.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRowAction(request, onClick, changed, 0);
        }
    }

    /**
     * Round icon button whose look depends on selected: 56 with an accent background and a 30-unit
     * white icon when selected, 44 with an outline border and a 22-unit textSecondary icon
     * otherwise. selected defaults to false and enabled to true when their default bits are set.
     */
    public static final void ShowIconLabel(Painter icon, String label, boolean selected, boolean enabled, ResourceProvider onClick, Composer composer, int changed, int defaults) {
        composer.beginGroup(1323924851);
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16);
        // Bit 4 of defaults means selected was omitted and bit 8 that enabled was; an omitted
        // flag's slot gets both bits (0x180 or 0xc00) so it reads as unchanged.
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBool(selected) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        int dirtyWithEnabled;
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirty | 0xc00;
        } else {
            dirtyWithEnabled = dirty | (composer.changedBool(enabled) ? 2048 : 1024);
        }
        int dirtyAll = dirtyWithEnabled | (composer.changedAny(onClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the 'same' bit of all five slots (2, 16, 128, 1024, 8192); 9362
        // is their sum, meaning nothing changed. Example: only onClick changed gives 16384 in
        // place of 8192, so 2+16+128+1024+16384 masks to 1170 and the button is redrawn.
        if (composer.shouldRecompose(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Size is read after the defaults are applied, so an omitted selected gives the
            // 44-unit button.
            float size = selected ? 56.0F : 44.0F;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier sized = SizeHandOn.size(modifier, size);
            RoundedShape circle = Shapes.circle;
            Modifier clipped = SizeModifiers.sized(sized, circle);
            Modifier decoration;
            // Selected fills the shape with the accent color; unselected draws a 1-unit outline
            // border in the circle shape instead.
            if (selected) {
                composer.startReplaceGroup(981472658);
                decoration = BackgroundHelpers.background(modifier, ThemeProvider.colors(composer).accent, PaddingUtil.rectangleShape);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(981474150);
                decoration = StateHelpers.border(modifier, 1.0F, ThemeProvider.colors(composer).outline, circle);
                composer.endGroup(false);
            }
            // enabled goes into the clickable position where the row widgets here pass false, with
            // 14 instead of 15 as the last argument.
            Modifier buttonModifier = ModifierExtensions.clickable(clipped.then(decoration), enabled, null, null, onClick, 14);
            LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composer.compositeHash);
            LocalMap localMap = composer.localMap();
            Modifier materialized = ComposedModifiers.materialize(composer, buttonModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory constructor = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeNodes.setMeasurePolicy, composer, boxPolicy);
            Updater.set(ComposeNodes.setLocalMap, composer, localMap);
            Integer hashKey = hashCode;
            Updater.set(ComposeNodes.setCompositeKeyHash, composer, hashKey);
            Updater.init(composer, ComposeNodes.reconcile);
            Updater.set(ComposeNodes.setModifier, composer, materialized);
            Modifier iconModifier = SizeHandOn.size(modifier, selected ? 30.0F : 22.0F);
            long tint;
            if (selected) {
                composer.startReplaceGroup(760461246);
                composer.endGroup(false);
                tint = ColorsHelper.white;
            } else {
                composer.startReplaceGroup(760462012);
                tint = ThemeProvider.colors(composer).textSecondary;
                composer.endGroup(false);
            }
            // dirtyAll & 0x7e forwards the icon and label slots (bits 1-6); label sits in the
            // position where ShowLikedStatus passes null.
            IconView.icon(icon, label, iconModifier, tint, composer, dirtyAll & 0x7e, 0);
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconLabelAction(icon, label, selected, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Section heading: 19sp medium weight in textPrimary with padding 16, 18, 16, 6; the text slot
     * bits (dirty & 0xe) are forwarded to the text call.
     */
    public static final void ShowCaption(String text, Composer composer, int changed) {
        composer.beginGroup(-1694949456);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldRecompose(dirty & 1, (dirty & 3) != 2)) {
            long textSize = Dp.sp(19);
            FontWeights medium = FontWeights.medium;
            long color = ThemeProvider.colors(composer).textPrimary;
            TextStyle style = new TextStyle(color, textSize, medium, 0L, 0, 0L, 16777208);
            TextComposable.drawTextField(text, PaddingUtil.paddingEach(EmptyModifier.INSTANCE, 16.0F, 18.0F, 16.0F, 6.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    style, composer, dirty & 0xe, 0, 131068);
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestartAction(text, changed, 13);
        }
    }

    /**
     * Draws a centered column: a 72-unit circle badge filled with accentBrush around a white
     * heart, the text in muted 15sp, and a sign-in action button bound to the controller. With no
     * controller it draws nothing and stores last argument 11.
     */
    public static final void ShowErrorMessage(String text, Composer composer, int changed) {
        composer.beginGroup(-618984413);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldRecompose(dirty & 1, (dirty & 3) != 2)) {
            RetryPolicy retryPolicy = (RetryPolicy) composer.consume(SharedMediaUi.localController);
            if (retryPolicy == null) {
                ScopeUpdate scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new TextRestartAction(text, changed, 11);
                    return;
                }
                return;
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The column spans the full width with 32 of padding on every side and centers its
            // children horizontally.
            Modifier columnModifier = PaddingUtil.paddingAll(SizeHandOn.fillMaxWidth(modifier, 1.0F), 32.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compositeHash);
            LocalMap localMap = composer.localMap();
            Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory constructor = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdateBlock setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            UpdateBlock setLocalMap = ComposeNodes.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer hashKey = hashCode;
            UpdateBlock setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, hashKey);
            ReconcileBlock reconcile = ComposeNodes.reconcile;
            Updater.init(composer, reconcile);
            UpdateBlock setModifier = ComposeNodes.setModifier;
            Updater.set(setModifier, composer, materialized);
            // Badge: a 72-unit circle filled with SharedMediaUi.accentBrush, centering a 34-unit
            // white filled heart.
            Modifier badgeModifier = BackgroundHelpers.backgroundBrush(SizeModifiers.sized(SizeHandOn.size(modifier, 72.0F), Shapes.circle), SharedMediaUi.accentBrush);
            LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            int badgeHash = Long.hashCode(composer.compositeHash);
            LocalMap badgeLocalMap = composer.localMap();
            Modifier badgeMaterialized = ComposedModifiers.materialize(composer, badgeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocalMap, composer, badgeLocalMap);
            ColumnReader.reconcile(badgeHash, composer, setCompositeKeyHash, composer, reconcile);
            Updater.set(setModifier, composer, badgeMaterialized);
            IconView.icon(BackgroundHelpers.heartFilled(), null, SizeHandOn.size(modifier, 34.0F), ColorsHelper.white, composer, 3504, 0);
            composer.endGroup(true);
            long fontSize = Dp.sp(15);
            long color = ThemeProvider.colors(composer).textMuted;
            TextStyle style = new TextStyle(color, fontSize, null, 0L, 3, 0L, 16744444);
            TextComposable.drawTextField(text, PaddingUtil.paddingEachDefaults(modifier, 0.0F, 18.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                    composer, dirty & 0xe | 0x30, 0, 131068);
            String actionLabel = StringResources.string((RemoteCall) LibraryStrings.signIn.getValue(), composer, 0);
            Modifier actionModifier = PaddingUtil.paddingEachDefaults(modifier, 0.0F, 18.0F, 0.0F, 0.0F, 13);
            boolean controllerChanged = composer.changedAny(retryPolicy);
            Object onAction = composer.rememberedValue();
            if (controllerChanged || onAction == Sentinels.EMPTY) {
                // The sign-in action is cached and rebuilt only when the controller changes; the
                // button gets true as its second argument, where the retry buttons pass false.
                onAction = new SignInAction(retryPolicy, 2);
                composer.updateValue(onAction);
            }
            SharedMediaUi.showActionButton(actionLabel, true, actionModifier, false, (ResourceProvider) onAction, composer, 432, 8);
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestartAction(text, changed, 12);
        }
    }

    /**
     * Track row: 52-unit rounded artwork from holder2.image, with a playing indicator at its top
     * start when PlayingIndicator.isPlaying reports true; a weighted column with the title and a
     * details line; then the pageTrigger menu. The whole row is clickable through provider.
     */
    public static final void ShowUserRow(PageItem holder2, PageRef pageRef, PageTrigger pageTrigger, ResourceProvider provider, Composer composer, int changed) {
        composer.beginGroup(1127436303);
        // Four slots: holder2 4/2, pageRef 32/16, pageTrigger 256/128, provider 2048/1024; 0x493
        // and 1170 below test all four for same.
        int dirty = changed | (composer.changedAny(holder2) ? 4 : 2) | (composer.changed(pageRef) ? 32 : 16) | (composer.changed(pageTrigger) ? 256 : 128) | (composer.changedAny(provider) ? 2048 : 1024);
        if (composer.shouldRecompose(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = PaddingUtil.paddingEach(ModifierExtensions.clickable(SizeHandOn.fillMaxWidth(modifier, 1.0F), false, null, null, provider, 15), 16.0F,
                    6.0F, 4.0F, 6.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeHash);
            LocalMap localMap = composer.localMap();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory constructor = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdateBlock setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            UpdateBlock setLocalMap = ComposeNodes.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer hashKey = hashCode;
            UpdateBlock setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, hashKey);
            ReconcileBlock reconcile = ComposeNodes.reconcile;
            Updater.init(composer, reconcile);
            UpdateBlock setModifier = ComposeNodes.setModifier;
            Updater.set(setModifier, composer, materialized);
            Modifier artModifier = SizeModifiers.sized(SizeHandOn.size(modifier, 52.0F), Shapes.rounded(4.0F));
            LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            int artHash = Long.hashCode(composer.compositeHash);
            LocalMap artLocalMap = composer.localMap();
            Modifier artMaterialized = ComposedModifiers.materialize(composer, artModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocalMap, composer, artLocalMap);
            ColumnReader.reconcile(artHash, composer, setCompositeKeyHash, composer, reconcile);
            Updater.set(setModifier, composer, artMaterialized);
            IconComposable.showImage(holder2.image, Shapes.rounded(4.0F), ContentScales.fit, composer, 3078);
            // The indicator sits in its own replace group, aligned to the top start of the artwork
            // box; both branches share the endGroup(false) that follows, and endGroup(true) then
            // closes the box.
            if (PlayingIndicator.isPlaying(holder2, composer)) {
                composer.startReplaceGroup(332389725);
                BoxAlignment topStart = Alignments.topStart;
                PlayingIndicator.show(BoxScopeImpl.INSTANCE.align(modifier, topStart), composer, 0);
            } else {
                composer.startReplaceGroup(1714200701);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            Modifier textModifier = PaddingUtil.paddingSymmetricDefaults(new Weight(1.0F, true), 14.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnHash = Long.hashCode(composer.compositeHash);
            LocalMap columnLocalMap = composer.localMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, textModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, columnLocalMap);
            ColumnReader.reconcile(columnHash, composer, setCompositeKeyHash, composer, reconcile);
            Updater.set(setModifier, composer, columnMaterialized);
            String title = pageRef.title;
            long titleSize = Dp.sp(15);
            FontWeights bold = FontWeights.bold;
            long titleColor = ThemeProvider.colors(composer).textPrimary;
            TextComposable.drawTextField(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    new TextStyle(titleColor, titleSize, bold, 0L, 0, 0L, 16777208), composer, 0, 24960, 110590);
            String subtitle = pageRef.subtitle;
            // An empty subtitle becomes null so filterNotNull drops it, and the remaining parts
            // are joined with " · ". Example: subtitle "Ana" and duration 185 give "Ana · "
            // followed by formatDuration(185); an empty subtitle and a null duration give "".
            String subtitleOrNull = subtitle.length() == 0 ? null : subtitle;
            Number duration = pageRef.duration;
            String details = ListOps.joinToString(ArrayOps.filterNotNull(new String[]{subtitleOrNull, duration != null ? TimeFormat.formatDuration(duration.intValue()) : null}), " \u00b7 ", null, null,
                    null, 62);
            long detailsSize = Dp.sp(13);
            long detailsColor = ThemeProvider.colors(composer).textMuted;
            TextStyle detailsStyle = new TextStyle(detailsColor, detailsSize, null, 0L, 0, 0L, 16777212);
            TextComposable.drawTextField(details, PaddingUtil.paddingEachDefaults(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, detailsStyle,
                    composer, 48, 24960, 110588);
            composer.endGroup(true);
            // dirty >> 6 & 0xe moves pageTrigger's slot (bits 7-9) down to bits 1-3, the
            // first-parameter position for showMenu: 256 becomes 4 (changed) and 128 becomes 2
            // (same).
            SizeModifiers.showMenu(pageTrigger, null, composer, dirty >> 6 & 0xe, 2);
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart action stores all four arguments and the original changed flags.
            scope.block = new UserRowAction(holder2, pageRef, pageTrigger, provider, changed, 12);
        }
    }

    /** The library's songs (the navigation host's library destination); a row plays them through the controller. */
    public static void libraryScreen(PlayerViewModel navigator, MusicPlaybackController playerState, java.util.List songs, ResourceProvider onPlay,
            Composer composer, int changed) {
        // Draws through NavigationPartsKt.SongList between composer.flush() and composer.sync(),
        // giving it the songs, playerState and composer.real.
        composer.flush();
        NavigationPartsKt.SongList(songs, playerState, composer.real, 0);
        composer.sync();
    }

    /** What was played (the navigation host's history destination). */
    public static void historyScreen(PlayerViewModel navigator, PlayHistory history, ResourceProvider onPlay, Composer composer, int changed) {
        // Same bracketing as libraryScreen, but with HistoryList, and the playback controller
        // comes from navigator.components instead of a parameter.
        composer.flush();
        NavigationPartsKt.HistoryList(history, navigator.components.playbackController(), composer.real, 0);
        composer.sync();
    }
}
