/*
 * Holds the views of the cut-same publish dialog layout: two BLTextView buttons, a check box, an
 * icon, a container and three text views. Callers get an instance from bind, for a view already
 * inflated from that layout, or from the inflate overloads, which inflate it first. Both routes go
 * through ViewDataBinding, which builds the concrete subclass and hands the views to the
 * constructor. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated With variants, so only those variants name the layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

public abstract class DialogCutSamePublishDialogBinding extends ViewDataBinding
{

	@NonNull
	public BLTextView cancelButton;
	@NonNull
	public BLTextView confirmButton;
	@NonNull
	public CheckBox checkBox;
	@NonNull
	public ImageView iconView;
	@NonNull
	public LinearLayout container;
	@NonNull
	public TextView titleText;
	@NonNull
	public TextView descText;
	@NonNull
	public TextView actionText;

	public DialogCutSamePublishDialogBinding(Object bindingComponent, View view, int localFieldCount, BLTextView cancelButton, BLTextView confirmButton, CheckBox checkBox, ImageView iconView, LinearLayout container, TextView titleText, TextView descText, TextView actionText)
	{
		// The superclass constructor runs before any field is assigned, so every view field is
		// still null while it runs.
		super(bindingComponent, view, localFieldCount);
		// An exception from the assignments goes to ErrorLogger and is not rethrown, so
		// construction still returns an object.
		try
		{
			this.cancelButton = cancelButton;
			this.confirmButton = confirmButton;
			this.checkBox = checkBox;
			this.iconView = iconView;
			this.container = container;
			this.titleText = titleText;
			this.descText = descText;
			this.actionText = actionText;
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
		}
	}

	public static DialogCutSamePublishDialogBinding bind(@NonNull View view)
	{
		return bindWith(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogCutSamePublishDialogBinding bindWith(@NonNull View view, @Nullable Object component)
	{
		// The cast relies on the binding that ViewDataBinding creates for this layout id being a
		// subclass of this type; a view inflated from another layout does not yield one.
		return (DialogCutSamePublishDialogBinding)ViewDataBinding.bind(component, view, AppResources.layout.dialog_cut_same_publish_dialog);
	}

	@NonNull
	public static DialogCutSamePublishDialogBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogCutSamePublishDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// The parent supplies layout parameters, and with attachToParent true the inflated root is
		// also added to it.
		return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogCutSamePublishDialogBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
	{
		return (DialogCutSamePublishDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_cut_same_publish_dialog, parent, attachToParent, component);
	}

	@Deprecated
	@NonNull
	public static DialogCutSamePublishDialogBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object component)
	{
		// With a null parent and attach false, the root gets no parent layout parameters until the
		// caller adds it to a container.
		return (DialogCutSamePublishDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_cut_same_publish_dialog, null, false, component);
	}

}
