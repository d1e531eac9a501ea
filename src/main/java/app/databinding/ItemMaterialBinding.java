/*
 * Concrete binding for a material list item, built on the ItemMaterialSelectionRemoteSubBinding
 * superclass with two RoundImageViews, a ProgressView and two BLTextViews. The static block fills
 * sViewsWithIds with slots 1 to 5 for iv_pic, tv_import, iv_big, pv_progress and tv_duration.
 * mapBindings fills a six-slot array whose slot 0, the RelativeLayout root, is kept in
 * mboundView0. Rebinding sets no view values: invalidateAll marks mDirtyFlags and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.ProgressView;
import com.lanleza.aivoice.view.round.RoundImageView;
import logging.ErrorLogger;

public class ItemMaterialBinding extends ItemMaterialSelectionRemoteSubBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    public ItemMaterialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMaterialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is iv_big (slot 3), iv_pic (1), pv_progress (4), tv_duration (5),
        // tv_import (2). Changing a slot number in the static block therefore needs the matching
        // cast changed here.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[3]
            , (RoundImageView) bindings[1]
            , (ProgressView) bindings[4]
            , (BLTextView) bindings[5]
            , (BLTextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        try {
            // Runs before invalidateAll. If either tag call throws, the rebind request is skipped
            // and mDirtyFlags stays -1.
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        try {
            synchronized(this) {
                        mDirtyFlags = 0x1L;
            }
        } finally {
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        try {
            synchronized(this) {
                mDirtyFlags = 0x0;
            }
        } finally {
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing; executeBindings uses no variables.
        return true;
    }

    static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        try {
                  sViewsWithIds.put(AppResources.ViewIds.iv_pic, 1);
                sViewsWithIds.put(AppResources.ViewIds.tv_import, 2);
                sViewsWithIds.put(AppResources.ViewIds.iv_big, 3);
                sViewsWithIds.put(AppResources.ViewIds.pv_progress, 4);
                sViewsWithIds.put(AppResources.ViewIds.tv_duration, 5);
          } catch (Exception e) {
                ErrorLogger.log(e);
          }
    }
}
