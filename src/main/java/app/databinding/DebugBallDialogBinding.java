/*
 * Declares typed references to the views of the dialog_debug_ball layout and static factories that
 * produce this type by inflating that layout or binding to it. Subclasses supply every view
 * through the constructor, which only stores them. Three of the references are nested bindings for
 * included layouts, not views. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.R;

public abstract class DebugBallDialogBinding extends ViewDataBinding {

    @NonNull
    public final com.noober.background.view.BLTextView btnAction1;

    @NonNull
    public final com.noober.background.view.BLTextView btnAction2;

    @NonNull
    public final com.noober.background.view.BLLinearLayout llBall;

    @NonNull
    public final com.noober.background.view.BLTextView btnPrimary;

    @NonNull
    public final com.noober.background.view.BLTextView btnSecondary;

    @NonNull
    public final com.noober.background.view.BLTextView btnTag;

    /**
     * Nested binding for an included layout; its views are reached through it rather than directly
     * on this class. The same holds for includedHeader and includedTitle.
     */
    @NonNull
    public final DialogDebugBallStandardBinding includedFooter;

    @NonNull
    public final DebugBallRouterDialogBinding includedHeader;

    @NonNull
    public final DialogDebugBallExtraBinding includedTitle;

    @NonNull
    public final android.widget.LinearLayout llContent;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchEnable;

    @NonNull
    public final android.widget.TextView tvLabel1;

    @NonNull
    public final android.widget.TextView tvLabel2;

    @NonNull
    public final android.widget.TextView tvLabel3;

    @NonNull
    public final android.widget.TextView tvValue1;

    @NonNull
    public final android.widget.TextView tvValue2;

    @NonNull
    public final android.widget.TextView tvValue3;

    @NonNull
    public final android.widget.TextView tvValue4;

    @NonNull
    public final android.widget.TextView tvValue5;

    @NonNull
    public final android.widget.TextView tvValue6;

    /**
     * The parameter order differs from the field declaration order. A subclass must pass views in
     * this parameter order, since each argument is stored in the field of the same name.
     */
    public DebugBallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DialogDebugBallStandardBinding includedFooter
        , android.widget.LinearLayout llContent
        , com.noober.background.view.BLLinearLayout llBall
        , DebugBallRouterDialogBinding includedHeader
        , DialogDebugBallExtraBinding includedTitle
        , androidx.appcompat.widget.SwitchCompat switchEnable
        , com.noober.background.view.BLTextView btnAction1
        , com.noober.background.view.BLTextView btnAction2
        , android.widget.TextView tvLabel1
        , android.widget.TextView tvLabel2
        , com.noober.background.view.BLTextView btnPrimary
        , com.noober.background.view.BLTextView btnSecondary
        , android.widget.TextView tvLabel3
        , com.noober.background.view.BLTextView btnTag
        , android.widget.TextView tvValue1
        , android.widget.TextView tvValue2
        , android.widget.TextView tvValue3
        , android.widget.TextView tvValue4
        , android.widget.TextView tvValue5
        , android.widget.TextView tvValue6
    ) {
        // _localFieldCount tells the base class how many observable local fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment fills a final field, so the references cannot be swapped after
        // construction.
        this.includedFooter = includedFooter;
        this.llContent = llContent;
        this.llBall = llBall;
        this.includedHeader = includedHeader;
        this.includedTitle = includedTitle;
        this.switchEnable = switchEnable;
        this.btnAction1 = btnAction1;
        this.btnAction2 = btnAction2;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.tvLabel3 = tvLabel3;
        this.btnTag = btnTag;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.tvValue5 = tvValue5;
        this.tvValue6 = tvValue6;
    }

    @NonNull
    public static DebugBallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload, so both paths
        // share one inflate call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DebugBallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding for dialog_debug_ball. root and
        // attachToRoot keep their LayoutInflater meaning.
        return (DebugBallDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_debug_ball, root, attachToRoot, component);
    }

    @NonNull
    public static DebugBallDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same chain as the three-argument form, but without a parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DebugBallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view is not attached to
        // any container.
        return (DebugBallDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_debug_ball, null, false, component);
    }

    public static DebugBallDialogBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DebugBallDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Argument order is component, view, layout id. The view must come from dialog_debug_ball
        // for the cast to hold.
        return (DebugBallDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_debug_ball);
    }
}
