package audio;

import audio.AudioEngine;
import app.audio.PcmSource;
import app.audio.RecordingListener;
import app.audio.WavFileWriter;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.veltatix.base.utils.LogUtils;
import com.veltatix.base.utils.PermissionUtils;

import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 录音管理器
 *
 */
public class AudioRecorder implements PcmSource, RecordingListener {
    public final String logTag = "AudioRecorder";
    public final AudioEngine engine;
    public WavFileWriter writer;
    public AudioRecordListener listener;
    public long maxDurationMs = 6 * 1000L;
    // The interval for obtaining volume is 200ms by default
    public long volumeIntervalMs = 200L;
    public int remainingSamples;
    public final AtomicInteger frameCount = new AtomicInteger(0);
    public final AtomicBoolean recording = new AtomicBoolean(false);
    public AudioConfig config;
    public int samplingRatio = 100;
    public float minSample = 0;
    public float maxSample = 0;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public short[] pendingWave;

    public AudioRecorder() {
        engine = new AudioEngine(config, this);
    }

    /**
     * The holder class is initialised on first access, which creates the single instance lazily
     * and exactly once.
     */
    public static class InstanceHolder {
        public static final AudioRecorder INSTANCE = new AudioRecorder();

        public static AudioRecorder getInstance() {
            return INSTANCE;
        }
    }

    public static AudioRecorder getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * post data to main thread
     *
     * @param runnable runnable
     */
    public final void runOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Set the recording callback, and the recording related data will be callback to the AudioRecordListener, which requires attention. Both callbacks and UI manipulation operations are executed in the main thread
     *
     * @param listener listener
     * @return
     */
    public AudioRecorder setListener(AudioRecordListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Set the maximum recording duration, the default is 6s
     *
     * @param duration timeDuration
     * @return
     */
    public AudioRecorder setMaxDuration(long duration) {
        this.maxDurationMs = duration;
        return this;
    }

    /**
     * Set the sampling ratio for waveform generation, the default is 100
     *
     * @param samplingRatio ratio
     * @return
     */
    public AudioRecorder setSamplingRatio(int samplingRatio) {
        this.samplingRatio = samplingRatio;
        return this;
    }

    /**
     * Set recording parameters, including sampling rate, number of channels, sample depth and other parameters
     * 注意：设置参数请在给定生成文件路径前，否则可能会导致参数不会生效
     *
     * @param config config
     * @return
     */
    public AudioRecorder setConfig(AudioConfig config) {
        this.config = config;
        // This replaces the writer, so a file name or directory set before this call is lost.
        writer = new WavFileWriter(this);
        writer.setFormat(config);
        engine.setConfig(config);
        return this;
    }

    /**
     * Set file storage name
     *
     * @param fileName name
     * @return
     */
    public AudioRecorder setOutputPath(String fileName) {
        // Ignored until setConfig has created a writer.
        if (!TextUtils.isEmpty(fileName) && writer != null) {
            writer.setFileName(fileName);
        }
        return this;
    }

    /**
     * Set the file storage directory. An empty path clears the directory and releases the file writer.
     *
     * @param filePath filePath
     * @return
     */
    public AudioRecorder switchOutputPath(String filePath) {
        // Requires a writer from setConfig. An empty path discards the writer, so later samples
        // are not written and the reported path is "".
        if (!TextUtils.isEmpty(filePath)) {
            writer.setDirectory(filePath);
        } else {
            writer.setDirectory(null);
            writer = null;
        }
        return this;
    }

    /**
     * set the volume callback interval. The default interval is 200ms, unit：ms
     *
     * @param interval interval
     * @return
     */
    public AudioRecorder setVolumeIntervalMs(long interval) {
        // Values under 100 ms are ignored and the old interval stays. Others are rounded down to a
        // multiple of 20 ms, the time one frame counts for, so the volume check in processWaveData
        // can match exactly. For example, 230 becomes 220.
        if (interval < 2 * 50){
            LogUtils.w("Volume interval should at least 100 Millisecond .Current set will not take effect, default interval is 200ms");
            return this;
        }
        if (interval % 20 != 0) {
            interval = (interval / 20) * 20;
            LogUtils.w("Current interval is changed to " + interval);
        }
        volumeIntervalMs = interval;
        return this;
    }

    /**
     * start recording
     */
    public boolean startRecording(Context context) {
        if (context == null) {
            Log.e(logTag, "context is null");
            return false;
        }
        if (!hasRecordPermission(context) || !hasStoragePermission(context)) {
            Log.e(logTag, "no permission");
            return false;
        }
        // compareAndSet lets only one caller start the engine. A second call returns false while
        // recording.
        if (recording.compareAndSet(false, true)) {
            engine.start();
            return true;
        } else {
            return false;
        }
    }

    /**
     * stop recording
     */
    public void stopRecording() {
        // The engine is stopped even when the flag is already cleared, for example after the
        // duration limit was reached.
        if (recording.get()) {
            recording.set(false);
            engine.stop();
        } else if (null != engine) {
            engine.stop();
        }
    }


    @Override
    public void writeSamples(short[] wave) {
        // Rejecting empty buffers also keeps calculateVolume from dividing by zero.
        if (wave.length <= 0) {
            Log.e(logTag, "wave.length is 0");
            return;
        }
        frameCount.incrementAndGet();
        byte[] data = shortsToBytes(wave);
        if (null != writer) {
            writer.writeData(data, 0, data.length);
        }
        // The listener receives the same array that processWaveData may keep in pendingWave.
        runOnMain(() -> notifyPcmData(wave));
        processWaveData(wave);
    }

    @Override
    public boolean isRecording() {
        if (writer != null) {
            writer.start();
        }
        frameCount.set(0);
        runOnMain(() -> notifyFilePath());
        return true;
    }

    @Override
    public void onFinished(String wavPath, long millisecond) {
        runOnMain(() -> notifyMessage(wavPath, millisecond));
    }

    public void release() {

    }

    /**
     * engine recording stop callback
     */
    @Override
    public void stop() {
        if (writer != null) {
            // The duration given to the writer is frames times 20 ms, so 150 frames become 3000
            // ms.
            writer.stopRecording(frameCount.get() * 20L);
        }
        // Resetting the offset makes the next recording's pixel boundaries start at its first
        // sample.
        remainingSamples = 0;
        frameCount.set(0);
        runOnMain(() -> notifyFinish());
    }

    @Override
    public void onFailed(String message) {
        runOnMain(() -> notifyInfo(message));
    }

    @Override
    public void setSampleRate(int scene) {
        runOnMain(() -> notifyError(scene));
    }

    /**
     * shorts to Bytes
     *
     * @param shorts shorts
     * @return byte[]
     */
    public final byte[] shortsToBytes(short[] shorts) {
        byte[] bytes = new byte[shorts.length * 2];
        for (int i = 0; i < shorts.length; i++) {
            byte[] sb = shortToBytes(shorts[i]);
            for (int j = 0; j < 2; j++) {
                bytes[i * 2 + j] = sb[j];
            }
        }
        return bytes;
    }

    /**
     * After generating the waveform data, start processing the data
     *
     * @param wave data
     */
    public final void processWaveData(short[] wave) {
        // This is the number of samples folded into one max/min pair. With ratio 100 it is half a
        // buffer: 320 samples give 160, which gives two pairs. With ratio 25 it is two buffers, so
        // input is gathered in pendingWave first. samplingRatio must keep this above zero, because
        // it is used as a divisor below.
        int perPixelData = wave.length * 50 / samplingRatio;
        if (wave.length < perPixelData) {
            if (pendingWave == null) {
                pendingWave = new short[wave.length];
                System.arraycopy(wave, 0, pendingWave, 0, wave.length);
                return;
            } else if (pendingWave.length < perPixelData) {
                short[] tempWaveData = new short[pendingWave.length + wave.length];
                System.arraycopy(pendingWave, 0, tempWaveData, 0, pendingWave.length);
                System.arraycopy(wave, 0, tempWaveData, pendingWave.length, wave.length);
                pendingWave = tempWaveData;
                if (pendingWave.length < perPixelData) {
                    return;
                }
            }
        } else {
            pendingWave = wave;
        }

        int length = pendingWave.length;
        // remainingSamples is the offset left over from the previous call, so pixel boundaries
        // continue across buffers. For example, with 160 per pixel, 100 left over and 320 new
        // samples, (420 / 160) * 2 = 4 floats, and 100 are carried forward.
        float[] waveData = new float[(length + remainingSamples) / perPixelData * 2];
        LogUtils.d("perPixelData=" + perPixelData + "**waveData.length=" + waveData.length + "**lastRemaining=" + remainingSamples
                + "**length=" + length + "**wave.length=" + wave.length);
        long sum = 0;
        for (int i = 0, j = 0; i < length; i++) {
            float waveD = pendingWave[i];
            // maxSample and minSample persist across calls, so a pixel that spans two buffers
            // keeps its extremes. Resetting them to 0 means each max is at least 0 and each min is
            // at most 0.
            maxSample = Math.max(waveD, maxSample);
            minSample = Math.min(waveD, minSample);
            if ((i + 1 + remainingSamples) % perPixelData == 0) {
                LogUtils.d("maxWave=" + maxSample + "**minWave=" + minSample + "**tempIndex=" + j);
                // Dividing by 32768 scales 16-bit samples into the range -1 to just under 1.
                waveData[j++] = maxSample / 32768.0f;
                waveData[j++] = minSample / 32768.0f;
                maxSample = 0f;
                minSample = 0f;
            }
            sum += pendingWave[i] * pendingWave[i];
        }
        remainingSamples = (length + remainingSamples) % perPixelData;
        if (listener != null && waveData.length > 0) {
            runOnMain(() -> notifyWaveData(waveData));
        }
        // Time is derived by counting each frame as 20 ms. The default 6000 ms limit is reached at
        // 300 frames.
        long currentTime = frameCount.get() * 20L;
        // The volume is posted only on frames where the elapsed time is an exact multiple of the
        // interval. With 200 ms, that is every 10th frame, and it uses only the current buffer.
        if (currentTime >= volumeIntervalMs && (currentTime % volumeIntervalMs == 0)) {
            postVolume(calculateVolume(pendingWave));
        }
        if (currentTime >= maxDurationMs) {
            // This is called on every later frame as well, until the engine stops delivering
            // samples.
            engine.finish();
            //Determine if it has ended and prevent multiple stops
            if (recording.get()) {
                // Clearing the flag lets the next startRecording compareAndSet succeed.
                recording.set(false);
            }
        }
        // Buffered input is dropped once a full pass has been processed. Only the sample offset in
        // remainingSamples carries over.
        pendingWave = null;
        LogUtils.d("maxWave=" + maxSample + "**minWave=" + minSample);
    }

    /**
     * Converts the pcm data to decibels
     *
     * @param wave wave
     * @return
     */
    public final int calculateVolume(short[] wave) {
        long v = 0;
        // 将 buffer 内容取出，进行平方和运算
        for (short b : wave) {
            // b * b is computed as an int, at most 1073741824. The sum is kept in a long.
            v += b * b;
        }
        // 平方和除以数据总长度，得到音量大小。
        return (int) (10 * Math.log10(v / (double) wave.length));
    }

    /**
     * post volume data to upper layer
     *
     * @param volume volume
     */
    public final void postVolume(int volume) {
        runOnMain(() -> notifyVolume(volume));
    }

    /**
     * Converts a short to two bytes in native byte order
     *
     * @param s s
     * @return return data
     */
    public final byte[] shortToBytes(short s) {
        byte[] buffer = new byte[2];
        // Bytes follow the platform order. On little-endian, 0x1234 becomes {0x34, 0x12}. On
        // big-endian it becomes {0x12, 0x34}.
        if (ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN) {
            for (int i = 1; i >= 0; i--) {
                buffer[i] = (byte) (s & 0xff);
                s >>= 8;
            }
        } else {
            for (int i = 0; i < 2; i++) {
                buffer[i] = (byte) (s & 0xff);
                s >>= 8;
            }
        }
        return buffer;
    }

    /**
     * Determine if the user has microphone permission
     *
     * @return true or false
     */
    public final boolean hasRecordPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Determine if the user has sdcard permission
     *
     * @return true or false
     */
    public final boolean hasStoragePermission(Context context) {
        return PermissionUtils.isGranted("STORAGE");
    }

    /**
     * Notify the top level of the file path and send an empty string if there is no file writer
     */
    private void notifyFilePath() {
        if (listener != null) {
            String filePath = writer == null ? "" : writer.getFilePath();
            listener.onFilePath(filePath);
        }
    }

    /**
     * Notify the top layer that the recording has finished
     */
    private void notifyFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * Notify the volume of the upper level
     *
     * @param volume volume
     */
    private void notifyVolume(int volume) {
        if (listener != null) {
            listener.onVolume(volume);
        }
    }

    /**
     * Notify the top level that the recording has been completed and return some information, such as the recording file path and recording duration
     *
     * @param wavFilePath   path
     * @param millisecond   duration
     */
    private void notifyMessage(String wavFilePath, long millisecond) {
        if (listener != null) {
            listener.onMessage(wavFilePath, millisecond);
        }
    }

    /**
     * Notify the upper layer of some Info information to facilitate the upper layer to process
     *
     * @param info info
     */
    private void notifyInfo(String info) {
        if (listener != null) {
            listener.onInfo(info);
        }
    }

    /**
     * Callback pcm data to top level
     *
     * @param pcmData pcm data
     */
    private void notifyPcmData(short[] pcmData) {
        if (listener != null) {
            listener.onPcmData(pcmData, pcmData.length);
        }
    }

    /**
     * Posted only after processWaveData has found a non-null listener.
     */
    private void notifyWaveData(float[] waveData) {
        if (listener != null) {
            String filePath = writer == null ? "" : writer.getFilePath();
            listener.onWaveData(waveData, frameCount.get() * 20, filePath);
        }
    }

    /**
     * Callback error messages to top level
     *
     * @param scene error type
     */
    private void notifyError(int scene) {
        String errorInfo = "unknown error";
        switch (scene) {
            case 0:
                errorInfo = "Throw an exception when starting or recording";
                break;
            case 1:
                errorInfo = "An error occurred during Recorder.read()";
                break;
            case 3:
                errorInfo = "The current application does not have recording permission or the recording function is occupied";
                break;
            default:
                break;
        }
        if (listener != null) {
            listener.onError(scene, errorInfo);
        }
    }

    /**
     * 自定义设置的音频参数
     *
     */
    public static class AudioConfig {
        public static final int SAMPLE_RATE_8000 = 8000;
        public static final int SAMPLE_RATE_11025 = 11025;
        public static final int SAMPLE_RATE_16000 = 16000;
        public static final int SAMPLE_RATE_22050 = 22050;
        public static final int SAMPLE_RATE_44100 = 44100;
        // defaults
        public int channels = 1;
        /**
         * writeSamples always emits 2 bytes per sample, whatever these fields say.
         */
        public int sampleRate = 16000;
        public int bitDepth = 16;
        public int bytesPerSample = 2;

        public AudioConfig(int channels, int sampleRate, int bitDepth, int bytesPerSample) {
            this.channels = channels;
            this.sampleRate = sampleRate;
            this.bitDepth = bitDepth;
            this.bytesPerSample = bytesPerSample;
        }

        public AudioConfig() {
        }

        /**
         * Get the sample depth. The default value is 16 bit data, which is 2 bytes. The default value is 2
         *
         * @return getBytesPerSample
         */
        public int getBytesPerSample() {
            return bytesPerSample;
        }

        /**
         * Get the number of channels, the default is single channel
         *
         * @return
         */
        public int getChannels() {
            return channels;
        }

        /**
         * Get the data depth, the default is 16 bits
         *
         * @return
         */
        public int getBitDepth() {
            return bitDepth;
        }

        /**
         * Get the current sampling rate
         *
         * @return getSampleRate
         */
        public int getSampleRate() {
            return sampleRate;
        }

        /** The AudioFormat encoding of the samples: 16-bit or 8-bit PCM. */
        public int getEncoding() {
            return bitDepth == 16 ? android.media.AudioFormat.ENCODING_PCM_16BIT : android.media.AudioFormat.ENCODING_PCM_8BIT;
        }

        /** The AudioFormat input channel mask: mono or stereo. */
        public int getChannelConfig() {
            return channels == 1 ? android.media.AudioFormat.CHANNEL_IN_MONO : android.media.AudioFormat.CHANNEL_IN_STEREO;
        }

        /**
         * Set sample depth
         * 注意：单位是byte
         *
         * @param bytesPerSample bytesPerSample
         */
        public AudioConfig setBytesPerSample(int bytesPerSample) {
            this.bytesPerSample = bytesPerSample;
            return this;
        }

        /**
         * Set channel
         *
         * @param channels channels
         */
        public AudioConfig setChannels(int channels) {
            this.channels = channels;
            return this;
        }

        /**
         * The bit depth of the sampled data. The default is 16
         *
         * @param bitDepth bitDepth
         */
        public AudioConfig setBitDepth(int bitDepth) {
            this.bitDepth = bitDepth;
            return this;
        }

        /**
         * set sampling rate
         * 注意：参数请使用 SAMPLE_RATE_8000的变量值
         *
         * @param sampleRate sampleRate
         */
        public AudioConfig setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }
    }
}
