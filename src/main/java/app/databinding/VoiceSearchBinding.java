/*
 * Concrete FragmentVoiceBinding for a search screen layout that includes an item_network_error
 * layout inside a FrameLayout. The static tables tell mapBindings to put the included layout's
 * binding in slot 2, inside the view at slot 1, and eighteen plain views in slots 3 to 20. The
 * array constructor forwards these to the superclass and registers the included binding as
 * contained. The lifecycle owner, invalidation, pending checks and executeBindings are each
 * forwarded to networkErrorLayout, so the nested binding stays in step with this one. In
 * dirtyFlags, bit 0x1 marks a change of the included binding and bit 0x2 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class VoiceSearchBinding extends FragmentVoiceBinding {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Twenty-one slots in all: the root at 0, the container at 1, the included binding at 2,
		// and ids at 3 to 20.
		sIncludes = new ViewDataBinding.IncludedLayouts(21);
		sViewsWithIds = new SparseIntArray();
		try {
			try {
				// Index 1 is the slot of the view that holds the include (flContainer). The
				// binding for item_network_error goes to slot 2, which is why bindings[2] is cast
				// to ItemNetworkErrorBinding.
				sIncludes.setIncludes(1, new String[]{"item_network_error"},
						new int[]{2}, new int[]{AppResources.layout.item_network_error});
				sViewsWithIds.put(AppResources.ViewIds.ll_top, 3);
				sViewsWithIds.put(AppResources.ViewIds.et_id, 4);
				sViewsWithIds.put(AppResources.ViewIds.view_to_search, 5);
				sViewsWithIds.put(AppResources.ViewIds.iv_clear, 6);
				sViewsWithIds.put(AppResources.ViewIds.ll_voice_identify, 7);
				sViewsWithIds.put(AppResources.ViewIds.app_bar, 8);
				sViewsWithIds.put(AppResources.ViewIds.ll_collapsed, 9);
				sViewsWithIds.put(AppResources.ViewIds.ll_voice_order, 10);
				sViewsWithIds.put(AppResources.ViewIds.tv_voice_order, 11);
				sViewsWithIds.put(AppResources.ViewIds.ll_voice_sift_right, 12);
				sViewsWithIds.put(AppResources.ViewIds.ll_voice_sift_left, 13);
				sViewsWithIds.put(AppResources.ViewIds.rv_voice_sift, 14);
				sViewsWithIds.put(AppResources.ViewIds.refreshLayout, 15);
				sViewsWithIds.put(AppResources.ViewIds.rv_voice, 16);
				sViewsWithIds.put(AppResources.ViewIds.view_shadow, 17);
				sViewsWithIds.put(AppResources.ViewIds.cl_float, 18);
				sViewsWithIds.put(AppResources.ViewIds.iv_float, 19);
				sViewsWithIds.put(AppResources.ViewIds.iv_close_float, 20);
			} catch (Exception e) {
				ErrorLogger.log(e);
			}
		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}
	}


	@NonNull
	public final com.noober.background.view.BLRelativeLayout rootLayout;

	@NonNull
	public final android.widget.FrameLayout flContainer;

	public long dirtyFlags;

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
		throw (T) throwable;
	}

	public VoiceSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		try {
			try {
				super.setLifecycleOwner(lifecycleOwner);
				// The included binding gets the same owner, so anything it observes follows the
				// same lifecycle.
				networkErrorLayout.setLifecycleOwner(lifecycleOwner);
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
		// A change pending only in the included layout still counts, even when this binding's own
		// flags are zero.
		if (networkErrorLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		// Invalidates the nested binding too, so both rebuild on the next pass; assigning 0x2 also
		// drops any 0x1 bit set by onChangeNetworkError.
		networkErrorLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {

		return true;

	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Local field 0 is the included error binding, the one field announced by the
			// localFieldCount of 1 passed to the superclass.
			case 0:
				return onChangeNetworkError((ItemNetworkErrorBinding) object, fieldId);
		}
		return false;
	}

	/**
	 * Sets bit 0x1 and returns true, so the base class schedules a rebind, only when the whole
	 * included binding changed; any other fieldId returns false and leaves the flags alone.
	 */
	public final boolean onChangeNetworkError(ItemNetworkErrorBinding NetworkError, int fieldId) {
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

		// Runs the nested binding's pending work after this binding's own flags are cleared.
		ViewDataBinding.executeBindingsOn(networkErrorLayout);
	}

	public VoiceSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// A localFieldCount of 1 reserves one observed field. The argument order follows the
		// superclass: for example, appBar comes from slot 8 and networkErrorLayout from slot 2.
		super(bindingComponent, root, 1
				, (com.google.android.material.appbar.AppBarLayout) bindings[8]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
				, (com.noober.background.view.BLEditText) bindings[4]
				, (android.widget.ImageView) bindings[6]
				, (android.widget.ImageView) bindings[20]
				, (com.lanleza.aivoice.view.round.RoundImageView) bindings[19]
				, (com.noober.background.view.BLRelativeLayout) bindings[9]
				, (android.widget.LinearLayout) bindings[3]
				, (com.noober.background.view.BLLinearLayout) bindings[7]
				, (android.widget.LinearLayout) bindings[10]
				, (android.widget.LinearLayout) bindings[13]
				, (android.widget.LinearLayout) bindings[12]
				, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
				, (androidx.recyclerview.widget.RecyclerView) bindings[16]
				, (androidx.recyclerview.widget.RecyclerView) bindings[14]
				, (android.widget.TextView) bindings[11]
				, (ItemNetworkErrorBinding) bindings[2]
				, (android.widget.ImageView) bindings[17]
				, (android.view.View) bindings[5]
		);
		this.dirtyFlags = 0xffffffffffffffffL;
		this.rootLayout = (com.noober.background.view.BLRelativeLayout) bindings[0];
		this.flContainer = (android.widget.FrameLayout) bindings[1];
		try {
			try {
				this.rootLayout.setTag(null);
				// flContainer has no entry in sViewsWithIds, so mapBindings found it through its
				// view tag; the tag is cleared once the reference is held.
				this.flContainer.setTag(null);
				// Links the nested binding to this one as its container, so its rebind requests go
				// through this binding; networkErrorLayout has already been assigned by the
				// superclass constructor.
				setContainedBinding(this.networkErrorLayout);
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
