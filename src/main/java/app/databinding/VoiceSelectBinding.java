/*
 * Binds a screen of an avatar image, a top bar, a back button, a voice count label and a voice
 * list under a BLRelativeLayout root, with no data variables. mapBindings fills a six-slot array
 * with the root in slot 0 and the ids from viewsWithIds in slots 1 to 5. Five slots go to the
 * IdentifyResultBinding constructor in its parameter order, and the root is kept here and tagged
 * with this binding. Dirty state is one long value guarded by this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLRelativeLayout;
import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

public class VoiceSelectBinding extends IdentifyResultBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public BLRelativeLayout rootLayout;

    static {
        try {
            viewsWithIds = new SparseIntArray();
            // Five ids take slots 1 to 5, which with root slot 0 matches the size 6 passed to
            // mapBindings.
            viewsWithIds.put(AppResources.ViewIds.iv_avatar, 1);
            viewsWithIds.put(AppResources.ViewIds.ll_top, 2);
            viewsWithIds.put(AppResources.ViewIds.go_back, 3);
            viewsWithIds.put(AppResources.ViewIds.tv_voice_number, 4);
            viewsWithIds.put(AppResources.ViewIds.rv_voice, 5);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public VoiceSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public VoiceSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: 3 (go_back), 1 (iv_avatar), 2
        // (ll_top), 5 (rv_voice) and 4 (tv_voice_number).
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[4]);
        try {
            this.dirtyFlags = -1L;
            this.rootLayout = (BLRelativeLayout) bindings[0];
            // The root's layout tag is cleared so that setRootTag can record this binding on the
            // same view.
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything, since the layout declares no
        // variables.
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
            // Reads the value under the same lock that invalidateAll and executeBindings use to
            // write it.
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
            this.dirtyFlags = 0L;
        }
    }
}
