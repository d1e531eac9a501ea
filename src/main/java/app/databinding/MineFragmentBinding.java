/*
 * Holds references to the views of the fragment_mine layout, together with a bindable MineFragment
 * reference. The views are the profile header (avatars, nickname, id, VIP and login parts), six
 * ItemCommonBinding rows, a set of icon images, the order RecyclerView and a NestedScrollView.
 * Static factories inflate that layout or bind an existing view; the deprecated overloads pass
 * AppResources.layout.fragment_mine to ViewDataBinding, which builds the concrete subclass. The
 * class is abstract, and setFragment has no body here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

/**
*功能作用：   底部菜单 我的
**/
public abstract class MineFragmentBinding extends androidx.databinding.ViewDataBinding {

        /**
         * The subclass passes in twenty-seven views. Arguments are matched only by position, so
         * swapping two of the same type, such as two ItemCommonBinding rows or two ImageViews,
         * would still compile but bind the wrong views.
         */
        public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , android.widget.FrameLayout frameContainer
            , ItemCommonBinding orderItem
            , ItemCommonBinding couponItem
            , ItemCommonBinding walletItem
            , ItemCommonBinding addressItem
            , ItemCommonBinding settingsItem
            , ItemCommonBinding aboutItem
            , android.widget.ImageView avatarImage
            , com.lanleza.aivoice.view.round.RoundImageView avatarView
            , android.widget.ImageView avatarBadge
            , com.lanleza.aivoice.view.round.RoundImageView avatarRing
            , android.widget.ImageView vipIcon
            , android.widget.ImageView messageIcon
            , android.widget.ImageView settingsIcon
            , android.widget.ImageView shareIcon
            , android.widget.ImageView serviceIcon
            , android.widget.ImageView cacheIcon
            , android.widget.LinearLayout vipLayout
            , android.widget.LinearLayout loginLayout
            , android.widget.LinearLayout userInfoLayout
            , androidx.recyclerview.widget.RecyclerView orderList
            , androidx.core.widget.NestedScrollView scrollView
            , android.widget.TextView nicknameText
            , android.widget.TextView idText
            , com.noober.background.view.BLTextView vipText
            , android.widget.TextView loginText
        ) {
            // super must run before any field is assigned. The try block only copies references,
            // so a null argument stays null in its field.
            super(_bindingComponent, _root, _localFieldCount);
                try {    this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        // These six fields are bindings of their own rather than views, so a row's views are
        // reached through them, for example through orderItem's fields.
        this.orderItem = orderItem;
        this.couponItem = couponItem;
        this.walletItem = walletItem;
        this.addressItem = addressItem;
        this.settingsItem = settingsItem;
        this.aboutItem = aboutItem;
        // avatarView and avatarRing are RoundImageView, while the other avatar fields are plain
        // ImageView; the fields are not interchangeable when views are swapped in the layout.
        this.avatarImage = avatarImage;
        this.avatarView = avatarView;
        this.avatarBadge = avatarBadge;
        this.avatarRing = avatarRing;
        this.vipIcon = vipIcon;
        this.messageIcon = messageIcon;
        this.settingsIcon = settingsIcon;
        this.shareIcon = shareIcon;
        this.serviceIcon = serviceIcon;
        this.cacheIcon = cacheIcon;
        this.vipLayout = vipLayout;
        this.loginLayout = loginLayout;
        this.userInfoLayout = userInfoLayout;
        // No adapter or layout manager is assigned to orderList in this class.
        this.orderList = orderList;
        this.scrollView = scrollView;
        this.nicknameText = nicknameText;
        this.idText = idText;
        this.vipText = vipText;
        this.loginText = loginText;
                } catch (Exception e) { ErrorLogger.log(e); }
        }

        // views
        @androidx.annotation.NonNull
        public androidx.constraintlayout.widget.ConstraintLayout contentLayout;
        @androidx.annotation.NonNull
        public android.widget.FrameLayout frameContainer;
        @androidx.annotation.NonNull
        public ItemCommonBinding orderItem;
        @androidx.annotation.NonNull
        public ItemCommonBinding couponItem;
        @androidx.annotation.NonNull
        public ItemCommonBinding walletItem;
        @androidx.annotation.NonNull
        public ItemCommonBinding addressItem;
        @androidx.annotation.NonNull
        public ItemCommonBinding settingsItem;
        @androidx.annotation.NonNull
        public ItemCommonBinding aboutItem;
        @androidx.annotation.NonNull
        public android.widget.ImageView avatarImage;
        @androidx.annotation.NonNull
        public com.lanleza.aivoice.view.round.RoundImageView avatarView;
        @androidx.annotation.NonNull
        public android.widget.ImageView avatarBadge;
        @androidx.annotation.NonNull
        public com.lanleza.aivoice.view.round.RoundImageView avatarRing;
        @androidx.annotation.NonNull
        public android.widget.ImageView vipIcon;
        @androidx.annotation.NonNull
        public android.widget.ImageView messageIcon;
        @androidx.annotation.NonNull
        public android.widget.ImageView settingsIcon;
        @androidx.annotation.NonNull
        public android.widget.ImageView shareIcon;
        @androidx.annotation.NonNull
        public android.widget.ImageView serviceIcon;
        @androidx.annotation.NonNull
        public android.widget.ImageView cacheIcon;
        @androidx.annotation.NonNull
        public android.widget.LinearLayout vipLayout;
        @androidx.annotation.NonNull
        public android.widget.LinearLayout loginLayout;
        @androidx.annotation.NonNull
        public android.widget.LinearLayout userInfoLayout;
        @androidx.annotation.NonNull
        public androidx.recyclerview.widget.RecyclerView orderList;
        @androidx.annotation.NonNull
        public androidx.core.widget.NestedScrollView scrollView;
        @androidx.annotation.NonNull
        public android.widget.TextView nicknameText;
        @androidx.annotation.NonNull
        public android.widget.TextView idText;
        @androidx.annotation.NonNull
        public com.noober.background.view.BLTextView vipText;
        @androidx.annotation.NonNull
        public android.widget.TextView loginText;
        // variables

            public abstract void setFragment(@androidx.annotation.Nullable com.lanleza.aivoice.ui.main.mine.MineFragment fragment);

        /**
         * Returns mFragment as it stands. It is null until something assigns it, and the abstract
         * setFragment leaves that assignment to its subclass.
         */
        @androidx.annotation.Nullable
            public com.lanleza.aivoice.ui.main.mine.MineFragment getFragment() {
                return mFragment;
            }

        @androidx.databinding.Bindable
            public com.lanleza.aivoice.ui.main.mine.MineFragment mFragment;

            @androidx.annotation.NonNull
            public static MineFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Uses DataBindingUtil's default component. When attachToRoot is false, root only
            // supplies layout parameters for the inflated view.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
            @androidx.annotation.NonNull
            public static MineFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
            // Inflates with no parent, so the root element's layout parameters are not resolved
            // against any container.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }
            public static MineFragmentBinding bind(@androidx.annotation.NonNull android.view.View view) {
            // Attaches to a view tree already inflated from fragment_mine instead of inflating a
            // new one.
            return bind(view, DataBindingUtil.getDefaultComponent());
            }
            @Deprecated
            @androidx.annotation.NonNull
            public static MineFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
            // The deprecated overloads take the component as an Object and pass the fragment_mine
            // resource id to ViewDataBinding; the result is cast to this abstract type.
            return (MineFragmentBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_mine, root, attachToRoot, component);
            }
            @Deprecated
            @androidx.annotation.NonNull
            public static MineFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            // Same as the overload above with a null root and attachToRoot false.
            return (MineFragmentBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_mine, null, false, component);
            }
            @Deprecated
            public static MineFragmentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
            // Looks up the binding for this layout id on the given view.
            return (MineFragmentBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_mine);
            }
        }
