/*
 * Concrete binding for the item_voice layout. Seven view ids take slots 1 to 7, and mapBindings
 * fills an eight-slot array with the root BLLinearLayout in slot 0. The constructor casts each
 * slot into the matching superclass field. It holds no variables, so its bind cycle only toggles
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

import logging.ErrorLogger;

public class ItemVoiceBindingImpl extends ItemVoiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        try {
            // Slot numbers here are the array indexes read by the three-argument constructor.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(AppResources.ViewIds.iv_pic, 1);
            sViewsWithIds.put(AppResources.ViewIds.iv_hot, 2);
            sViewsWithIds.put(AppResources.ViewIds.tv_role, 3);
            sViewsWithIds.put(AppResources.ViewIds.iv_collection, 4);
            sViewsWithIds.put(AppResources.ViewIds.tv_style, 5);
            sViewsWithIds.put(AppResources.ViewIds.rv_tag, 6);
            sViewsWithIds.put(AppResources.ViewIds.tv_have, 7);
        } catch (final Exception e) {
            ErrorLogger.log(e);
        }
    }

    // non-zero while bindings are pending
    public long mDirtyFlags;

    public ItemVoiceBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eight slots: seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemVoiceBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Parameter order is not slot order. For example, iv_collection in slot 4 becomes
        // collectionImage, iv_pic in slot 1 becomes pictureImage, and tv_have in slot 7 becomes
        // haveText.
        super(bindingComponent, root, 0, (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (RoundImageView) bindings[1]
                , (BLLinearLayout) bindings[0]
                , (RecyclerView) bindings[6]
                , (BLTextView) bindings[7]
                , (BLTextView) bindings[3]
                , (BLTextView) bindings[5]
        );
        try {
            mDirtyFlags = -1L;
            // The inherited rootLayout is the root view here, so its tag is reset before this
            // binding is stored on root.
            rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (final Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit; the rebind request runs executeBindings, which resets it
            // to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false for every change, since no observable fields exist.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
