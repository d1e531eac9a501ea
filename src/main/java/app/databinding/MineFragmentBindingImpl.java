/*
 * Binds a fragment layout to a MineFragment variable. The layout has a scroll root, header views,
 * a floating panel and six included item_common rows. The constructor casts the mapped views,
 * adopts the six row bindings as children and marks everything dirty. setFragment and the row
 * change hooks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * flags under the lock, then installs one shared click listener on ten views when the fragment
 * changed or a full rebind is due, sets row icons and titles only on a full rebind, and finally
 * runs each row's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.ui.main.mine.MineFragment;
import com.lanleza.aivoice.view.round.RoundImageView;

public class MineFragmentBindingImpl extends MineFragmentBinding {
  /**
   * Include table for a 29-slot bindings array: slot 5, which becomes blRoot, hosts six
   * item_common layouts whose bindings land in slots 6 through 11.
   */
  public static @Nullable ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids onto bindings-array slots 12 to 28, so that mapBindings puts each of those views
   * where the super constructor call reads it.
   */
  public static @Nullable SparseIntArray sViewsWithIds;

  static {
    try {
      // The 29 must match the slot count passed to mapBindings in the first constructor, or slots
      // 26 to 28 would fall outside the array.
      sIncludes = new ViewDataBinding.IncludedLayouts(29);
      sIncludes.setIncludes(5, new String[] {"item_common", "item_common", "item_common", "item_common", "item_common", "item_common"},
          new int[] {6, 7, 8, 9, 10, 11},
          new int[] {AppResources.layout.item_common,
              AppResources.layout.item_common,
              AppResources.layout.item_common,
              AppResources.layout.item_common,
              AppResources.layout.item_common,
              AppResources.layout.item_common});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(AppResources.ViewIds.sv_root, 12);
      sViewsWithIds.put(AppResources.ViewIds.iv_top, 13);
      sViewsWithIds.put(AppResources.ViewIds.iv_information, 14);
      sViewsWithIds.put(AppResources.ViewIds.tv_unread_num, 15);
      sViewsWithIds.put(AppResources.ViewIds.iv_vip_crown, 16);
      sViewsWithIds.put(AppResources.ViewIds.ll_name_account, 17);
      sViewsWithIds.put(AppResources.ViewIds.tv_name, 18);
      sViewsWithIds.put(AppResources.ViewIds.iv_modify_name, 19);
      sViewsWithIds.put(AppResources.ViewIds.tv_account, 20);
      sViewsWithIds.put(AppResources.ViewIds.ll_middle, 21);
      sViewsWithIds.put(AppResources.ViewIds.iv_vip, 22);
      sViewsWithIds.put(AppResources.ViewIds.iv_vip_text, 23);
      sViewsWithIds.put(AppResources.ViewIds.tv_vip_time, 24);
      sViewsWithIds.put(AppResources.ViewIds.rv, 25);
      sViewsWithIds.put(AppResources.ViewIds.cl_float, 26);
      sViewsWithIds.put(AppResources.ViewIds.iv_float, 27);
      sViewsWithIds.put(AppResources.ViewIds.iv_close_float, 28);
    } catch(Exception e) {
      // A failure here is only logged, so any slot not registered before the exception is missing
      // when mapBindings later reads these tables.
      logging.ErrorLogger.log(e);
    }
  }

  @NonNull
  public FrameLayout flRoot;

  @NonNull
  public BLLinearLayout blRoot;

  /**
   * Pending-work bit set: 0x1 to 0x20 are the six rows, 0x40 is a new fragment and 0x80 is a full
   * rebind. The -1 start marks everything until invalidateAll narrows it to 0x80.
   */
  public long mDirtyFlags = -1L;

  public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated root into 29 slots using the two static tables, and the other
    // constructor then casts each slot to its view or row binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  public MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the number of locally observed fields, one per included row, matching cases 0 to 5
    // in onFieldChange. Each cast depends on the slot numbers above; for example, slot 26 is
    // cl_float and slot 12 is sv_root.
    super(bindingComponent, root, 6
        , (ConstraintLayout) bindings[26]
        , (FrameLayout) bindings[1]
        , (ItemCommonBinding) bindings[9]
        , (ItemCommonBinding) bindings[8]
        , (ItemCommonBinding) bindings[10]
        , (ItemCommonBinding) bindings[7]
        , (ItemCommonBinding) bindings[11]
        , (ItemCommonBinding) bindings[6]
        , (ImageView) bindings[4]
        , (RoundImageView) bindings[2]
        , (ImageView) bindings[28]
        , (RoundImageView) bindings[27]
        , (ImageView) bindings[14]
        , (ImageView) bindings[19]
        , (ImageView) bindings[13]
        , (ImageView) bindings[22]
        , (ImageView) bindings[16]
        , (ImageView) bindings[23]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[17]
        , (RecyclerView) bindings[25]
        , (NestedScrollView) bindings[12]
        , (TextView) bindings[20]
        , (TextView) bindings[18]
        , (BLTextView) bindings[15]
        , (TextView) bindings[24]
        );
    try {
      this.mDirtyFlags = -1L;
      // Clearing the tags on these views, which have no entry in sViewsWithIds, removes the
      // layout's binding markers once they have been mapped.
      this.frameContainer.setTag(null);
      // Registers each included row binding as a child of this binding, so it is rebound as part
      // of this binding's passes.
      setContainedBinding(this.orderItem);
      setContainedBinding(this.couponItem);
      setContainedBinding(this.walletItem);
      setContainedBinding(this.addressItem);
      setContainedBinding(this.settingsItem);
      setContainedBinding(this.aboutItem);
      this.avatarImage.setTag(null);
      this.avatarView.setTag(null);
      this.loginLayout.setTag(null);
      // flRoot and blRoot are held only by this class, so they are read directly from slots 0 and
      // 5 rather than passed to the base.
      this.flRoot = (FrameLayout) bindings[0];
      this.flRoot.setTag(null);
      this.blRoot = (BLLinearLayout) bindings[5];
      this.blRoot.setTag(null);
      // Tags the root with this binding, so a later bind on the same view returns this instance.
      setRootTag(root);
      // Schedules the first pass with only the full-rebind bit 0x80, which sets both the listeners
      // and the row icons and titles.
      invalidateAll();
    } catch(Exception e) {
      // If a step fails, it is logged and construction still completes, so later fields such as
      // flRoot may be left unset.
      logging.ErrorLogger.log(e);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags under the lock first, then each row in turn, and returns true at the
    // first dirty one found.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (aboutItem.hasPendingBindings()) {
      return true;
    }
    if (addressItem.hasPendingBindings()) {
      return true;
    }
    if (couponItem.hasPendingBindings()) {
      return true;
    }
    if (orderItem.hasPendingBindings()) {
      return true;
    }
    if (walletItem.hasPendingBindings()) {
      return true;
    }
    if (settingsItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x80 alone drives both blocks in executeBindings, and the row
        // bits are never tested there, so dropping them loses nothing.
        mDirtyFlags = 128L;
    }
    aboutItem.invalidateAll();
    addressItem.invalidateAll();
    couponItem.invalidateAll();
    orderItem.invalidateAll();
    walletItem.invalidateAll();
    settingsItem.invalidateAll();
    // The rows are invalidated before the rebind request so that the coming pass also refreshes
    // them.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    // Only variable id 12, the fragment, is accepted; any other id returns false and changes
    // nothing. A non-MineFragment value for id 12 fails at the cast.
    if (12 == variableId) {
      setFragment((MineFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 to 5 selects the row handler; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onCommonItem0((ItemCommonBinding) object, fieldId);
      case 1 :
        return onCommonItem1((ItemCommonBinding) object, fieldId);
      case 2 :
        return onCommonItem2((ItemCommonBinding) object, fieldId);
      case 3 :
        return onCommonItem3((ItemCommonBinding) object, fieldId);
      case 4 :
        return onCommonItem4((ItemCommonBinding) object, fieldId);
      case 5 :
        return onCommonItem5((ItemCommonBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Each onCommonItemN marks its own bit only for fieldId 0 and returns true so a rebind follows;
   * any other fieldId is ignored. For example, a change on local field 3 ORs in 0x8.
   */
  public final boolean onCommonItem0(ItemCommonBinding CommonItem0, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCommonItem1(ItemCommonBinding CommonItem1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCommonItem2(ItemCommonBinding CommonItem2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCommonItem3(ItemCommonBinding CommonItem3, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCommonItem4(ItemCommonBinding CommonItem4, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCommonItem5(ItemCommonBinding CommonItem5, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking the flags and zeroing them inside one lock means a change arriving mid-pass sets
    // fresh bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MineFragment fragment = this.mFragment;
    // Stays null when there is no fragment, so the loop below clears the click handlers on all ten
    // views.
    FragmentClickListener fragmentOnClickAndroidViewViewOnClickListener = null;
    // 0x40: fragment changed, 0x80: full rebind
    if ((dirtyFlags & 0xc0L) != 0) {
        if (fragment != null) {
          // One listener object is created lazily and reused; withFragment only repoints it at the
          // current fragment.
          if (fragmentListener == null) {
            fragmentListener = new FragmentClickListener();
          }
          fragmentOnClickAndroidViewViewOnClickListener = fragmentListener.withFragment(fragment);
        }
        this.frameContainer.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        this.orderItem.getRoot().setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        this.couponItem.getRoot().setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        this.walletItem.getRoot().setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        this.addressItem.getRoot().setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        this.settingsItem.getRoot().setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        this.aboutItem.getRoot().setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        this.avatarImage.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        this.avatarView.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        this.loginLayout.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
    }
    // Icons and titles are set only on a full rebind; a setFragment call alone (0x40) leaves them
    // as they were.
    if ((dirtyFlags & 0x80L) != 0) {
        // AppCompatResources loads the drawable with the root's context, so the icon resolves
        // against that context's theme.
        this.orderItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), AppResources.drawable.icon_mine_customer_service));
        this.orderItem.setTitle(getRoot().getResources().getString(AppResources.string.mine_contact_customer_service));
        this.couponItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), AppResources.drawable.icon_mine_exchange));
        this.couponItem.setTitle(getRoot().getResources().getString(AppResources.string.mine_exchange_vip));
        this.walletItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), AppResources.drawable.icon_mine_feedback));
        this.walletItem.setTitle(getRoot().getResources().getString(AppResources.string.mine_feedback));
        this.addressItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), AppResources.drawable.icon_mine_order));
        this.addressItem.setTitle(getRoot().getResources().getString(AppResources.string.mine_order));
        this.settingsItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), AppResources.drawable.icon_mine_setting));
        this.settingsItem.setTitle(getRoot().getResources().getString(AppResources.string.mine_setting));
        this.aboutItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), AppResources.drawable.icon_mine_wallet));
        this.aboutItem.setTitle(getRoot().getResources().getString(AppResources.string.mine_wallet));
    }
    // The rows run their own bindings last, so the icon and title values just set are applied in
    // this same pass.
    executeBindingsOn(this.aboutItem);
    executeBindingsOn(this.addressItem);
    executeBindingsOn(this.couponItem);
    executeBindingsOn(this.orderItem);
    executeBindingsOn(this.walletItem);
    executeBindingsOn(this.settingsItem);
  }
  // Listener Stub Implementations
  public static class FragmentClickListener implements View.OnClickListener{
      public MineFragment value;
      /**
       * Returns null for a null fragment, so the caller installs no listener rather than one with
       * nothing to forward to.
       */
      public FragmentClickListener withFragment(MineFragment value) {
          this.value = value;
          return value == null ? null : this;
      }

      @Override
      public void onClick(View arg0) {
        try {
          // Every click is recorded by the tracker before the debounce check, so debounced clicks
          // are tracked too but never reach the fragment.
          logging.ViewClickTracker.track(arg0);
          if (logging.ClickDebouncer.isDebounced(arg0)) return;
          this.value.onClick(arg0); 
        } catch(Exception e) {
          // Exceptions from the fragment's onClick are logged here and not passed to the view
          // system.
          logging.ErrorLogger.log(e);
        } 
          
      }
  }
  /**
   * Created on the first pass that has a fragment and then reused for the life of this binding.
   */
  public FragmentClickListener fragmentListener;

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    try {
      // Passes the owner to the base and then to every row, so all six follow the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.aboutItem.setLifecycleOwner(lifecycleOwner);
      this.addressItem.setLifecycleOwner(lifecycleOwner);
      this.couponItem.setLifecycleOwner(lifecycleOwner);
      this.orderItem.setLifecycleOwner(lifecycleOwner);
      this.walletItem.setLifecycleOwner(lifecycleOwner);
      this.settingsItem.setLifecycleOwner(lifecycleOwner);
    } catch(Exception e) {
      logging.ErrorLogger.log(e);
    }
  }

  @Override
  public void setFragment(@Nullable MineFragment Fragment) {
    // The field is written before the bit is set, so the pass triggered below reads the new
    // fragment when rebuilding listeners.
    this.mFragment = Fragment;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    // Notifies observers of variable id 12, the same id setVariable routes to this method.
    notifyPropertyChanged(12);
    super.requestRebind();
  }
}
