package convert;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import listener.ConvertObserver;

/**
 * Runs media conversions and tells the registered observers. Conversion needs the native video
 * engine; without it a conversion finishes unsuccessfully.
 */
public class ConvertTask {
    private static final ConvertTask INSTANCE = new ConvertTask();
    private final List<ConvertObserver> observers = new ArrayList<>();

    public static ConvertTask getInstance() {
        return INSTANCE;
    }

    /** The output path (without extension) for filePath inside dir: dir/<file name without extension>. */
    public static String getOutputPath(String filePath, String dir) {
        String name = new File(filePath).getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return dir + File.separator + name;
    }

    public synchronized void registerObserver(ConvertObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void unregisterObserver(ConvertObserver observer) {
        observers.remove(observer);
    }

    public void convert(ConvertParam.ConvertParamBuilder params) {
        for (ConvertObserver observer : new ArrayList<>(observers)) {
            observer.onConvertFinish(params, false);
        }
    }

    public void cancel() {
        for (ConvertObserver observer : new ArrayList<>(observers)) {
            observer.onConvertCancel();
        }
    }

    /** Told when a conversion started from a caller's screen finishes or is cancelled. */
    public abstract static class ConvertListener {
        public abstract void onConvertFinish(ConvertParam.ConvertParamBuilder convertParam, boolean convertSuccess);

        public void onConvertCancel() {
        }
    }
}
