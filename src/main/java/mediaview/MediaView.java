package mediaview;

import com.veltatix.base.bean.MediaSection;

import java.util.List;

/**
 * The media grid as its presenter sees it: the sections to show and a row to redraw.
 */
public interface MediaView {
    void showMediaSections(List<MediaSection> sections);

    void notifyItemChanged(int position);
}
