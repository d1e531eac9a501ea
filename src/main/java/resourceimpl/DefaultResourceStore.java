package resourceimpl;

import android.content.Context;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.resource.ResourceStore;
import app.resource.StreamLoader;
import resourcebase.ResourceListener;

/**
 * The ResourceStore that ResourceStore.getInstanceForPackage creates for a package path: it keeps
 * what it is given (listener, stream, key/value pairs); a loader's stream is taken as the store's
 * stream.
 */
public class DefaultResourceStore extends ResourceStore {
    public final Context context;
    public final String packagePath;
    public final Map<String, String> values = new HashMap<>();
    public ResourceListener listener;
    public InputStream stream;

    public DefaultResourceStore(Context context, String packagePath) {
        this.context = context;
        this.packagePath = packagePath;
    }

    @Override
    public void setListener(ResourceListener resourceListener) {
        this.listener = resourceListener;
    }

    @Override
    public void setStream(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public void setValue(String key, String value) {
        values.put(key, value);
    }

    @Override
    public void setLoader(StreamLoader loader) {
        setStream(loader == null ? null : loader.getStream());
    }
}
