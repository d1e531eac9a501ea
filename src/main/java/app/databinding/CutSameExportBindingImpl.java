/*
 * Concrete binding for CutSameExportBinding. It resolves the layout's views into one array, hands
 * them to the parent constructor, and keeps the root in its own field. The layout declares no
 * variables and no observable fields, so all binding state is one dirty flag. The constructor
 * marks everything dirty, invalidateAll asks the base class to rebind, and executeBindings only
 * clears the flag. hasPendingBindings reports that flag, and the overridden methods read and write
 * it inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanleza.aivoice.R;

public class CutSameExportBindingImpl extends CutSameExportBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves only plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 22, and slot 0 is
     * read as the root in the constructor, which is why mapBindings is told the array has 23
     * entries. Adding another view with an id needs slot 23 and a count of 24.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        try {
            sViewsWithIds.put(R.id.ll_top, 1);
            sViewsWithIds.put(R.id.go_back, 2);
            sViewsWithIds.put(R.id.rl_export_image, 3);
            sViewsWithIds.put(R.id.iv_image, 4);
            sViewsWithIds.put(R.id.view_export_layer, 5);
            sViewsWithIds.put(R.id.iv_image_blurry, 6);
            sViewsWithIds.put(R.id.iv_play, 7);
            sViewsWithIds.put(R.id.ll_exporting, 8);
            sViewsWithIds.put(R.id.tv_exporting_progress, 9);
            sViewsWithIds.put(R.id.tv_exporting_text, 10);
            sViewsWithIds.put(R.id.ll_export_complete, 11);
            sViewsWithIds.put(R.id.wx, 12);
            sViewsWithIds.put(R.id.circle, 13);
            sViewsWithIds.put(R.id.dy, 14);
            sViewsWithIds.put(R.id.ks, 15);
            sViewsWithIds.put(R.id.xhs, 16);
            sViewsWithIds.put(R.id.tv_complete, 17);
            sViewsWithIds.put(R.id.ll_export_complete_review_error, 18);
            sViewsWithIds.put(R.id.ll_export_complete_review_error_bottom, 19);
            sViewsWithIds.put(R.id.tv_desc_1, 20);
            sViewsWithIds.put(R.id.tv_re_check, 21);
            sViewsWithIds.put(R.id.rv, 22);
        } catch (Exception e) {
            logging.ErrorLogger.log(e);
        }
    }
    /**
     * The root of the tree, read from slot 0. It has no entry in sViewsWithIds and no field in the
     * parent class.
     */
    @NonNull
    public final com.noober.background.view.BLRelativeLayout rootLayout;
    /**
     * A nonzero value means bindings are pending. It starts at -1L (every bit set) in the
     * constructor, drops to 0x1 in invalidateAll and goes to 0 in executeBindings.
     */
    public long dirtyFlags;

    /**
     * Resolves all 23 slots from root in a single pass, then delegates to the array constructor.
     */
    public CutSameExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it in the parent's parameter order;
     * localFieldCount is 0 because nothing in this layout is observed. For example, the first
     * parameter, circle, takes slot 13 from R.id.circle, and goBack takes slot 2 from
     * R.id.go_back.
     */
    public CutSameExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.lanleza.aivoice.view.round.RoundImageView) bindings[4]
            , (com.lanleza.aivoice.view.round.RoundImageView) bindings[6]
            , (com.lanleza.aivoice.view.round.RoundImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (com.noober.background.view.BLLinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.noober.background.view.BLRelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[21]
            , (com.lanleza.aivoice.view.CurtainViewGroup) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Set before the try, so the binding still reports pending bindings if any step below
        // throws.
        dirtyFlags = -1L;
        this.rootLayout = (com.noober.background.view.BLRelativeLayout) bindings[0];
        try {
            // Clears the root's plain view tag. setRootTag then stores this binding on the root,
            // so a later lookup from that view finds this instance.
            this.rootLayout.setTag(null);
            this.setRootTag(root);
            // Replaces -1L with 0x1 and asks for the first rebind.
            invalidateAll();
        } catch (Exception e) {
            // Failures in these steps are only logged, and the constructor still returns normally.
            logging.ErrorLogger.log(e);
        }
    }

    /**
     * 是否有待执行的绑定。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial -1L and the 0x1 set by invalidateAll
            // report true until executeBindings runs.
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
                // One bit is enough because this layout has nothing to track separately.
                // requestRebind runs after the lock is released.
                dirtyFlags = 0x1L;
        }
        // Lets ViewDataBinding schedule a pass that ends in executeBindings.
        requestRebind();
    }

    /**
     * 此布局没有变量，始终返回 true。
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both the id and the value are ignored, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
    /**
     * 此布局没有可观察字段，始终返回 false。
     */
    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // Empty because the parent constructor was given 0 observable fields.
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
            // Clearing to 0 is what makes hasPendingBindings return false after a scheduled
            // rebind; there are no views to update.
            dirtyFlags = 0;
        }
    }
}
