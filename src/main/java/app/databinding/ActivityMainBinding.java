package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.ui.main.MainActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for activity_main. The subclass supplies the views and the activity variable, whose
 * setter schedules a rebind of the tab click listeners.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public FrameLayout frameContainer;
    @NonNull
    public LinearLayout tabOne;
    @NonNull
    public LinearLayout tabTwo;
    @NonNull
    public LinearLayout tabThree;
    @NonNull
    public LinearLayout tabFour;
    @NonNull
    public LinearLayout tabFive;
    @NonNull
    public RelativeLayout relativeContainer;
    @Bindable
    protected MainActivity activity;
    @NonNull
    public LinearLayout tabBar;
    @NonNull
    public View viewMiddle;
    @NonNull
    public ImageView imageView;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameContainer, ImageView imageView, LinearLayout tabOne,
        LinearLayout tabTwo, LinearLayout tabThree, LinearLayout tabFour, LinearLayout tabFive,
        RelativeLayout relativeContainer, LinearLayout tabBar, View viewMiddle) {
        super(_bindingComponent, _root, _localFieldCount);
        // The inner catch logs any Exception and lets construction finish with the fields assigned
        // so far. The outer catch passes Errors on unchanged.
        try {
            try {
                this.frameContainer = frameContainer;
                this.imageView = imageView;
                this.tabOne = tabOne;
                this.tabTwo = tabTwo;
                this.tabThree = tabThree;
                this.tabFour = tabFour;
                this.tabFive = tabFive;
                this.relativeContainer = relativeContainer;
                this.tabBar = tabBar;
                this.viewMiddle = viewMiddle;
            } catch (Exception e) {
                logging.ErrorLogger.log(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public abstract void setActivity(@Nullable MainActivity activity);
    @Nullable
    public MainActivity getActivity() {
        return activity;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default DataBindingUtil component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainBinding)inflateInternal(inflater, AppResources.layout.activity_main, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainBinding)inflateInternal(inflater, AppResources.layout.activity_main, root, attachToRoot, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_main layout, and the cast assumes the result is
        // this binding type.
        return (ActivityMainBinding)bind(component, view, AppResources.layout.activity_main);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as it is. The return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
