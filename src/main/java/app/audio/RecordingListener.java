/*
 * Reports a recording's result: file path and elapsed value, or error text.
 */
package app.audio;

public interface RecordingListener {
  void onFinished(String filepath, long elapsed);
  void onFailed(String error);
}
