/*
 * Activity base that passes a layout id to BaseCommonActivity and wraps onCreate so its exceptions
 * are logged.
 */
package com.lanleza.aivoice.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import com.norretor.base.BaseCommonActivity;

import logging.ErrorLogger;

public abstract class BaseBindingActivity<V extends ViewDataBinding> extends BaseCommonActivity<V> {
    public BaseBindingActivity(int layoutId) {
        super(layoutId);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Exceptions from super.onCreate are logged and swallowed, so onCreate then returns
        // normally.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
