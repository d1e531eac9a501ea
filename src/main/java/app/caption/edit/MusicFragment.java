/*
 * Shows music tracks from MusicRepository.loader and turns a tap on a row's play button into a
 * MusicCallback selection. A track that starts playing is resolved to a local mp3 under an
 * Asset/BYAudioEffect directory, and it is downloaded first when no cached copy exists.
 * buildMusicInfo reads the file's metadata before onMusicSelected is called. downloadProgress is
 * shared by the click handler and the download listeners and keeps a row from downloading twice at
 * once. Stopping playback with a tap, or hiding the fragment, reports onHidden.
 */
package app.caption.edit;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.base.manager.LinearLayoutManagerWrapper;
import com.veltatix.base.utils.ToastUtils;
import com.veltatix.base.utils.UriUtils;
import com.veltatix.myvideo.VeltatixResources;
import com.veltatix.myvideo.bean.MusicInfo;
import com.veltatix.net.model.Progress;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net2.NoOpProgressListener;
import base.BaseEditFragment;
import media.MediaExportUtils;
import musicload.MusicLoader;
import musicsource.MusicRepository;
import musiclist.MusicAdapter;
import download.DownloadManager;
import ui.multitype.AdapterHost;

public class MusicFragment extends BaseEditFragment {
    public MusicAdapter adapter;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public MusicCallback callback;
    /**
     * Keys are row positions and values are the percentage at download start. A key is present
     * only from onStart until finish or error.
     */
    public Map<Integer, Integer> downloadProgress = new HashMap<>();

    /**
     * The empty bundle only gives the fragment arguments. The callback lives in a field and is not
     * restored if the system re-creates the fragment.
     */
    public static MusicFragment newInstance(MusicCallback callback) {
        MusicFragment fragment = new MusicFragment();
        fragment.setArguments(new Bundle());
        fragment.setCallback(callback);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return VeltatixResources.layout.veltatix_edit_fragment_music;
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(VeltatixResources.id.rv_music_list);
        emptyView = view.findViewById(VeltatixResources.id.tv_nothing);

        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(),
                RecyclerView.VERTICAL, false));
        adapter = new MusicAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new AdapterHost.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(AdapterHost adapter, View view, int position) {
                if (view.getId() == VeltatixResources.id.ibt_play) {
                    // Play state is toggled first, so getPlayingPosition afterwards shows whether
                    // this tap started or stopped playback.
                    getAdapter().togglePlay(position);
                    if (getCallback() != null) {
                        if (getAdapter().getPlayingPosition() >= 0) {
                            MusicInfo info = getAdapter().getItem(position);
                            if (info == null) {
                                return;
                            }

                            // A tap on a row whose download is still running only shows a toast.
                            if (downloadProgress.containsKey(position)) {
                                ToastUtils.showShort("正在下载...");
                                return;
                            }
                            // Reuse an already downloaded copy if present
                            String parentDir = UriUtils.isAndroidQ() ? "" : "MYVideo" + File.separator;
                            // Without Android Q the string passed to createDir is
                            // MYVideo/Asset/BYAudioEffect. The returned path is where files are
                            // cached and downloaded.
                            String destDir = MediaExportUtils.createDir(parentDir + "Asset"
                                    + File.separator + "BYAudioEffect");
                            // Named by track id, for example id 7 gives 7.mp3, so a repeated tap
                            // on the same track finds the cached file.
                            String fileName = info.getById() + ".mp3";
                            String localPath = destDir + File.separator + fileName;
                            File localFile = new File(localPath);
                            if (localFile.exists()) {
                                getCallback().onMusicSelected(buildMusicInfo(info, localPath));
                            } else {
                                DownloadManager.download(info.getFilePath(), info.getFilePath(),
                                        destDir, fileName, new NoOpProgressListener(info.getFilePath()) {
                                            @Override
                                            public void onStart(Progress progress) {
                                                super.onStart(progress);
                                                // Only the starting fraction is stored, for example
                                                // 0.0 becomes 0. Later progress does not update the
                                                // map.
                                                downloadProgress.put(position, (int)(progress.fraction *100));
                                            }

                                            @Override
                                            public void onFinish(File file, Progress progress) {
                                                super.onFinish(file, progress);
                                                downloadProgress.remove(position);
                                                getCallback().onMusicSelected(buildMusicInfo(info, file.getAbsolutePath()));
                                            }

                                            @Override
                                            public void onError(Progress progress) {
                                                super.onError(progress);
                                                // A failed download frees the row, so a later tap can try again.
                                                downloadProgress.remove(position);
                                            }
                                        });
                            }
                        } else {
                            getCallback().onHidden();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {
       // The list comes from the repository's loader. A null or empty result leaves the views as
       // they were.
       MusicRepository.loader.invoke(new MusicLoader.OnMusicLoadedListener() {
           @Override
           public void onMusicLoaded(List<MusicInfo> musicInfoList) {
               if (musicInfoList != null && musicInfoList.size() > 0) {
                   emptyView.setVisibility(View.INVISIBLE);
                   recyclerView.setVisibility(View.VISIBLE);
                   getAdapter().setNewData(musicInfoList);
               }
           }
       });
    }

    /**
     * Combines the file's artist and duration with the cover and title of info into a new
     * MusicInfo. If any step throws, for example parseLong on a missing duration, info is returned
     * unchanged.
     */
    public final MusicInfo buildMusicInfo(MusicInfo info, String localPath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(localPath);
            String artist = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            MusicInfo musicInfo = new MusicInfo();
            artist = (artist == null || artist.isEmpty()) ? "" : artist;
            musicInfo.setCover(info.getCover());
            musicInfo.setFilePath(localPath);
            musicInfo.setExoplayerPath(localPath);
            // Milliseconds from the retriever become microseconds: "2500" becomes 2500000, and
            // trimOut takes the same value.
            musicInfo.setDuration(Long.parseLong(duration) * 1000);
            musicInfo.setTitle(info.getTitle());
            musicInfo.setArtist(artist);
            musicInfo.setMimeType(1);
            musicInfo.setTrimIn(0L);
            musicInfo.setTrimOut(musicInfo.getDuration());
            return musicInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return info;
        } finally {
            // release runs whether building succeeded or not, and a failure inside it is only
            // logged.
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private MusicCallback getCallback() {
        return callback;
    }

    public final void setCallback(MusicCallback callback) {
        this.callback = callback;
    }

    private MusicAdapter getAdapter() {
        return adapter;
    }

    public interface MusicCallback {
        void onMusicSelected(MusicInfo musicInfo);
        void onHidden();
    }

    /**
     * Does nothing when the adapter is not yet created or no row is playing. Otherwise it toggles
     * the playing row.
     */
    public final void resetPlayingState() {
        if (adapter != null && adapter.getPlayingPosition() >= 0) {
            adapter.togglePlay(adapter.getPlayingPosition());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the page stops playback and then reports onHidden, the same callback a stopping
        // tap sends.
        if (!isVisibleToUser) {
            resetPlayingState();
            if (callback != null) {
                callback.onHidden();
            }
        }
    }
}
