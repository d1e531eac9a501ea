package com.lanleza.aivoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanleza.aivoice.data.User;
import com.lanleza.aivoice.ui.main.mine.MineFragment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.MineFragmentBinding;

/** The Mine tab of a signed-in user: a record row, the VIP exchange code. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @BeforeClass // before Robolectric creates the App, so its server setting names the stand-in
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void dubWorksRowOpensItsPage() throws Exception {
        signIn("13800000032");
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartDriver.startToMain(app);
        mineTab(main);
        View screen = main.getWindow().getDecorView();
        waitFor(() -> StartDriver.find(screen, TextView.class, "配音作品") != null); // the grid as functionConfig lists it
        TextView label = StartDriver.find(screen, TextView.class, "配音作品");
        assertNotNull("the record grid shows 配音作品", label);
        ((View) label.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("WebViewActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertTrue(next.getStringExtra("URL"), next.getStringExtra("URL").contains("/pages/moduleC/myDub/index"));
    }

    @Test
    public void unknownExchangeCodeIsRefusedAndGrantsNoVip() throws Exception {
        User user = signIn("13800000033");
        MineFragment mine = mineTab(StartDriver.startToMain(RuntimeEnvironment.getApplication()));
        MineFragmentBinding b = (MineFragmentBinding) mine.getBinding();
        waitFor(() -> "用户0033".contentEquals(b.idText.getText()));

        b.couponItem.getRoot().performClick();
        View dialog = latestDialog();
        Dialog exchange = ShadowDialog.getLatestDialog();
        StartDriver.find(dialog, EditText.class, null).setText("NOTACODE1");
        ShadowToast.reset();
        dialog.findViewById(R.id.tv_activation).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertTrue(TestServer.get().log.stream().anyMatch(l -> l.startsWith("exchangeCode/exchange ") && l.contains("code=NOTACODE1")));
        assertNotEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue("the dialog stays open", exchange.isShowing());
        JsonObject info = post("customer/getInfo", user.getToken(), "{}").getAsJsonObject("data");
        assertEquals("no VIP at the server", 0, info.get("isVip").getAsInt());
        assertNotEquals("no VIP in the app", 1, App.instance.getUser().getCustomerInfo().isVip());
    }

    // ------------------------------------------------------------------ helpers
    /** Signs in at the stand-in and stores the user as App.saveUser does after a sign-in. */
    private static User signIn(String mobile) throws Exception {
        JsonObject answer = post("login/mobileLogin", "", "{\"mobile\":\"" + mobile + "\"}");
        User user = new Gson().fromJson(answer.get("data"), User.class);
        App.Companion.getInstance().saveUser(user);
        return user;
    }

    private static JsonObject post(String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + "api/v1/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", token);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static MineFragment mineTab(Activity main) {
        main.findViewById(R.id.ll_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.isVisible()) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("the Mine tab shows");
    }

    private static View latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
