package editor;

import com.meicam.sdk.NvsStreamingContext;
import com.veltatix.engine.bean.MeicamTimeline;

/**
 * Holds the editor's current timeline and the engine context. Without the native engine,
 * getStreamingContext() answers null; the timeline beans still keep what the editor sets.
 */
public class EditorManager {
    /**
     * The least time (microseconds) kept between a caption's in and out animations.
     */
    public static final long minAnimationGap = 100_000L;
    private static volatile EditorManager instance;
    private MeicamTimeline currentTimeline;

    private EditorManager() {
    }

    public static EditorManager getInstance() {
        if (instance == null) {
            synchronized (EditorManager.class) {
                if (instance == null) {
                    instance = new EditorManager();
                }
            }
        }
        return instance;
    }

    public MeicamTimeline getCurrentTimeline() {
        return currentTimeline;
    }

    public void setCurrentTimeline(MeicamTimeline timeline) {
        this.currentTimeline = timeline;
    }

    public NvsStreamingContext getStreamingContext() {
        return NvsStreamingContext.getInstance();
    }
}
