package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_video_edit_material_selection_resource: a back arrow and a top bar over
 * a tab strip and its pager. The subclass passes the views in this order.
 */
public abstract class FragmentMaterialResourceBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llTop;
    @androidx.annotation.NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @androidx.annotation.NonNull
    public final com.lanleza.aivoice.view.UnScrolledViewPager pager;

    public FragmentMaterialResourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout llTop
        , net.lucode.hackware.magicindicator.MagicIndicator indicator
        , com.lanleza.aivoice.view.UnScrolledViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.llTop = llTop;
        this.indicator = indicator;
        this.pager = pager;
    }
}
