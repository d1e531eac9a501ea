/*
 * Holds typed references to the views of the fragment_cut_same_export layout, so callers reach
 * them as fields instead of looking each one up by id. The static inflate methods build the view
 * tree from that layout, and the bind methods attach to a tree that already exists. Each of these
 * paths ends in a ViewDataBinding helper that is given the same layout id, and the result is cast
 * to this type. The non-deprecated overloads only add DataBindingUtil's default component and
 * forward the call. Fields are final and set once in the constructor, which a concrete subclass
 * calls with views it has resolved from the tree.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.R;
import com.lanleza.aivoice.view.CurtainViewGroup;
import com.lanleza.aivoice.view.round.RoundImageView;

public abstract class CutSameExportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout circle;
  @NonNull
  public final LinearLayout douyin;
  @NonNull
  public final ImageView goBack;
  @NonNull
  public final RoundImageView ivImage;
  @NonNull
  public final RoundImageView ivImageBlurry;
  @NonNull
  public final RoundImageView ivPlay;
  @NonNull
  public final LinearLayout kuaishou;
  @NonNull
  public final LinearLayout llExportComplete;
  @NonNull
  public final LinearLayout llExportCompleteReviewError;
  @NonNull
  public final BLLinearLayout llExportCompleteReviewErrorBottom;
  @NonNull
  public final LinearLayout llExporting;
  @NonNull
  public final LinearLayout llTop;
  @NonNull
  public final BLRelativeLayout rlExportImage;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final BLTextView tvComplete;
  @NonNull
  public final TextView tvDesc1;
  @NonNull
  public final TextView tvExportingProgress;
  @NonNull
  public final TextView tvExportingText;
  @NonNull
  public final BLTextView tvReCheck;
  @NonNull
  public final CurtainViewGroup viewExportLayer;
  @NonNull
  public final LinearLayout wechat;
  @NonNull
  public final LinearLayout xiaohongshu;

  /**
   * Views arrive by position in field-name order, not in layout order. Nine parameters are
   * LinearLayout, three are RoundImageView and two are BLTextView, so a swapped argument still
   * compiles and binds the wrong view. localFieldCount is forwarded unchanged and tells
   * ViewDataBinding how many observable fields this layout tracks.
   */
  public CutSameExportBinding(Object bindingComponent, View root, int localFieldCount
      , LinearLayout circle
      , LinearLayout douyin
      , ImageView goBack
      , RoundImageView ivImage
      , RoundImageView ivImageBlurry
      , RoundImageView ivPlay
      , LinearLayout kuaishou
      , LinearLayout llExportComplete
      , LinearLayout llExportCompleteReviewError
      , BLLinearLayout llExportCompleteReviewErrorBottom
      , LinearLayout llExporting
      , LinearLayout llTop
      , BLRelativeLayout rlExportImage
      , RecyclerView rv
      , BLTextView tvComplete
      , TextView tvDesc1
      , TextView tvExportingProgress
      , TextView tvExportingText
      , BLTextView tvReCheck
      , CurtainViewGroup viewExportLayer
      , LinearLayout wechat
      , LinearLayout xiaohongshu
      ) {
      super(bindingComponent, root, localFieldCount);
    this.circle = circle;
    this.douyin = douyin;
    this.goBack = goBack;
    this.ivImage = ivImage;
    this.ivImageBlurry = ivImageBlurry;
    this.ivPlay = ivPlay;
    this.kuaishou = kuaishou;
    this.llExportComplete = llExportComplete;
    this.llExportCompleteReviewError = llExportCompleteReviewError;
    this.llExportCompleteReviewErrorBottom = llExportCompleteReviewErrorBottom;
    this.llExporting = llExporting;
    this.llTop = llTop;
    this.rlExportImage = rlExportImage;
    this.rv = rv;
    this.tvComplete = tvComplete;
    this.tvDesc1 = tvDesc1;
    this.tvExportingProgress = tvExportingProgress;
    this.tvExportingText = tvExportingText;
    this.tvReCheck = tvReCheck;
    this.viewExportLayer = viewExportLayer;
    this.wechat = wechat;
    this.xiaohongshu = xiaohongshu;
  }

  /**
   * With attachToRoot false, the new tree gets root's layout params but is not added to root; with
   * true, it is added.
   */
  @NonNull
  public static CutSameExportBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static CutSameExportBinding inflate (@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * bindingComponent may be null. It is passed unchanged to inflateInternal along with the fixed
   * layout id, and the returned binding is cast to this type.
   */
  @NonNull
  @Deprecated
  public static CutSameExportBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CutSameExportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cut_same_export, root, attachToRoot, bindingComponent);
  }
  /**
   * Same as the four-argument form, with root fixed to null and attachToRoot to false.
   */
  @NonNull
  @Deprecated
  public static CutSameExportBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CutSameExportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cut_same_export, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component.
   */
  public static CutSameExportBinding bind (@NonNull View contentView) {
        return bind(contentView, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * contentView is expected to be the root of a fragment_cut_same_export tree. The layout id is
   * passed along so the helper can pick the matching binding class.
   */
  @Deprecated
  public static CutSameExportBinding bind (@NonNull View contentView, @Nullable Object bindingComponent) {
        return (CutSameExportBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, contentView, R.layout.fragment_cut_same_export);
  }

}
