// Stand-in for XPopup's entry class (com.lxj.xpopup.XPopup), which Maven Central does not serve;
// the app names it under com.veltatix.third.pop. Only what the app calls: Builder.asCustom, which
// hands back the popup it is given, ready for show().
package com.veltatix.third.pop;

import android.content.Context;

import com.veltatix.third.pop.core.CenterPopupView;

public class XPopup {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public CenterPopupView asCustom(CenterPopupView popupView) {
            return popupView;
        }
    }
}
