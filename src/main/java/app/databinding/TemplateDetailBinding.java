/*
 * Binds a template detail layout with a BLRelativeLayout root and thirteen mapped views, among
 * them go_back, tv_title, the video view and three description texts. The static map gives each id
 * a slot from 1 to 13, and ViewDataBinding.mapBindings builds a fourteen-slot array around the
 * root at slot 0. The array constructor then passes the typed views to the superclass. There are
 * no variables, so rebinding comes down to the dirtyFlags cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

public class TemplateDetailBinding extends FragmentTemplatePreviewBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static SparseIntArray viewsWithIds;
    /**
     * Guarded by this object's monitor. It starts at -1, is set to 1 by invalidateAll at the end
     * of construction and returns to 0 on executeBindings.
     */
    public long dirtyFlags;
    // views
    @NonNull
    public com.noober.background.view.BLRelativeLayout rootLayout;

    static {
        try {
            // view id -> index in the mapped bindings array
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(AppResources.ViewIds.ll_top, 1);
            viewsWithIds.put(AppResources.ViewIds.go_back, 2);
            viewsWithIds.put(AppResources.ViewIds.tv_title, 3);
            viewsWithIds.put(AppResources.ViewIds.tv_service_info, 4);
            viewsWithIds.put(AppResources.ViewIds.video, 5);
            viewsWithIds.put(AppResources.ViewIds.bottom_tag, 6);
            viewsWithIds.put(AppResources.ViewIds.tv_tag_left, 7);
            viewsWithIds.put(AppResources.ViewIds.tv_tag_right, 8);
            viewsWithIds.put(AppResources.ViewIds.ll_desc, 9);
            viewsWithIds.put(AppResources.ViewIds.tv_desc_1, 10);
            viewsWithIds.put(AppResources.ViewIds.tv_desc_2, 11);
            viewsWithIds.put(AppResources.ViewIds.tv_desc_3, 12);
            viewsWithIds.put(AppResources.ViewIds.tv_cut_same, 13);
        } catch (Exception e) {
            logging.ErrorLogger.logError(e);
        }
    }

    public TemplateDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 14 is thirteen mapped slots plus slot 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, includes, viewsWithIds));
    }

    public TemplateDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments go in alphabetical id order, not slot order: bottom_tag=6, go_back=2,
        // ll_desc=9, ll_top=1, tv_cut_same=13, tv_desc_1 to tv_desc_3=10 to 12, tv_service_info=4,
        // tv_tag_left=7, tv_tag_right=8, tv_title=3, video=5. Editing the map requires matching
        // edits here.
        super(bindingComponent, view, 0
                , (com.lanleza.aivoice.view.round.RoundLinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (com.noober.background.view.BLTextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (com.noober.background.view.BLTextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (com.lanleza.aivoice.view.round.RoundImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (com.lanleza.aivoice.view.SampleCoverNoBottomVideo) bindings[5]
        );
        // If the root cast or setTag throws, the error is logged and the remaining steps,
        // including invalidateAll, are skipped.
        try {
            this.dirtyFlags = -1L;
            this.rootLayout = (com.noober.background.view.BLRelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(view);
            invalidateAll();
        } catch (Exception e) {
            logging.ErrorLogger.logError(e);
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The flag is set under the monitor before requestRebind asks ViewDataBinding to schedule
        // a binding pass that runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

}
