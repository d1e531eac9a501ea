package audio;

import android.annotation.SuppressLint;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import app.audio.PcmSource;

/**
 * Reads the microphone on its own thread in frames of 20 ms and hands each frame to its
 * {@link PcmSource}: isRecording() when reading starts, writeSamples(frame) for each frame, stop()
 * when reading ends, and setSampleRate(scene) with an error scene (0 starting failed, 1 a read
 * failed, 3 no permission or the microphone is taken).
 */
public class AudioEngine {
    private final PcmSource source;
    private AudioRecorder.AudioConfig config;
    private volatile boolean running;
    private volatile Thread thread;

    public AudioEngine(AudioRecorder.AudioConfig config, PcmSource source) {
        this.config = config;
        this.source = source;
    }

    public void setConfig(AudioRecorder.AudioConfig config) {
        this.config = config;
    }

    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        Thread previous = thread;
        thread = new Thread(() -> {
            awaitEnd(previous);
            record();
        }, "AudioEngine");
        thread.start();
    }

    /** Stops reading; the source gets stop() once the last frame is handed on. */
    public synchronized void stop() {
        running = false;
    }

    /** The source asked for no more frames (its duration is reached). */
    public void finish() {
        stop();
    }

    private static void awaitEnd(Thread previous) {
        if (previous == null) {
            return;
        }
        try {
            previous.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private synchronized void ended() {
        if (thread == Thread.currentThread()) {
            running = false;
        }
    }

    @SuppressLint("MissingPermission")
    private void record() {
        AudioRecorder.AudioConfig format = config != null ? config : new AudioRecorder.AudioConfig();
        int frameSamples = format.getSampleRate() / 50 * format.getChannels();
        int minBuffer = AudioRecord.getMinBufferSize(format.getSampleRate(), format.getChannelConfig(), format.getEncoding());
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, format.getSampleRate(),
                    format.getChannelConfig(), format.getEncoding(), Math.max(minBuffer, frameSamples * 2));
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                audioRecord.release();
                ended();
                source.setSampleRate(3);
                return;
            }
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            ended();
            source.setSampleRate(0);
            return;
        }
        source.isRecording();
        short[] frame = new short[frameSamples];
        try {
            while (running && thread == Thread.currentThread()) {
                int read = audioRecord.read(frame, 0, frame.length);
                if (read < 0) {
                    source.setSampleRate(1);
                    break;
                }
                if (read > 0) {
                    short[] samples = new short[read];
                    System.arraycopy(frame, 0, samples, 0, read);
                    source.writeSamples(samples);
                }
            }
        } finally {
            ended();
            audioRecord.stop();
            audioRecord.release();
            source.stop();
        }
    }
}
