// Stand-in for androidx.activity's ComponentActivity (not served): an Activity with the activity
// result API (register a contract and its callback, launch it, the result comes back parsed) and
// the fully-drawn report that waits for the next drawn frame, and back through the back dispatcher.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;

public class HostActivity extends Activity {
    public final ResultRegistry resultRegistry = new ResultRegistry(this);

    /** Runs the fully-drawn report on the frame after it is asked for. */
    public final DrawSyncExecutor drawExecutor = new DrawSyncExecutor(this);

    public final Lazy drawnReporter = LazyKt.lazy(() -> new DrawnReporter(drawExecutor, this::reportFullyDrawn));

    /** This activity's own back callbacks, as each ComponentActivity has its OnBackPressedDispatcher. */
    public final BackDispatcher backDispatcher = new BackDispatcher();

    private int nextLocalRequestCode;

    /** registerForActivityResult: the callback gets the contract's parsed result. */
    public final Launcher register(Callback callback, Contracts contract) {
        return resultRegistry.register("activity_rq#" + nextLocalRequestCode++, contract, callback);
    }

    /** Back goes to the composables' back handlers first (BackDispatcher), as ComponentActivity's dispatcher does. */
    @Override
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // As androidx does, the grants travel as an intent to the permission contract's parser.
        Intent data = new Intent(Contracts.ACTION_REQUEST_PERMISSIONS)
                .putExtra(Contracts.EXTRA_PERMISSIONS, permissions)
                .putExtra(Contracts.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!resultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Only these two overloads attach the draw executor; ComponentActivity also does so in
     * setContentView(int) and addContentView.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        drawExecutor.attachTo(getWindow().getDecorView());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        drawExecutor.attachTo(getWindow().getDecorView());
    }

    @Override
    public void reportFullyDrawn() {
        super.reportFullyDrawn();
        ((DrawnReporter) drawnReporter.getValue()).fullyDrawnReported();
    }
}
