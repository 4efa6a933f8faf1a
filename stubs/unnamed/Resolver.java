// Stand-in for media3's BitmapLoader (media3 is not served): loads the bitmap a uri names, as a
// future result.
package unnamed;

import android.net.Uri;

public interface Resolver {
    Output resolve(Uri uri);
}
