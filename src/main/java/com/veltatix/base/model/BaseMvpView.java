package com.veltatix.base.model;

import android.content.Context;
import android.widget.FrameLayout;

import mvp.BasePresenter;
import mvp.ViewState;

/**
 * An editor panel drawn as a view with its own presenter: it inflates its views, makes its
 * presenter (handed this view) and its list adapter, in that order, as it is created.
 */
public abstract class BaseMvpView<P> extends FrameLayout {
    public P presenter;

    @SuppressWarnings("unchecked")
    public BaseMvpView(Context context) {
        super(context);
        inflateViews();
        presenter = createPresenter();
        if (presenter instanceof BasePresenter) {
            ((BasePresenter<Object>) presenter).attachView(this);
        }
        initAdapter();
    }

    public abstract void inflateViews();

    public abstract void initAdapter();

    public abstract P createPresenter();

    public void onShow() {
    }

    public void onHide() {
    }

    public boolean isPanelShown() {
        return isShown();
    }

    public void onStateChanged(ViewState newState) {
    }
}
