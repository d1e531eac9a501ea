/*
 * Converts each file of a ConvertParam builder in turn with the engine's NvsMediaFileConvertor,
 * starting the next file from the finish callback of the one before. Registered observers get
 * overall progress across all files, then one finish call, successful only if every file
 * converted; a failing file or a refused start ends the run at once. The single shared instance
 * keeps the current converter and task id, which cancel uses to stop the file in progress.
 */
package convert;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.meicam.sdk.NvsMediaFileConvertor;

import listener.ConvertObserver;

/**
 * Runs media conversions through the video engine's converter, one file after another, and tells the
 * registered observers: progress over all files, then the end (successful only if every file was).
 */
public class ConvertTask {
    private static final ConvertTask INSTANCE = new ConvertTask();
    private final List<ConvertObserver> observers = new ArrayList<>();

    public static ConvertTask getInstance() {
        return INSTANCE;
    }

    /** The output path (without extension) for filePath inside dir: dir/<file name without extension>. */
    public static String getOutputPath(String filePath, String dir) {
        // Example: videos/clip.mp4 with dir out gives out/clip; a name whose only dot is its first
        // character, such as .tmp, is kept whole.
        String name = new File(filePath).getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return dir + File.separator + name;
    }

    public synchronized void registerObserver(ConvertObserver observer) {
        // Null and duplicates are skipped, so each observer is told once per event.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void unregisterObserver(ConvertObserver observer) {
        observers.remove(observer);
    }

    private NvsMediaFileConvertor convertor;
    private long taskId = -1;

    public void convert(ConvertParam.ConvertParamBuilder params) {
        List<ConvertParam.ConvertParamBuilder.ParamEntry> entries = new ArrayList<>(params.getParams().values());
        convertor = new NvsMediaFileConvertor();
        convertor.setMeidaFileConvertorCallback(new NvsMediaFileConvertor.MeidaFileConvertorCallback() {
            // Index of the file being converted; onProgress and onFinish both read it.
            private int index;

            @Override
            public void onProgress(long id, float progress) {
                for (ConvertObserver observer : new ArrayList<>(observers)) {
                    // Finished files count as whole units: with three files, the second at
                    // progress 0.5 gives (1 + 0.5) * 100 / 3 = 50.
                    observer.onConvertProgress((index + progress) * 100 / entries.size());
                }
            }

            @Override
            public void onFinish(long id, String srcFile, String dstFile, int errorCode) {
                // index advances only on success; after the last file or on the first error the
                // run ends.
                if (errorCode == 0 && ++index < entries.size()) {
                    next(params, entries.get(index));
                } else {
                    finish(params, errorCode == 0);
                }
            }

            @Override
            public void notifyAudioMuteRage(long id, long startTime, long endTime) {
            }
        }, true);
        if (entries.isEmpty()) {
            // An empty builder finishes at once as a success without converting anything.
            finish(params, true);
        } else {
            next(params, entries.get(0));
        }
    }

    private void next(ConvertParam.ConvertParamBuilder params, ConvertParam.ConvertParamBuilder.ParamEntry entry) {
        taskId = convertor.convertMeidaFile(entry.getFilePath(), entry.getDstPath(), entry.isReverse(), 0, Long.MAX_VALUE, entry.getInfos());
        // A negative id means the converter did not start the file, which ends the whole run as
        // failed.
        if (taskId < 0) {
            finish(params, false);
        }
    }

    private void finish(ConvertParam.ConvertParamBuilder params, boolean success) {
        // The converter is released before the observers are told the run has ended.
        convertor.release();
        // Notifying a copy lets an observer unregister itself from inside its callback.
        for (ConvertObserver observer : new ArrayList<>(observers)) {
            observer.onConvertFinish(params, success);
        }
    }

    public void cancel() {
        // Only a started task is cancelled; observers hear onConvertCancel even when nothing was
        // running.
        if (convertor != null && taskId >= 0) {
            convertor.cancelTask(taskId);
        }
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
