/*
 * Declares the typed view references of the fragment_voice layout and the static entry points that
 * create a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_voice layout id. Each bind overload ends in ViewDataBinding.bind with the same id. The
 * concrete subclass for that layout supplies every field through the constructor, and
 * VoiceSearchBinding is one such subclass. The fields are final and set once, and all are marked
 * NonNull, so a subclass must pass a non-null value for each of them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

public abstract class FragmentVoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clFloat;

  @NonNull
  public final BLEditText etId;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCloseFloat;

  @NonNull
  public final RoundImageView ivFloat;

  @NonNull
  public final BLRelativeLayout llCollapsed;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final BLLinearLayout llVoiceIdentify;

  @NonNull
  public final LinearLayout llVoiceOrder;

  @NonNull
  public final LinearLayout llVoiceSiftLeft;

  @NonNull
  public final LinearLayout llVoiceSiftRight;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final RecyclerView rvVoiceSift;

  @NonNull
  public final TextView tvVoiceOrder;

  /**
   * Unlike the other fields, this holds the binding object of an included layout, not a view, so
   * the included layout's own views are reached through it.
   */
  @NonNull
  public final ItemNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final ImageView viewShadow;

  @NonNull
  public final View viewToSearch;

  /**
   * Takes views that the subclass has already located. _localFieldCount tells the base class how
   * many observable local fields the subclass tracks; for example, VoiceSearchBinding passes 1 for
   * the included error layout.
   */
  public FragmentVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clFloat, BLEditText etId, ImageView ivClear,
      ImageView ivCloseFloat, RoundImageView ivFloat, BLRelativeLayout llCollapsed,
      LinearLayout llTop, BLLinearLayout llVoiceIdentify, LinearLayout llVoiceOrder,
      LinearLayout llVoiceSiftLeft, LinearLayout llVoiceSiftRight, SmartRefreshLayout refreshLayout,
      RecyclerView rvVoice, RecyclerView rvVoiceSift, TextView tvVoiceOrder,
      ItemNetworkErrorBinding networkErrorLayout, ImageView viewShadow, View viewToSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clFloat = clFloat;
    this.etId = etId;
    this.ivClear = ivClear;
    this.ivCloseFloat = ivCloseFloat;
    this.ivFloat = ivFloat;
    this.llCollapsed = llCollapsed;
    this.llTop = llTop;
    this.llVoiceIdentify = llVoiceIdentify;
    this.llVoiceOrder = llVoiceOrder;
    this.llVoiceSiftLeft = llVoiceSiftLeft;
    this.llVoiceSiftRight = llVoiceSiftRight;
    this.refreshLayout = refreshLayout;
    this.rvVoice = rvVoice;
    this.rvVoiceSift = rvVoiceSift;
    this.tvVoiceOrder = tvVoiceOrder;
    this.networkErrorLayout = networkErrorLayout;
    this.viewShadow = viewShadow;
    this.viewToSearch = viewToSearch;
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then goes through the two-argument overload below, which
    // inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; with attachToRoot true,
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceBinding>inflateInternal(inflater, AppResources.layout.fragment_voice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates the layout detached, so the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<FragmentVoiceBinding>inflateInternal(inflater, AppResources.layout.fragment_voice, null, false, component);
  }

  public static FragmentVoiceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding created for the fragment_voice layout id is a
    // FragmentVoiceBinding subclass.
    return (FragmentVoiceBinding)bind(component, view, AppResources.layout.fragment_voice);
  }
}
