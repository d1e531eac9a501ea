/*
 * A single Robolectric test follows the update path from start to install. It signs a user in,
 * starts to the main screen and checks that the startup showed the version dialog. It then walks
 * from the mine tab through settings to the first settings row, which opens a web page. Through
 * that page's "android" bridge it calls upgradeApp, waits for the update dialog and confirms it.
 * The test then polls started activities until an ACTION_VIEW installer intent appears, and checks
 * the intent's type, its data and the downloaded file in the external cache directory.
 */
package com.lanleza.aivoice;

import static com.lanleza.aivoice.StartDriver.shown;
import static com.lanleza.aivoice.StartDriver.updateDialog;
import static com.lanleza.aivoice.StartDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import app.databinding.FragmentSettingBinding;
import app.databinding.MineFragmentBinding;
import com.lanleza.aivoice.base.BaseFragment;
import com.lanleza.aivoice.ui.main.mine.MineFragment;
import com.lanleza.aivoice.ui.main.mine.setting.SettingFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The update: the start offers the stand-in's newer version; a page's upgradeApp asks again, and the package is downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends WithServer {

    @Test
    public void theNewerVersionIsOfferedAndItsPackageDownloadedAndInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartDriver.signIn("13800000071"); // Settings asks for a signed-in user
        Activity main = StartDriver.startToMain(app);
        // The shadow keeps a list of the dialogs shown during the run, so the startup offer is
        // found by its commit button even after other screens have opened.
        assertTrue("the start offered the update", ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.findViewById(R.id.versionchecklib_version_dialog_commit) != null));

        // Settings → 关于我们: its page asks for the update again
        main.findViewById(R.id.ll_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((MineFragmentBinding) shown(main, MineFragment.class).getBinding()).settingsItem.getRoot().performClick();
        // The binding casts reach the generated views; clicking the settings item starts
        // ContainerActivity, which followUntil waits up to 5 seconds to reach.
        Activity container = StartDriver.followUntil(app, main, "ContainerActivity", Duration.ofSeconds(5));
        ((FragmentSettingBinding) ((BaseFragment<?>) shown(container, SettingFragment.class)).getBinding()).rowOne.performClick();
        // The first settings row opens a WebViewActivity, and the test uses that page's bridge
        // below.
        Activity page = StartDriver.followUntil(app, container, "WebViewActivity", Duration.ofSeconds(5));
        WebView web = StartDriver.find(page.getWindow().getDecorView(), WebView.class, null);
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // The bridge is called by reflection, with "{}" as the request body and "1" as the
        // callback id, as a page would call it.
        bridge.getClass().getMethod("upgradeApp", String.class, String.class).invoke(bridge, "{}", "1");
        // The dialog shows only after the version check has answered, so the test polls for up to
        // 30 before reading it.
        assertTrue("the update dialog shows", waitFor(30, () -> updateDialog() != null));
        Dialog update = updateDialog();
        // The title joins a fixed prefix with the version that the server reports as newer.
        assertEquals("it names the version in its title", "发现新版本 2.0.8", ((TextView) update.findViewById(R.id.tv_version_dialog_name)).getText().toString());

        // Confirming the dialog starts the download; the installer intent shows up only once the
        // download is finished.
        update.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        AtomicReference<Intent> install = new AtomicReference<>();
        // Each poll removes one started intent; intents that are not ACTION_VIEW are skipped, and
        // the AtomicReference keeps the match the lambda finds, so the loop ends on the first view
        // intent.
        assertTrue("the package goes to the installer", waitFor(30, () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) install.set(next);
            return install.get() != null;
        }));
        assertEquals("application/vnd.android.package-archive", install.get().getType());
        // The package is expected under the "AllenVersionPath" folder of the external cache
        // directory, named after the version, 2.0.8.
        File apk = new File(new File(app.getExternalCacheDir(), "AllenVersionPath"), "aivoice-2.0.8.apk");
        assertTrue(apk.isFile());
        // The saved bytes contain the path they were served from, which ties the file to that
        // download and not to some other file.
        assertTrue(new String(Files.readAllBytes(apk.toPath())).contains("/files/aivoice-2.0.8.apk"));
        // The installer intent must carry a data URI for the package, next to the archive MIME
        // type checked above.
        assertNotNull(install.get().getData());
    }
}
