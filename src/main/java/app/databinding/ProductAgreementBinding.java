/*
 * Concrete binding, built on PurchaseVoiceDialogBinding, for a layout with a confirm button, an
 * agreement checkbox, eight tip labels and a close icon. The static table maps fourteen view ids
 * to slots 1 to 14 of the array that mapBindings fills. The array constructor passes those views
 * to the superclass in its parameter order, and slot 0 becomes rootLayout. setVariable routes id 2
 * to setProduct and rejects all other ids. dirtyFlags starts at all ones, invalidateAll sets it to
 * 0x2 and requests a rebind, and executeBindings clears it, which is the value hasPendingBindings
 * reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class ProductAgreementBinding extends PurchaseVoiceDialogBinding {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		try {
			try {
				sViewsWithIds.put(AppResources.ViewIds.ll_btn_parent, 1);
				sViewsWithIds.put(AppResources.ViewIds.tv_tip1, 2);
				sViewsWithIds.put(AppResources.ViewIds.tv_tip2, 3);
				sViewsWithIds.put(AppResources.ViewIds.tv_tip3, 4);
				sViewsWithIds.put(AppResources.ViewIds.tv_tip4, 5);
				sViewsWithIds.put(AppResources.ViewIds.tv_tip5, 6);
				sViewsWithIds.put(AppResources.ViewIds.tv_tip6, 7);
				sViewsWithIds.put(AppResources.ViewIds.tv_tip7, 8);
				sViewsWithIds.put(AppResources.ViewIds.tv_tip8, 9);
				sViewsWithIds.put(AppResources.ViewIds.ll_agreement, 10);
				sViewsWithIds.put(AppResources.ViewIds.cb_agreement, 11);
				sViewsWithIds.put(AppResources.ViewIds.tv_agree, 12);
				sViewsWithIds.put(AppResources.ViewIds.btn_confirm, 13);
				sViewsWithIds.put(AppResources.ViewIds.iv_close, 14);
			} catch (Exception e) {
				ErrorLogger.log(e);
			}
		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}
	}


	@NonNull
	public final FrameLayout rootLayout;

	public long dirtyFlags;

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
		throw (T) throwable;
	}

	public ProductAgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Fifteen slots: index 0 for the root, and 1 through 14 from sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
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
			// Sets bit 0x2 by assignment, discarding the all-ones constructor value;
			// hasPendingBindings stays true until executeBindings runs.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// variable id of the product
		if (2 == variableId) {
			setProduct((com.lanleza.aivoice.data.Product) variable);
		} else {
			// Any other id returns false, telling the caller this binding has no such variable.
			variableSet = false;
		}
		return variableSet;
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

	public ProductAgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Argument order follows the superclass constructor, not slot order: the first view is
		// bindings[13] (btn_confirm), and the tip labels tv_tip1 to tv_tip8 come last, from slots
		// 2 to 9.
		super(bindingComponent, root, 0
				, (com.noober.background.view.BLTextView) bindings[13]
				, (android.widget.CheckBox) bindings[11]
				, (android.widget.ImageView) bindings[14]
				, (android.widget.LinearLayout) bindings[10]
				, (android.widget.LinearLayout) bindings[1]
				, (android.widget.TextView) bindings[12]
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[7]
				, (android.widget.TextView) bindings[8]
				, (android.widget.TextView) bindings[9]
		);
		this.dirtyFlags = 0xffffffffffffffffL;
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		try {
			try {
				this.rootLayout.setTag(null);
				setRootTag(root);
				invalidateAll();
			} catch (Exception exception) {
				// Exceptions from tagging or from the first invalidate are logged and construction
				// still completes; the view fields are already assigned by then.
				ErrorLogger.log(exception);
			}
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	@Override
	public void setProduct(@Nullable com.lanleza.aivoice.data.Product Product) {
		try {
			try {
				// Only records the value in the inherited mProduct field.
				this.mProduct = Product;
			} catch (Exception exception) {
				ErrorLogger.log(exception);
			}
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

}
