/*
 * Concrete binding on MaterialSelectionBinding for a layout with a top bar, a back button, a
 * MagicIndicator tab strip and an UnScrolledViewPager under a BLLinearLayout root. mapBindings
 * fills a five-slot array from the id table. The array constructor forwards slots 1 to 4 in the
 * superclass parameter order and keeps slot 0 as rootLayout. With no variables or observed fields,
 * the binding work reduces to setting and clearing dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class ViewPagerTabsBinding extends MaterialSelectionBinding  {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		try {
			try {
				sViewsWithIds.put(AppResources.ViewIds.ll_top, 1);
				sViewsWithIds.put(AppResources.ViewIds.go_back, 2);
				sViewsWithIds.put(AppResources.ViewIds.tabs, 3);
				sViewsWithIds.put(AppResources.ViewIds.view_pager, 4);
			} catch (Exception e) {
				ErrorLogger.log(e);
			}
		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}
	}


	@NonNull
	public final com.noober.background.view.BLLinearLayout rootLayout;

	public long dirtyFlags;

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
		throw (T) throwable;
	}

	public ViewPagerTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the root at index 0 and the four ids at 1 to 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the constructor's all-ones value with bit 0x1 and asks for a rebind;
			// executeBindings later sets it back to zero.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {

		return true;

	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	public ViewPagerTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// The order is back button (slot 2), top bar (1), tabs (3), pager (4), which matches the
		// superclass parameters rather than the table.
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[2]
				, (android.widget.LinearLayout) bindings[1]
				, (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
				, (com.lanleza.aivoice.view.UnScrolledViewPager) bindings[4]
		);
		this.dirtyFlags = 0xffffffffffffffffL;
		this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
		try {
			try {
				this.rootLayout.setTag(null);
				// Stores this binding on the root view before invalidateAll schedules the first
				// rebind.
				setRootTag(root);
				invalidateAll();
			} catch (Exception exception) {
				ErrorLogger.log(exception);
			}
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

}
