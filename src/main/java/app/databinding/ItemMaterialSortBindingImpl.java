/*
 * Concrete binding for item_material_sort. The static id table tells mapBindings where to put each
 * view, and the array constructor hands slots 1 and 2 to the superclass while keeping slot 0 as
 * the root. The layout has no variables or observed fields, so executeBindings only clears
 * dirtyFlags. The constructor sets dirtyFlags through invalidateAll, and hasPendingBindings
 * reports it.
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

public class ItemMaterialSortBindingImpl extends ItemMaterialSortBinding {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		try {
			try {
				// The values are array indices: iv_pic lands in bindings[1] and is passed as the
				// RoundImageView, and tv_duration lands in bindings[2]; slot 0 is kept for the
				// root.
				sViewsWithIds.put(AppResources.ViewIds.iv_pic, 1);
				sViewsWithIds.put(AppResources.ViewIds.tv_duration, 2);
			} catch (Exception e) {
				// An Exception while filling the table is logged and swallowed, which can leave
				// the map partly filled; an Error, or anything the logger throws, reaches the
				// outer catch and is rethrown.
				ErrorLogger.log(e);
			}
		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}
	}


	@NonNull
	public final android.widget.LinearLayout rootLayout;

	public long dirtyFlags;

	/**
	 * Throws any Throwable, checked or not, without declaring it, through an unchecked cast to T.
	 * It never returns, so callers put throw in front only to satisfy the compiler.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
		throw (T) throwable;
	}

	public ItemMaterialSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: the root plus the two ids in sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
			// Assigns rather than ORs, replacing the all-ones value from the constructor with bit
			// 0x1.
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

	public ItemMaterialSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
				, (com.lanleza.aivoice.view.round.RoundImageView) bindings[1]
				, (com.noober.background.view.BLTextView) bindings[2]
		);
		this.dirtyFlags = 0xffffffffffffffffL;
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		try {
			try {
				this.rootLayout.setTag(null);
				// Stores this binding on the root view so later lookups for that view return this
				// instance; invalidateAll then schedules the first rebind.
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
