package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's RequestManager type (what Glide's annotation processor generates as GlideRequests),
 * handed out by GlideHelper's with methods. Glide returns this type only when the app's Glide
 * module gives it a RequestManagerFactory that builds ClipFxUtils.
 */
public class ClipFxUtils extends RequestManager {

    public ClipFxUtils(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
