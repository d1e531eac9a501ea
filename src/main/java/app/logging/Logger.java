/*
 * Defines a leveled logging contract with a default implementation that forwards only the message
 * text to OkHttp's platform logger. It also offers a helper that fills in default arguments chosen
 * by a bit mask.
 */
package app.logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.internal.platform.Platform;

/**
 * Logger interface
 */
public interface Logger {

  LoggerCompanion Companion = LoggerCompanion.instance;

  /**
   * Logger companion
   */
  final class LoggerCompanion {

    public static final LoggerCompanion instance = new LoggerCompanion();

    /**
     * Default logger
     */
    @NonNull
    public static final Logger defaultLogger = new Logger() {

      @Override
      public void log(int priority, @Nullable String tag, @Nullable String message) {
        // The tag is ignored, and a null message is logged as the text "null" through
        // String.valueOf.
        Platform.Companion.get().log(String.valueOf(message), priority, null);
      }
    };

    /**
     * Get default logger
     */
    @NonNull public final Logger getDefaultLogger() {
      return defaultLogger;
    }
  }

  /**
   * @param level   log level
   * @param tag     log tag
   * @param message log message
   */
  void log(int level, @Nullable String tag, @Nullable String message);


  /**
   * Logger defaults
   */
  final class LoggerDefaults {

    public static void log(
        Logger logger,
        int level,
        String tag,
        String message,
        int mask,
        Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: log");
      }

      // Each mask bit replaces one argument: bit 1 forces INFO level, bit 2 nulls the tag and bit
      // 4 nulls the message. For example, mask 3 logs the message at INFO with no tag.
      logger.log(
          (mask & 1) != 0 ? Log.INFO : level,
          (mask & 2) != 0 ? null : tag,
          (mask & 4) != 0 ? null : message
      );
    }

  }
}
