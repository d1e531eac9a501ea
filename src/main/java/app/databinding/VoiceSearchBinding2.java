/*
 * Gives typed access to the voice search screen: the search field, clear button, top bar, two
 * recycler views, the search button and a nested binding for the included title bar. Static
 * factories inflate fragment_voice_search or bind a view already inflated from it. The short
 * overloads resolve the default binding component and forward to deprecated overloads, which pass
 * the layout id to ViewDataBinding. It builds the concrete binding and supplies every field
 * through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

public abstract class VoiceSearchBinding2 extends ViewDataBinding {

  @NonNull
  public final BLEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * Unlike the other fields, this is a binding for an included layout. Its views are reached
   * through it, and its pending bindings are run by the outer binding.
   */
  @NonNull
  public final ItemTitleLayoutBinding titleLayout;

  @NonNull
  public final BLTextView tvSearch;

  /**
   * Each field is final and set once here, in the parameter order used by the implementation.
   */
  public VoiceSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etSearch, ImageView ivClear, LinearLayout llTop, RecyclerView rv,
      RecyclerView rvSearchResult, ItemTitleLayoutBinding titleLayout, BLTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llTop = llTop;
    this.rv = rv;
    this.rvSearchResult = rvSearchResult;
    this.titleLayout = titleLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static VoiceSearchBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceSearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceSearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VoiceSearchBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_voice_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VoiceSearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return (VoiceSearchBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_voice_search, null, false, component);
  }

  public static VoiceSearchBinding2 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceSearchBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (VoiceSearchBinding2)ViewDataBinding.bind(component, view, AppResources.layout.fragment_voice_search);
  }
}
