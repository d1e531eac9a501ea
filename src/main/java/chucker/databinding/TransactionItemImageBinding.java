/*
 * Wraps the chucker_transaction_item_image layout: a FrameLayout root whose one required child is
 * the binaryData ImageView. inflate builds the layout and passes it to bind. bind looks the child
 * up by id, then casts the root, and throws a NullPointerException naming the id if the child is
 * absent.
 */
package chucker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuckerteam.chucker.R;

public final class TransactionItemImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView binaryData;

  public TransactionItemImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView binaryData) {
    this.rootView = rootView;
    this.binaryData = binaryData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. When attachToParent is true
    // it is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chucker_transaction_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemImageBinding bind(@NonNull View rootView) {
    // Reports the id of the child view when it is missing.
    int id;
    missingId: {
      id = R.id.binaryData;
      // The lookup searches the root's descendants for R.id.binaryData and returns null when none
      // is found.
      ImageView binaryData = ViewBindings.findChildViewById(rootView, id);
      if (binaryData == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new TransactionItemImageBinding((FrameLayout) rootView, binaryData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
