/*
 * Connects the main layout to a MainActivity and routes taps on the image and on four of the tabs
 * to it. Setting the activity, through setVariable or setActivity, raises a dirty bit and requests
 * a rebind. executeBindings later reads and clears the bits under the lock. When either bit is
 * set, it installs one shared TabClickListener on those five views, or removes their listeners if
 * the activity is null. Every read and write of mDirtyFlags is synchronized on the binding.
 */
package app.databinding;

import android.view.View;

import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.ui.main.MainActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static android.util.SparseIntArray sViewsWithIds;
    static {
        try {
            try {
                // Fills the id-to-slot table that mapBindings uses for slots 6 to 9. Slots 0 to 5
                // are filled by mapBindings without using this table.
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(AppResources.ViewIds.frameLayout, 6);
                sViewsWithIds.put(AppResources.ViewIds.tab_bar, 7);
                sViewsWithIds.put(AppResources.ViewIds.view_middle, 8);
                sViewsWithIds.put(AppResources.ViewIds.ll_web_cache_p, 9);
            } catch (Exception e) {
                logging.ErrorLogger.log(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    // listeners
    public TabClickListener tabClickListener;
    /**
     * Holds the pending-change bits described in the flag mapping at the end of the class; any
     * non-zero value means a pass is still owed.
     */
    public long mDirtyFlags;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots, one for each index 0 to 9 that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields is the reason onFieldChange has nothing to handle. Slot 0
        // is the root RelativeLayout, and slot 9 is passed as tabFive.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            );
        try {
            try {
                // Setting all bits and then calling invalidateAll leaves only 0x2 set and
                // schedules the first executeBindings pass.
                this.mDirtyFlags = -1L;
                // Clears the tags on the root and on the views that executeBindings later writes
                // to; tabFive is not among them.
                this.imageView.setTag(null);
                this.tabOne.setTag(null);
                this.tabTwo.setTag(null);
                this.tabThree.setTag(null);
                this.tabFour.setTag(null);
                this.relativeContainer.setTag(null);
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                logging.ErrorLogger.log(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x2 alone is enough because executeBindings tests the
            // combined mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the activity variable
        if (11 == variableId) {
            // A value of any other type fails here with a ClassCastException.
            setActivity((com.lanleza.aivoice.ui.main.MainActivity) variable);
        }
        else {
            // For any other id the method returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanleza.aivoice.ui.main.MainActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Marks the activity as changed. notifyPropertyChanged then informs observers of id
            // 11, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets under the lock, so a setActivity call made during this pass raises
            // a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanleza.aivoice.ui.main.MainActivity activity = this.activity;
        TabClickListener androidViewViewOnClickListener = null;
        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, which is
        // non-zero, so listeners are installed on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    androidViewViewOnClickListener = (((this.tabClickListener == null) ? (this.tabClickListener = new TabClickListener()) : this.tabClickListener).withActivity(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the activity is null the listener is null here, so these calls remove any
            // earlier click handling.
            this.imageView.setOnClickListener(androidViewViewOnClickListener);
            this.tabOne.setOnClickListener(androidViewViewOnClickListener);
            this.tabTwo.setOnClickListener(androidViewViewOnClickListener);
            this.tabThree.setOnClickListener(androidViewViewOnClickListener);
            this.tabFour.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sends clicks to the current activity's onTabClicked. One instance serves all five views, so
     * the handler tells them apart by the view argument.
     */
    public static class TabClickListener implements android.view.View.OnClickListener{
        public MainActivity activity;

        public TabClickListener withActivity(final MainActivity activity) {
            this.activity = activity;
            // The null return lets executeBindings clear the listeners when no activity is set.
            return (activity == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            try {
                try {
                    logging.ViewClickTracker.track(view);
                    // Tracking comes before the debounce check, so suppressed rapid taps are still
                    // recorded.
                    if (logging.ClickDebouncer.isDebounced(view)) {
                        return;
                    }
                    this.activity.onTabClicked(view);
                } catch (Exception e) {
                    // An Exception from the activity's handler is logged and swallowed, so a
                    // failing tap does not end the app; an Error reaches the outer catch and is
                    // thrown again.
                    logging.ErrorLogger.log(e);
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
