/*
 * Declares the binding type for the web page activity layout: a container, a status-bar spacer, a
 * progress bar, a close button, a title, a scroll-aware WebView and an included title bar. The
 * inflate overloads resolve to inflateInternal with activity_webview, and the bind overloads look
 * up or create the binding for an inflated view. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.ScrollListenerWebView;
import com.lanleza.aivoice.view.StatusBarHeightView;

public abstract class WebViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final StatusBarHeightView statusBarHeight;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the other fields, this is the binding of an included layout, not a single view, so its
   * own views are reached through it.
   */
  @NonNull
  public final ItemTitleLayoutBinding titleBar;

  @NonNull
  public final BLTextView btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ScrollListenerWebView webView;

  /**
   * The nine references arrive in this parameter order from the concrete subclass and are stored
   * unchanged.
   */
  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, StatusBarHeightView statusBarHeight,
      LinearLayout llContainer, ProgressBar progressBar, ItemTitleLayoutBinding titleBar,
      BLTextView btnClose, TextView tvTitle, ScrollListenerWebView webView) {
    // Registers _localFieldCount with ViewDataBinding for observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.statusBarHeight = statusBarHeight;
    this.llContainer = llContainer;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.webView = webView;

  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds only the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The cast relies on activity_webview producing a WebViewBinding subclass; a different binding
    // type throws ClassCastException.
    return (WebViewBinding)ViewDataBinding.<WebViewBinding>inflateInternal(inflater, AppResources.layout.activity_webview, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the view tree unattached, with a null parent and attachToParent false.
    return (WebViewBinding)ViewDataBinding.<WebViewBinding>inflateInternal(inflater, AppResources.layout.activity_webview, null, false, component);
  }

  public static WebViewBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind, keyed by activity_webview, and casts the result.
    return (WebViewBinding)bind(component, view, AppResources.layout.activity_webview);
  }
}
