/*
 * Holds the eight views of one clip item as public final fields, so adapters reach them directly
 * without findViewById. A generated subclass inflates the layout and passes the views in
 * constructor order. No variables or listeners are declared here, and _localFieldCount is passed
 * straight on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_material_edit, one clip of a template: its picture, the normal item
 * (clItem) or the sort handle (llSort), the replace button, the lock mark, the border, duration
 * and index.
 */
public abstract class ItemMaterialEditBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.lanleza.aivoice.view.round.RoundImageView ivPic;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout clItem;
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLLinearLayout tvReplace;
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLLinearLayout ivLock;
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLLinearLayout llSort;
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLLinearLayout viewBorder;
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView tvDuration;
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView tvIndex;

    /**
     * Arguments are assigned by position. Four views share the BLLinearLayout type and two share
     * BLTextView, so a subclass that passes them in another order still compiles but fills the
     * wrong fields.
     */
    public ItemMaterialEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanleza.aivoice.view.round.RoundImageView ivPic
        , android.widget.LinearLayout clItem
        , com.noober.background.view.BLLinearLayout tvReplace
        , com.noober.background.view.BLLinearLayout ivLock
        , com.noober.background.view.BLLinearLayout llSort
        , com.noober.background.view.BLLinearLayout viewBorder
        , com.noober.background.view.BLTextView tvDuration
        , com.noober.background.view.BLTextView tvIndex
    ) {
        // Java requires the super call first; it stores the binding component and root before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.clItem = clItem;
        this.tvReplace = tvReplace;
        this.ivLock = ivLock;
        this.llSort = llSort;
        this.viewBorder = viewBorder;
        this.tvDuration = tvDuration;
        this.tvIndex = tvIndex;
    }
}
