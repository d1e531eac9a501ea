/*
 * Holds the views of the remote draft "more operation" dialog: an icon, three LinearLayout rows
 * for share, edit and delete, a BLRelativeLayout root and a name label. An instance comes either
 * from bind, which wraps a view already inflated from that layout, or from the inflate overloads,
 * which inflate the layout themselves. The overloads without a component look up DataBindingUtil's
 * default component and forward to the deprecated With variants, so the layout id appears only in
 * those variants and in bindWith. ViewDataBinding creates the concrete subclass, whose constructor
 * supplies the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

public abstract class DialogTemplateDraftMoreOperationRemoteBinding extends ViewDataBinding
{

	@NonNull
	public ImageView iconView;
	@NonNull
	public LinearLayout shareLayout;
	@NonNull
	public LinearLayout editLayout;
	@NonNull
	public LinearLayout deleteLayout;
	@NonNull
	public BLRelativeLayout rootLayout;
	@NonNull
	public TextView nameText;

	/**
	 * The views arrive already found by the subclass, so this constructor only stores them and
	 * never searches the view tree.
	 */
	public DialogTemplateDraftMoreOperationRemoteBinding(Object bindingComponent, View view, int localFieldCount, ImageView iconView, LinearLayout shareLayout, LinearLayout editLayout, LinearLayout deleteLayout, BLRelativeLayout rootLayout, TextView nameText)
	{
		super(bindingComponent, view, localFieldCount);
		// A failure while storing the views is logged through ErrorLogger and swallowed, so
		// construction still completes.
		try
		{
			this.iconView = iconView;
			this.shareLayout = shareLayout;
			this.editLayout = editLayout;
			this.deleteLayout = deleteLayout;
			this.rootLayout = rootLayout;
			this.nameText = nameText;
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
		}
	}

	/**
	 * Uses whatever component DataBindingUtil holds as default, which may be null.
	 */
	public static DialogTemplateDraftMoreOperationRemoteBinding bind(@NonNull View view)
	{
		return bindWith(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogTemplateDraftMoreOperationRemoteBinding bindWith(@NonNull View view, @Nullable Object component)
	{
		// The view must come from this layout; the returned binding is cast to this type.
		return (DialogTemplateDraftMoreOperationRemoteBinding)ViewDataBinding.bind(component, view, AppResources.layout.dialog_template_draft_more_operation_remote);
	}

	@NonNull
	public static DialogTemplateDraftMoreOperationRemoteBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogTemplateDraftMoreOperationRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Forwards all three arguments unchanged and adds only the default component.
		return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogTemplateDraftMoreOperationRemoteBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
	{
		return (DialogTemplateDraftMoreOperationRemoteBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_template_draft_more_operation_remote, parent, attachToParent, component);
	}

	@Deprecated
	@NonNull
	public static DialogTemplateDraftMoreOperationRemoteBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object component)
	{
		// Inflates with no parent and without attaching, so the caller is responsible for placing
		// the root view.
		return (DialogTemplateDraftMoreOperationRemoteBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_template_draft_more_operation_remote, null, false, component);
	}
}
