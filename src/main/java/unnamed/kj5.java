package unnamed;

import okhttp3.internal.platform.android.SocketAdapter;

/** okhttp's SocketAdapter under its short name. */
public interface kj5 extends SocketAdapter {
}
