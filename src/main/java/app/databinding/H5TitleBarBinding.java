/*
 * Drives a title bar from nine bindable values (two labels, two drawables, two nullable Integer
 * values and three visibility flags), turning them into image, text, color, background and
 * visibility changes on views inherited from ItemTitleLayoutBinding. Each setter stores its value,
 * sets one bit in mDirtyFlags while holding the lock on this object, reports a property id and
 * requests a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose inputs changed. setVariable maps numeric ids to the same setters, and invalidateAll
 * sets bit 0x200, which every update mask includes, to force a full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

public class H5TitleBarBinding extends ItemTitleLayoutBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
        public static SparseIntArray sViewsWithIds;
            static {
                try {
        // Maps four view ids to slots 7 to 10 of the 11-slot bindings array that mapBindings
        // fills. The array constructor then passes those views to the parent by slot number.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(AppResources.ViewIds.webview_close, 7);
            sViewsWithIds.put(AppResources.ViewIds.ll_right_h5, 8);
            sViewsWithIds.put(AppResources.ViewIds.iv_right_h5, 9);
            sViewsWithIds.put(AppResources.ViewIds.tv_right_h5, 10);
                } catch (Exception e) { ErrorLogger.log(e); }
            }
            // views
            @androidx.annotation.NonNull
            public com.lanleza.aivoice.view.StatusBarHeightView statusBar;

            /**
             * Holds one bit per bindable value: 0x1 leftLabel, 0x2 bottomLineVisible, 0x4
             * leftIconRes, 0x8 rightIcon, 0x10 rightVisible, 0x20 rightLabel, 0x40 leftVisible,
             * 0x80 rightIconRes and 0x100 leftIcon, plus 0x200 for a full refresh. It is read and
             * written under synchronized(this).
             */
            public long mDirtyFlags;

            public H5TitleBarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
            // Collects the layout's views into an 11-element array covering slots 0 to 10, which
            // the array constructor then casts.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
            }
            public H5TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Each slot is cast to the type the parent constructor expects. A slot holding a
            // different view type would throw ClassCastException here, before the try block below.
            super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
                // The -1 value is replaced right away by invalidateAll. The seven bound views have
                // their tags reset to null, and statusBar, taken from slot 1, is kept in this
                // class's own field.
                try {   this.mDirtyFlags = -1L;
            this.ivLeftIcon.setTag(null);
            this.ivRight.setTag(null);
            this.statusBar = (com.lanleza.aivoice.view.StatusBarHeightView) bindings[1];
            this.statusBar.setTag(null);
            this.leftText.setTag(null);
            this.rightLayout.setTag(null);
            this.separator.setTag(null);
            this.tvRightText.setTag(null);

            // Tags the root view with this binding. invalidateAll then queues a first pass that
            // applies every view.
            setRootTag(root);
            invalidateAll();
                } catch (Exception e) { ErrorLogger.log(e); }
            }

        @Override
        public void setLeftIconRes(@androidx.annotation.Nullable Integer leftIconRes) {
            // Sets bit 0x4 with property id 1. A null value is allowed: executeBindings then gives
            // rightLayout the fallback background color instead of unboxing null.
            this.leftIconRes = leftIconRes;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }

        @Override
        public void setLeftVisible(boolean leftVisible) {
            // Sets bit 0x40 with property id 6. If true, the next pass sets separator to GONE; if
            // false, to VISIBLE.
            this.leftVisible = leftVisible;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }

        @Override
        public void setRightVisible(boolean rightVisible) {
            // Sets bit 0x10 with property id 7. This value drives ivLeftIcon's visibility: true
            // makes it GONE and false makes it VISIBLE.
            this.rightVisible = rightVisible;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }

        @Override
        public void setBottomLineVisible(boolean bottomLineVisible) {
            // Sets bit 0x2 with property id 8. True hides statusBar and false shows it.
            this.bottomLineVisible = bottomLineVisible;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }

        @Override
        public void setLeftIcon(@androidx.annotation.Nullable Drawable leftIcon) {
            // Sets bit 0x100 with property id 10. A null value makes the next pass show the
            // arrow_left_black drawable on ivLeftIcon.
            this.leftIcon = leftIcon;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }

        @Override
        public void setRightIcon(@androidx.annotation.Nullable Drawable rightIcon) {
            // Sets bit 0x8 with property id 13. The drawable is applied to ivRight as is, so null
            // clears that image.
            this.rightIcon = rightIcon;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }

        @Override
        public void setLeftLabel(@androidx.annotation.Nullable String leftLabel) {
            // Sets bit 0x1 with property id 14. The text is written to leftText on the next pass.
            this.leftLabel = leftLabel;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }

        @Override
        public void setRightLabel(@androidx.annotation.Nullable String rightLabel) {
            // Sets bit 0x20 with property id 18. The text is written to tvRightText on the next
            // pass.
            this.rightLabel = rightLabel;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }

        @Override
        public void setRightIconRes(@androidx.annotation.Nullable Integer rightIconRes) {
            // Sets bit 0x80 with property id 19. The Integer's value becomes tvRightText's text
            // color, and null selects the fixed fallback color.
            this.rightIconRes = rightIconRes;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }

        /**
         * 判断 数据 是否 有变动
         */
        @Override
        public boolean hasPendingBindings() {
            // Any set bit means a pass is pending. Only executeBindings clears the flags.
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
                return false;
            }
        }

        /**
         * 标记全部数据为已变动，并请求重新绑定
         */
        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Overwriting instead of OR-ing loses no pending work, because 0x200 on its own
                // makes every mask in executeBindings non-zero.
                mDirtyFlags = 512L;
            }
            requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The local field count is 0, so no observable fields are registered and nothing here
            // reacts to field changes.
            return false;
        }
        @Override
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
                    // These ids are the same ones each setter passes to notifyPropertyChanged, and
                    // unknown ids return false. A value of the wrong type throws
                    // ClassCastException, and null for one of the Boolean ids throws
                    // NullPointerException when it is unboxed.
                    boolean variableSet = true;
                if (14 == variableId) {
            setLeftLabel((String) variable);
        }
                else if (8 == variableId) {
            setBottomLineVisible((Boolean) variable);
        }
                else if (1 == variableId) {
            setLeftIconRes((Integer) variable);
        }
                else if (13 == variableId) {
            setRightIcon((Drawable) variable);
        }
                else if (7 == variableId) {
            setRightVisible((Boolean) variable);
        }
                else if (18 == variableId) {
            setRightLabel((String) variable);
        }
                else if (6 == variableId) {
            setLeftVisible((Boolean) variable);
        }
                else if (19 == variableId) {
            setRightIconRes((Integer) variable);
        }
                else if (10 == variableId) {
            setLeftIcon((Drawable) variable);
        }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        @Override
        public void executeBindings() {
            // The flags are snapshotted and cleared under the lock, so a setter called during this
            // pass sets its bit for the next pass instead of being lost.
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            String leftLabel = this.leftLabel;
            boolean bottomLineVisible = this.bottomLineVisible;
            Integer leftIconRes = this.leftIconRes;
            Drawable rightIcon = this.rightIcon;
            boolean rightVisible = this.rightVisible;
            String rightLabel = this.rightLabel;
            boolean leftVisible = this.leftVisible;
            Integer rightIconRes = this.rightIconRes;
            Drawable leftIcon = this.leftIcon;
            // 8 is View.GONE and 0 is View.VISIBLE in the visibility values worked out below.
            int viewGone = 8;
            int backgroundColor = 0;

            // statusBar depends on bottomLineVisible. For example, with bit 0x2 set and the value
            // true, the visibility is 8 and the bar is hidden.
            long statusBarDirty = dirtyFlags & 0x202L;
            int statusBarVisibility;
            if (statusBarDirty != 0L) {
                if (statusBarDirty != 0L) {
                    dirtyFlags |= bottomLineVisible ? 2048L : 1024L;
                }
                if (bottomLineVisible) {
                    statusBarVisibility = 8;
                } else {
                    statusBarVisibility = 0;
                }
            } else {
                statusBarVisibility = 0;
            }

            int leftIconIsNull = 1;
            // Records whether leftIconRes is null, so the background step can choose the fallback
            // color without unboxing null.
            long leftIconResDirty = dirtyFlags & 0x204L;
            int leftIconResIsNull;
            if (leftIconResDirty != 0L) {
                if (leftIconRes == null) {
                    leftIconResIsNull = 1;
                } else {
                    leftIconResIsNull = 0;
                }
                if (leftIconResDirty != 0L) {
                    dirtyFlags |= leftIconResIsNull != 0 ? 131072L : 65536L;
                }
            } else {
                leftIconResIsNull = 0;
            }

            // Mask 0x210 means rightVisible changed or a full refresh is pending. For example,
            // setRightVisible(true) sets 0x10, this branch yields 8, and ivLeftIcon becomes GONE.
            long leftIconVisibilityDirty = dirtyFlags & 0x210L;
            int leftIconVisibility;
            if (leftIconVisibilityDirty != 0L) {
                if (leftIconVisibilityDirty != 0L) {
                    dirtyFlags |= rightVisible ? 8192L : 4096L;
                }
                if (rightVisible) {
                    leftIconVisibility = 8;
                } else {
                    leftIconVisibility = 0;
                }
            } else {
                leftIconVisibility = 0;
            }

            // separator is GONE when leftVisible is true and VISIBLE when it is false.
            long dividerDirty = dirtyFlags & 0x240L;
            int dividerVisibility;
            if (dividerDirty != 0L) {
                if (dividerDirty != 0L) {
                    dirtyFlags |= leftVisible ? 524288L : 262144L;
                }
                dividerVisibility = !leftVisible ? 0 : viewGone;
            } else {
                dividerVisibility = 0;
            }

            // Applies the same null test to rightIconRes; the result feeds tvRightText's color.
            long rightIconResDirty = dirtyFlags & 0x280L;
            int rightIconResIsNull;
            if (rightIconResDirty != 0L) {
                if (rightIconRes == null) {
                    rightIconResIsNull = 1;
                } else {
                    rightIconResIsNull = 0;
                }
                if (rightIconResDirty != 0L) {
                    dirtyFlags |= rightIconResIsNull != 0 ? 32768L : 16384L;
                }
            } else {
                rightIconResIsNull = 0;
            }

            // leftIconIsNull starts at 1 and drops to 0 only when a drawable is present, so a null
            // leftIcon leads to the arrow fallback below.
            long leftIconDirty = dirtyFlags & 0x300L;
            if (leftIconDirty != 0L) {
                if (leftIcon != null) {
                    leftIconIsNull = 0;
                }
                if (leftIconDirty != 0L) {
                    dirtyFlags |= leftIconIsNull != 0 ? 2097152L : 1048576L;
                }
            } else {
                leftIconIsNull = 0;
            }

            // 文字颜色为空时默认使用深灰色
            long textColorDirty = dirtyFlags & 0x280L;
            // Worked case: after setRightIconRes(null), bit 0x80 is set and rightIconResIsNull is
            // 1, so the fixed constant is used. With a non-null value, the Integer itself becomes
            // the color int.
            int textColor = textColorDirty != 0L ? rightIconResIsNull != 0 ? -13619152 : rightIconRes.intValue() : 0;
            // 背景色为空时默认白色
            long backgroundDirty = dirtyFlags & 0x204L;
            if (backgroundDirty != 0L) {
                // rightLayout's background is leftIconRes read as a color int, or -1 when
                // leftIconRes is null.
                backgroundColor = leftIconResIsNull != 0 ? -1 : leftIconRes.intValue();
            }
            // 左侧图标为空时使用默认返回箭头
            long leftIconImageDirty = dirtyFlags & 0x300L;
            // Bit 0x100 is leftIcon. The fallback drawable is loaded from ivLeftIcon's context.
            // When the mask is clean, leftIcon becomes null, but the image is set only under this
            // same mask.
            if (leftIconImageDirty != 0L) {
                if (leftIconIsNull != 0) {
                    leftIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLeftIcon.getContext(), AppResources.drawable.arrow_left_black);
                }
            } else {
                leftIcon = null;
            }

            if (leftIconImageDirty != 0L) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLeftIcon, leftIcon);
            }
            if ((dirtyFlags & 0x210L) != 0L) {
                // This value was derived from rightVisible above.
                this.ivLeftIcon.setVisibility(leftIconVisibility);
            }
            if ((0x208L & dirtyFlags) != 0L) {
                // Bit 8 is rightIcon, and it is applied to ivRight.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRight, rightIcon);
            }
            if ((0x202L & dirtyFlags) != 0L) {
                this.statusBar.setVisibility(statusBarVisibility);
            }
            if ((0x201L & dirtyFlags) != 0L) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, leftLabel);
            }
            if (backgroundDirty != 0L) {
                // Converters turns the color int into a drawable before it is set as the
                // background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            }
            if ((dirtyFlags & 0x240L) != 0L) {
                this.separator.setVisibility(dividerVisibility);
            }
            if ((dirtyFlags & 0x220L) != 0L) {
                // Bit 0x20 is rightLabel, shown in tvRightText, whose color comes from bit 0x80.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, rightLabel);
            }
            if (textColorDirty != 0L) {
                // The text color is guarded by mask 0x280 and the text by 0x220; both include
                // 0x200, so a full refresh sets the text and its color together.
                this.tvRightText.setTextColor(textColor);
            }
        }
        }
