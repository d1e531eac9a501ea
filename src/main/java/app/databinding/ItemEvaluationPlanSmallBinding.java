/*
 * Holds the two text views, a title and a description, of the small evaluation-plan item layout.
 * bind wraps a view already inflated from that layout, and the inflate overloads inflate it
 * themselves; the overloads without a component take DataBindingUtil's default component and
 * forward to the deprecated With variants. ViewDataBinding creates the concrete subclass, whose
 * constructor passes both views in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

public abstract class ItemEvaluationPlanSmallBinding extends ViewDataBinding
{

	@NonNull
	public TextView titleText;
	@NonNull
	public TextView descText;

	public ItemEvaluationPlanSmallBinding(Object bindingComponent, View view, int localFieldCount, TextView titleText, TextView descText)
	{
		// The superclass is set up first; only then are the two view fields assigned.
		super(bindingComponent, view, localFieldCount);
		// Exceptions from the assignments are logged via ErrorLogger and not thrown to the caller.
		try
		{
			this.titleText = titleText;
			this.descText = descText;
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
		}
	}

	public static ItemEvaluationPlanSmallBinding bind(@NonNull View view)
	{
		return bindWith(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemEvaluationPlanSmallBinding bindWith(@NonNull View view, @Nullable Object component)
	{
		// The binding created for this layout id is cast to this type.
		return (ItemEvaluationPlanSmallBinding)ViewDataBinding.bind(component, view, AppResources.layout.item_evaluation_plan_small);
	}

	@NonNull
	public static ItemEvaluationPlanSmallBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemEvaluationPlanSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// The parent gives layout parameters; attachToParent decides whether the root is added to
		// it.
		return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemEvaluationPlanSmallBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
	{
		return (ItemEvaluationPlanSmallBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_evaluation_plan_small, parent, attachToParent, component);
	}

	@Deprecated
	@NonNull
	public static ItemEvaluationPlanSmallBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object component)
	{
		// No parent is given, so the root is inflated detached and without parent layout
		// parameters.
		return (ItemEvaluationPlanSmallBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_evaluation_plan_small, null, false, component);
	}

}
