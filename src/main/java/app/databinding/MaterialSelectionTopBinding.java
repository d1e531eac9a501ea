/*
 * Holds the arrow icon and label of a tab title, passed in by a generated subclass in constructor
 * order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout_material_selection_top, a tab title: an arrow icon and a label.
 */
public abstract class MaterialSelectionTopBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView textView;

    /**
     * Fields are set positionally; swapping the two arguments fails to compile, because their
     * types differ.
     */
    public MaterialSelectionTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , com.noober.background.view.BLTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
