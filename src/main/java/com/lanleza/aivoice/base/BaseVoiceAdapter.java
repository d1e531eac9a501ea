/*
 * Adapter base that only forwards a possibly null context and a layout resource id to
 * BaseCommonAdapter, adding no behavior.
 */
package com.lanleza.aivoice.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.LayoutRes;

import com.norretor.base.BaseCommonAdapter;

import androidx.annotation.Nullable;

public class BaseVoiceAdapter<T1, T2 extends ViewDataBinding> extends BaseCommonAdapter<T1, T2> {

    public BaseVoiceAdapter(@Nullable Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }
}
