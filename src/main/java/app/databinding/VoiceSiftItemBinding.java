/*
 * Holds typed references to the root, RecyclerView, title and subtitle of item_dialog_voice_sift
 * and offers static inflate and bind helpers for it. Overloads without a component supply
 * DataBindingUtil's default and delegate to the component variants, which call ViewDataBinding
 * with this layout id and cast the result. Concrete bindings such as TitleListBinding pass their
 * mapped views into the constructor here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

public abstract class VoiceSiftItemBinding extends ViewDataBinding {
  @NonNull
  public BLLinearLayout rootLayout;

  @NonNull
  public RecyclerView rv;

  @NonNull
  public BLTextView tvTitle;

  @NonNull
  public BLTextView tvTitleSub;

  /**
   * Stores the four views given by the concrete binding; _localFieldCount sizes the observed-field
   * tracking in ViewDataBinding.
   */
  public VoiceSiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout rootLayout, RecyclerView rv, BLTextView tvTitle, BLTextView tvTitleSub) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      // An Exception while assigning is logged and swallowed, and any other Throwable is rethrown
      // by the outer catch through rethrow.
      try {
        this.rootLayout = rootLayout;
        this.rv = rv;
        this.tvTitle = tvTitle;
        this.tvTitleSub = tvTitleSub;
      } catch(Exception e) {
        logging.ErrorLogger.log(e);
      }
    } 
    catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @NonNull
  public static VoiceSiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceSiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoiceSiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the next overload, both passing the
    // item_dialog_voice_sift layout id.
    return ViewDataBinding.<VoiceSiftItemBinding>inflateInternal(inflater, AppResources.layout.item_dialog_voice_sift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VoiceSiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is left unattached.
    return ViewDataBinding.<VoiceSiftItemBinding>inflateInternal(inflater, AppResources.layout.item_dialog_voice_sift, null, false, component);
  }

  public static VoiceSiftItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceSiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_dialog_voice_sift.
    return (VoiceSiftItemBinding)ViewDataBinding.bind(component, view, AppResources.layout.item_dialog_voice_sift);
  }

  /**
   * Rethrows any Throwable unchecked by casting it to the type parameter, so callers need no
   * throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t_param) throws T {
    throw (T) t_param;
  }
}
