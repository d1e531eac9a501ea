package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.noober.background.view.BLTextView;

import logging.ErrorLogger;

/**
 * No ids are mapped, so only the root view is bound, at slot 0.
 */
public class ItemTitleBinding extends ItemVideoClipRecordHeaderBinding {

    @androidx.annotation.Nullable
    public static final i_2 sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public ItemTitleBinding(@androidx.annotation.Nullable l_2 bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 1 covers slot 0, the only slot read below.
        this(bindingComponent, root, ViewDataBinding.g0(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }
    public ItemTitleBinding(l_2 bindingComponent, View root, Object[] bindings) {
        // The root view itself is the BLTextView passed to the parent.
        super(bindingComponent, root, 0
            , (BLTextView) bindings[0]
            );

        try {
            this.mDirtyFlags = -1L;
            this.tvHeader.setTag((Object)null);
            this.N0(root);
            this.c0();
        }catch (Exception e){
            ErrorLogger.log(e);
        }
    }

    /**
     * This initializer runs right after super returns and before the constructor body. It does not
     * undo the -1 and 1 set there.
     */
    public long mDirtyFlags = 0;
    @Override
    public void o() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean a0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void c0() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        B0();
    }
    @Override
    public boolean i1(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean k0(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
