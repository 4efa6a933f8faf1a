/*
 * Routes each of MainActivity's launcher results to the deferred waiting for it, chosen by kind.
 * Every case takes the pending deferred from its activity field and nulls that field before
 * completing. A result that arrives when no request is waiting is therefore dropped, and each new
 * request has to set a fresh deferred. Results are converted first: permission results become
 * booleans, the activity result becomes its OK flag, and picked content becomes an attachment.
 */
package unnamed;

import android.net.Uri;

import io.eltavan.android.MainActivity;

import java.io.IOException;
import java.util.List;

/**
 * The result callbacks of MainActivity's launchers, one class with a kind (the order they are
 * registered in). Each completes the request that is waiting for that launcher's result and clears
 * it, so a later result cannot complete it twice:
 * 0 permission (Contracts 4)       -> sessionSubscription, Boolean granted
 * 1 several documents (Contracts 2) -> themeSubscription, List of Uri (empty when cancelled)
 * 2 folder tree (Contracts 0)       -> activitySubscription, the tree Uri or null
 * 3 started activity (Contracts 5)  -> notificationsSubscription, Boolean: it finished with RESULT_OK
 * 4 picked content (Contracts 1)    -> linkSubscription, the Attachment read from it or null
 * 5 permission (Contracts 4)        -> notifyEnabledSubscription, Boolean granted
 */
public final class LauncherCallback implements Callback {
    public final MainActivity activity;
    public final int kind;

    public LauncherCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Deferred pending = activity.sessionSubscription;
                activity.sessionSubscription = null;
                if (pending != null) {
                    // Boolean.TRUE.equals treats a null or non-Boolean result as false rather than
                    // throwing.
                    pending.complete(Boolean.TRUE.equals(result));
                }
                break;
            }
            case 1: {
                Deferred pending = activity.themeSubscription;
                activity.themeSubscription = null;
                if (pending != null) {
                    // The cast expects a List; a result of any other type throws
                    // ClassCastException here.
                    pending.complete((List) result);
                }
                break;
            }
            case 2: {
                Deferred pending = activity.activitySubscription;
                activity.activitySubscription = null;
                if (pending != null) {
                    pending.complete(result);
                }
                break;
            }
            case 3: {
                Deferred pending = activity.notificationsSubscription;
                activity.notificationsSubscription = null;
                if (pending != null) {
                    pending.complete(((Contracts.Result) result).isOk());
                }
                break;
            }
            case 4: {
                Deferred pending = activity.linkSubscription;
                activity.linkSubscription = null;
                Attachment attachment = null;
                // The attachment is read even when no request is waiting. A null result, meaning
                // nothing was picked, skips the read and leaves attachment null.
                if (result != null) {
                    try {
                        attachment = MainActivity.readAttachment(activity, (Uri) result);
                    } catch (IOException e) {
                        ErrorHandler.fail("unreadable attachment: " + result);
                    }
                }
                if (pending != null) {
                    pending.complete(attachment);
                }
                break;
            }
            case 5: {
                Deferred pending = activity.notifyEnabledSubscription;
                activity.notifyEnabledSubscription = null;
                if (pending != null) {
                    pending.complete(Boolean.TRUE.equals(result));
                }
                break;
            }
            default:
                // Kinds follow the order in which the launchers are registered, so only 0 to 5 are
                // valid; any other kind throws on its first result.
                throw new IllegalStateException("unknown launcher callback " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
