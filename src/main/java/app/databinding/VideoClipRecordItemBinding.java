/*
 * Holds typed references to the twelve views of item_video_clip_record and exposes static inflate
 * and bind entry points for that layout. Each overload without a component fills in
 * DataBindingUtil's default and delegates onward, ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. That call builds the binding for the layout, whose
 * constructor passes the already cast views to the constructor here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

public abstract class VideoClipRecordItemBinding extends ViewDataBinding {
  @NonNull
  public ImageView ivLeft;

  @NonNull
  public ImageView ivCenter;

  @NonNull
  public ImageView ivRight;

  @NonNull
  public RoundImageView ivAvatar;

  @NonNull
  public LinearLayout llContainer;

  @NonNull
  public BLTextView tvItem1;

  @NonNull
  public BLTextView tvItem2;

  @NonNull
  public BLTextView tvItem3;

  @NonNull
  public BLTextView tvItem4;

  @NonNull
  public BLTextView tvItem5;

  @NonNull
  public BLTextView tvItem6;

  @NonNull
  public View divider;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields. The view
   * arguments arrive already cast from a bindings array.
   */
  public VideoClipRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivCenter, ImageView ivRight, RoundImageView ivAvatar,
      LinearLayout llContainer, BLTextView tvItem1, BLTextView tvItem2, BLTextView tvItem3,
      BLTextView tvItem4, BLTextView tvItem5, BLTextView tvItem6, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      // The inner catch logs and swallows any Exception from the assignments; any other Throwable
      // reaches the outer catch and is rethrown unchanged.
      try {
        this.ivLeft = ivLeft;
        this.ivCenter = ivCenter;
        this.ivRight = ivRight;
        this.ivAvatar = ivAvatar;
        this.llContainer = llContainer;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvItem4 = tvItem4;
        this.tvItem5 = tvItem5;
        this.tvItem6 = tvItem6;
        this.divider = divider;
      } catch(Exception e) {
        logging.ErrorLogger.log(e);
      }
    } 
    catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @NonNull
  public static VideoClipRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoClipRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoClipRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<VideoClipRecordItemBinding>inflateInternal(inflater, AppResources.layout.item_video_clip_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoClipRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<VideoClipRecordItemBinding>inflateInternal(inflater, AppResources.layout.item_video_clip_record, null, false, component);
  }

  public static VideoClipRecordItemBinding bind(@NonNull View view) {
    // For a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoClipRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which requires the view to come from
    // item_video_clip_record.
    return (VideoClipRecordItemBinding)ViewDataBinding.bind(component, view, AppResources.layout.item_video_clip_record);
  }

  /**
   * The generic throws T lets a checked Throwable pass without a throws clause on the caller. The
   * RuntimeException return type only lets callers write throw rethrow(th).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t_param) throws T {
    throw (T) t_param;
  }
}
