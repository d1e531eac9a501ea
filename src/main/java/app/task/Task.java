package app.task;

/**
 * The result of app.source.SourceProvider.loadSource. The first commit calls no member on it.
 */
public interface Task<T> {
}
