package provider;

import android.content.Context;

import com.galrevex.utils.PathUtils;
import com.veltatix.engine.interf.IBaseInfo;
import com.veltatix.myvideo.bean.CaptionFontInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapter.FontListAdapter;

/**
 * The fonts a caption can take here: the default font first, then the font files the app has
 * downloaded into the font folder (.ttf or .otf), by name.
 */
public final class FontProvider {

    private FontProvider() {
    }

    public static List<IBaseInfo> getFonts(Context context) {
        List<IBaseInfo> fonts = new ArrayList<>();
        CaptionFontInfo system = new CaptionFontInfo();
        system.setName("默认");
        system.setByIsSystem(true);
        fonts.add(system);
        File[] files = new File(PathUtils.getAssetDownloadDir(FontListAdapter.FONT_TYPE)).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName();
                if (name.endsWith(".ttf") || name.endsWith(".otf")) {
                    CaptionFontInfo info = new CaptionFontInfo();
                    info.setName(name.substring(0, name.lastIndexOf('.')));
                    info.setAssetPath(file.getAbsolutePath());
                    fonts.add(info);
                }
            }
        }
        return fonts;
    }
}
