/*
 * Builds the account, playlist-picker and search screens in Compose and sends their actions to the
 * account manager and a RetryPolicy. renderContent picks the signed-out forms, the loading screen
 * or the profile page from the observed profile and the signed-in flag, and renderState picks the
 * dialog for a DialogState. Each network action runs in a coroutine tied to the composition. A
 * busy flag blocks a second submit, and every failure goes through mapErrorMessage to an inline
 * error or the LocalCallback message sink. renderPillButton, renderInfoRow and renderSectionItem
 * give the screens a shared look, and the ScreenComposables object exposes some members under
 * fixed names for Java callers.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.eltavan.ui.MxAccountException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Null unless a provider supplies a value, and renderDetailPage leaves out its liked-songs,
 * playlists and saved rows while it is null. Because it is a static local, providing a new value
 * recomposes the whole subtree under the provider, not only the places that read it.
 */
val LocalRetryPolicy = staticCompositionLocalOf<RetryPolicy?> { null }

/**
 * Two-stop gradient used as the fill of the likes thumbnail, the favourite icon tile, the
 * signed-out badge and the profile avatar, so these all share one look.
 */
val shimmerBrush = Brush.linearGradient(listOf(Color(0xFFFF0000), Color(0xFFC40000)))

val redColor = Color(0xFFFF0000)

/**
 * Dialog that adds the given songs to one of the user's playlists. onClick is run by the first row
 * and starts the new-playlist step. onLongClick is the way out: Cancel, an outside dismiss and a
 * successful add all call it. While one add runs, adding holds that playlist, which shows its
 * spinner, disables Cancel and outside dismiss, and makes taps on other rows do nothing.
 */
@Composable
fun renderListPanel(
    retryPolicy: RetryPolicy,
    list: List<PageRef>,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    // The profile is read on every recomposition, so a profile update redraws the list. A null
    // profile leaves only the new-playlist row.
    val profile = retryPolicy.components.accountManager().profile.collectAsState()
    val scope = rememberCoroutineScope()
    val callback = LocalCallback.current
    var adding by remember { mutableStateOf<PageRequest?>(null) }
    // This scroll state drives the dividers: the top one shows once the list can scroll back, and
    // the bottom one shows while more rows lie below.
    val listState = rememberLazyListState()

    AppDialog(
        title = stringResource(Res.string.choosePlaylist),
        onDismissRequest = { if (adding == null) onLongClick() },
        topDivider = listState.canScrollBackward,
        bottomDivider = listState.canScrollForward,
        buttons = {
            TextButton(onClick = onLongClick, enabled = adding == null) {
                Text(stringResource(Res.string.cancel))
            }
        },
        content = {
            LazyColumn(state = listState) {
                item {
                    renderSectionItem(
                        { Icon(playlistIcon, null) },
                        stringResource(Res.string.newPlaylist),
                        null,
                        false,
                        onClick
                    )
                }
                // The likes playlist is filtered out, so songs can only be added to ordinary
                // playlists from here.
                items(profile.value?.playlists.orEmpty().filter { !it.isLikes() }) { playlist ->
                    renderSectionItem(
                        { renderThumbnail(playlist, 44.dp) },
                        playlist.title,
                        null,
                        adding == playlist
                    ) {
                        // The null check ignores further taps until the running add finishes,
                        // whether it succeeds or fails.
                        if (adding == null) {
                            adding = playlist
                            scope.launch {
                                try {
                                    retryPolicy.addToPlaylist(playlist, list)
                                    // Closes the dialog only on success. On failure the dialog
                                    // stays open and the mapped message goes to the callback.
                                    onLongClick()
                                } catch (e: Exception) {
                                    callback(mapErrorMessage(e))
                                } finally {
                                    // Cleared in finally, so the rows accept taps again after
                                    // either outcome.
                                    adding = null
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Signed-out account screen: a badge, a title, a subtitle and two chips that switch between the
 * sign-up form (renderFormFields) and the sign-in form (renderEditForm), with sign-in shown first.
 * The column scrolls, and its bottom padding is the bottom inset plus 24dp so the last control
 * clears the inset.
 */
@Composable
fun renderProfileHeader(components: AppComponents) {
    // Saveable, so the chosen mode survives a configuration change or process recreation.
    var signUp by rememberSaveable { mutableStateOf(false) }

    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp)
            .padding(top = 24.dp, bottom = 24.dp + LocalBottomInset.current)
    ) {
        Box(
            Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(shimmerBrush),
            contentAlignment = Alignment.Center
        ) {
            Icon(favoriteIcon, null, Modifier.size(30.dp), tint = Color.White)
        }
        Text(
            stringResource(Res.string.accountTitle),
            Modifier.padding(top = 18.dp),
            style = TextStyle(color = appColors().title, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        )
        Text(
            stringResource(Res.string.accountSubtitle),
            Modifier.padding(top = 6.dp),
            style = TextStyle(color = appColors().subtext, fontSize = 15.sp)
        )
        Row(
            Modifier.padding(top = 22.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each chip is selected when its mode is on. A tap sets that mode rather than toggling
            // it, so tapping the selected chip changes nothing.
            ModeChip(stringResource(Res.string.signUpTab), signUp) { signUp = true }
            ModeChip(stringResource(Res.string.signIn), !signUp) { signUp = false }
        }

        if (signUp)
            renderFormFields(components)
        else
            renderEditForm(components)
    }
}

/**
 * Dialog that creates a playlist from a typed name and puts the given songs in it. The Create pill
 * and the keyboard's Done action share the same create lambda, so both follow the same guards.
 */
@Composable
fun renderSearchField(
    retryPolicy: RetryPolicy,
    list: List<PageRef>,
    onDismiss: () -> Unit
) {
    var name by remember { mutableStateOf("") }
    var creating by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val callback = LocalCallback.current
    // Recomputed on every recomposition, so create always sees the latest text. For example, "
    // Road trip " is sent as "Road trip", and a name made only of spaces is never sent.
    val trimmed = name.trim()

    val create: () -> Unit = {
        if (trimmed.isNotEmpty() && !creating) {
            creating = true
            scope.launch {
                try {
                    retryPolicy.createPlaylist(trimmed, list)
                    // Closes only after the playlist is created. A failure keeps the dialog open
                    // with the typed text and reports the message through the callback.
                    onDismiss()
                } catch (e: Exception) {
                    callback(mapErrorMessage(e))
                } finally {
                    creating = false
                }
            }
        }
    }

    AppDialog(
        title = stringResource(Res.string.newPlaylist),
        onDismissRequest = { if (!creating) onDismiss() },
        topDivider = false,
        bottomDivider = false,
        buttons = {
            TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) }
            renderPillButton(stringResource(Res.string.create), true, loading = creating, onClick = create)
        },
        dismissOnClickOutside = false,
        content = {
            AccountTextField(
                value = name,
                onValueChange = { name = it },
                label = stringResource(Res.string.playlistName),
                modifier = Modifier.fillMaxWidth(),
                keyboardActions = KeyboardActions(onDone = { create() })
            )
        }
    )
}

/**
 * Inline error line placed under form fields. It uses the same fixed colour as a destructive title
 * in renderInfoRow.
 */
@Composable
fun renderErrorText(text: String) {
    Text(
        text,
        Modifier.padding(top = 12.dp),
        style = TextStyle(color = Color(0xFFFF8A80), fontSize = 13.5.sp)
    )
}

/**
 * Navigation row with a 48dp icon tile, a title and a subtitle (each one line, ellipsized) and a
 * trailing chevron. The tile's style is chosen by comparing icon with favoriteIcon: that icon gets
 * the gradient fill and a white tint, and every other icon gets a flat placeholder fill and the
 * text colour.
 */
@Composable
fun renderLabeledIcon(
    icon: ImageVector,
    title: String,
    sub: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    if (icon == favoriteIcon) {
                        shimmerBrush
                    } else {
                        // A gradient of two equal colours draws a flat fill, which keeps both
                        // branches of the if as a Brush for background.
                        Brush.linearGradient(listOf(appColors().placeholder, appColors().placeholder))
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                icon,
                null,
                Modifier.size(24.dp),
                tint = if (icon == favoriteIcon) Color.White else appColors().text
            )
        }
        Column(
            Modifier
                .weight(1f)
                .padding(horizontal = 14.dp)
        ) {
            Text(
                title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(color = appColors().title, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            )
            Text(
                sub,
                Modifier.padding(top = 2.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(color = appColors().subtext, fontSize = 12.5.sp)
            )
        }
        Icon(chevronRightIcon, null, Modifier.size(22.dp), tint = appColors().icon)
    }
}

/**
 * Top-level account switch. A loaded profile wins. With no profile but a signed-in account
 * manager, the loading screen fetches the profile. Otherwise the signed-out forms show. When a
 * fetch fills the profile state, the next recomposition moves from the loading screen to the
 * profile page.
 */
@Composable
fun renderContent(components: AppComponents) {
    val accountManager = components.accountManager()
    val profile = accountManager.profile.collectAsState().value

    if (profile != null) {
        renderDetailPage(components, profile)
    } else if (accountManager.isSignedIn()) {
        renderLoadingOrEmpty(components)
    } else {
        renderProfileHeader(components)
    }
}

/**
 * Shows the dialog for a DialogState; a null state shows nothing. The step on screen is local
 * state, so the picker's new-playlist action can swap to CreatePlaylist with the same songs
 * without going through the caller.
 */
@Composable
fun renderState(
    retryPolicy: RetryPolicy,
    state: DialogState?,
    onDismiss: () -> Unit
) {
    // Keyed on state, so passing in a different state throws away any local step, such as
    // CreatePlaylist, and starts again at the new dialog.
    var current by remember(state) { mutableStateOf(state) }

    when (val value = current) {
        null -> {}

        is LoginPrompt -> renderTabBar(
            value.reason,
            {
                onDismiss()
                // Confirming the login prompt closes it first and then opens the account screen.
                retryPolicy.openAccount()
            },
            onDismiss
        )

        is PlaylistPicker -> renderListPanel(
            retryPolicy,
            value.songs,
            { current = CreatePlaylist(value.songs) },
            onDismiss
        )

        is CreatePlaylist -> renderSearchField(retryPolicy, value.songs, onDismiss)

        is ShareLink -> shareLinkDialog(value.url, onDismiss)
    }
}

/**
 * Generic form dialog with one text field per FormField, an optional subtitle, Cancel and a
 * confirm pill. On confirm it passes the field texts to onSubmit in the order of fields, and
 * closes only if onSubmit returns without throwing. An exception shows inline under the fields and
 * the dialog stays open. A destructive sheet draws the confirm pill outlined instead of filled.
 */
@Composable
fun renderOptionsSheet(
    title: String,
    subtitle: String?,
    fields: List<FormField>,
    confirmLabel: String,
    destructive: Boolean = false,
    onSubmit: suspend (List<String>) -> Unit,
    onDismiss: () -> Unit
) {
    // Created once without keys, so a later fields list with other values or another size does not
    // reset the texts. The list index ties each state to its field.
    val values = remember { fields.map { mutableStateOf(it.value) } }
    var busy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()

    // Ignored while busy. Clears the previous error before each attempt.
    val submit: () -> Unit = {
        if (!busy) {
            busy = true
            error = null
            scope.launch {
                try {
                    // A field whose value is still null is sent as an empty string. Each list
                    // element has the same index as its field, which is why callers read
                    // values[0], values[1] and so on.
                    onSubmit(values.map { it.value.orEmpty() })
                    onDismiss()
                } catch (e: Exception) {
                    error = mapErrorMessage(e)
                } finally {
                    busy = false
                }
            }
        }
    }

    AppDialog(
        title = title,
        onDismissRequest = { if (!busy) onDismiss() },
        topDivider = false,
        bottomDivider = false,
        buttons = {
            TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) }
            renderPillButton(confirmLabel, !destructive, loading = busy, onClick = submit)
        },
        dismissOnClickOutside = false,
        content = {
            Column {
                if (subtitle != null)
                    Text(subtitle, style = TextStyle(color = appColors().subtext, fontSize = 13.5.sp))
                fields.forEachIndexed { index, field ->
                    AccountTextField(
                        value = values[index].value.orEmpty(),
                        onValueChange = { values[index].value = it },
                        label = field.label,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 6.dp),
                        keyboardOptions = KeyboardOptions(keyboardType = field.keyboardType),
                        visualTransformation = if (field.keyboardType == KeyboardType.Password) {
                            PasswordVisualTransformation()
                        } else {
                            VisualTransformation.None
                        }
                    )
                }
                error?.let { renderErrorText(it) }
            }
        }
    )
}

/**
 * Tappable list row with a 44dp rounded tile holding any composable icon, a one-line ellipsized
 * title, an optional subtitle and, while loading is true, a small accent spinner at the end. The
 * row stays clickable while loading, so callers such as renderListPanel guard repeat taps
 * themselves.
 */
@Composable
fun renderSectionItem(
    icon: @Composable () -> Unit,
    title: String,
    subtitle: String?,
    loading: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(appColors().placeholder),
            contentAlignment = Alignment.Center
        ) {
            icon()
        }

        Column(
            Modifier
                .weight(1f)
                .padding(horizontal = 14.dp)
        ) {
            Text(
                title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(color = appColors().text, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            )
            if (subtitle != null)
                Text(subtitle, style = TextStyle(color = appColors().subtext, fontSize = 12.5.sp))
        }
        if (loading)
            CircularProgressIndicator(Modifier.size(18.dp), color = appColors().accent, strokeWidth = 2.dp)
    }
}

/**
 * Rounded button for primary and secondary actions. When selected, it has an accent fill and white
 * content; otherwise it has a 1dp border and the text colour. While loading, a spinner in the
 * matching colour replaces the label and clicks are disabled, so the busy flags of the forms also
 * block taps here.
 */
@Composable
fun renderPillButton(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    onClick: () -> Unit
) {
    // A 999dp radius is larger than half of any normal button height, and Compose limits a corner
    // to half the smaller side, so the ends come out fully round at any size.
    val shape = RoundedCornerShape(999.dp)
    Box(
        modifier
            .clip(shape)
            .then(
                if (selected) Modifier.background(appColors().accent)
                else Modifier.border(1.dp, appColors().border, shape)
            )
            .clickable(enabled = !loading, onClick = onClick)
            .padding(horizontal = 22.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        if (loading) {
            CircularProgressIndicator(
                Modifier.size(18.dp),
                color = if (selected) Color.White else appColors().accent,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text,
                style = TextStyle(
                    color = if (selected) Color.White else appColors().text,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}

/**
 * Playlist cover at the given size with 6dp corners. The likes playlist always gets the gradient
 * and favoriteIcon. Otherwise, a cover video id loads a remote image with a flat placeholder while
 * it loads, and with no id the tile is flat with the playlist icon. Icons are 45% of size; for
 * example, 44dp gives 19.8dp.
 */
@Composable
fun renderThumbnail(playlist: PageRequest, size: Dp) {
    val coverId = playlist.coverVideoId
    val shape = RoundedCornerShape(6.dp)
    Box(
        Modifier
            .size(size)
            .clip(shape)
            .then(if (playlist.isLikes()) Modifier.background(shimmerBrush) else Modifier),
        contentAlignment = Alignment.Center
    ) {
        when {
            playlist.isLikes() -> Icon(
                favoriteIcon,
                null,
                Modifier.size(size * 0.45f),
                tint = Color.White
            )

            // The image address puts the cover id between a fixed prefix and a fixed file name.
            coverId != null -> CoverImage(
                "https://i.ytimg.com/vi/" + coverId + "/mqdefault.jpg",
                shape,
                placeholder = {
                    Box(
                        Modifier
                            .size(size)
                            .background(appColors().placeholder)
                    )
                }
            )

            else -> Box(
                Modifier
                    .size(size)
                    .background(appColors().placeholder),
                contentAlignment = Alignment.Center
            ) {
                Icon(playlistIcon, null, Modifier.size(size * 0.45f), tint = appColors().subtext)
            }
        }
    }
}

/**
 * Small notice under the sign-up form. A tap anywhere on it passes the platform URI handler to
 * openTermsOfService.
 */
@Composable
fun renderEmptyState() {
    val uriHandler = LocalUriHandler.current
    Text(
        stringResource(Res.string.termsNotice),
        Modifier
            .padding(top = 16.dp)
            .clickable { openTermsOfService(uriHandler) },
        style = TextStyle(color = appColors().subtext, fontSize = 12.5.sp)
    )
}

/**
 * Signed-in profile page: avatar, handle, link, counts, shortcuts and settings rows, plus the
 * country picker and at most one AccountDialog. Settings changes go straight to the account
 * manager, and the page shows new values only when a new profile is passed in, which renderContent
 * does from the observed profile. Direct actions report failures through the callback, while
 * dialog forms show them inside the dialog.
 */
@Composable
fun renderDetailPage(components: AppComponents, profile: Response) {
    val likedIds = profile.likedIds
    val collections = profile.collections
    val playlists = profile.playlists

    val retryPolicy = LocalRetryPolicy.current

    val account = profile.account
    val email = account.email
    val isPublic = account.isPublic
    val country = account.country
    val username = account.username

    val scope = rememberCoroutineScope()
    val callback = LocalCallback.current
    // Only the region list is used here. Until it loads, the list is empty, the country row shows
    // only the flag, and the picker is told it is loading.
    val regions = rememberCountries(components).second
    var showCountryPicker by remember { mutableStateOf(false) }
    // Each dialog's onDismiss sets this back to null, so only one account dialog is open at a
    // time.
    var dialog by remember { mutableStateOf<AccountDialog?>(null) }
    var updatingVisibility by remember { mutableStateOf(false) }

    // Keyed on Unit, so the profile is refreshed once each time the page enters the composition,
    // not on every new profile value.
    LaunchedEffect(Unit) {
        components.accountManager().refreshProfile()
    }

    val linkCopied = stringResource(Res.string.linkCopied)
    val clipboard = LocalClipboardManager.current
    // Copies the full profile URL, scheme included, and reports the localized confirmation through
    // the callback. Both the link text and the share button use it.
    val copyLink: () -> Unit = {
        clipboard.setText(AnnotatedString(account.profileUrl))
        callback(linkCopied)
    }

    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = LocalBottomInset.current + 24.dp)
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                Modifier
                    .size(96.dp)
                    .clip(CircleShape)
                    .background(shimmerBrush),
                contentAlignment = Alignment.Center
            ) {
                // Shows the first character of the username in upper case. An empty username
                // leaves the avatar blank.
                Text(
                    username.take(1).uppercase(),
                    style = TextStyle(color = Color.White, fontSize = 40.sp, fontWeight = FontWeight.Bold)
                )
            }
            Text(
                "@" + username,
                Modifier.padding(top = 14.dp),
                style = TextStyle(color = appColors().title, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            )
            Text(
                account.profileUrl.removePrefix("https://"),
                Modifier
                    .padding(top = 4.dp)
                    .clickable(onClick = copyLink),
                style = TextStyle(color = appColors().accent, fontSize = 13.5.sp)
            )
            // Three counts joined by a spaced middle dot. The playlist count leaves out the likes
            // playlist: a likes playlist plus two others gives 2.
            val summary = listOf(
                pluralStringResource(
                    Res.plurals.playlistsCount,
                    playlists.count { !it.isLikes() },
                    playlists.count { !it.isLikes() }
                ),
                stringResource(Res.string.likesCount, likedIds.size),
                pluralStringResource(Res.plurals.savedCount, collections.size, collections.size)
            ).joinToString(" \u00b7 ")
            Text(
                summary,
                Modifier.padding(top = 8.dp),
                style = TextStyle(color = appColors().subtext, fontSize = 13.sp)
            )
            renderPillButton(
                stringResource(Res.string.shareProfile),
                false,
                Modifier.padding(top = 14.dp),
                onClick = copyLink
            )
        }

        // These shortcut rows need a provided RetryPolicy and are left out without one.
        if (retryPolicy != null) {
            renderLabeledIcon(
                favoriteIcon,
                stringResource(Res.string.likedSongs),
                pluralStringResource(Res.plurals.songsCount, likedIds.size, likedIds.size)
            ) { retryPolicy.openLikedSongs(profile) }
            renderLabeledIcon(
                playlistIcon,
                stringResource(Res.string.playlists),
                pluralStringResource(
                    Res.plurals.playlistsCount,
                    playlists.count { !it.isLikes() },
                    playlists.count { !it.isLikes() }
                )
            ) { retryPolicy.openPlaylists() }
            renderLabeledIcon(
                collectionIcon,
                stringResource(Res.string.saved),
                pluralStringResource(Res.plurals.savedCount, collections.size, collections.size)
            ) { retryPolicy.openCollections() }
        }

        renderHeaderLabel(stringResource(Res.string.profileSection))
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(enabled = !updatingVisibility) {
                    updatingVisibility = true
                    scope.launch {
                        try {
                            // Sends the opposite of isPublic in this profile. The switch also
                            // reads isPublic from the profile, so it changes only once a profile
                            // with the new value is passed in.
                            components.accountManager().setPublic(!account.isPublic)
                        } catch (e: Exception) {
                            callback(mapErrorMessage(e))
                        } finally {
                            updatingVisibility = false
                        }
                    }
                }
                .padding(horizontal = 24.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                Modifier
                    .weight(1f)
                    .padding(end = 12.dp)
            ) {
                Text(
                    stringResource(Res.string.publicProfile),
                    style = TextStyle(color = appColors().text, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                )
                Text(
                    stringResource(if (isPublic) Res.string.publicProfileOn else Res.string.publicProfileOff),
                    Modifier.padding(top = 2.dp),
                    style = TextStyle(color = appColors().subtext, fontSize = 12.5.sp)
                )
            }
            VisibilitySwitch(isPublic)
        }

        // The region is matched by code, ignoring case, so country "fr" matches code "FR". With no
        // match, or before the regions load, the row shows only the flag.
        val regionName = regions.firstOrNull { it.code.equals(country, ignoreCase = true) }?.name
        val countryValue = if (regionName != null) {
            // Two spaces separate the flag from the region name.
            countryCodeToFlag(country) + "  " + regionName
        } else {
            countryCodeToFlag(country)
        }
        renderInfoRow(
            stringResource(Res.string.country),
            countryValue,
            stringResource(Res.string.countryDescription),
            onClick = { showCountryPicker = true }
        )
        renderInfoRow(
            stringResource(Res.string.username),
            "@" + username,
            onClick = { dialog = AccountDialog.ChangeUsername }
        )

        renderHeaderLabel(stringResource(Res.string.accountSection))
        renderInfoRow(
            stringResource(Res.string.email),
            email,
            onClick = { dialog = AccountDialog.ChangeEmail }
        )
        renderInfoRow(
            stringResource(Res.string.changePassword),
            null,
            onClick = { dialog = AccountDialog.ChangePassword }
        )
        renderInfoRow(
            stringResource(Res.string.signOut),
            null,
            onClick = {
                scope.launch {
                    try {
                        components.accountManager().signOut()
                    } catch (e: Exception) {
                        callback(mapErrorMessage(e))
                    }
                }
            }
        )
        renderInfoRow(
            stringResource(Res.string.deleteAccount),
            null,
            transparent = true,
            onClick = { dialog = AccountDialog.DeleteAccount }
        )
    }

    // The picker gets regions.isEmpty() as its loading flag. Picking a code closes the picker
    // before the update starts, so a failure comes through the callback and not inside the sheet.
    if (showCountryPicker) {
        CountryPickerSheet(
            stringResource(Res.string.country),
            regions,
            country,
            regions.isEmpty(),
            { code ->
                showCountryPicker = false
                scope.launch {
                    try {
                        components.accountManager().setCountry(code)
                    } catch (e: Exception) {
                        callback(mapErrorMessage(e))
                    }
                }
            },
            { showCountryPicker = false }
        )
    }

    when (dialog) {
        null -> {}

        // Prefilled with the current username. The submitted text is passed on as typed, without
        // trimming.
        AccountDialog.ChangeUsername -> renderOptionsSheet(
            stringResource(Res.string.changeUsername),
            stringResource(Res.string.changeUsernameMessage),
            listOf(
                FormField(
                    label = stringResource(Res.string.username),
                    value = username,
                    keyboardType = KeyboardType.Ascii
                )
            ),
            stringResource(Res.string.save),
            onSubmit = { values -> components.accountManager().changeUsername(values[0]) },
            onDismiss = { dialog = null }
        )

        // Field order matters: values[0] is the new email and values[1] is the current password.
        AccountDialog.ChangeEmail -> renderOptionsSheet(
            stringResource(Res.string.changeEmail),
            null,
            listOf(
                FormField(
                    label = stringResource(Res.string.email),
                    value = email,
                    keyboardType = KeyboardType.Email
                ),
                FormField(label = stringResource(Res.string.currentPassword), keyboardType = KeyboardType.Password)
            ),
            stringResource(Res.string.save),
            onSubmit = { values -> components.accountManager().changeEmail(values[0], values[1]) },
            onDismiss = { dialog = null }
        )

        // values[0] is the current password and values[1] is the new one.
        AccountDialog.ChangePassword -> renderOptionsSheet(
            stringResource(Res.string.changePassword),
            null,
            listOf(
                FormField(label = stringResource(Res.string.currentPassword), keyboardType = KeyboardType.Password),
                FormField(label = stringResource(Res.string.newPassword), keyboardType = KeyboardType.Password)
            ),
            stringResource(Res.string.save),
            onSubmit = { values -> components.accountManager().changePassword(values[0], values[1]) },
            onDismiss = { dialog = null }
        )

        // Passes true for destructive, so the confirm pill is outlined. The username comes from
        // the account in this profile, not from a field.
        AccountDialog.DeleteAccount -> renderOptionsSheet(
            stringResource(Res.string.deleteAccount),
            stringResource(Res.string.deleteAccountMessage),
            listOf(FormField(label = stringResource(Res.string.password), keyboardType = KeyboardType.Password)),
            stringResource(Res.string.deleteAccount),
            true,
            onSubmit = { values -> components.accountManager().deleteAccount(account.username, values[0]) },
            onDismiss = { dialog = null }
        )
    }
}

/**
 * Section caption in upper case with extra letter spacing. Its 24dp side insets match the default
 * row padding below.
 */
@Composable
fun renderHeaderLabel(text: String) {
    Text(
        text.uppercase(),
        Modifier.padding(start = 24.dp, top = 22.dp, end = 24.dp, bottom = 4.dp),
        style = TextStyle(
            color = appColors().subtext,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.8.sp
        )
    )
}

/**
 * Settings row. The left side shows the title with the optional ph text below it, and the right
 * side shows the optional sub value, ellipsized to one line. transparent draws the title in the
 * error colour. el sets the horizontal padding, 24dp by default, and the sign-up form sets it to 0
 * so the row lines up with its fields.
 */
@Composable
fun renderInfoRow(
    title: String,
    sub: String?,
    ph: String? = null,
    transparent: Boolean = false,
    modifier: Modifier = Modifier,
    el: Dp = 24.dp,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = el, vertical = 13.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left column takes the spare width, so sub sits at the end of the row.
        Column(Modifier.weight(1f)) {
            Text(
                title,
                style = TextStyle(
                    color = if (transparent) Color(0xFFFF8A80) else appColors().text,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            if (ph != null)
                Text(
                    ph,
                    Modifier.padding(top = 2.dp),
                    style = TextStyle(color = appColors().subtext, fontSize = 12.5.sp)
                )
        }
        if (sub != null)
            Text(
                sub,
                Modifier.padding(start = 12.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(color = appColors().subtext, fontSize = 14.sp)
            )
    }
}

/**
 * Sign-in form with login and password fields, a sign-in pill and a reset-password sheet. Login
 * and password survive recreation, but error, busy and the sheet flag do not. On success the form
 * only clears busy; what shows next depends on the account manager's state, which renderContent
 * reads.
 */
@Composable
fun renderEditForm(components: AppComponents) {
    var login by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }
    var showReset by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val callback = LocalCallback.current

    // Ignored while busy. The password's Done key and the pill both call it.
    val signIn: () -> Unit = {
        if (!busy) {
            busy = true
            error = null
            scope.launch {
                try {
                    // The login is trimmed, but the password is sent exactly as typed.
                    components.accountManager().signIn(login.trim(), password)
                } catch (e: Exception) {
                    error = mapErrorMessage(e)
                } finally {
                    busy = false
                }
            }
        }
    }

    AccountTextField(
        value = login,
        onValueChange = { login = it },
        label = stringResource(Res.string.emailOrUsername),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
    )
    AccountTextField(
        value = password,
        onValueChange = { password = it },
        label = stringResource(Res.string.password),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { signIn() }),
        visualTransformation = PasswordVisualTransformation()
    )
    error?.let { renderErrorText(it) }

    renderPillButton(
        stringResource(Res.string.signIn),
        true,
        Modifier
            .fillMaxWidth()
            .padding(top = 18.dp),
        busy,
        signIn
    )
    TextButton(
        onClick = { showReset = true },
        modifier = Modifier.padding(top = 4.dp)
    ) {
        Text(stringResource(Res.string.forgotPassword))
    }

    // The sheet sends the email to resetPassword, and closing it sets showReset back to false. A
    // prefilled login is used only when it contains '@': "me@host" is copied in, while "alice"
    // leaves the field empty.
    if (showReset) {
        // Prefill the reset form only when the login looks like an e-mail address
        val prefill = login.takeIf { it.contains('@') } ?: ""
        renderOptionsSheet(
            stringResource(Res.string.resetPassword),
            stringResource(Res.string.resetPasswordMessage),
            listOf(
                FormField(
                    label = stringResource(Res.string.email),
                    value = prefill,
                    keyboardType = KeyboardType.Email
                )
            ),
            stringResource(Res.string.send),
            onSubmit = { values -> components.accountManager().resetPassword(values[0]) },
            onDismiss = { showReset = false }
        )
    }
}

/**
 * Sign-up form with username, email, password and country, followed by a create-account pill and
 * the terms notice. The country uses the account manager's default until the user picks one.
 * selectedCountry survives recreation; the loaded default is fetched again.
 */
@Composable
fun renderFormFields(components: AppComponents) {
    var username by rememberSaveable { mutableStateOf("") }
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    var selectedCountry by rememberSaveable { mutableStateOf<String?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }
    var showCountryPicker by remember { mutableStateOf(false) }

    val (defaultCountry, regions) = rememberCountries(components)
    // A picked code wins over the default. Before the default loads, with nothing picked, the row
    // shows no flag, because countryCodeToFlag rejects any code that is not two letters long.
    val country = selectedCountry ?: defaultCountry

    val scope = rememberCoroutineScope()
    val callback = LocalCallback.current
    val trimmedName = username.trim()

    val signUp: () -> Unit = {
        if (!busy) {
            busy = true
            error = null
            scope.launch {
                try {
                    // Username and email are trimmed and the password is not. The country sent is
                    // the same one the row shows.
                    components.accountManager().signUp(trimmedName, email.trim(), password, country)
                } catch (e: Exception) {
                    error = mapErrorMessage(e)
                } finally {
                    busy = false
                }
            }
        }
    }

    AccountTextField(
        value = username,
        onValueChange = { username = it },
        label = stringResource(Res.string.username),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp),
        supportingText = stringResource(
            Res.string.profileUrlPreview,
            "https://music.example".removePrefix("https://") + "/@" +
                (if (trimmedName.isEmpty()) "\u2026" else trimmedName)
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii, imeAction = ImeAction.Next)
    )
    AccountTextField(
        value = email,
        onValueChange = { email = it },
        label = stringResource(Res.string.email),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
    )
    AccountTextField(
        value = password,
        onValueChange = { password = it },
        label = stringResource(Res.string.password),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp),
        supportingText = stringResource(Res.string.passwordHint),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { signUp() }),
        visualTransformation = PasswordVisualTransformation()
    )

    val regionName = regions.firstOrNull { it.code.equals(country, ignoreCase = true) }?.name
    val countryValue = if (regionName != null) {
        countryCodeToFlag(country) + "  " + regionName
    } else {
        countryCodeToFlag(country)
    }
    renderInfoRow(
        stringResource(Res.string.country),
        countryValue,
        stringResource(Res.string.countryDescription),
        modifier = Modifier.padding(top = 10.dp),
        el = 0.dp,
        onClick = { showCountryPicker = true }
    )

    error?.let { renderErrorText(it) }

    renderPillButton(
        stringResource(Res.string.createAccount),
        true,
        Modifier
            .fillMaxWidth()
            .padding(top = 18.dp),
        busy,
        signUp
    )
    renderEmptyState()

    // Unlike on the profile page, picking here only stores the code locally, and nothing is sent
    // until sign-up.
    if (showCountryPicker) {
        CountryPickerSheet(
            stringResource(Res.string.country),
            regions,
            country,
            regions.isEmpty(),
            { code ->
                selectedCountry = code
                showCountryPicker = false
            },
            { showCountryPicker = false }
        )
    }
}

/**
 * Alert asking the user to sign in, with the reason's message resource as its body. Confirm runs
 * onConfirm, while Cancel and an outside dismiss run onDismiss.
 */
@Composable
fun renderTabBar(reason: LoginReason, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(Res.string.signIn)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) }
        },
        title = { Text(stringResource(Res.string.signInRequired)) },
        text = { Text(stringResource(reason.message)) }
    )
}

/**
 * Shown when signed in but the profile is missing. It fetches the profile behind a spinner, and on
 * failure shows a message with Retry and Sign out. refreshProfile's Boolean result counts as
 * success, and a successful fetch leaves this screen until renderContent swaps in the profile
 * page.
 */
@Composable
fun renderLoadingOrEmpty(components: AppComponents) {
    var failed by remember { mutableStateOf(false) }
    // Incrementing attempt restarts the LaunchedEffect, which is how Retry re-runs the fetch.
    var attempt by remember { mutableStateOf(0) }
    val scope = rememberCoroutineScope()
    val callback = LocalCallback.current

    LaunchedEffect(attempt) {
        // Reset first, so the spinner replaces the old failure message while a retry is running.
        failed = false
        failed = !components.accountManager().refreshProfile()
    }

    Column(
        Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!failed) {
            CircularProgressIndicator(color = appColors().accent)
        } else {
            Text(
                stringResource(Res.string.profileLoadFailed),
                style = TextStyle(color = appColors().subtext, fontSize = 15.sp, textAlign = TextAlign.Center)
            )
            Row(
                Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                renderPillButton(stringResource(Res.string.retry), true, onClick = { attempt++ })
                renderPillButton(stringResource(Res.string.signOut), false, onClick = {
                    scope.launch {
                        try {
                            components.accountManager().signOut()
                        } catch (e: Exception) {
                            callback(mapErrorMessage(e))
                        }
                    }
                })
            }
        }
    }
}

/**
 * Turns a two-letter country code into its flag emoji made of regional indicator symbols.
 */
fun countryCodeToFlag(code: String): String {
    // Any length other than two, including empty input, returns an empty string.
    if (code.length != 2) return ""
    for (ch in code) {
        // Only ASCII letters pass. Digits or accented letters give an empty string.
        if (ch !in 'A'..'Z' && ch !in 'a'..'z') return ""
    }
    val up = code.uppercase()
    return up.map { ch ->
        // Offset of the regional indicator code point above the supplementary plane start
        val offset = ch.code - 0x10000 + 0x1F1E6 - 'A'.code
        // Standard UTF-16 surrogate split of the code point. For "us": 'U' is 0x55, its code point
        // is 0x1F1E6 + 0x14 = 0x1F1FA, the offset is 0xF1FA, the high unit is 0xD83C and the low
        // unit is 0xDDFA. The two pairs, joined, form one flag.
        String(charArrayOf(((offset shr 10) + 0xD800).toChar(), ((offset and 0x3FF) + 0xDC00).toChar()))
    }.joinToString("")
}

/**
 * Maps an account error code to a localized message, falling back to the exception message.
 */
suspend fun mapErrorMessage(e: Exception): String {
    // Any exception type other than MxAccountException gives a null code and falls to the else
    // branch, as does an unknown code.
    val resource = when ((e as? MxAccountException)?.code) {
        "email_taken" -> Res.string.errorEmailTaken
        "too_many" -> Res.string.errorTooMany
        "signed_out" -> Res.string.errorSignedOut
        "wrong_login" -> Res.string.errorWrongLogin
        "name_taken" -> Res.string.errorNameTaken
        "blocked" -> Res.string.errorBlocked
        "bad_password" -> Res.string.errorBadPassword
        "wrong_password" -> Res.string.errorWrongPassword
        "network" -> Res.string.errorNetwork
        "bad_email" -> Res.string.errorBadEmail
        "bad_name" -> Res.string.errorBadName
        else -> null
    }
    // The fallbacks run in order: the mapped resource, then the exception's own message, then the
    // network error text, so the result is never null. The function suspends because getString
    // loads resources.
    return resource?.let { getString(it) }
        ?: e.message
        ?: getString(Res.string.errorNetwork)
}

/**
 * Loads the default country code and the region list for the given components and returns them as
 * a pair. Until loading finishes, the pair holds an empty code and an empty list. The default is
 * set before the regions, so one recomposition may see the default while the regions are still
 * empty.
 */
@Composable
fun rememberCountries(components: AppComponents): Pair<String, List<Region>> {
    var defaultCountry by remember { mutableStateOf("") }
    var regions by remember { mutableStateOf(emptyList<Region>()) }

    // Keyed on components, so a different instance reloads both values.
    LaunchedEffect(components) {
        defaultCountry = components.accountManager().defaultCountry()
        regions = components.accountManager().countries()
    }

    return Pair(defaultCountry, regions)
}

/**
 * Handle like button click logic.
 */
fun onLikeClicked(
    retryPolicy: RetryPolicy,
    pageRef: PageRef,
    scope: CoroutineScope,
    onMessage: (String) -> Unit
) {
    val components = retryPolicy.components

    // A signed-out user gets the likes login prompt instead of a request.
    if (!components.accountManager().isSignedIn()) {
        retryPolicy.dialogs.show(LoginPrompt(LoginReason.Likes))
        return
    }
    // Read before launching, so the target state comes from the liked state at the moment of the
    // tap.
    val shouldLike = !components.accountManager().isLiked(pageRef.id)
    scope.launch {
        try {
            retryPolicy.setLiked(pageRef, shouldLike)
        } catch (e: Exception) {
            // Only errors reach onMessage; a success sends no message.
            onMessage(mapErrorMessage(e))
        }
    }
}

/**
 * The account screens' members under the names the Java steps and the liked-songs switch call them by, and the
 * search screen's parts (ComposeLambdaBlock kinds 23 to 25).
 */
object ScreenComposables {
    /** The key the account screens' follow step names. */
    @JvmField
    val LOCAL: Marker = object : Marker {}

    /**
     * The package-level function is named in full, because an unqualified call inside this object
     * would resolve to this member and call itself.
     */
    suspend fun mapErrorMessage(e: Exception): String = unnamed.mapErrorMessage(e)

    /** The search's tabs; a tap on one runs [onPick], a second on the picked one [onRepick]. */
    @JvmStatic
    fun renderTabBar(tabs: TabsState, onPick: Action, onRepick: Action, composer: Composer, changed: Int) = composer.compose {
        // tabs.picked sets the highlighted tab, and tabs.names gives the tabs in order.
        androidx.compose.material3.TabRow(selectedTabIndex = tabs.picked) {
            // A tap on the tab already picked runs onRepick, and a tap on any other tab runs
            // onPick. Neither action receives the tapped index.
            tabs.names.forEachIndexed { index, name ->
                androidx.compose.material3.Tab(selected = index == tabs.picked, onClick = { if (index == tabs.picked) onRepick.invoke() else onPick.invoke() }, text = { Text(name) })
            }
        }
    }

    /** The results of [model]'s search, each a row; a tap runs [onItem]. */
    @JvmStatic
    fun renderItems(model: SearchModel, results: List<*>, onItem: Action, composer: Composer, changed: Int) = composer.compose {
        // Each result is shown through its toString together with the model's query, and a tap on
        // any row runs the same onItem.
        LazyColumn { itemsIndexed(results) { _, item -> ItemRow(item.toString(), model.query) { onItem.invoke() } } }
    }

    /** Where the search stands: searching, or its message with a retry ([onRetry]). */
    @JvmStatic
    fun renderState(model: SearchModel, state: SearchState, onRetry: Action, composer: Composer, changed: Int) = composer.compose {
        // Searching takes precedence over a message, and with neither, nothing is drawn.
        if (state.searching) {
            androidx.compose.material3.LinearProgressIndicator(Modifier.fillMaxWidth())
        } else if (state.message != null) {
            Column(Modifier.padding(16.dp)) {
                Text(state.message)
                // The retry button is labelled with the current query text.
                TextButton(onClick = { onRetry.invoke() }) { Text(model.query) }
            }
        }
    }
}
