// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core), which Maven Central does not serve;
// the app names it under com.veltatix.third.pop.core. Only what the app calls: a popup centred on
// the screen in a dimmed dialog, showing the layout from getImplLayoutId(). onCreate() runs once,
// on the first show(), after that layout is inflated; touching outside closes it unless turned off.
package com.veltatix.third.pop.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class CenterPopupView extends FrameLayout {
    private Dialog dialog;
    private boolean created;
    private boolean touchOutEnable = true;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout shown inside the popup. */
    public abstract int getImplLayoutId();

    /** The popup's width in pixels; 0 or less wraps the content. */
    public int getPopupWidth() {
        return 0;
    }

    /** Runs once, after the layout is inflated and before the popup first shows. */
    public void onCreate() {
    }

    public void setTouchOutEnable(boolean enable) {
        touchOutEnable = enable;
        if (dialog != null) {
            dialog.setCancelable(enable);
            dialog.setCanceledOnTouchOutside(enable);
        }
    }

    public CenterPopupView show() {
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            int width = getPopupWidth();
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
                window.setLayout(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        if (!created) {
            created = true;
            onCreate();
        }
        dialog.setCancelable(touchOutEnable);
        dialog.setCanceledOnTouchOutside(touchOutEnable);
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
