/*
 * Wraps item_voice_tag, whose only exposed view is the BLTextView tagText. The inflate overloads
 * create the tree, and the bind overloads attach to an existing one. Each path reaches a
 * ViewDataBinding helper with that layout id and casts the result. The overloads without a
 * component parameter supply DataBindingUtil's default.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.R;

public abstract class VoiceTagBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tagText;

  /**
   * tagText is assigned once here; localFieldCount is forwarded to ViewDataBinding.
   */
  public VoiceTagBinding(Object bindingComponent, View root, int localFieldCount
      , BLTextView tagText
      ) {
      super(bindingComponent, root, localFieldCount);
    this.tagText = tagText;
  }

  /**
   * With attachToRoot false, the tag view gets root's layout params but is not added to root.
   */
  @NonNull
  public static VoiceTagBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceTagBinding inflate (@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceTagBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A null root is accepted here and leaves the view detached.
        return (VoiceTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_tag, root, attachToRoot, bindingComponent);
  }
  @NonNull
  @Deprecated
  public static VoiceTagBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (VoiceTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_tag, null, false, bindingComponent);
  }

  public static VoiceTagBinding bind (@NonNull View contentView) {
        return bind(contentView, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceTagBinding bind (@NonNull View contentView, @Nullable Object bindingComponent) {
        // contentView should be the root of an item_voice_tag tree.
        return (VoiceTagBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, contentView, R.layout.item_voice_tag);
  }

}
