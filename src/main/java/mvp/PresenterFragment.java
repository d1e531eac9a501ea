package mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment that owns a presenter. The view is inflated from getLayoutId(); once it exists the
 * fragment runs, in order, initView/initViews, initListener/initListeners, sets viewReady, then
 * initData and loadData. Subclasses override the hooks they need.
 */
public abstract class PresenterFragment<P> extends Fragment {
    /** The presenter; subclasses may set it in their constructor, createPresenter() returns it. */
    public P presenter;
    /** True from the end of view setup until the view is destroyed. */
    public boolean viewReady;

    @LayoutRes
    public abstract int getLayoutId();

    /** Gives the presenter to use; by default the one already set in {@link #presenter}. */
    public P createPresenter() {
        return presenter;
    }

    public P getPresenter() {
        return presenter;
    }

    public void initView(View view) {
    }

    public void initViews(View view) {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P created = createPresenter();
        if (created != null) {
            presenter = created;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initViews(view);
        initListener();
        initListeners();
        viewReady = true;
        initData();
        loadData();
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        super.onDestroyView();
    }
}
