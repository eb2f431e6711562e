/*
 * Launches the activity under Robolectric and checks that its bridge's WebView last loaded the
 * local origin URL.
 */
package com.fenrelix.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchLoadsWebApp() {
    // setupActivity runs create, start and resume, so the load must happen during those steps; the
    // shadow records the most recent URL.
    assertEquals("https://localhost", shadowOf(setupActivity(MainActivity.class).getBridge().getWebView()).getLastLoadedUrl());
  }
}
