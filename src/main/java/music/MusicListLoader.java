package music;

import com.veltatix.myvideo.bean.MusicInfo;

import java.util.List;

/** Loading of a music list (background music, sound effects) for the editor. */
public final class MusicListLoader {
    private MusicListLoader() {
    }

    /** Receives the loaded list; an empty list when there is nothing to show. */
    public interface Callback {
        void onComplete(List<MusicInfo> list);
    }
}
