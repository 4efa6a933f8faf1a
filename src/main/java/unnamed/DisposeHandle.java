package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What a DisposableEffect leaves behind: its onDispose, run when the effect leaves the composition. */
public interface DisposeHandle extends DisposableEffectResult {
}
