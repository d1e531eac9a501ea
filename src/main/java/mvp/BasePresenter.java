package mvp;

/**
 * A presenter that talks to one view: {@link PresenterFragment} attaches itself (or the view it
 * names) when it creates the presenter and detaches it when its view goes.
 */
public class BasePresenter<V> {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
