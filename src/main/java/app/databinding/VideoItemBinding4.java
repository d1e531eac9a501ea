/*
 * Binds a list-item layout whose root is in slot 0 and whose twelve id'd views fill slots 1 to 12:
 * an image, an export label, a tag icon, name, time, size and duration texts, a divider, an extra
 * icon, and an upload row with its icon and text. The twelve views go to the parent binding and
 * the root is kept as rootLayout. No variables or observable fields are bound, so the dirty-flag
 * cycle just sets and clears one bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.R;
import logging.ErrorLogger;

public class VideoItemBinding4 extends ItemVideoClipRecordRemoteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Starts as null so that if building the map throws, the exception is logged and
        // sViewsWithIds stays null instead of aborting class initialization.
        SparseIntArray viewsWithIds = null;
        try {
            viewsWithIds = new SparseIntArray();
            // Each id is given the slot that mapBindings fills in the bindings array. The
            // constructor casts these same indices, so renumbering here requires matching casts
            // below.
            viewsWithIds.put(R.id.iv_video, 1);
            viewsWithIds.put(R.id.tv_export, 2);
            viewsWithIds.put(R.id.iv_tag, 3);
            viewsWithIds.put(R.id.tv_name, 4);
            viewsWithIds.put(R.id.tv_time, 5);
            viewsWithIds.put(R.id.tv_size, 6);
            viewsWithIds.put(R.id.view_divide, 7);
            viewsWithIds.put(R.id.tv_duration, 8);
            viewsWithIds.put(R.id.iv_extra, 9);
            viewsWithIds.put(R.id.ll_up_remote, 10);
            viewsWithIds.put(R.id.iv_up_remote, 11);
            viewsWithIds.put(R.id.tv_up_remote, 12);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        sViewsWithIds = viewsWithIds;
    }
    @NonNull
    public final com.noober.background.view.BLLinearLayout rootLayout;

    public VideoItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public VideoItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own order, not slot order. For example, iv_extra from slot
        // 9 comes first, the RoundImageView iv_video from slot 1 comes fourth, and view_divide
        // from slot 7 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.lanleza.aivoice.view.round.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (android.view.View) bindings[7]
            );
        com.noober.background.view.BLLinearLayout rootLayout = null;
        try {
            // All ones mark the binding as pending until invalidateAll sets bit 0. If the cast
            // throws, the exception is logged and rootLayout stays null.
            this.dirtyFlags = 0xffffffffffffffffL;
            rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
            rootLayout.setTag(null);
            // Stores this binding as the root view's tag after the root's own tag was cleared.
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and requestRebind leads to executeBindings clearing it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so execution only clears the flag and hasPendingBindings then
        // returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
