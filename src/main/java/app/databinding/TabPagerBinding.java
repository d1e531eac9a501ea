/*
 * Binds a BLLinearLayout root that holds a MagicIndicator tab strip and a ViewPager, with no data
 * variables. mapBindings fills a three-slot array: the root in slot 0, the tabs view in slot 1 and
 * view_pager in slot 2. Slots 1 and 2 go to the LocalResourceSelectionBinding constructor. The
 * root is kept here, stripped of its layout tag and tagged with this binding. A single dirty value
 * is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.noober.background.view.BLLinearLayout;
import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabPagerBinding extends LocalResourceSelectionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public BLLinearLayout rootLayout;

    static {
        try {
            viewsWithIds = new SparseIntArray();
            // Slots 1 and 2 plus root slot 0 account for the size 3 passed to mapBindings.
            viewsWithIds.put(AppResources.ViewIds.tabs, 1);
            viewsWithIds.put(AppResources.ViewIds.view_pager, 2);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator is passed before the pager, matching slot order 1 then 2; the casts fail
        // outside the try if the layout's types differ.
        super(bindingComponent, root, 0, (MagicIndicator) bindings[1], (ViewPager) bindings[2]);
        try {
            this.dirtyFlags = -1L;
            // The root is cast to BLLinearLayout, so the layout's top element must be that class
            // or a subclass of it.
            this.rootLayout = (BLLinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Runs last so the dirty value ends as 1 and a rebind is scheduled only after the
            // views and tags are set.
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated here; the method only resets the value to 0, so
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0L;
        }
    }
}
