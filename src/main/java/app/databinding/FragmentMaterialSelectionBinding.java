/*
 * Gives typed access to the material selection fragment's views: an outer container, a content
 * area with a list, a tab indicator above a pager, and two text buttons. Static inflate overloads
 * supply DataBindingUtil's default component where the caller gives none and pass the layout id to
 * inflateInternal. The bind overloads wrap an already-inflated view of the same layout. The class
 * declares no variables and no binding logic, so wiring of clicks or data is left to a concrete
 * subclass or to callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.UnScrolledViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMaterialSelectionBinding extends ViewDataBinding {
    @NonNull
    public com.noober.background.view.BLLinearLayout container;
    @NonNull
    public RelativeLayout contentLayout;
    @NonNull
    public RecyclerView recyclerView;
    @NonNull
    public MagicIndicator magicIndicator;
    @NonNull
    public com.noober.background.view.BLTextView tabSelectButton;
    @NonNull
    public com.noober.background.view.BLTextView confirmButton;
    @NonNull
    public UnScrolledViewPager viewPager;

    /**
     * Stores the seven views in the order given. An Exception during assignment is logged and
     * leaves later fields unset, while an Error is thrown again through rethrow.
     */
    public FragmentMaterialSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.noober.background.view.BLLinearLayout container,
        RelativeLayout contentLayout, RecyclerView recyclerView, MagicIndicator magicIndicator,
        com.noober.background.view.BLTextView tabSelectButton,
        com.noober.background.view.BLTextView confirmButton, UnScrolledViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        try {
            try {
                this.container = container;
                this.contentLayout = contentLayout;
                this.recyclerView = recyclerView;
                this.magicIndicator = magicIndicator;
                this.tabSelectButton = tabSelectButton;
                this.confirmButton = confirmButton;
                this.viewPager = viewPager;
            } catch (Exception e) {
                logging.ErrorLogger.log(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @NonNull
    public static FragmentMaterialSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so any adapters registered there apply
        // to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMaterialSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMaterialSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the root view; this form is marked
        // deprecated in favour of the overloads that use the default component.
        return (FragmentMaterialSelectionBinding)inflateInternal(inflater, AppResources.layout.fragment_material_selection, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentMaterialSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, root only helps produce layout params and
        // the tree is not added to it.
        return (FragmentMaterialSelectionBinding)inflateInternal(inflater, AppResources.layout.fragment_material_selection, root, attachToRoot, component);
    }
    public static FragmentMaterialSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMaterialSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_material_selection.
        return (FragmentMaterialSelectionBinding)bind(component, view, AppResources.layout.fragment_material_selection);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declares no exception yet can throw a checked one, because the cast to the type
        // parameter is erased at runtime.
        throw (T) thrown;
    }
}
