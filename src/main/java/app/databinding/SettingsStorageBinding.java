/*
 * Binds a settings screen that embeds a title layout and two common-item layouts. Visibility of a
 * section and two text views follows the view model's enabledState. setViewModel and the observer
 * callbacks set bits in dirtyFlags and request a rebind. executeBindings then snapshots and clears
 * those bits, recomputes only the parts whose bits are set, and runs the nested bindings.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the three nested
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanleza.aivoice.R;
import com.lanleza.aivoice.ui.main.mine.setting.SpecificSettingFragment;
import logging.ErrorLogger;

public class SettingsStorageBinding extends FragmentSpecificSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables start as null, so a failure while building them is logged and leaves the
        // static fields null.
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = null;
        try {
            // 11 slots in total: the root at 0, three tagged views at 1 to 3, included bindings at
            // 4 to 6 and id'd views at 7 to 10.
            includes = new ViewDataBinding.IncludedLayouts(11);
            // Slot 0, the root, contains item_title_layout, whose binding goes into slot 4.
            includes.setIncludes(0,
                    new String[] {"item_title_layout"},
                    new int[] {4},
                    new int[] {R.layout.item_title_layout});
            // Slot 3, llSection, includes item_common twice. Both share one layout, so only the
            // slot numbers 5 and 6 tell them apart.
            includes.setIncludes(3, 
                    new String[] {"item_common", "item_common"},
                    new int[] {5, 6},
                    new int[] {R.layout.item_common,
                    R.layout.item_common});
            viewsWithIds = new SparseIntArray();
            // Id'd views start at 7, after every tagged and included slot.
            viewsWithIds.put(R.id.rl_storage, 7);
            viewsWithIds.put(R.id.tv_name, 8);
            viewsWithIds.put(R.id.tv_arrow, 9);
            viewsWithIds.put(R.id.v_storage, 10);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout llSection;

    public SettingsStorageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SettingsStorageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count and matches the localFieldId cases 0 to 3 in onFieldChange.
        // Slot 6 becomes secondItem and slot 5 firstItem.
        super(bindingComponent, root, 4
            , (ItemCommonBinding) bindings[6]
            , (ItemCommonBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (ItemTitleLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        android.widget.LinearLayout rootLayout = null;
        android.widget.LinearLayout llSection = null;
        try {
            // All ones keep the binding pending until invalidateAll sets its real starting flags.
            // If anything below throws, the exception is logged and rootLayout or llSection can
            // stay null.
            this.dirtyFlags = 0xffffffffffffffffL;
            // Registers each included binding as contained in this one, so this binding drives
            // their rebinds.
            setContainedBinding(this.secondItem);
            setContainedBinding(this.firstItem);
            rootLayout = (android.widget.LinearLayout) bindings[0];
            rootLayout.setTag(null);
            llSection = (android.widget.LinearLayout) bindings[3];
            llSection.setTag(null);
            setContainedBinding(this.titleLayout);
            // valueText and tipText have their tags cleared like the layouts, because
            // executeBindings changes their visibility.
            this.valueText.setTag(null);
            this.tipText.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        this.rootLayout = rootLayout;
        this.llSection = llSection;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            super.setLifecycleOwner(lifecycleOwner);
            // Each nested binding gets the same owner. If one call throws, the exception is logged
            // and the remaining nested bindings are skipped.
            titleLayout.setLifecycleOwner(lifecycleOwner);
            firstItem.setLifecycleOwner(lifecycleOwner);
            secondItem.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any nested binding still has dirty flags.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, past the mapped bits 0 to 4. executeBindings uses it alone to set
                // the fixed item titles, and within mask 0x32 to recompute visibility. A full
                // invalidate therefore refreshes everything.
                dirtyFlags = 0x20L;
        }
        titleLayout.invalidateAll();
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of viewModel
        if (17 == variableId) {
            setViewModel((SpecificSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SpecificSettingFragment viewModel) {
        // The field is assigned before the flag is set, so the rebind that follows reads the new
        // view model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 marks a view model change. It falls inside mask 0x32, so visibility is
            // recomputed without resetting the titles.
            dirtyFlags |= 0x10L;
        }
        // Notifies listeners of property 17 before scheduling the rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId maps to one flag bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8,
        // matching the flag mapping below. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((ItemTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeObservableBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFirstItem((ItemCommonBinding) object, fieldId);
            case 3 :
                return onChangeSecondItem((ItemCommonBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(ItemTitleLayoutBinding TitleLayout, int fieldId) {
        // Only fieldId 0 marks the bit and reports the change; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObservableBoolean(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // This bit is in mask 0x32, so a change to enabledState recomputes all three visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstItem(ItemCommonBinding FirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondItem(ItemCommonBinding SecondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // during execution sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelEnabledState = null;
        boolean viewModelEnabledStateGet = false;
        SpecificSettingFragment viewModel = this.viewModel;
        int viewModelEnabledStateViewVISIBLEViewGONE = 0;
        int viewModelEnabledStateViewGONEViewVISIBLE = 0;

        // 0x32 covers bit 1 (enabledState), bit 4 (viewModel) and bit 5 (full invalidate). For
        // example, after setViewModel the flags are 0x10, and 0x10 & 0x32 is nonzero.
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabledState
                    viewModelEnabledState = viewModel.getEnabledState();
                }
                // Ties local field 1 to the current ObservableBoolean so its changes reach
                // onChangeObservableBoolean. When viewModel is null, null is passed.
                updateRegistration(1, viewModelEnabledState);


                if (viewModelEnabledState != null) {
                    // read viewModel.enabledState.get()
                    viewModelEnabledStateGet = viewModelEnabledState.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelEnabledStateGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // Example: if enabledState is true, tipText becomes VISIBLE while llSection and
                // valueText become GONE. If it is false or absent, the three are reversed.
                if (viewModelEnabledStateGet) {
                    viewModelEnabledStateViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelEnabledStateViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if (viewModelEnabledStateGet) {
                    viewModelEnabledStateViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                    viewModelEnabledStateViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Fixed titles are set only under bit 5, that is after invalidateAll, and not on view
            // model changes.
            this.secondItem.setTitle("麦克风");
            this.firstItem.setTitle("相机");
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.llSection.setVisibility(viewModelEnabledStateViewGONEViewVISIBLE);
            this.valueText.setVisibility(viewModelEnabledStateViewGONEViewVISIBLE);
            this.tipText.setVisibility(viewModelEnabledStateViewVISIBLEViewGONE);
        }
        // Nested bindings run after this binding's own updates on every pass, whatever the flags
        // are.
        executeBindingsOn(titleLayout);
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        bit 0 - titleLayout
        bit 1 - viewModel.enabledState
        bit 2 - firstItem
        bit 3 - secondItem
        bit 4 - viewModel
    flag mapping end*/
}
