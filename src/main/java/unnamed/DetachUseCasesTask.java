/*
 * Runs one of two camera operations for a list of use cases, chosen by kind. Kind 0 detaches each
 * listed entry that is still attached and logs the names, then refreshes the capture config. If
 * nothing is left attached, it resets the session and closes the camera in a way that depends on
 * the current state; otherwise it rebuilds the session config and reopens the session when the
 * state is 9. Any other kind attaches the list, and always releases one use on camera control
 * afterwards, even if the attach throws.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DetachUseCasesTask implements Runnable {
    public final int kind;
    public final CameraDeviceController controller;
    public final ArrayList useCases;

    public DetachUseCasesTask(CameraDeviceController controller, ArrayList arrayList, int i) {
        this.kind = i;
        this.controller = controller;
        this.useCases = arrayList;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CameraDeviceController camera = this.controller;
                ArrayList list = this.useCases;
                ArrayList detached = new ArrayList<>();
                boolean closeNow = false;
                int previewDetached = 0;
                // Only entries whose name is still attached are removed, so duplicates and entries
                // already detached are skipped.
                for (UseCaseEntry entry : (ArrayList<UseCaseEntry>) list) {
                    if (camera.useCaseRegistry.isAttached(entry.name)) {
                        UseCaseRegistry registry = camera.useCaseRegistry;
                        String name = entry.name;
                        ((LinkedHashMap) registry.attachments).remove(name);
                        detached.add(entry.name);
                        if (entry.type == PreviewStream.class) {
                            previewDetached = 1;
                        }
                    }
                }
                // If nothing was detached, none of the later refresh or close steps run.
                if (!detached.isEmpty()) {
                    camera.debugLog("Use cases [" + TextUtils.join(", ", detached) + "] now DETACHED for camera", null);
                    if (previewDetached != 0) {
                        camera.cameraControl.aspectRatio.getClass();
                    }
                    camera.refreshCaptureConfig();
                    // With no active configs, focus control is marked inactive; otherwise the
                    // controller is told it is active.
                    if (camera.useCaseRegistry.getActiveConfigs().isEmpty()) {
                        camera.cameraControl.focusControl.active = false;
                    } else {
                        camera.notifyActive();
                    }
                    // Once no config is attached, the camera releases its use, resets, swaps in a
                    // fresh capture session, and then closes according to its state ordinal.
                    if (camera.useCaseRegistry.getAttachedConfigs().isEmpty()) {
                        camera.cameraControl.releaseUse();
                        camera.resetSession();
                        camera.cameraControl.setActive(false);
                        camera.captureSession = camera.newCaptureSession();
                        camera.debugLog("Closing camera.", null);
                        switch (CommonUtils.ordinalOf(camera.state)) {
                            case 3:
                                // closeNow is still false here, so the check passes only when no
                                // camera device is held.
                                StateChecks.check(null, camera.cameraDevice == null ? true : closeNow);
                                camera.setState(3);
                                break;
                            case 5:
                            case 6:
                            case 7:
                                // closeNow becomes true when a pending reopen is cancelled, or
                                // when a stored pending reopen is not yet marked cancelled; in
                                // that case the close is finished at once and requires that no
                                // sessions are still releasing.
                                if (!camera.reopenScheduler.cancelPending()) {
                                    ArtworkStore pending = (ArtworkStore) camera.stateCallback.pendingReopen;
                                    if (pending != null && !((AtomicBoolean) pending.cancelled).get()) {
                                        closeNow = true;
                                    }
                                } else {
                                    closeNow = true;
                                }
                                camera.stateCallback.reset();
                                camera.setState(5);
                                if (closeNow) {
                                    StateChecks.check(null, camera.releasingSessions.isEmpty());
                                    camera.finishClose();
                                }
                                break;
                            // In ordinals 8 and 9 the device is closed directly after the move to
                            // state 5.
                            case 8:
                            case 9:
                                camera.setState(5);
                                camera.closeDevice();
                                break;
                            // In any other state the close is only logged.
                            default:
                                camera.debugLog("close() ignored due to being in state: ".concat(CommonUtils.stateName(camera.state)), null);
                                break;
                        }
                    } else {
                        // Some use cases remain, so the session config is rebuilt, and the session
                        // is reopened only when the state is 9.
                        camera.updateSessionConfig();
                        camera.resetSession();
                        if (camera.state == 9) {
                            camera.openSession();
                        }
                    }
                }
                return;
            }
            default: {
                CameraDeviceController camera = this.controller;
                ArrayList list = this.useCases;
                CameraControlState controls = camera.cameraControl;
                try {
                    camera.attachUseCases(list);
                } finally {
                    // The use count is released in finally, so a failing attach cannot leave it
                    // held.
                    controls.releaseUse();
                }
                return;
            }
        }
    }
}
