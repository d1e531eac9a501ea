/*
 * Abstract binding exposing eighteen views of the fragment_video_export layout. These include a
 * CurtainViewGroup, a BLRelativeLayout, three RoundImageViews, seven LinearLayouts and four
 * TextViews. The concrete subclass returned by ViewDataBinding finds the views and passes them to
 * the constructor, which stores each in a final field that callers read directly. Inflation and
 * binding both go through the static methods here. The overloads without a component fetch
 * DataBindingUtil's default component, and the deprecated overloads call ViewDataBinding with this
 * layout's id and cast the result. No binding state or logic is defined here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.CurtainViewGroup;
import com.lanleza.aivoice.view.round.RoundImageView;

public abstract class FragmentVideoExportBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RoundImageView roundImageView1;
    @NonNull
    public final RoundImageView roundImageView2;
    @NonNull
    public final RoundImageView roundImageView3;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final BLRelativeLayout relativeLayout;
    @NonNull
    public final BLTextView blTextView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final CurtainViewGroup curtainView;
    @NonNull
    public final LinearLayout linearLayout7;
    /**
     * The parameter list interleaves types, starting with linearLayout1 and ending with
     * linearLayout7 after curtainView. A subclass must follow this exact order, because the seven
     * LinearLayout and four TextView parameters accept each other's arguments without a compile
     * error.
     */
    public FragmentVideoExportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout1
        , ImageView imageView
        , RoundImageView roundImageView1
        , RoundImageView roundImageView2
        , RoundImageView roundImageView3
        , LinearLayout linearLayout2
        , LinearLayout linearLayout3
        , LinearLayout linearLayout4
        , LinearLayout linearLayout5
        , LinearLayout linearLayout6
        , BLRelativeLayout relativeLayout
        , BLTextView blTextView
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , CurtainViewGroup curtainView
        , LinearLayout linearLayout7
        ) {
        // The superclass receives the component, root and local field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout1 = linearLayout1;
        this.imageView = imageView;
        this.roundImageView1 = roundImageView1;
        this.roundImageView2 = roundImageView2;
        this.roundImageView3 = roundImageView3;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.relativeLayout = relativeLayout;
        this.blTextView = blTextView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.curtainView = curtainView;
        this.linearLayout7 = linearLayout7;
    }

    @NonNull
    public static FragmentVideoExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. With attachToRoot true and a
        // non-null root, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoExportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVideoExportBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_video_export, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVideoExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so no parent is involved and the caller must add the returned
        // root itself.
        return (FragmentVideoExportBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_video_export, null, false, component);
    }

    public static FragmentVideoExportBinding bind(@NonNull View view) {
        // Both bind overloads require a view inflated from fragment_video_export; the cast to this
        // class fails for any other binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoExportBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVideoExportBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_video_export);
    }
}
