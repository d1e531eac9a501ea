/*
 * Wraps the chucker_transaction_item_body_line layout. Its root is itself the TextView exposed as
 * bodyLine, so both fields refer to one view.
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

public final class TransactionBodyLineBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView bodyLine;

  public TransactionBodyLineBinding(@NonNull TextView rootView, @NonNull TextView bodyLine) {
    this.rootView = rootView;
    this.bodyLine = bodyLine;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionBodyLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionBodyLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. It is added to the parent by
    // hand when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.chucker_transaction_item_body_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionBodyLineBinding bind(@NonNull View rootView) {
    // An explicit check, because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup. The root is cast, and the cast throws ClassCastException if the
    // root is not a TextView.
    TextView bodyLine = (TextView) rootView;

    return new TransactionBodyLineBinding((TextView) rootView, bodyLine);
  }
}
