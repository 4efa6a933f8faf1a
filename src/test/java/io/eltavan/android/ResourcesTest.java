/*
 * Loads the app under Robolectric with a plain Application and checks the package name and one
 * packed string, which shows that the manifest and resource table are read.
 */
package io.eltavan.android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import com.musicx8.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Robolectric reads the app's manifest and the resources that aapt packed. A plain Application stands in
 * until EltaVanApplication builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
  @Test
  public void manifestAndResourcesAreLoaded() {
    Context context = RuntimeEnvironment.getApplication();
    assertEquals("com.musicx8.app", context.getPackageName());
    // A library string resource packed with the app, so resources beyond the app's own are checked
    // too.
    assertEquals("Drag handle", context.getString(R.string.m3c_bottom_sheet_drag_handle_description));
  }
}
