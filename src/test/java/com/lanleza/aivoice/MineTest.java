/*
 * Tests the Mine tab of a user who is already signed in. The shared StartDriver.signIn logs in at
 * the server through its API and stores the user before the app starts, so startToMain opens
 * straight into a signed-in home. One test taps a record-grid row and checks the intent it
 * produces; the other submits an unknown VIP exchange code. The second test then checks the
 * refusal three ways: the toast, the dialog, and the VIP flag as both the server and the app hold
 * it. mineTab switches tabs and fails the test if the Mine fragment is not visible.
 */
package com.lanleza.aivoice;

import static com.lanleza.aivoice.StartDriver.signIn;
import static com.lanleza.aivoice.StartDriver.post;
import static com.lanleza.aivoice.StartDriver.waitFor;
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

import com.google.gson.JsonObject;
import com.lanleza.aivoice.data.User;
import com.lanleza.aivoice.ui.main.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.databinding.MineFragmentBinding;

/** The Mine tab of a signed-in user: a record row, the VIP exchange code. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends WithServer {

    @Test
    public void dubWorksRowOpensItsPage() throws Exception {
        // Signed in before the app starts, so the Mine tab shows this account rather than the
        // signed-out state.
        signIn("13800000032");
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartDriver.startToMain(app);
        mineTab(main);
        View screen = main.getWindow().getDecorView();
        // The grid's labels come from the server's function config, so the test waits for "配音作品"
        // to appear.
        waitFor(10, () -> StartDriver.find(screen, TextView.class, "配音作品") != null); // the grid as functionConfig lists it
        TextView label = StartDriver.find(screen, TextView.class, "配音作品");
        assertNotNull("the record grid shows 配音作品", label);
        ((View) label.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records the started intent without running it, so its target and URL extra
        // can be checked directly.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        // The regex strips everything up to the last dot, leaving the bare class name.
        assertEquals("WebViewActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertTrue(next.getStringExtra("URL"), next.getStringExtra("URL").contains("/pages/moduleC/myDub/index"));
    }

    @Test
    public void unknownExchangeCodeIsRefusedAndGrantsNoVip() throws Exception {
        User user = signIn("13800000033");
        MineFragment mine = mineTab(StartDriver.startToMain(RuntimeEnvironment.getApplication()));
        MineFragmentBinding b = (MineFragmentBinding) mine.getBinding();
        // The id text reaching "用户0033" shows that the profile has loaded before the coupon item
        // is tapped.
        waitFor(10, () -> "用户0033".contentEquals(b.idText.getText()));

        b.couponItem.getRoot().performClick();
        // The exchange dialog is recognised by holding the tv_activation button.
        Dialog exchange = StartDriver.dialogWhere(view -> view.findViewById(R.id.tv_activation) != null);
        View dialog = exchange.getWindow().getDecorView();
        StartDriver.find(dialog, EditText.class, null).setText("NOTACODE1");
        // Cleared so the waitFor below ends on the toast answering this submission.
        ShadowToast.reset();
        dialog.findViewById(R.id.tv_activation).performClick();
        waitFor(10, () -> ShadowToast.getTextOfLatestToast() != null);

        assertTrue(TestServer.get().log.stream().anyMatch(l -> l.startsWith("exchangeCode/exchange ") && l.contains("code=NOTACODE1")));
        assertNotEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue("the dialog stays open", exchange.isShowing());
        // The server's own record is queried with the user's token, independently of what the app
        // displays.
        JsonObject info = post("customer/getInfo", user.getToken(), "{}").getAsJsonObject("data");
        assertEquals("no VIP at the server", 0, info.get("isVip").getAsInt());
        // The app's copy of the customer info must not have turned VIP either.
        assertNotEquals("no VIP in the app", 1, App.instance.getUser().getCustomerInfo().isVip());
    }

    // ------------------------------------------------------------------ helpers

    private static MineFragment mineTab(Activity main) {
        // Idling commits the tab's fragment change. This version throws when the fragment is
        // missing instead of returning null.
        main.findViewById(R.id.ll_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.isVisible()) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("the Mine tab shows");
    }

}
