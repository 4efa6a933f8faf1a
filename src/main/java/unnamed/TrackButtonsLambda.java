/*
 * Emits the update prompt's two buttons: a fixed "Later" that runs callback, then one action
 * button chosen from showDetails and mode. Each enabled update action first stores info.a in
 * groupValueState and only then calls one UpdateManager method, so the stored value is in place
 * before the update step starts.
 */
package unnamed;

/**
 * The buttons of the update prompt (ComposeHelpers.showSelectionOption): "Later" (callback), and
 * the next step for the offered release. A release that does not install in the app
 * (showDetails false) is fetched from its page (linkAction); otherwise, by its status, the update
 * is started, installed, or the install permission asked for, and the user's acceptance is kept
 * as the release's version code in groupValueState.
 */
public final class TrackButtonsLambda implements BiCallback {
    public final Callback callback;
    public final boolean showDetails;
    public final Callback linkAction;
    public final TrackMode mode;
    public final UpdateManager manager;
    public final boolean enable;
    public final UpdateOffer info;
    public final HolderState groupValueState;

    public TrackButtonsLambda(Callback callback, boolean showDetails, Callback linkAction, TrackMode mode, UpdateManager manager,
            boolean enable, UpdateOffer info, HolderState groupValueState) {
        this.callback = callback;
        this.showDetails = showDetails;
        this.linkAction = linkAction;
        this.mode = mode;
        this.manager = manager;
        this.enable = enable;
        this.info = info;
        this.groupValueState = groupValueState;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = Composer.of(composerArg);
        int flags = (Integer) flagsArg;
        // When S reports false, the code calls V and returns without emitting any button on this
        // pass.
        if (!composer.S(flags & 1, (flags & 3) != 2)) {
            composer.V();
            return kotlin.Unit.INSTANCE;
        }
        DialogContents.DialogButton("Later", true, () -> {
            callback.invoke();
            return kotlin.Unit.INSTANCE;
        }, composer.real, 0);
        // Without showDetails the mode is not consulted: the only action is "Download", enabled
        // only when a linkAction was given.
        if (!showDetails) {
            DialogContents.DialogButton("Download", linkAction != null, () -> {
                linkAction.invoke();
                return kotlin.Unit.INSTANCE;
            }, composer.real, 0);
        } else if (mode instanceof UpdateStatus.Downloading) {
            DialogContents.DialogButton("Downloading…", false, () -> kotlin.Unit.INSTANCE, composer.real, 0);
        } else if (mode == UpdateStatus.Installing.INSTANCE) {
            DialogContents.DialogButton("Installing…", false, () -> kotlin.Unit.INSTANCE, composer.real, 0);
        } else if (mode == UpdateStatus.Downloaded.INSTANCE) {
            DialogContents.DialogButton("Install", true, () -> {
                groupValueState.setValue(info.a);
                manager.installUpdate();
                return kotlin.Unit.INSTANCE;
            }, composer.real, 0);
        } else if (mode instanceof PendingTrackMode) {
            DialogContents.DialogButton("Allow", true, () -> {
                groupValueState.setValue(info.a);
                manager.openUpdateSettings();
                return kotlin.Unit.INSTANCE;
            }, composer.real, 0);
        } else {
            // Any other mode gets "Update", which schedules a download of info.release with false
            // as the second argument.
            DialogContents.DialogButton("Update", true, () -> {
                groupValueState.setValue(info.a);
                manager.scheduleDownload(info.release, false);
                return kotlin.Unit.INSTANCE;
            }, composer.real, 0);
        }
        // Reached only on the pass that emitted the buttons; the skip branch above returns before
        // it.
        composer.sync();
        return kotlin.Unit.INSTANCE;
    }
}
