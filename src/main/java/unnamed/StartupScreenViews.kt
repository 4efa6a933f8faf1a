/*
 * Compose UI for startup and the session root. StartupShell centres loading or error content on a
 * full-screen background surface, and NotificationAccessPrompt pins a bar to the bottom edge.
 * UpdateDialog offers a release. AppRootContent provides the session and hands the composer to the
 * Java home screen. The private java helper wraps the current runtime composer in the app's
 * Composer, runs a block with it and flushes the wrapper afterwards.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The session the root content shows (AppRoot.LOCAL); null before the app graph is built. */
val LocalSession = staticCompositionLocalOf<SessionData?> { null }

/** The whole screen before a session exists: the loading indicator or the startup error, centred. */
@Composable
fun StartupShell(content: @Composable () -> Unit) {
    // fillMaxSize on both the surface and the box makes the 24 dp padding an inset from the screen
    // edges, inside which the content is centred.
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            content()
        }
    }
}

@Composable
fun StartupLoading() {
    // No progress value is given, so the indicator spins until the caller stops showing it.
    CircularProgressIndicator()
}

/** Why the app could not start (the error the session load gave). */
@Composable
fun StartupError(message: String) {
    // 8 dp separates the title from the message, which uses the theme's error colour.
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("The app could not start", style = MaterialTheme.typography.titleMedium)
        Text(message, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.error)
    }
}

/** A bar at the bottom of the screen while notifications are off, with a button to the settings. */
@Composable
fun NotificationAccessPrompt(onRequest: () -> Unit) {
    // The box fills the screen so that BottomCenter places the bar at the bottom edge.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.secondaryContainer,
            tonalElevation = 3.dp,
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // weight(1f) gives the text the width the button leaves, so a long message wraps
                // instead of pushing the button off the row.
                Text(
                    "Notifications are off: playback and download controls will not show.",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyMedium,
                )
                Button(onClick = onRequest) { Text("Allow") }
            }
        }
    }
}

/**
 * The offer of a new release: the version and its notes; confirming installs it in the app or
 * opens its page (offer.e tells which), dismissing hides the offer.
 */
@Composable
fun UpdateDialog(offer: UpdateOffer, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // A dismiss request and the Later button both call onDismiss. The confirm label shows Install
    // when offer.e is true and Open when it is false.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Update to ${offer.release.versionName}") },
        text = { Text(offer.release.notes) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(if (offer.e) "Install" else "Open") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Later") } },
    )
}

/**
 * The root content of a session: the home (HomeScreenKt.ApplyLocale, in the app's language and theme), with the
 * session provided below it and the destination a link or an intent asked for (savedState, kept across
 * recreation), which the home opens.
 */
@Composable
fun AppRootContent(session: SessionData, savedState: MutableValue) {
    // Because the local is static, providing a different session recomposes everything under this
    // provider, not only the places that read it.
    CompositionLocalProvider(LocalSession provides session) {
        // 8: the components' stability is unknown, so ApplyLocale compares them itself at every composition and its
        // slots line up when it restarts.
        java { composer -> HomeScreenKt.ApplyLocale(session.components, savedState as LookupResult, composer as UiComposer, 8) }
    }
}

/** Runs a Java composable of the screens on this composition's composer. */
@Composable
private fun java(block: (Composer) -> Unit) {
    val composer = Composer.of(currentComposer)
    block(composer)
    // Called only when block returns normally; if block throws, the wrapper is not flushed.
    composer.flush()
}
