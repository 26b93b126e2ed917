/*
 * Checks that clearing the clipboard on demand removes only the app's own clip. The app copies
 * through HostileHostDefense, then another clip takes the primary slot before clearClipboardNow
 * runs.
 */
package com.telvinex.app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Beside the clipboard cleared on stop (app.settings.SettingsTest), another app's clip is left alone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HostileHostDefenseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    private final HostileHostDefense defense = new HostileHostDefense(context);

    @Test
    public void clearNowLeavesAnotherAppsClip() {
        // The app puts its own clip on the clipboard first.
        defense.copyWithAutoClear("seed words", "Ivy");
        // Another clip then replaces it, so the app's text is no longer the primary clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("other", "shopping list"));
        defense.clearClipboardNow();
        // The other clip's text is still there after the clear.
        assertEquals("shopping list", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
