/*
 * Lists a given set of Plug items, showing each one's cover, name and description, and passes the
 * tapped item to a PlugCallback. newInstance hands over the list and callback in fields. initViews
 * builds a PlugAdapter over that same list, and loadData rewrites each cover path so Fresco reads
 * it from assets.
 */
package app.caption.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veltatix.base.manager.LinearLayoutManagerWrapper;
import com.veltatix.base.utils.DisplayUtils;
import com.veltatix.engine.bean.Plug;
import com.veltatix.myvideo.VeltatixResources;
import com.veltatix.myvideo.activity.presenter.PlugsPresenter;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import mvp.PresenterFragment;
import decoration.SpaceItemDecoration;
import ui.multitype.AdapterHost;
import ui.multitype.AssetViewHolder;
import plugview.PlugsView;

public class PlugsFragment extends PresenterFragment<PlugsPresenter> implements PlugsView {

    /**
     * Set only by newInstance and not kept in arguments, so it is null when the system
     * re-creates the fragment. initViews and loadData both read it.
     */
    public List<Plug> plugs;
    public PlugCallback listener;
    private void onItemClick(AdapterHost adapter, View view, int position) {
        // The adapter was built over plugs, so the adapter position indexes this same list.
        Plug plug = plugs.get(position);
        if (listener!=null){
            listener.onPlugSelected(plug);
        }
    }

    @Override
    public int getLayoutId() {
        return VeltatixResources.layout.veltatix_edit_fragment_plugs;
    }

    @Override
    public void initViews(View root) {
        RecyclerView recyclerView = root.findViewById(VeltatixResources.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext(),RecyclerView.VERTICAL,false));
        // The adapter's data is the plugs field itself.
        AdapterHost adapter = new PlugAdapter(VeltatixResources.layout.veltatix_edit_item_plug_frament,plugs);
        recyclerView.setAdapter(adapter);
        // Adds 5dp above and below each row and nothing at the sides.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DisplayUtils.dp2px(5.0f),0, DisplayUtils.dp2px(5.0f)));
        adapter.setOnItemClickListener((host, view, position) -> this.onItemClick(host, view, position) );
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {
        // Covers are bundled as webp assets
        if (plugs == null) {
            return;
        }
        for (Plug plug : plugs) {
            // Every "png" in the path is replaced, not only the extension, so "file:/plugs/a.png"
            // becomes "asset:plugs/a.webp". Running it again leaves the path unchanged, because
            // neither pattern remains.
            plug.coverPath = plug.coverPath.replace("png","webp").replace("file:/","asset:");
        }
    }

    public static PlugsFragment newInstance(List<Plug> plugs, PlugCallback listener){
        PlugsFragment plugsFragment = new PlugsFragment();
        plugsFragment.setListener(listener);
        plugsFragment.plugs = plugs;
        return plugsFragment;
    }

    public void setListener(PlugCallback listener) {
        this.listener = listener;
    }

    public interface PlugCallback{
        void onPlugSelected(Plug plug);
    }

    public static class PlugAdapter extends AdapterHost<Plug, AssetViewHolder> {

        public PlugAdapter(int layoutResId, @Nullable List<Plug> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull AssetViewHolder helper, Plug item) {
            helper.setText(VeltatixResources.id.title, item.getName());
            helper.setText(VeltatixResources.id.content, item.getPlugDesc());
            SimpleDraweeView view = (SimpleDraweeView) helper.getView(VeltatixResources.id.image);
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(item.coverPath)
                    .setAutoPlayAnimations(true).setOldController(view.getController()).build();
            view.setController(controller);
        }
    }
}
