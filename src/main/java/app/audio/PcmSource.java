/*
 * Contract for a sink that takes short sample arrays, reports recording state, sets a sample rate
 * and stops.
 */
package app.audio;

public interface PcmSource {
  void writeSamples(short[] data);
  boolean isRecording();
  void setSampleRate(int sampleRate);
  void stop();
}
