/*
 * Concrete binding for a layout whose root is itself a BLTextView, stored as the superclass's
 * headerText. It binds no variables and watches no observable fields, so executeBindings only
 * clears the dirty flags that invalidateAll sets. hasPendingBindings reports true exactly while
 * mDirtyFlags is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

public class ItemTextBindingImpl extends ItemVideoClipRecordHeaderRemoteBinding
{

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes     = null;
	@Nullable
	public static final SparseIntArray                  sViewsWithIds = null;

	public long mDirtyFlags;

	public ItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		// mapBindings gets one slot and no include or id tables, so slot 0 holds only the root
		// view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
		return (false);
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			this.mDirtyFlags = 1;
		}
		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		// Accepts any id and value and stores nothing; returning true reports the variable as
		// handled.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	public void executeBindings()
	{
		synchronized (this)
		{
			this.mDirtyFlags = 0;
		}
	}

	public ItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Passes 0 local fields because no observable is tracked, and casts slot 0, the root, to
		// BLTextView.
		super(bindingComponent, root, 0, (BLTextView)bindings[0]);
		try
		{
			// All bits are set first; invalidateAll then replaces them with 1 and requests a
			// rebind, whose executeBindings resets them to 0.
			this.mDirtyFlags = -1;
			this.headerText.setTag(null);
			setRootTag(root);
			this.invalidateAll();
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
		}
	}

}
