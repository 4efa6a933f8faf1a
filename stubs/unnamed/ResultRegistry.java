// Stand-in for androidx.activity's ActivityResultRegistry as ComponentActivity holds it (not
// served): each registered key gets a request code; a launch starts the contract's intent (or
// requests its permissions) under that code, and the result that comes back is parsed by the
// contract and handed to the key's callback.
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class ResultRegistry {
    /** androidx starts its codes above the 16 bits an app's own request codes use. */
    private static final int INITIAL_REQUEST_CODE = 0x10000;

    private final HostActivity activity;
    /** Request code of each registered key, in registration order. */
    public final LinkedHashMap<String, Integer> requestCodes = new LinkedHashMap<>();
    private final HashMap<Integer, String> keysByCode = new HashMap<>();
    private final HashMap<String, Callback> callbacks = new HashMap<>();
    private final HashMap<String, Contracts> contracts = new HashMap<>();
    /** Keys launched and still waiting for their result. */
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    /** Results that arrived while their key had no callback: key -> {resultCode, data}. */
    public final Bundle pendingResults = new Bundle();
    private int nextCode = INITIAL_REQUEST_CODE;

    public ResultRegistry(HostActivity activity) {
        this.activity = activity;
    }

    public Launcher register(String key, Contracts contract, Callback callback) {
        Integer code = requestCodes.get(key);
        if (code == null) {
            // Codes count up one by one here; androidx picks each at random from 0x10000 up until
            // it finds one unused.
            code = nextCode++;
            requestCodes.put(key, code);
            keysByCode.put(code, key);
        }
        callbacks.put(key, callback);
        contracts.put(key, contract);
        // A result parked while nobody listened goes to the new callback at once.
        Bundle parked = pendingResults.getBundle(key);
        if (parked != null) {
            pendingResults.remove(key);
            callback.invoke(contract.parseResult(parked.getInt("resultCode"), (Intent) parked.getParcelable("data")));
        }
        return new Launcher(this, key, contract);
    }

    void launch(String key, Contracts contract, Object input) {
        Integer code = requestCodes.get(key);
        if (code == null) {
            throw new IllegalStateException("launch of unregistered key " + key + " with contract kind " + contract.kind);
        }
        Object immediate = contract.synchronousResult(activity, input);
        if (immediate != null) {
            // As in androidx, a known result is delivered on the next main-loop turn, not inside launch().
            new Handler(Looper.getMainLooper()).post(() -> dispatchResult(code, immediate));
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        launchedKeys.add(key);
        try {
            // androidx also sends IntentSenderRequest launches to startIntentSenderForResult; here
            // every other intent goes to startActivityForResult.
            if (Contracts.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                activity.requestPermissions(intent.getStringArrayExtra(Contracts.EXTRA_PERMISSIONS), code);
            } else {
                activity.startActivityForResult(intent, code);
            }
        } catch (RuntimeException e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    /** Hands a result coming back to the activity to its key; false when the code is not one of ours. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keysByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        Callback callback = callbacks.get(key);
        // androidx invokes the callback only for a key still in launchedKeys and parks the result
        // otherwise; here any registered callback gets it.
        if (callback == null) {
            Bundle parked = new Bundle();
            parked.putInt("resultCode", resultCode);
            parked.putParcelable("data", data);
            pendingResults.putBundle(key, parked);
            return true;
        }
        callback.invoke(contracts.get(key).parseResult(resultCode, data));
        return true;
    }

    private void dispatchResult(int requestCode, Object value) {
        String key = keysByCode.get(requestCode);
        Callback callback = key != null ? callbacks.get(key) : null;
        // With no callback the value is dropped here; androidx parks it for a later register.
        if (callback != null) {
            callback.invoke(value);
        }
    }

    void unregister(String key) {
        callbacks.remove(key);
        contracts.remove(key);
    }
}
