/*
 * Binds the specific-setting fragment layout, which combines two included common-item layouts, an
 * included title layout, a content RelativeLayout, four text views and a divider view. Beside the
 * view references it carries one bindable variable, viewModel, typed as SpecificSettingFragment.
 * setViewModel is abstract, so the generated subclass stores the value and schedules the rebind,
 * while getViewModel only returns the stored field. Instances come from bind or the inflate
 * overloads; those without a component use DataBindingUtil's default and forward to the deprecated
 * With variants, which pass this layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.ui.main.mine.setting.SpecificSettingFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

public abstract class FragmentSpecificSettingBinding extends ViewDataBinding
{

	/**
	 * firstItem, secondItem and titleLayout are bindings of included layouts rather than views;
	 * their own views are reached through their fields.
	 */
	@NonNull
	public ItemCommonBinding firstItem;
	@NonNull
	public ItemCommonBinding secondItem;
	@NonNull
	public RelativeLayout contentLayout;
	@NonNull
	public ItemTitleLayoutBinding titleLayout;
	@NonNull
	public TextView nameText;
	@NonNull
	public TextView valueText;
	@NonNull
	public TextView hintText;
	@NonNull
	public TextView tipText;
	@NonNull
	public View divider;
	@Bindable
	public SpecificSettingFragment viewModel;

	/**
	 * The tip_text parameter is stored in tipText; the order of parameters must match what the
	 * subclass passes in.
	 */
	public FragmentSpecificSettingBinding(Object bindingComponent, View view, int localFieldCount, ItemCommonBinding firstItem, ItemCommonBinding secondItem, RelativeLayout contentLayout, ItemTitleLayoutBinding titleLayout, TextView nameText, TextView valueText, TextView hintText, TextView tip_text, View divider)
	{
		super(bindingComponent, view, localFieldCount);
		// A thrown exception is logged and not rethrown, so some fields could remain null.
		try
		{
			this.firstItem = firstItem;
			this.secondItem = secondItem;
			this.contentLayout = contentLayout;
			this.titleLayout = titleLayout;
			this.nameText = nameText;
			this.valueText = valueText;
			this.hintText = hintText;
			this.tipText = tip_text;
			this.divider = divider;
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
		}
	}

	public static FragmentSpecificSettingBinding bind(@NonNull View view)
	{
		return bindWith(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentSpecificSettingBinding bindWith(@NonNull View view, @Nullable Object component)
	{
		// Only a view from this layout produces a binding that can be cast to this type.
		return (FragmentSpecificSettingBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_specific_setting);
	}

	@NonNull
	public static FragmentSpecificSettingBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentSpecificSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentSpecificSettingBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
	{
		return (FragmentSpecificSettingBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_specific_setting, parent, attachToParent, component);
	}

	@Deprecated
	@NonNull
	public static FragmentSpecificSettingBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object component)
	{
		return (FragmentSpecificSettingBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_specific_setting, null, false, component);
	}

	/**
	 * Implemented by the generated subclass; passing null is allowed by the annotation.
	 */
	public abstract void setViewModel(@Nullable SpecificSettingFragment viewModel);

	@Nullable
	public SpecificSettingFragment getViewModel()
	{
		// Returns null until setViewModel has been called with a value.
		return this.viewModel;
	}

}
