package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the editor's bottom panels. Inflates getLayoutId(); once the view exists it runs
 * initView/initViews, initListeners/setupListeners, initData, loadData and onDataChanged, in that
 * order. onEnterPage runs each time the panel resumes, onDestroyedView when its view goes away.
 * The host calls refreshData/onDataChanged when the edited object changes.
 */
public abstract class BaseEditFragment extends Fragment {
    /** True from the end of onViewCreated until the view is destroyed. */
    public boolean initialized;


    @LayoutRes
    public abstract int getLayoutId();

    public void initView(View view) {
    }

    public void initViews(View view) {
    }

    public void initListeners() {
    }

    public void setupListeners() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void refreshData() {
    }

    public void onDataChanged() {
    }

    public void onEnterPage() {
    }

    public void onDestroyedView() {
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
        initListeners();
        setupListeners();
        initData();
        loadData();
        onDataChanged();
        initialized = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        onEnterPage();
    }

    @Override
    public void onDestroyView() {
        initialized = false;
        onDestroyedView();
        super.onDestroyView();
    }
}
