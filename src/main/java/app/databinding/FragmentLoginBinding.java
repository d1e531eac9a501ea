/*
 * Holds typed references to the fifteen views of the fragment_login layout. These are the phone
 * views (llPhone, etPhone, ivClear, tvNext), the agreement row (llAgreement, cbAgreement,
 * tvAgree), the code views (llCode, etPhoneCode, btnSend, tvTip), llOtherMobile, ivWechatLogin,
 * and the ivBack and tvTitle header views. The static inflate and bind methods turn a missing
 * component into DataBindingUtil's default. They then hand the fragment_login layout id to
 * ViewDataBinding's inflateInternal or bind. The constructor only receives and stores views;
 * finding them in the tree is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.VerifyCodeView;

import logging.ErrorLogger;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public TextView btnSend;

    @NonNull
    public CheckBox cbAgreement;

    @NonNull
    public EditText etPhone;

    @NonNull
    public VerifyCodeView etPhoneCode;

    @NonNull
    public ImageView ivBack;

    @NonNull
    public ImageView ivClear;

    @NonNull
    public ImageView ivWechatLogin;

    @NonNull
    public LinearLayout llAgreement;

    @NonNull
    public LinearLayout llCode;

    @NonNull
    public LinearLayout llOtherMobile;

    @NonNull
    public LinearLayout llPhone;

    @NonNull
    public TextView tvAgree;

    @NonNull
    public BLTextView tvNext;

    @NonNull
    public TextView tvTip;

    @NonNull
    public TextView tvTitle;

    /**
     * Subclasses pass the views by position. Four parameters are TextView, four are LinearLayout
     * and three are ImageView, so swapping two of the same type still compiles but stores the
     * wrong view in each field.
     */
    public FragmentLoginBinding(Object bindingComponent, View root, int localFieldCount
        , TextView btnSend
        , CheckBox cbAgreement
        , EditText etPhone
        , VerifyCodeView etPhoneCode
        , ImageView ivBack
        , ImageView ivClear
        , ImageView ivWechatLogin
        , LinearLayout llAgreement
        , LinearLayout llCode
        , LinearLayout llOtherMobile
        , LinearLayout llPhone
        , TextView tvAgree
        , BLTextView tvNext
        , TextView tvTip
        , TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        try {
        this.btnSend = btnSend;
        this.cbAgreement = cbAgreement;
        this.etPhone = etPhone;
        this.etPhoneCode = etPhoneCode;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivWechatLogin = ivWechatLogin;
        this.llAgreement = llAgreement;
        this.llCode = llCode;
        this.llOtherMobile = llOtherMobile;
        this.llPhone = llPhone;
        this.tvAgree = tvAgree;
        this.tvNext = tvNext;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        } catch (Exception e) {
           ErrorLogger.log(e);
        }
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, AppResources.layout.fragment_login, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false; the caller owns adding the
        // root to a hierarchy.
        return inflateInternal(inflater, AppResources.layout.fragment_login, null, false, bindingComponent);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        // Uses the default component and looks up the binding for an already inflated view against
        // the fragment_login layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the base-class result to this type.
        return (FragmentLoginBinding)bind(bindingComponent, view, AppResources.layout.fragment_login);
    }

}
