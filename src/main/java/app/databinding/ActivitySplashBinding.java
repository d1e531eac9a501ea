/*
 * Gives typed access to the five views of the activity_splash layout. The static inflate and bind
 * methods hand this layout's id from AppResources to ViewDataBinding and cast what comes back to
 * this type. The inflate and bind overloads that take no component look up DataBindingUtil's
 * default component and forward to the deprecated overloads that accept one. The constructor
 * stores each view passed in by the concrete subclass in a final field, so the fields never change
 * after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RoundImageView roundImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final BLTextView textView;
    /**
     * Called by the concrete subclass with views it has already located. The base class receives
     * the component, root and local field count before any view field is set.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , ImageView imageView
        , RoundImageView roundImageView
        , ImageView secondImageView
        , BLTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.roundImageView = roundImageView;
        this.secondImageView = secondImageView;
        this.textView = textView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_splash, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the inflated root comes back unattached
        // and the caller adds it to a container itself.
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the binding produced for this layout id is an
        // ActivitySplashBinding.
        return (ActivitySplashBinding)ViewDataBinding.bind(component, view, AppResources.layout.activity_splash);
    }
}
