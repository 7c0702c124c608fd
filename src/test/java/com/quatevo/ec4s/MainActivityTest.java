/*
 * Robolectric test that launches MainActivity and checks which theme and label it runs with. The
 * manifest must declare the splash theme, while the live theme must be AppTheme, which
 * MainActivity sets.
 */
package com.quatevo.ec4s;

import static org.junit.Assert.assertEquals;

import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchesUnderTheSplashThemeAndRunsInAppTheme() throws Exception {
    // setup() drives the activity through create, start and resume, so onCreate has already
    // switched the theme.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The manifest's activity entry still names the splash theme, even after the runtime swap.
    assertEquals(R.style.Theme_App_SplashScreen,
        activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
    // Reading colorPrimary from the live theme shows AppTheme is active. Index 0 is the only
    // requested attribute, and 0 is the fallback if it is unset.
    TypedArray primary = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    assertEquals(activity.getColor(R.color.colorPrimary), primary.getColor(0, 0));
    assertEquals(activity.getString(R.string.app_name),
        activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
  }
}
