/*
 * Concrete binding for LevelTestAgainDialogBinding. It maps the four views with ids, plus the
 * root, into a five-slot array, passes the views to the parent in the parent's parameter order,
 * and keeps the root as rootLayout. The layout has no variables and no observed fields, so its
 * state is one dirty flag. The flag is set dirty at construction, a rebind is requested through
 * invalidateAll, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanleza.aivoice.R;

public class LevelTestAgainDialogBindingImpl extends LevelTestAgainDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 hold the views with ids and slot 0 holds the root, so mapBindings is given 5.
     * Adding a view needs slot 5 and a count of 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        try {
            sViewsWithIds.put(R.id.tv_title, 1);
            sViewsWithIds.put(R.id.cb_again, 2);
            sViewsWithIds.put(R.id.tv_cancel, 3);
            sViewsWithIds.put(R.id.tv_confirm, 4);
        } catch (Exception e) {
            logging.ErrorLogger.log(e);
        }
    }
    @NonNull
    public final com.noober.background.view.BLLinearLayout rootLayout;
    /**
     * Nonzero while bindings are pending. The methods below guard it with synchronized(this).
     */
    public long dirtyFlags;

    public LevelTestAgainDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Parameter order differs from slot order: cbAgain takes slot 2, while tvTitle, last in the
     * list, takes slot 1.
     */
    public LevelTestAgainDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Set outside the try, so a failure below leaves it at -1L and hasPendingBindings still
        // returns true.
        dirtyFlags = -1L;
        this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
        try {
            // Clears the root's plain tag; the next step registers this binding on the root.
            this.rootLayout.setTag(null);
            this.setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            // A failure here is logged, and construction completes without invalidateAll having
            // run.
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
                // Replaces whatever was there, including the -1L from the constructor, with a
                // single bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * 此布局没有变量，始终返回 true。
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments.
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
            // No views are updated; clearing the flag only ends the pending state.
            dirtyFlags = 0;
        }
    }
}
