/*
 * Empty generic marker interface with one type parameter and no methods.
 */
package app.download;

public interface Tag<T> {

}
