package musicsource;

import eventhub.AppEventHub;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import music.MusicListLoader;
import musicload.MusicLoader;

/**
 * The sound effects the editor offers: loaded through the sound-effect loader the app registers
 * with AppEventHub (nothing is answered while none is registered).
 */
public final class MusicRepository {
    public static Function1<MusicLoader.OnMusicLoadedListener, Unit> loader = listener -> {
        Function1<MusicListLoader.Callback, Unit> effects = AppEventHub.getLoadSoundEffectList();
        if (effects != null) {
            effects.invoke(listener::onMusicLoaded);
        }
        return Unit.INSTANCE;
    };

    private MusicRepository() {
    }
}
