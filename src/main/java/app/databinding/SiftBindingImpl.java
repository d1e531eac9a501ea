/*
 * Concrete binding for ItemVoiceSiftBinding over a three-slot tree: the root sits at slot 0 and
 * two views with ids sit at slots 1 and 2. Unlike the other concrete bindings, this one passes the
 * root into the parent constructor instead of keeping a field of its own. The binding lifecycle is
 * the same single dirty flag: it is set dirty when the binding is built, invalidateAll requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanleza.aivoice.R;

public class SiftBindingImpl extends ItemVoiceSiftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_sift fills slot 1 and iv_sift fills slot 2, so mapBindings needs 3 entries once the root
     * is counted.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        try {
            sViewsWithIds.put(R.id.tv_sift, 1);
            sViewsWithIds.put(R.id.iv_sift, 2);
        } catch (Exception e) {
            logging.ErrorLogger.log(e);
        }
    }
    public long dirtyFlags;

    public SiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the three slots from root, then delegates to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as ImageView from slot 2, BLLinearLayout from slot 0 and BLTextView
        // from slot 1, with 0 observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.noober.background.view.BLLinearLayout) bindings[0]
            , (com.noober.background.view.BLTextView) bindings[1]
            );
        try {
            // Although this assignment is inside the try, it is the first statement, so the flag
            // is already -1L if a later step throws.
            dirtyFlags = -1L;
            // llSift is inherited from the parent. Its plain tag is cleared before the binding is
            // stored on root.
            this.llSift.setTag(null);
            this.setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            logging.ErrorLogger.log(e);
        }
    }

    /**
     * 是否有待执行的绑定。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * 使所有绑定无效。
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the constructor's -1L with one bit, then schedules the rebind outside
                // the lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * 此布局没有变量，始终返回 true。
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }
    /**
     * 此布局没有可观察字段，始终返回 false。
     */
    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
        }
        return false;
    }

    /**
     * 清除脏标记；此布局没有需要执行的绑定。
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only ends the pending state; no view is touched.
            dirtyFlags = 0;
        }
    }
}
