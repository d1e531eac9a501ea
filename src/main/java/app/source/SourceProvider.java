/*
 * Returns a Task yielding a String, given an allowNetwork flag.
 */
package app.source;

import app.task.Task;

public interface SourceProvider {
    Task<String> loadSource(boolean allowNetwork);
}
