package com.veltatix.business.assets.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of asset type tabs (e.g. all assets / purchased assets) above an asset list. The titles
 * come from the string array veltatix_edit_menu_tab_assets_type; a tap selects a tab and reports
 * its index, which the list uses as its filter.
 */
public class AssetsTypeTabView extends LinearLayout {
    public interface OnTypeClickListener {
        void onTypeClick(int index);
    }

    private OnTypeClickListener listener;
    private int selectedIndex;

    public AssetsTypeTabView(Context context) {
        this(context, null);
    }

    public AssetsTypeTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssetsTypeTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int arrayId = getResources().getIdentifier("veltatix_edit_menu_tab_assets_type", "array", context.getPackageName());
        String[] titles = arrayId == 0 ? new String[0] : getResources().getStringArray(arrayId);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(titles[i]);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setOnClickListener(v -> {
                setSelected(index);
                if (listener != null) {
                    listener.onTypeClick(index);
                }
            });
            addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        setSelected(0);
    }

    public void setItemClickedListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    /** Marks the tab at index as selected (bold, white); the others are grey. */
    public void setSelected(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == index;
            tab.setTextColor(selected ? Color.WHITE : Color.GRAY);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
