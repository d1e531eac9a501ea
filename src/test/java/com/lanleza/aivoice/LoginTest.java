/*
 * Drives the phone and SMS sign-in through the app's own screens, plus logout and the login page's
 * refusals. openLogin starts at MainActivity, taps the Mine tab's avatar and follows to the
 * ContainerActivity holding the LoginFragment. signIn then fills that page and follows back to
 * MainActivity. The tests check three things afterwards: the server's request log lines (path, a
 * space, then the parameters), the MMKV entries, and the Mine tab's texts. Every UI step idles the
 * main looper or waits in real time, so that clicks, fragment transactions and network replies
 * have landed before anything is read.
 */
package com.lanleza.aivoice;

import static com.lanleza.aivoice.StartDriver.waitFor;
import static com.lanleza.aivoice.StartDriver.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanleza.aivoice.ui.login.LoginFragment;
import com.lanleza.aivoice.ui.main.mine.MineFragment;
import com.lanleza.aivoice.ui.main.mine.setting.SettingFragment;
import com.norretor.commonutil.CipherUtils;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.databinding.FragmentLoginBinding;
import app.databinding.MineFragmentBinding;

/** The sign-in job: Mine tab, phone + SMS code, the signed-in profile; logout from Settings. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends WithServer {

    /**
     * Looks only at this activity's support fragment manager and returns the first fragment of the
     * type that is visible. It returns null when none is, so callers assert the result themselves.
     */
    private static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * The tab click only queues the fragment change; idling the main looper commits it, and
     * without that the Mine fragment would not yet be visible to shown.
     */
    private static MineFragment mineTab(Activity main) {
        main.findViewById(R.id.ll_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = shown(main, MineFragment.class);
        assertNotNull("the Mine tab shows", mine);
        return mine;
    }

    /** Start, Mine tab, tap the avatar (a gated action): the login page in its container. */
    private static FragmentLoginBinding openLogin(Application app, Activity[] container) throws Exception {
        // Reaches MainActivity first, agreeing to the privacy dialog on the way, so the avatar tap
        // runs from the normal home screen.
        Activity main = StartDriver.startToMain(app);
        ((MineFragmentBinding) mineTab(main).getBinding()).avatarView.performClick();
        // The ContainerActivity is handed back through the one-slot array so that signIn can later
        // follow from it back to MainActivity, while the method's return value stays the binding.
        container[0] = StartDriver.followUntil(app, main, "ContainerActivity", Duration.ofSeconds(5));
        LoginFragment login = shown(container[0], LoginFragment.class);
        assertNotNull("the login page shows", login);
        return (FragmentLoginBinding) login.getBinding();
    }

    /** Number, agreement, SMS code: back on MainActivity signed in. */
    private static Activity signIn(Application app, String mobile) throws Exception {
        // One-slot array that openLogin fills with the activity the login page lives in.
        Activity[] container = new Activity[1];
        FragmentLoginBinding b = openLogin(app, container);
        b.etPhone.setText(mobile);
        b.cbAgreement.setChecked(true);
        b.tvNext.performClick();
        // The code panel appears only after the SMS-code request has been answered over the
        // network. waitFor's boolean is ignored here, and the next assert turns a timeout into a
        // named failure.
        waitFor(10, () -> b.llCode.getVisibility() == View.VISIBLE);
        assertEquals("the code panel shows", View.VISIBLE, b.llCode.getVisibility());
        // No submit tap follows: typing the full four-digit code is what the test expects to start
        // the login. followUntil then starts each activity the app asks for, for up to 10 s.
        b.etPhoneCode.getEditText().setText("1234");
        return StartDriver.followUntil(app, container[0], "MainActivity", Duration.ofSeconds(10));
    }

    @Test
    public void signInWithPhoneAndSmsCodeShowsTheProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = signIn(app, "13812345678");
        assertEquals("MainActivity", main.getClass().getSimpleName());
        // Both steps must reach the server: first the code request for this number, then the
        // mobile login carrying the typed code.
        assertTrue(TestServer.get().log.stream().anyMatch(l -> l.startsWith("login/sms/mobile ") && l.contains("mobile=13812345678")));
        assertTrue(TestServer.get().log.stream().anyMatch(l -> l.startsWith("login/mobileLogin ") && l.contains("smsCode=1234")));

        // The server builds the token from the number, so a sign-in with 13812345678 yields a
        // token beginning "t-13812345678-".
        String token = MMKV.defaultMMKV().decodeString("CUSTOM_TOKEN");
        assertTrue(token, token.startsWith("t-13812345678-"));
        String stored = MMKV.defaultMMKV().decodeString("USER_INFO");
        // USER_INFO must hold ciphertext: the raw stored string may not contain the token, but its
        // decryption must.
        assertFalse("the user is stored encrypted", stored.contains(token));
        assertTrue(CipherUtils.decrypt(stored, "YOUR_USER_INFO_SECRET_KEY").contains(token));

        MineFragmentBinding mine = (MineFragmentBinding) mineTab(main).getBinding();
        // The profile fills in after a fetch, hence the wait. The expected id is "用户" followed by
        // the last four digits of the number, 5678.
        waitFor(10, () -> "用户5678".contentEquals(mine.idText.getText()));
        assertEquals("用户5678", mine.idText.getText().toString());
        assertTrue(mine.nicknameText.getText().toString().contains("13812345678"));
    }

    @Test
    public void logoutFromSettingsClearsTheUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Read before logout, so the logout request can be matched against the token it should
        // carry.
        Activity main = signIn(app, "13912340000");
        String token = MMKV.defaultMMKV().decodeString("CUSTOM_TOKEN");
        MineFragmentBinding mine = (MineFragmentBinding) mineTab(main).getBinding();
        mine.settingsItem.getRoot().performClick();
        Activity container = StartDriver.followUntil(app, main, "ContainerActivity", Duration.ofSeconds(5));
        SettingFragment settings = shown(container, SettingFragment.class);
        assertNotNull("the settings page shows", settings);
        assertTrue(StartDriver.clickText(settings.getView(), "退出登录"));
        // Home popups answered by the server may cover the screen, so the confirm dialog is found
        // by the "退出登录" text inside its window rather than by being the latest dialog.
        Dialog dialog = StartDriver.dialogWhere(view -> StartDriver.find(view, TextView.class, "退出登录") != null);
        assertTrue(StartDriver.clickText(dialog.getWindow().getDecorView(), "确定"));

        Activity after = StartDriver.followUntil(app, container, "MainActivity", Duration.ofSeconds(10));
        assertEquals("MainActivity", after.getClass().getSimpleName());
        // Logout must send the session's token to the server.
        assertTrue(TestServer.get().log.stream().anyMatch(l -> l.startsWith("login/logout ") && l.contains("token=" + token)));
        // Logout leaves the token stored as an empty string, not removed, so the expected value is
        // "".
        assertEquals("", MMKV.defaultMMKV().decodeString("CUSTOM_TOKEN"));
        assertFalse(App.instance.isLoggedIn());
        MineFragmentBinding loggedOut = (MineFragmentBinding) mineTab(after).getBinding();
        // "未登录" is the id text the Mine tab shows for a signed-out user.
        assertEquals("未登录", loggedOut.idText.getText().toString());
    }

    @Test
    public void badNumberIsRejectedWithoutARequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentLoginBinding b = openLogin(app, new Activity[1]);
        // Counted before the attempts, so only requests made by this test change the final
        // comparison.
        long before = requests("login/sms/mobile");
        // Four refusals: the second digit is 2, ten digits, twelve digits, and a trailing letter.
        for (String bad : new String[] {"12812345678", "1381234567", "138123456789", "1381234567a"}) {
            // Cleared so the toast checked below comes from this attempt and not the previous one.
            ShadowToast.reset();
            b.etPhone.setText(bad);
            b.cbAgreement.setChecked(true);
            b.tvNext.performClick();
            // Each attempt's click must fall outside the previous click's debounce window, or it
            // might not run and no new toast would show.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // past the click debounce
            assertEquals(bad, "请输入正确的手机号", ShadowToast.getTextOfLatestToast());
            assertEquals(bad, View.GONE, b.llCode.getVisibility());
        }
        // Real time for any request on a network thread to reach the server log before it is
        // counted.
        Thread.sleep(200);
        assertEquals("no SMS code requested", before, requests("login/sms/mobile"));
    }

    @Test
    public void smsCodeNeedsTheAgreement() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentLoginBinding b = openLogin(app, new Activity[1]);
        long before = requests("login/sms/mobile");
        b.etPhone.setText("13712345678");
        b.cbAgreement.setChecked(false);
        b.tvNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The agreement dialog is recognised by holding a tv_agree view.
        Dialog dialog = StartDriver.dialogWhere(view -> view.findViewById(R.id.tv_agree) != null); // the agreement dialog asks
        Thread.sleep(200);
        assertEquals("no SMS code before agreeing", before, requests("login/sms/mobile"));

        // Confirming in the dialog must both tick the box and go on to request the code, so
        // exactly one new request is expected.
        assertTrue(StartDriver.clickText(dialog.getWindow().getDecorView(), "确定"));
        assertTrue("agreeing ticks the box", b.cbAgreement.isChecked());
        waitFor(10, () -> b.llCode.getVisibility() == View.VISIBLE);
        assertEquals(before + 1, requests("login/sms/mobile"));
    }

    @Test
    public void weChatAndOneKeyLoginDoNotSignIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentLoginBinding b = openLogin(app, new Activity[1]);
        b.ivWechatLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric has no WeChat installed, so the tap ends in this toast.
        assertEquals("您还未安装微信客户端~", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the one-key login start
        Thread.sleep(200);
        // Neither the WeChat nor the one-key login endpoint may have been called, and the app must
        // still be signed out.
        assertEquals(0, requests("login/wxLogin") + requests("login/mobileTokenLogin"));
        assertFalse(App.instance.isLoggedIn());
    }
}
