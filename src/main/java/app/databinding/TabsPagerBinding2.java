/*
 * Concrete binding for a layout whose root is a BLLinearLayout holding a MagicIndicator tab strip
 * (tabs) and a ViewPager (view_pager). The two child views are passed to the parent class, and the
 * root is kept in rootLayout. It has no variables or observable fields; dirtyFlags, guarded by the
 * instance lock, is the only state. The constructor and invalidateAll set it and request a rebind,
 * and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLLinearLayout;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabsPagerBinding2 extends FragmentRemoteResourceBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // tabs goes to slot 1 and view_pager to slot 2; slot 0 holds the root.
        viewsWithIds = new SparseIntArray();
        try {
            viewsWithIds.put(AppResources.ViewIds.tabs, 1);
            viewsWithIds.put(AppResources.ViewIds.view_pager, 2);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @NonNull
    public final BLLinearLayout rootLayout;
    public long dirtyFlags;

    public TabsPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count of 3 covers the root and the two id-marked views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {

                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock before requestRebind, so the pending state is visible once
            // the rebind has been requested.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no value and returns true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object view, int pendingNotes) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the tab strip and pager are not touched.
            dirtyFlags = 0;
        }
    }

    public TabsPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to MagicIndicator and slot 2 to ViewPager. A layout whose views have
        // other types throws ClassCastException here.
        super(bindingComponent, root, 0
                , (MagicIndicator) bindings[1]
                , (ViewPager) bindings[2]
        );
        // Starts with all bits set; invalidateAll below overwrites this with 1.
        dirtyFlags = -1L;
        rootLayout = (BLLinearLayout) bindings[0];
        // Failures while tagging or invalidating are logged and not rethrown, so the binding is
        // still returned.
        try {
            rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
