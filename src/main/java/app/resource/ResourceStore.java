package app.resource;

import android.content.Context;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import resourcebase.ResourceListener;
import resourcebase.StreamSource;
import resourceimpl.DefaultResourceStore;

/**
 * A provider of resources, with one shared instance per package path.
 * 一个资源的提供者，每个包路径对应一个共享实例。
 */
@Deprecated
public abstract class ResourceStore implements StreamSource {

    /**
     * Key is the package path.
     * Value is the ResourceStore corresponding to the package path.
     * Key是包路径。
     * 值是包路径对应的资源存储。
     */
    public static final Map<String, ResourceStore> instances = new HashMap<>();
    public static final Object lock = new Object();

    /**
     * Return the ResourceStore for the specific Context
     * 根据特定的Context获取ResourceStore资源仓库
     *
     * @param context The context for the ResourceStore
     * @return The ResourceStore for the specific Context
     * context ResourceStore的上下文
     * return ResourceStore资源仓库
     */
    public static ResourceStore getInstance(Context context) {
        // The package name below is read from the application context when there is one, and from
        // the passed context only when getApplicationContext returns null.
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            context = appContext;
        }
        return getInstanceForPackage(context, context.getPackageName());
    }

    /**
     * Same as <code>getInstance</code>, but with an alternate String package path instead of the Context package name.
     * 与getInstance相同，但传入包路径字符串替代上下文的包名。
     * @param context     Specific context
     * @param packagePath Specific String package path
     * @return The ResourceStore for the specific Context and application String package path
     * context 具体的上下文。
     * packagePath 特定字符串包路径。
     * return 特定上下文和应用程序字符串包路径的资源存储。
     *
     */
    public static ResourceStore getInstanceForPackage(Context context, String packagePath) {
        // The lookup and the insert happen under one lock, so two threads asking for the same path
        // get the same instance. A HashMap alone does not guarantee that.
        synchronized (lock) {
            ResourceStore resourceStore = instances.get(packagePath);

            // A store is created only the first time a path is seen. Later calls return it and
            // ignore the context they pass. A null path is a valid HashMap key and gets its own
            // store.
            if (resourceStore == null) {
                resourceStore = new DefaultResourceStore(context, packagePath);
                instances.put(packagePath, resourceStore);
            }
            return resourceStore;
        }
    }

    /**
     * Set the ResourceListener.
     * 设置资源监听器。
     */
    public abstract void setListener(ResourceListener resourceListener);

    /**
     * Set the input stream.
     * 设置输入流。
     */
    public abstract void setStream(InputStream stream);

    /**
     * Set a key/value pair of information.
     * 设置一个键值对。
     */
    public abstract void setValue(String key, String value);

    /**
     * Set the StreamLoader to load the resources.
     * 设置一个流加载器，加载资源。
     */
    public abstract void setLoader(StreamLoader loader);
}
