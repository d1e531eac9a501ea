/*
 * Holds the eight views of the fragment_text_2_speech layout under a LinearLayout root: an input
 * field and its container, the tip text, back and next controls, a refresh layout and a recycler
 * view. Static factories inflate that layout or attach to an existing tree through
 * ViewDataBinding, returning the subclass the library registers for it. The constructor is the
 * only place the view fields are set, so any field after a failing assignment stays null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public abstract class FragmentTextToSpeechBinding extends ViewDataBinding {
  @NonNull
    public BLEditText inputEditText;

  @NonNull
    public ImageView backButton;

  @NonNull
    public BLLinearLayout inputLayout;

  @NonNull
    public LinearLayout rootLayout;

  @NonNull
    public SmartRefreshLayout refreshLayout;

  @NonNull
    public RecyclerView recyclerView;

  @NonNull
    public TextView inputTipText;

  @NonNull
    public BLTextView nextButton;

  
  /**
   * super registers the root and local field count first. The eight views are then stored in
   * parameter order, and any exception is handed to ErrorLogger rather than thrown.
   */
  public FragmentTextToSpeechBinding(Object _bindingComponent, View _root, int _localFieldCount, BLEditText inputEditText, ImageView backButton,
      BLLinearLayout inputLayout, LinearLayout rootLayout, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView inputTipText, BLTextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
        this.inputEditText = inputEditText;
        this.backButton = backButton;
        this.inputLayout = inputLayout;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.inputTipText = inputTipText;
        this.nextButton = nextButton;
    } catch (final Exception e) {
        ErrorLogger.log(e);
    }
  }

  @NonNull
  public static FragmentTextToSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which gives a tree with no parent that is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTextToSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same shape as LayoutInflater.inflate with a parent and attach flag, with the default
    // component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTextToSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to produce layout parameters for the inflated
    // top view.
    return (FragmentTextToSpeechBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_text_2_speech, root, attachToRoot,
      component);
  }

  @Deprecated
  @NonNull
  public static FragmentTextToSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTextToSpeechBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_text_2_speech, null, false, component);
  }

  public static FragmentTextToSpeechBinding bind(@NonNull View view) {
    // The view must come from fragment_text_2_speech for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextToSpeechBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view under the fragment_text_2_speech
    // layout id.
    return (FragmentTextToSpeechBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_text_2_speech);
  }
}
