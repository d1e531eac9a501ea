package binderregistry;

/**
 * Tells a multi-type adapter which view type (binder key) an item is shown with.
 */
public interface ItemTypeResolver<T> {
    int resolveType(T t);
}
