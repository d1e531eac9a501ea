/*
 * Concrete binding for the time and description item layout, finding a LinearLayout root and two
 * text views by id. The static table assigns the two ids to binding slots, mapBindings fills an
 * array in that slot order, and the constructor hands the text views to ItemEvaluationPlanBinding.
 * No variables or observable fields are bound, so executeBindings only clears the dirty flags set
 * by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

public class ItemTimeDescBindingImpl extends ItemEvaluationPlanBinding
{

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes     = null;
	@Nullable
	public static final SparseIntArray                  sViewsWithIds = new SparseIntArray();

	static
	{
		try
		{
			// Slot 0 is the root; tv_time takes slot 1 and tv_desc slot 2. The constructor passes
			// slot 2 before slot 1, so changing these numbers means changing that call too.
			ItemTimeDescBindingImpl.sViewsWithIds.put(AppResources.ViewIds.tv_time, 1);
			ItemTimeDescBindingImpl.sViewsWithIds.put(AppResources.ViewIds.tv_desc, 2);
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
		}
	}

	@NonNull
	public LinearLayout rootLayout;
	public long         mDirtyFlags;

	public ItemTimeDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
	{
		// Three slots cover the root plus the two views registered above.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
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
		// Every id is reported as handled without storing anything.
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
			// Clearing the flags is the whole rebind; no view attribute is set here.
			this.mDirtyFlags = 0;
		}
	}

	public ItemTimeDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1]);
		try
		{
			// Flags start all set; invalidateAll overwrites them with 1 and requests the rebind.
			this.mDirtyFlags = -1;
			this.rootLayout = (LinearLayout)bindings[0];
			// Clearing the root tag removes the layout marker left from inflation.
			this.rootLayout.setTag(null);
			setRootTag(root);
			this.invalidateAll();
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
		}
	}
}
