/*
 * Gives typed handles to the thirteen views of the fragment_template_preview layout, which mixes
 * stock widgets with app views such as rounded images, rounded layouts and a video player.
 * Overloads that take no component add DataBindingUtil.getDefaultComponent() and forward. Every
 * inflate call ends in ViewDataBinding.inflateInternal with this layout id, and bind ends in
 * ViewDataBinding.bind. The constructor ties arguments to fields by position only, so callers must
 * pass the views in its parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.R;
import com.lanleza.aivoice.view.SampleCoverNoBottomVideo;
import com.lanleza.aivoice.view.round.RoundImageView;
import com.lanleza.aivoice.view.round.RoundLinearLayout;
import logging.ErrorLogger;

public abstract class FragmentTemplatePreviewBinding extends ViewDataBinding {
  /**
   * A RoundLinearLayout rather than a plain LinearLayout, just as userPortraitView is a
   * RoundImageView rather than a plain ImageView.
   */
  @NonNull
  public RoundLinearLayout colorCover;

  @NonNull
  public ImageView imgTemplateCover;

  @NonNull
  public LinearLayout llTemplateLabel;

  @NonNull
  public LinearLayout llVideoInfo;

  @NonNull
  public BLTextView tvLabel;

  @NonNull
  public TextView tvSampleContent;

  @NonNull
  public TextView tvSampleDuration;

  @NonNull
  public BLTextView tvSampleLabel;

  @NonNull
  public TextView tvUserName;

  @NonNull
  public RoundImageView userPortraitView;

  @NonNull
  public TextView viewCount;

  @NonNull
  public TextView worksCollectCount;

  /**
   * The only field typed as a video player view, and it is also the constructor's last argument.
   */
  @NonNull
  public SampleCoverNoBottomVideo videoplayer;

  /**
   * Only position links arguments to fields. Passing tvSampleContent and tvSampleDuration swapped
   * would still compile, since both are TextView, and each field would end up on the wrong view.
   */
  public FragmentTemplatePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundLinearLayout colorCover, ImageView imgTemplateCover,
      LinearLayout llTemplateLabel, LinearLayout llVideoInfo, BLTextView tvLabel,
      TextView tvSampleContent, TextView tvSampleDuration, BLTextView tvSampleLabel,
      TextView tvUserName, RoundImageView userPortraitView, TextView viewCount,
      TextView worksCollectCount, SampleCoverNoBottomVideo videoplayer) {
    // The superclass is set up before any field is assigned. An exception during the assignments
    // is passed to ErrorLogger.log and does not stop construction.
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.colorCover = colorCover;
      this.imgTemplateCover = imgTemplateCover;
      this.llTemplateLabel = llTemplateLabel;
      this.llVideoInfo = llVideoInfo;
      this.tvLabel = tvLabel;
      this.tvSampleContent = tvSampleContent;
      this.tvSampleDuration = tvSampleDuration;
      this.tvSampleLabel = tvSampleLabel;
      this.tvUserName = tvUserName;
      this.userPortraitView = userPortraitView;
      this.viewCount = viewCount;
      this.worksCollectCount = worksCollectCount;
      this.videoplayer = videoplayer;
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @NonNull
  public static FragmentTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload of this class ends here, with
    // R.layout.fragment_template_preview fixed as the layout.
    return ViewDataBinding.<FragmentTemplatePreviewBinding>inflateInternal(inflater, R.layout.fragment_template_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplatePreviewBinding>inflateInternal(inflater, R.layout.fragment_template_preview, null, false, component);
  }

  public static FragmentTemplatePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplatePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_template_preview, because that is the layout
    // id passed on.
    return (FragmentTemplatePreviewBinding)bind(component, view, R.layout.fragment_template_preview);
  }
}
