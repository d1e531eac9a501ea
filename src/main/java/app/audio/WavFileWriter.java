package app.audio;

import android.text.TextUtils;

import audio.AudioRecorder.AudioConfig;

import com.veltatix.base.utils.FileUtils;
import com.veltatix.base.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Wav format encoder
 */
public class WavFileWriter {

  public static final String TAG = "AudioFileHelper";
  public final RecordingListener listener;
  public String fileName;
  public String dirPath;
  public AudioConfig format;
  public File file;
  public RandomAccessFile randomAccessFile;

  /**
   * Creates a wav writer that reports its results to the given listener
   *
   * @param mCallback listener for finished and failed recordings
   */
  public WavFileWriter(RecordingListener mCallback) {
    this.listener = mCallback;
  }


  /**
   * Deletes the output file and drops the file references
   */
  public void discardFile() {
    // Only acts while a file is open; afterwards writeData ignores data.
    if (randomAccessFile == null) {
      return;
    }

    if (file == null) {
      return;
    }
    if (file.exists()) {
      file.delete();
    }
    try {
      randomAccessFile.close();
    } catch (IOException e) {
      LogUtils.logError(e);
    }
    randomAccessFile = null;
    file = null;
  }

  /**
   * Fills in the chunk sizes, little-endian, and closes the file
   */
  public final void finalizeWav(long startTime) throws IOException {
    // Patches the two size fields that openFile wrote as 0. The finally block closes the file and
    // clears the reference even when patching fails, so later writeData calls do nothing.
    try {
      if (randomAccessFile == null) {
        onError("File save error exception occurs");
        return;
      }

      // seek to RIFF ChunkSize
      randomAccessFile.seek(4);
      // WAV sizes are little-endian, while RandomAccessFile writes big-endian, hence the byte
      // swap. With 1000 data bytes the file is 1044 long, so the RIFF size is 1036 and the data
      // size is 1000.
      final int riffChunkSize = Integer.reverseBytes(
          (int) (randomAccessFile.length() - 8)
      );

      randomAccessFile.writeInt(riffChunkSize);

      // seek to Subchunk2Size
      randomAccessFile.seek(40);
      final int subChunkSize = Integer.reverseBytes(
          (int) (randomAccessFile.length() - 44)
      );
      randomAccessFile.writeInt(subChunkSize);

      LogUtils.log("wav size: " + randomAccessFile.length());

      if (listener != null) {
        listener.onFinished(dirPath + File.separator + fileName, startTime);
      }
    } finally {
      if (randomAccessFile != null) {
        randomAccessFile.close();
        randomAccessFile = null;
      }
    }
  }

  public void stopRecording(long startTime) {
    try {
      finalizeWav(startTime);
    } catch (IOException e) {
      LogUtils.logError(e);
      onError(e.toString());
    }
  }

  public String getFilePath() {
    if (!TextUtils.isEmpty(fileName)) {
      return dirPath + File.separator + fileName;
    }
    return null;
  }

  /**
   * Delete the audio file and report the error
   */
  public final void onError(String error) {
    if (!TextUtils.isEmpty(fileName)) {
      File fp = new File(dirPath + File.separator + fileName);
      if (fp.exists()) fp.delete();
    }
    if (listener != null) {
      listener.onFailed(error);
    }
  }

  /**
   * Initialize the output stream
   *
   * @param filepath path
   * @throws IOException throw ioexception
   */
  public final void openFile(String filepath) throws IOException {
    // Returns without opening anything when the path is empty or no format is set, so writeData
    // then ignores all data.
    if (TextUtils.isEmpty(filepath)) {
      return;
    }

    if (format == null) {
      return;
    }

    file = new File(filepath);
    if (file.exists()) {
      file.delete();
    } else {
      final File dir = file.getParentFile();
      if (dir != null && !dir.exists()) {
        dir.mkdirs();
      }
    }

    // encoding 2 is 16-bit PCM, channel config 16 is mono
    final int bitsPerSample = (format.getEncoding() == 2) ? 16 : 8;
    // Any channel config other than 16 is written as stereo.
    final int channels = (format.getChannelConfig() == 16) ? 1 : 2;
    final int sampleRate = format.getSampleRate();

    // The header is 44 bytes. The zero sizes at offsets 4 and 40 are filled in by finalizeWav.
    // With 44100 Hz, 16-bit mono, the byte rate is 88200 and the block align is 2.
    randomAccessFile = new RandomAccessFile(file, "rw");
    randomAccessFile.setLength(0); // Set file length to 0, to prevent unexpected behavior in case
    // the file already existed
    randomAccessFile.writeBytes("RIFF");
    randomAccessFile.writeInt(0); // Final file size not known yet, write 0
    randomAccessFile.writeBytes("WAVE");
    randomAccessFile.writeBytes("fmt ");
    randomAccessFile.writeInt(Integer.reverseBytes(16)); // Sub-chunk size, 16 for PCM
    // AudioFormat, 1 for PCM
    randomAccessFile.writeShort(Short.reverseBytes((short) 1));
    // Number of channels, 1 for mono, 2 for stereo
    randomAccessFile.writeShort(Short.reverseBytes((short) channels));
    // Sample rate
    randomAccessFile.writeInt(Integer.reverseBytes(sampleRate));
    // Byte rate, SampleRate*NumberOfChannels*BitsPerSample/8
    randomAccessFile.writeInt(Integer.reverseBytes(sampleRate * bitsPerSample * channels / 8));
    // Block align, NumberOfChannels*BitsPerSample/8
    randomAccessFile.writeShort(Short.reverseBytes((short) (channels * bitsPerSample / 8)));
    // Bits per sample
    randomAccessFile.writeShort(Short.reverseBytes((short) bitsPerSample));
    randomAccessFile.writeBytes("data");
    randomAccessFile.writeInt(0); // Data chunk size not known yet, write 0
    LogUtils.log("wav path: " + filepath);
  }

  public void writeData(final byte[] buffer, final int offset, final int count) {
    // Data arriving before openFile succeeds or after the file is closed is dropped.
    if (randomAccessFile == null) return;
    try {
      writeToFile(randomAccessFile, buffer, offset, count);
    } catch (IOException e) {
      LogUtils.logError(e);
      onError(e.toString());
    }
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public void setFormat(AudioConfig format) {
    this.format = format;
  }

  public void setDirectory(String dirPath) {
    this.dirPath = dirPath;
    FileUtils.ensureDirectory(dirPath);
  }


  public void start() {
    try {
      openFile(dirPath + File.separator + fileName);
    } catch (IOException e) {
      e.printStackTrace();
      onError(e.toString());
    }
  }

  public final void writeToFile(final RandomAccessFile mfp, byte[] data, int offset, int count)
      throws IOException {
    mfp.write(data, offset, count);
    LogUtils.log("fwrite: " + count);
  }
}
