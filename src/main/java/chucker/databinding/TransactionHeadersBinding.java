/*
 * Wraps the chucker_transaction_item_headers layout. Its single TextView is the root, so
 * responseHeaders and rootView are the same object.
 */
package chucker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chuckerteam.chucker.R;

public final class TransactionHeadersBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView responseHeaders;

  public TransactionHeadersBinding(@NonNull TextView rootView,
      @NonNull TextView responseHeaders) {
    this.rootView = rootView;
    this.responseHeaders = responseHeaders;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, leaving the root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. attachToParent adds the root to the parent afterward, so
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chucker_transaction_item_headers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHeadersBinding bind(@NonNull View rootView) {
    // The null check runs before the cast, so a null root throws NullPointerException with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the headers text view. Any other view type fails this cast.
    TextView responseHeaders = (TextView) rootView;

    return new TransactionHeadersBinding((TextView) rootView, responseHeaders);
  }
}
