/*
 * Binds six values on ItemCommonBinding to the views of a title item: icon, title, subtitle, text
 * color, a selection flag and a size value. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the lock, announces the property and requests a rebind. executeBindings later
 * takes a snapshot of the flags, clears them and updates only the views whose bits are set. Bits
 * 1, 2, 4, 8, 16 and 32 belong to icon, textColor, selected, title, subtitle and backgroundColor,
 * and bit 64, set by invalidateAll, forces every branch.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.noober.background.view.BLRelativeLayout;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.base.BaseBindingAdapter;
import logging.ErrorLogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleItemBinding extends ItemCommonBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only rl_root is mapped by id, to slot 5. The constructor still reads slots 0 to 4, so
        // mapBindings is asked for six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.rl_root, 5);
    }

    public long mDirtyFlags;

    @NonNull
    public FrameLayout rootLayout;
    @NonNull
    public TextView titleView;

    @NonNull
    public View dividerView;

    public TitleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5 and 3 go to the parent as the image, the relative layout and the text. Slot 0
        // is the FrameLayout root, slot 2 is titleView and slot 4 is dividerView.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (BLRelativeLayout) bindings[5], (TextView) bindings[3]
                );
        try {
            // -1 leaves every bit set until invalidateAll resets the flags to 64.
            this.mDirtyFlags = -1L;
            this.ivIcon.setTag(null);
            this.rootLayout = (FrameLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.titleView = (TextView) bindings[2];
            this.titleView.setTag(null);
            this.dividerView = (View) bindings[4];
            this.dividerView.setTag(null);
            this.tvTitle.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setBackgroundColor(@Nullable Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 (0x40) is part of every mask tested in executeBindings, so the next pass rewrites
            // all six views.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setIcon((Drawable) variable);
        } else if (4 == variableId) {
            setTextColor((Integer) variable);
        } else if (16 == variableId) {
            setSelected((Boolean) variable);
        } else if (18 == variableId) {
            setTitle((String) variable);
        } else if (3 == variableId) {
            setSubtitle((String) variable);
        } else if (5 == variableId) {
            setBackgroundColor((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // marks a new rebind. The stored values are read afterwards without the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable icon = this.mIcon;
        Integer textColor = this.mTextColor;
        boolean selected = this.mSelected;
        String title = this.mTitle;
        String subtitle = this.mSubtitle;
        Integer backgroundColor = this.mBackgroundColor;
        int titleTextColor = 0;
        int backgroundColorSp12 = 0;
        boolean tvTitleTextColor40 = false;
        // 0x42 is the textColor bit or the full-invalidate bit. For example, after only setTitle,
        // dirtyFlags is 8, so this block and the text-color write are skipped and only titleView's
        // text changes.
        if ((dirtyFlags & 0x42) != 0) {

            tvTitleTextColor40 = (textColor) == null;
            if ((dirtyFlags & 0x42) != 0) {
                if (tvTitleTextColor40) {
                    dirtyFlags |= 0x1000;
                } else {
                    dirtyFlags |= 0x800;
                }
            }
        }
        int selectedViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x44) != 0) {

            if ((dirtyFlags & 0x44) != 0) {
                if (selected) {
                    dirtyFlags |= 0x400;
                } else {
                    dirtyFlags |= 0x200;
                }
            }
            if (selected) {
                selectedViewVISIBLEViewGONE = 0;
            } else {
                selectedViewVISIBLEViewGONE = 8;
            }
        }
        boolean backgroundColorJavaLangObjectNull = false;
        if ((dirtyFlags & 0x60) != 0) {

            backgroundColorJavaLangObjectNull = (backgroundColor) == null;
            if ((dirtyFlags & 0x60) != 0) {
                if (backgroundColorJavaLangObjectNull) {
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x80;
                }
            }
        }
        if ((dirtyFlags & 0x60) != 0) {
            // A non-null backgroundColor is unboxed here; for example 16 gives a 16sp text size.
            backgroundColorSp12 = backgroundColorJavaLangObjectNull ? 12 : backgroundColor;
        }
        if ((dirtyFlags & 0x42) != 0) {
            // A null textColor gives 0xff999999; otherwise the given color int is used.
            titleTextColor = tvTitleTextColor40 ? 0xff999999 : textColor;
        }
        if ((dirtyFlags & 0x41) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
        }
        if ((dirtyFlags & 0x48) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x44) != 0) {
            this.dividerView.setVisibility(selectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, subtitle);
        }
        if ((dirtyFlags & 0x42) != 0) {
            this.tvTitle.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x60) != 0) {
            BaseBindingAdapter.setTextSizeSp(this.tvTitle, backgroundColorSp12);
        }
    }
}
