/*
 * Holds the views of the remote video clip record item layout: three image views, a RoundImageView
 * avatar, a container, six BLTextView tags and a divider. The view fields are filled by the
 * constructor, which the concrete subclass calls with views it has already found. Callers obtain a
 * binding through bind, for a view already inflated from this layout, or through the inflate
 * overloads. The overloads without a component argument take DataBindingUtil's default component
 * and forward to the deprecated With variants, the only ones that name the layout id, and
 * ViewDataBinding returns the subclass instance that those variants cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

public abstract class ItemVideoClipRecordRemoteBinding extends ViewDataBinding
{

	@NonNull
	public ImageView coverImage;
	@NonNull
	public ImageView iconImage;
	@NonNull
	public ImageView thumbImage;
	@NonNull
	public RoundImageView avatar;
	@NonNull
	public LinearLayout container;
	/**
	 * The six tag fields, tagOne to tagSix, are separate views; no array or list groups them.
	 */
	@NonNull
	public BLTextView tagOne;
	@NonNull
	public BLTextView tagTwo;
	@NonNull
	public BLTextView tagThree;
	@NonNull
	public BLTextView tagFour;
	@NonNull
	public BLTextView tagFive;
	@NonNull
	public BLTextView tagSix;
	@NonNull
	public View divider;

	/**
	 * The twelve view parameters are assigned in the order given, so a subclass must pass them in
	 * exactly this order.
	 */
	public ItemVideoClipRecordRemoteBinding(Object bindingComponent, View view, int localFieldCount, ImageView coverImage, ImageView iconImage, ImageView thumbImage, RoundImageView avatar, LinearLayout container, BLTextView tagOne, BLTextView tagTwo, BLTextView tagThree, BLTextView tagFour, BLTextView tagFive, BLTextView tagSix, View divider)
	{
		// The fields stay null until the superclass constructor returns.
		super(bindingComponent, view, localFieldCount);
		// Any exception in the assignments is logged and swallowed, so the object is still
		// returned.
		try
		{
			this.coverImage = coverImage;
			this.iconImage = iconImage;
			this.thumbImage = thumbImage;
			this.avatar = avatar;
			this.container = container;
			this.tagOne = tagOne;
			this.tagTwo = tagTwo;
			this.tagThree = tagThree;
			this.tagFour = tagFour;
			this.tagFive = tagFive;
			this.tagSix = tagSix;
			this.divider = divider;
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
		}
	}

	public static ItemVideoClipRecordRemoteBinding bind(@NonNull View view)
	{
		// The default component may be null when none was registered with DataBindingUtil.
		return bindWith(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemVideoClipRecordRemoteBinding bindWith(@NonNull View view, @Nullable Object component)
	{
		// The given view must have been inflated from this layout for the cast to succeed.
		return (ItemVideoClipRecordRemoteBinding)ViewDataBinding.bind(component, view, AppResources.layout.item_video_clip_record_remote);
	}

	@NonNull
	public static ItemVideoClipRecordRemoteBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemVideoClipRecordRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// attachToParent true adds the root to parent; false only borrows its layout parameters.
		return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemVideoClipRecordRemoteBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
	{
		return (ItemVideoClipRecordRemoteBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_video_clip_record_remote, parent, attachToParent, component);
	}

	@Deprecated
	@NonNull
	public static ItemVideoClipRecordRemoteBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object component)
	{
		// Inflates detached with no parent; the caller must attach the root later.
		return (ItemVideoClipRecordRemoteBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_video_clip_record_remote, null, false, component);
	}

}
