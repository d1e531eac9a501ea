/*
 * Binds the views of the chucker_list_item_transaction layout: a ConstraintLayout root holding
 * eight child views. Six of them are text fields for code, duration, host, path, size and start
 * time; the others are an ssl image and a guideline. inflate creates the layout, can attach it to
 * a parent, and hands the root to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first one that is absent. The resulting object holds direct view
 * references, so callers read views without further lookups.
 */
package chucker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuckerteam.chucker.R;

public final class ChuckerListItemTransactionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView duration;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView host;

  @NonNull
  public final TextView path;

  @NonNull
  public final TextView size;

  @NonNull
  public final ImageView ssl;

  @NonNull
  public final TextView timeStart;

  /**
   * The constructor stores the references as given, without checking them. bind is the path that
   * validates them.
   */
  public ChuckerListItemTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView code, @NonNull TextView duration, @NonNull Guideline guideline,
      @NonNull TextView host, @NonNull TextView path, @NonNull TextView size,
      @NonNull ImageView ssl, @NonNull TextView timeStart) {
    this.rootView = rootView;
    this.code = code;
    this.duration = duration;
    this.guideline = guideline;
    this.host = host;
    this.path = path;
    this.size = size;
    this.ssl = ssl;
    this.timeStart = timeStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChuckerListItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChuckerListItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent still supplies the root's
    // layout params, and attaching is left to the addView below. attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.chucker_list_item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChuckerListItemTransactionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.host;
      TextView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.ssl;
      ImageView ssl = ViewBindings.findChildViewById(rootView, id);
      if (ssl == null) {
        break missingId;
      }

      id = R.id.timeStart;
      TextView timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated or passed view is not a
      // ConstraintLayout.
      return new ChuckerListItemTransactionBinding((ConstraintLayout) rootView, code, duration,
          guideline, host, path, size, ssl, timeStart);
    }
    // The numeric id is turned into its resource name so that the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
