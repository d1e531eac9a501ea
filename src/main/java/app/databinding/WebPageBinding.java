/*
 * Concrete WebViewBinding for a web page layout whose root includes an item_title_layout. The root
 * also holds a ScrollListenerWebView, a hidden back control, a no-data panel with tips and a
 * refresh label, and a progress bar. mapBindings fills ten slots: the root at 0, the included
 * title binding at 1, and ids at 2 to 9. The array constructor forwards these to the superclass
 * and registers titleBar as a contained binding. The lifecycle owner, invalidation, pending checks
 * and executeBindings all reach titleBar as well, with dirtyFlags bit 0x1 for a change of the
 * title binding and 0x2 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.ScrollListenerWebView;
import com.lanleza.aivoice.view.StatusBarHeightView;

import logging.ErrorLogger;

public class WebPageBinding extends WebViewBinding {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		sViewsWithIds = new SparseIntArray();
		try {
			try {
				// The include sits directly in the root (slot 0); its binding fills slot 1 and is
				// passed to the superclass as titleBar.
				sIncludes.setIncludes(0, new String[]{"item_title_layout"},
						new int[]{1}, new int[]{AppResources.layout.item_title_layout});
				sViewsWithIds.put(AppResources.ViewIds.webview, 2);
				sViewsWithIds.put(AppResources.ViewIds.ll_hidden_back, 3);
				sViewsWithIds.put(AppResources.ViewIds.iv_hidden_back, 4);
				sViewsWithIds.put(AppResources.ViewIds.ll_no_data, 5);
				sViewsWithIds.put(AppResources.ViewIds.iv_tips, 6);
				sViewsWithIds.put(AppResources.ViewIds.tv_tips, 7);
				sViewsWithIds.put(AppResources.ViewIds.tv_refresh, 8);
				sViewsWithIds.put(AppResources.ViewIds.progress_bar, 9);
			} catch (Exception e) {
				ErrorLogger.log(e);
			}
		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}
	}


	@NonNull
	public final RelativeLayout rootLayout;

	public long dirtyFlags;

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
		throw (T) throwable;
	}

	public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Ten slots: the root at 0, the title binding at 1, and ids at 2 to 9.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		try {
			try {
				super.setLifecycleOwner(lifecycleOwner);
				// Shares the owner with the title binding, so its observers follow the same
				// lifecycle.
				titleBar.setLifecycleOwner(lifecycleOwner);
			} catch (Exception exception) {
				ErrorLogger.log(exception);
			}
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work inside the title layout alone is enough to report true.
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		// Also invalidates the title binding; 0x2 is assigned, which discards any 0x1 bit set by
		// onChangeTitleLayout.
		titleBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {

		return true;

	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Field 0 is titleBar, the only observed field, matching the localFieldCount of 1
			// passed to the superclass.
			case 0:
				return onChangeTitleLayout((ItemTitleLayoutBinding) object, fieldId);
		}
		return false;
	}

	/**
	 * Only fieldId 0, a change of the title binding as a whole, sets bit 0x1 and returns true;
	 * other ids return false and leave the flags alone.
	 */
	public final boolean onChangeTitleLayout(ItemTitleLayoutBinding TitleLayout, int fieldId) {
		// field id 0 stands for a change of the whole included binding
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}

		// Runs the title binding's pending work after this binding's own flags are cleared.
		ViewDataBinding.executeBindingsOn(titleBar);
	}

	public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// The first arguments come from slots 4, 6, 3, 5 and 9, following the superclass parameter
		// order; the included binding arrives as bindings[1].
		super(bindingComponent, root, 1
				, (android.widget.ImageView) bindings[4]
				, (android.widget.ImageView) bindings[6]
				, (StatusBarHeightView) bindings[3]
				, (android.widget.LinearLayout) bindings[5]
				, (android.widget.ProgressBar) bindings[9]
				, (ItemTitleLayoutBinding) bindings[1]
				, (com.noober.background.view.BLTextView) bindings[8]
				, (android.widget.TextView) bindings[7]
				, (ScrollListenerWebView) bindings[2]
		);
		this.dirtyFlags = 0xffffffffffffffffL;
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		try {
			try {
				this.rootLayout.setTag(null);
				// Registers titleBar as contained so its rebind requests go through this binding;
				// titleBar has already been assigned by the superclass constructor.
				setContainedBinding(this.titleBar);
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
