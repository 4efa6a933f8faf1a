// Stand-in for androidx.activity's ActivityResultContracts (not served): the contracts the
// activities register, one class with a kind, each building its intent and reading its result.
// Also kotlin.io's closeFinally, which the activities call as Contracts.closeWith.
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;

public final class Contracts {
    /** OpenDocumentTree: input the initial folder Uri (or null), result the picked tree Uri or null. */
    public static final int OPEN_DOCUMENT_TREE = 0;
    /** GetContent: input the MIME type to pick (such as "audio/mpeg"), result the picked content Uri or null. */
    public static final int GET_CONTENT = 1;
    /** OpenMultipleDocuments: input the accepted MIME types (String[]), result a List of Uri (empty when cancelled). */
    public static final int OPEN_MULTIPLE_DOCUMENTS = 2;
    /** RequestPermission: input the permission name, result Boolean granted. */
    public static final int REQUEST_PERMISSION = 4;
    /** StartActivityForResult: input the Intent to start, result a Contracts.Result (code and data). */
    public static final int START_ACTIVITY_FOR_RESULT = 5;

    /** The action ComponentActivity's registry takes as "request these permissions" rather than an activity to start. */
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public Contracts(int kind) {
        switch (kind) {
            case OPEN_DOCUMENT_TREE:
            case GET_CONTENT:
            case OPEN_MULTIPLE_DOCUMENTS:
            case REQUEST_PERMISSION:
            case START_ACTIVITY_FOR_RESULT:
                break;
            default:
                throw new IllegalArgumentException("unknown contract kind " + kind);
        }
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case OPEN_DOCUMENT_TREE: {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                if (Build.VERSION.SDK_INT >= 26 && input != null) {
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Uri) input);
                }
                return intent;
            }
            case GET_CONTENT:
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
            case OPEN_MULTIPLE_DOCUMENTS:
                return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true).setType("*/*");
            case REQUEST_PERMISSION:
                return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
            default:
                return (Intent) input;
        }
    }

    /**
     * A result known without starting anything (a permission already granted), or null when the
     * contract has to be launched.
     */
    public Object synchronousResult(Context context, Object input) {
        // The known result comes back as a bare Boolean here, where androidx's
        // getSynchronousResult wraps it in a SynchronousResult; a permission not yet granted gives
        // null in both.
        if (kind == REQUEST_PERMISSION
                && context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
            return Boolean.TRUE;
        }
        return null;
    }

    public Object parseResult(int resultCode, Intent intent) {
        boolean ok = resultCode == Activity.RESULT_OK && intent != null;
        switch (kind) {
            case OPEN_MULTIPLE_DOCUMENTS: {
                if (!ok) {
                    return Collections.emptyList();
                }
                // Several picks come in the clip data, a single one may come as the data Uri only.
                LinkedHashSet<Uri> uris = new LinkedHashSet<>();
                if (intent.getData() != null) {
                    uris.add(intent.getData());
                }
                ClipData clip = intent.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        Uri uri = clip.getItemAt(i).getUri();
                        if (uri != null) {
                            uris.add(uri);
                        }
                    }
                }
                return new ArrayList<>(uris);
            }
            case REQUEST_PERMISSION: {
                if (intent == null || resultCode != Activity.RESULT_OK) {
                    return Boolean.FALSE;
                }
                int[] grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
                // Only the first grant is read here, where androidx's RequestPermission is true
                // when any grant is PERMISSION_GRANTED; with the single permission createIntent
                // asks for, the two agree.
                return grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
            }
            case START_ACTIVITY_FOR_RESULT:
                return new Result(resultCode, intent);
            default:
                return ok ? intent.getData() : null;
        }
    }

    /** What a started activity gave back (androidx's ActivityResult). */
    public static final class Result {
        public final int resultCode;
        public final Intent data;

        public Result(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }

        public boolean isOk() {
            return resultCode == Activity.RESULT_OK;
        }
    }

    public boolean requestsPermissions() {
        return kind == REQUEST_PERMISSION;
    }

    /** Closes a resource after a block; a failure while closing is added to the block's failure. */
    public static void closeWith(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
