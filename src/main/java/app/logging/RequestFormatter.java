package app.logging;

import java.io.IOException;

import androidx.annotation.Nullable;

import okhttp3.Request;

/**
 * Formatter for a representation of an HTTP request.
 */
public interface RequestFormatter {

  /**
   * Returns a representation of {@code request}, or null if no representation should be produced.
   */
  @Nullable
  String format(@Nullable Request request) throws IOException;

}
