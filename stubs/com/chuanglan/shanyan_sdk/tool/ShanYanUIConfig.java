// Stand-in for the Shanyan one-key login SDK's auth page configuration (ShanYanUIConfig and its
// Builder). The page is never shown here (see OneKeyLoginManager); the builder only keeps what the
// app sets so that a test can read it back.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Nothing here lays out an auth page. Each setter only records its arguments in values under the
 * setter's own name, and a later call to the same setter replaces the earlier one. addCustomView
 * keeps only the view and drops both flags and the ShanYanCustomInterface, so a click on that view
 * never reaches the callback. The SDK instead places these views on its auth page and calls the
 * callback on a click.
 */
public final class ShanYanUIConfig {
    public final Map<String, Object> values;
    public final List<View> customViews;

    private ShanYanUIConfig(Builder builder) {
        values = builder.values;
        customViews = builder.customViews;
    }

    public static final class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();
        private final List<View> customViews = new ArrayList<>();

        public Builder setDialogMode(boolean p0) {
            values.put("setDialogMode", p0);
            return this;
        }

        public Builder setAuthBGImgPath(Drawable p0) {
            values.put("setAuthBGImgPath", p0);
            return this;
        }

        public Builder setAuthNavHidden(boolean p0) {
            values.put("setAuthNavHidden", p0);
            return this;
        }

        public Builder setNavReturnImgHidden(boolean p0) {
            values.put("setNavReturnImgHidden", p0);
            return this;
        }

        public Builder setNavColor(int p0) {
            values.put("setNavColor", p0);
            return this;
        }

        public Builder setStatusBarColor(int p0) {
            values.put("setStatusBarColor", p0);
            return this;
        }

        public Builder setNavTextSize(int p0) {
            values.put("setNavTextSize", p0);
            return this;
        }

        public Builder setLogoHidden(boolean p0) {
            values.put("setLogoHidden", p0);
            return this;
        }

        public Builder setLogoWidth(int p0) {
            values.put("setLogoWidth", p0);
            return this;
        }

        public Builder setLogBtnText(String p0) {
            values.put("setLogBtnText", p0);
            return this;
        }

        public Builder setNumberSize(int p0) {
            values.put("setNumberSize", p0);
            return this;
        }

        public Builder setLogBtnImgPath(Drawable p0) {
            values.put("setLogBtnImgPath", p0);
            return this;
        }

        public Builder setLogBtnWidth(int p0) {
            values.put("setLogBtnWidth", p0);
            return this;
        }

        public Builder setLogBtnHeight(int p0) {
            values.put("setLogBtnHeight", p0);
            return this;
        }

        public Builder setNumFieldOffsetY(int p0) {
            values.put("setNumFieldOffsetY", p0);
            return this;
        }

        public Builder setLogBtnOffsetY(int p0) {
            values.put("setLogBtnOffsetY", p0);
            return this;
        }

        public Builder setLoadingView(View p0) {
            values.put("setLoadingView", p0);
            return this;
        }

        public Builder setAuthBoxOffsetY(int p0) {
            values.put("setAuthBoxOffsetY", p0);
            return this;
        }

        public Builder setSwipeBackEnabled(boolean p0) {
            values.put("setSwipeBackEnabled", p0);
            return this;
        }

        public Builder setSwipeBackOffset(int p0) {
            values.put("setSwipeBackOffset", p0);
            return this;
        }

        public Builder setAppPrivacyColor(int p0, int p1) {
            values.put("setAppPrivacyColor", java.util.Arrays.asList((Object) p0, p1));
            return this;
        }

        public Builder setPrivacyTextSize(int p0) {
            values.put("setPrivacyTextSize", p0);
            return this;
        }

        public Builder setCheckedImgPath(Drawable p0) {
            values.put("setCheckedImgPath", p0);
            return this;
        }

        public Builder setUncheckedImgPath(Drawable p0) {
            values.put("setUncheckedImgPath", p0);
            return this;
        }

        public Builder setCheckBoxWH(int p0, int p1) {
            values.put("setCheckBoxWH", java.util.Arrays.asList((Object) p0, p1));
            return this;
        }

        public Builder setPrivacyOffsetX(int p0) {
            values.put("setPrivacyOffsetX", p0);
            return this;
        }

        public Builder setCheckBoxOffsetXY(int p0, int p1) {
            values.put("setCheckBoxOffsetXY", java.util.Arrays.asList((Object) p0, p1));
            return this;
        }

        public Builder setCheckBoxMargin(int p0, int p1, int p2, int p3) {
            values.put("setCheckBoxMargin", java.util.Arrays.asList((Object) p0, p1, p2, p3));
            return this;
        }

        public Builder setPrivacyBannerShown(boolean p0) {
            values.put("setPrivacyBannerShown", p0);
            return this;
        }

        public Builder setPrivacyFontColor(int p0) {
            values.put("setPrivacyFontColor", p0);
            return this;
        }

        public Builder setPrivacyFontSize(int p0) {
            values.put("setPrivacyFontSize", p0);
            return this;
        }

        public Builder setSloganOffsetY(int p0) {
            values.put("setSloganOffsetY", p0);
            return this;
        }

        public Builder addCustomView(View p0, boolean p1, boolean p2, ShanYanCustomInterface p3) {
            customViews.add(p0);
            return this;
        }

        public Builder setAppPrivacyOne(String p0, String p1) {
            values.put("setAppPrivacyOne", java.util.Arrays.asList((Object) p0, p1));
            return this;
        }

        public Builder setPrivacyText(String p0, String p1, String p2, String p3, String p4) {
            values.put("setPrivacyText", java.util.Arrays.asList((Object) p0, p1, p2, p3, p4));
            return this;
        }

        public Builder setDialogTheme(boolean p0, int p1, int p2, int p3, int p4, boolean p5) {
            values.put("setDialogTheme", java.util.Arrays.asList((Object) p0, p1, p2, p3, p4, p5));
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
