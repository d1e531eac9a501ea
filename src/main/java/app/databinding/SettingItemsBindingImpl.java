/*
 * Concrete binding for the settings screen: it fills in twelve clickable views (eleven rows and a
 * logout label) and an included title bar, and routes their clicks to the SettingFragment held as
 * view model. setViewModel and onChangeTitle set bits in mDirtyFlags, and invalidateAll requests a
 * full rebind; executeBindings takes and clears those bits, then sets click listeners, the title
 * bar's fixed attributes, or both. Every click passes through one shared OnClickListenerImpl,
 * which tracks it, drops it when ClickDebouncer reports a fast click, and then calls the fragment.
 * The title bar has its own binding, so lifecycle owner, pending state and invalidation are
 * forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.ui.main.mine.setting.SettingFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ClickDebouncer;
import logging.ErrorLogger;
import logging.ViewClickTracker;

public class SettingItemsBindingImpl extends FragmentSettingBinding
{

	@Nullable
	public static ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static SparseIntArray                  sViewsWithIds;

	static
	{
		try
		{
			// 14 slots match the count given to mapBindings; the root, slot 0, includes
			// item_title_layout, whose binding lands in slot 13.
			sIncludes = new ViewDataBinding.IncludedLayouts(14);
			sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{13}, new int[]{AppResources.layout.item_title_layout});
			sViewsWithIds = null;
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
		}
	}

	@NonNull
	public LinearLayout                                rootLayout;
	/**
	 * Created once on first need and reused afterwards, so all twelve views share the same
	 * listener instance.
	 */
	public SettingItemsBindingImpl.OnClickListenerImpl mViewModelListener;
	// 0x1: title layout changed, 0x2: view model set, 0x4: full rebind
	public long                                        mDirtyFlags;

	public SettingItemsBindingImpl(
		@Nullable DataBindingComponent bindingComponent,
		@NonNull
		View view)
	{
		// mapBindings fills 14 slots using the include table; there is no id table.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
	{
		try
		{
			super.setLifecycleOwner(lifecycleOwner);
			// The included title bar is a separate binding and needs the same owner for its own
			// LiveData observation.
			this.titleBar.setLifecycleOwner(lifecycleOwner);
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
		}
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags != 0)
			{
				return true;
			}
		}
		// Pending work in the title bar also counts as pending for this binding.
		return (this.titleBar.hasPendingBindings());
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Flag 4 drives the full rebind, and since 4 & 6 is non-zero the listeners are
			// reassigned as well.
			this.mDirtyFlags = 4;
		}

		this.titleBar.invalidateAll();
		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		var handled = false;
		// Only variable id 15 is handled, the same id that setViewModel passes to
		// notifyPropertyChanged; any other id returns false.
		if (15 == variableId)
		{
			this.setViewModel((SettingFragment)variable);
			handled = true;
		}

		return handled;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// Local field 0 is the title bar registered through the superclass constructor's count of
		// 1; other ids are ignored.
		return localFieldId != 0 ? false : this.onChangeTitle((ItemTitleLayoutBinding)object, fieldId);
	}

	@Override
	public void executeBindings()
	{
		SettingItemsBindingImpl.OnClickListenerImpl clickListener = null;
		long dirtyFlags;
		// Flags are copied and cleared under the lock, so a change made during the rebind marks
		// the binding dirty again.
		synchronized (this)
		{
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}

		var viewModel = this.mViewModel;
		// Mask 6 is view model set or full rebind. Example: after only setViewModel the flags are
		// 2, 2 & 6 = 2, so listeners are refreshed while 2 & 4 = 0 leaves the title bar attributes
		// alone. After only a title change the flags are 1, so 1 & 6 = 0 and just the title bar is
		// rebound.
		if (((dirtyFlags&6) != 0) && viewModel != null)
		{
			if ((this.mViewModelListener == null))
			{
				clickListener = new SettingItemsBindingImpl.OnClickListenerImpl();
				this.mViewModelListener = clickListener;
			}
			else
			{
				clickListener = this.mViewModelListener;
			}

			// setClickHandler returns null for a null view model, but here viewModel is non-null,
			// so the listener itself is returned.
			clickListener = clickListener.setClickHandler(viewModel);
		}


		// When viewModel is null with these flags set, clickListener stays null and all twelve
		// views lose their listener.
		if ((dirtyFlags&6) != 0)
		{
			this.rowOne.setOnClickListener(clickListener);
			this.rowTwo.setOnClickListener(clickListener);
			this.rowThree.setOnClickListener(clickListener);
			this.rowFour.setOnClickListener(clickListener);
			this.rowFive.setOnClickListener(clickListener);
			this.rowSix.setOnClickListener(clickListener);
			this.rowSeven.setOnClickListener(clickListener);
			this.rowEight.setOnClickListener(clickListener);
			this.rowNine.setOnClickListener(clickListener);
			this.rowTen.setOnClickListener(clickListener);
			this.rowEleven.setOnClickListener(clickListener);
			this.logoutText.setOnClickListener(clickListener);
		}

		if ((dirtyFlags&4) != 0)
		{
			this.titleBar.setLeftVisible(true);
			this.titleBar.setLeftIconRes(0);
			// The label comes from the root view's resources each time a full rebind runs.
			this.titleBar.setRightLabel(this.getRoot().getResources().getString(AppResources.string.mine_setting));
		}

		// Always runs, so the title bar rebinds whether or not any flag here was set.
		ViewDataBinding.executeBindingsOn(this.titleBar);
	}

	@Override
	public void setViewModel(@Nullable SettingFragment viewModel)
	{
		// The field is written before the flag is set, so the rebind that follows sees the new
		// value.
		this.mViewModel = viewModel;
		synchronized (this)
		{
			this.mDirtyFlags |= 2;
		}

		this.notifyPropertyChanged(15);
		// requestRebind schedules executeBindings rather than running it here.
		super.requestRebind();
	}

	public final boolean onChangeTitle(ItemTitleLayoutBinding title, int fieldId)
	{
		// Only field id 0, a change of the whole title binding, marks this binding dirty.
		if (fieldId != 0)
		{
			return false;
		}
		else
		{
			synchronized (this)
			{
				this.mDirtyFlags |= 1;
			}

			return true;
		}
	}

	public SettingItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// The views come from fixed slots 1 to 13; slot 13 is the included title binding and slot
		// 12 the BLTextView.
		super(bindingComponent, root, 1, (BLLinearLayout)bindings[3], (BLLinearLayout)bindings[4], (BLLinearLayout)bindings[1], (BLLinearLayout)bindings[9], (BLLinearLayout)bindings[11], (BLLinearLayout)bindings[2], (BLLinearLayout)bindings[10], (BLLinearLayout)bindings[5], (BLLinearLayout)bindings[6], (BLLinearLayout)bindings[7], (BLLinearLayout)bindings[8], (ItemTitleLayoutBinding)bindings[13], (BLTextView)bindings[12]);
		try
		{
			// Starts with all bits set; invalidateAll then replaces them with 4 and requests the
			// first rebind.
			this.mDirtyFlags = -1;
			this.rowOne.setTag(null);
			this.rowTwo.setTag(null);
			this.rowThree.setTag(null);
			this.rowFour.setTag(null);
			this.rowFive.setTag(null);
			this.rowSix.setTag(null);
			this.rowSeven.setTag(null);
			this.rowEight.setTag(null);
			this.rowNine.setTag(null);
			this.rowTen.setTag(null);
			this.rowEleven.setTag(null);
			this.rootLayout = (LinearLayout)bindings[0];
			this.rootLayout.setTag(null);
			// Registering the title bar as contained lets this binding manage the included
			// binding.
			this.setContainedBinding(this.titleBar);
			this.logoutText.setTag(null);
			setRootTag(root);
			invalidateAll();
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
		}
	}

	public static class OnClickListenerImpl implements View.OnClickListener
	{
		public SettingFragment clickHandler;

		public SettingItemsBindingImpl.OnClickListenerImpl setClickHandler(SettingFragment viewModel)
		{
			this.clickHandler = viewModel;
			// Returning null for a null view model lets executeBindings assign no listener; the
			// stored handler is then null as well.
			return viewModel == null ? null : this;
		}

		@Override
		public void onClick(View view)
		{
			try
			{
				// Tracking runs before the debounce check, so taps dropped as fast clicks are
				// still tracked.
				ViewClickTracker.track(view);
				if (ClickDebouncer.isFastClick(view)) return;
				// The fragment receives the clicked view and must tell the twelve views apart by
				// it; an exception from it is logged, not thrown.
				this.clickHandler.onClick(view);
			}
			catch (Exception e)
			{
				ErrorLogger.log(e);
			}
		}
	}
}
