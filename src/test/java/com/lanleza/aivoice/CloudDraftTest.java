/*
 * Saves a draft on the test server through its save endpoint before the app starts. It then goes
 * from the mine tab's 视频剪辑 entry to the drafts screen and its cloud page. The draft rows must show
 * their update time in a fixed date-time format. Tapping the row and then 立即下载 must leave exactly
 * one entry in the account's MMKV store, which is named by the account plus TEMPLATE_DRAFT. That
 * entry's JSON is read back with Gson to check the name, the single material, its footage id and
 * that its local path is a file.
 */
package com.lanleza.aivoice;

import static com.lanleza.aivoice.StartDriver.latestDialog;
import static com.lanleza.aivoice.StartDriver.post;
import static com.lanleza.aivoice.StartDriver.signIn;
import static com.lanleza.aivoice.TemplateTest.clickableAround;
import static com.lanleza.aivoice.TemplateTest.scrollTo;
import static com.lanleza.aivoice.TemplateTest.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.VideoClipRecordTabBinding;
import com.google.gson.Gson;
import com.lanleza.aivoice.base.BaseFragment;
import com.lanleza.aivoice.data.TemplateDraft;
import com.lanleza.aivoice.data.TemplateDraftMaterialItem;
import com.lanleza.aivoice.data.User;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Cloud drafts: a draft the server keeps is downloaded with its materials into the account's local drafts. */
@RunWith(RobolectricTestRunner.class)
public class CloudDraftTest extends WithServer {

    @Test
    public void aCloudDraftIsDownloadedWithItsMaterials() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        User user = signIn("13800000031");
        // The posted JSON sets what is checked later: the name 云端旅行 and one material with
        // footageId f1 both have to come back in the stored draft.
        post("clip/same/style/save", user.getToken(), "{\"name\":\"云端旅行\",\"status\":1,\"templateId\":\"tpl1\","
                + "\"clipSameStyleItemParams\":[{\"url\":\"/files/mat1.mp4\",\"type\":2,\"footageId\":\"f1\",\"clipIndex\":0}]}");

        Activity main = StartDriver.startToMain(app);
        main.findViewById(R.id.ll_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickableAround(scrollTo(main, "视频剪辑")).performClick();
        Activity drafts = StartDriver.followUntil(app, main, "ContainerActivity", Duration.ofSeconds(10));
        ((VideoClipRecordTabBinding) ((BaseFragment<?>) shownFragment(drafts)).getBinding()).tabBar.leftLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab click only records the intent that starts the cloud page, so the test starts
        // that recorded intent itself.
        Activity cloud = StartDriver.start(shadowOf(app).getNextStartedActivity());
        View row = scrollTo(cloud, "云端旅行");
        // Each row shows its update time as the date with hours:minutes, e.g. 更新于2026.01.02 13:45.
        List<String> times = new ArrayList<>();
        collectUpdateTimes(cloud.getWindow().getDecorView(), times);
        // This is checked first, because the loop below would pass on an empty list.
        assertTrue("the row shows its update time", !times.isEmpty());
        for (String time : times) {
            // The pattern needs a four-digit year and two-digit month, day, hour and minute, with
            // dots in the date and one space before the time.
            assertTrue(time, time.matches("更新于\\d{4}\\.\\d{2}\\.\\d{2} \\d{2}:\\d{2}"));
        }
        clickableAround(row).performClick();
        assertTrue(StartDriver.clickText(latestDialog(), "立即下载"));

        MMKV store = MMKV.mmkvWithID(user.getCustomerInfo().getAccount() + "TEMPLATE_DRAFT");
        // The condition holds only for exactly one key, so a second stored entry keeps it false
        // until the 30 s run out.
        assertTrue("the draft is stored locally", StartDriver.waitFor(30, () -> store.allKeys() != null && store.allKeys().length == 1));
        TemplateDraft draft = new Gson().fromJson(store.decodeString(store.allKeys()[0]), TemplateDraft.class);
        assertEquals("云端旅行", draft.getName());
        assertEquals(1, draft.getMaterialList().size());
        TemplateDraftMaterialItem material = draft.getMaterialList().get(0);
        assertEquals("f1", material.getFootageId());
        assertTrue("its material was downloaded to a file", new File(material.getLocalPath()).isFile());
    }

    private static void collectUpdateTimes(View view, List<String> into) {
        // Every visible TextView starting with 更新于 is collected, so rows other than the posted
        // draft's are checked too. Only the TextView's own visibility is tested; hidden parents
        // are still searched.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().toString().startsWith("更新于")) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectUpdateTimes(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
