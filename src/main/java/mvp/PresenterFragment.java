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

    /** The panel is shown again: it reads its arguments and reloads what it shows. */
    public void refreshData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P created = createPresenter();
        if (created != null) {
            presenter = created;
        }
        if (presenter == null) {
            presenter = newPresenter();
        }
        attachToPresenter();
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
        onViewCreated();
    }

    /** The view is made and its data set. */
    public void onViewCreated() {
    }

    /**
     * A presenter of the class this fragment names as its type argument, made with its no-argument
     * constructor; null where the class has none.
     */
    @SuppressWarnings("unchecked")
    private P newPresenter() {
        java.lang.reflect.Type type = getClass().getGenericSuperclass();
        while (type instanceof Class && type != Object.class) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        if (type instanceof java.lang.reflect.ParameterizedType) {
            java.lang.reflect.Type argument = ((java.lang.reflect.ParameterizedType) type).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                try {
                    return (P) ((Class<?>) argument).getConstructor().newInstance();
                } catch (ReflectiveOperationException ignored) {
                    return null;
                }
            }
        }
        return null;
    }

    /** Hands this fragment to a {@link BasePresenter} as its view. */
    @SuppressWarnings("unchecked")
    private void attachToPresenter() {
        if (presenter instanceof BasePresenter) {
            ((BasePresenter<Object>) presenter).attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        super.onDestroyView();
    }
}
