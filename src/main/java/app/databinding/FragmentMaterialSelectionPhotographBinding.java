/*
 * Abstract binding exposing the twelve views of the fragment_material_selection_photograph layout.
 * Among them are an NvsLiveWindowWrapper, a ProgressView, four ImageViews and three TextViews. The
 * concrete subclass that ViewDataBinding returns locates those views and passes them to the
 * constructor, which stores each in a final field. Every static inflate and bind method ends in a
 * ViewDataBinding call carrying this layout's id and casts what it returns. The overloads without
 * a component argument substitute DataBindingUtil's default component. Callers read the fields
 * directly, since the class adds no binding logic of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.NvsLiveWindowWrapper;
import com.lanleza.aivoice.view.ProgressView;

public abstract class FragmentMaterialSelectionPhotographBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final NvsLiveWindowWrapper nvsLiveWindow;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    /**
     * The four ImageViews, two LinearLayouts and three TextViews share types, and their numbered
     * suffixes are the only thing telling them apart. A subclass that passes them out of order
     * still compiles but binds the wrong views.
     */
    public FragmentMaterialSelectionPhotographBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView1
        , ImageView imageView2
        , ImageView imageView3
        , ImageView imageView4
        , LinearLayout linearLayout1
        , LinearLayout linearLayout2
        , NvsLiveWindowWrapper nvsLiveWindow
        , ProgressView progressView
        , RelativeLayout relativeLayout
        , TextView textView1
        , TextView textView2
        , TextView textView3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.nvsLiveWindow = nvsLiveWindow;
        this.progressView = progressView;
        this.relativeLayout = relativeLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @NonNull
    public static FragmentMaterialSelectionPhotographBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument form with the default component. root supplies layout
        // parameters and, with attachToRoot true, becomes the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMaterialSelectionPhotographBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMaterialSelectionPhotographBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMaterialSelectionPhotographBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_material_selection_photograph, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMaterialSelectionPhotographBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach leave the returned root detached for the caller to place.
        return (FragmentMaterialSelectionPhotographBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_material_selection_photograph, null, false, component);
    }

    public static FragmentMaterialSelectionPhotographBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMaterialSelectionPhotographBinding bind(@NonNull View view, @Nullable Object component) {
        // Used for a view already inflated from this layout. The result is cast, so a binding of
        // another class for that view raises ClassCastException.
        return (FragmentMaterialSelectionPhotographBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_material_selection_photograph);
    }
}
