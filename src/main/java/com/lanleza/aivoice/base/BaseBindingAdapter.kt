package com.lanleza.aivoice.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import density.DensityUtil2
import logging.ErrorLogger

/**
 * 通用的DataBinding适配器，用于处理布局文件中的绑定属性
 * 
 * 支持功能：
 * - 通用图片加载（支持圆角、占位图、错误图）
 * - 长按文本复制功能
 * - 点击动画效果（缩放动画）
 * - 动态设置文本大小（sp单位）
 * - 动态设置顶部边距（dp单位）
 */
object BaseBindingAdapter {

  // ==================== 图片加载相关 ====================

  // region 图片加载

  /**
   * 【通用图片加载】支持 URL 或 Drawable 显示，占位图，错误图，圆角处理
   * 仅在 ImageView 所在的 Activity 仍有效时加载。
   * 
   * @param imageView 要加载图片的ImageView
   * @param imageUrl 图片URL地址
   * @param imageDrawable 图片Drawable资源
   * @param radius 圆角半径
   * @param placeHolder 占位图
   * @param errorDrawable 错误图
   * @param circle 是否为圆形图片
   */
  @JvmStatic
  @BindingAdapter(
    value = ["imageUrl", "imageDrawable", "radius", "placeHolder", "errorDrawable", "circle"],
    requireAll = false
  )
  fun loadImage(
    imageView: ImageView?,
    imageUrl: String?,
    imageDrawable: Drawable?,
    radius: Int,
    placeHolder: Drawable?,
    errorDrawable: Drawable?,
    circle: Boolean
  ) {
    // Data binding can pass a null view, and then there is nothing to load into.
    imageView ?: return
    try {
      // The context is unwrapped to find its Activity. A context with no Activity behind it skips
      // the load.
      val activity = findActivity(imageView.context) ?: return
      if (ImageLoader.isActivityInvalid(activity)) {
        return
      }
      
      // A null or empty URL falls back to the drawable. A non-empty URL wins even when a drawable
      // is also bound.
      val model = if (imageUrl.isNullOrEmpty()) imageDrawable else imageUrl
      
      Glide.with(imageView.context)
        .load(model)
        .apply(if (circle) {
          // Circle crop takes precedence, so radius is ignored when circle is true. Unset
          // attributes arrive as 0 and false.
          RequestOptions.circleCropTransform()
        } else {
          RequestOptions.bitmapTransform(RoundedCorners(maxOf(1, DensityUtil2.dp2px(radius.toFloat()))))
        })
        .placeholder(placeHolder)
        .error(errorDrawable)
        .into(imageView)
    } catch (e: Exception) {
      // Failures are logged and not rethrown, so one bad image does not break the rest of the
      // binding pass.
      ErrorLogger.log(e)
    }
  }

  private fun findActivity(context: Context): Activity? {
    var ctx: Context? = context
    while (ctx is ContextWrapper) {
      if (ctx is Activity) return ctx
      ctx = ctx.baseContext
    }
    return null
  }

  // endregion

  // ==================== 长按复制相关 ====================

  // region 长按复制

  /**
   * 【数据绑定】"longClickToCopy"
   * 实现长按 TextView 中的内容复制到剪切板。
   * @param tv TextView 实例
   * @param enabled 是否启用长按复制
   */
  @JvmStatic
  @BindingAdapter(value = ["longClickToCopy"], requireAll = false)
  fun setLongClickToCopy(tv: TextView, enabled: Boolean) {
    try {
      if (enabled) {
        tv.setOnLongClickListener {
          // The text is read at press time, so the current content is copied rather than the value
          // bound earlier. Returning true consumes the long press.
          CommonUtils.copyToClipboard(tv.text.toString())
          true
        }
      } else {
        tv.setOnLongClickListener(null)
      }
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  // endregion

  // ==================== 点击动画相关 ====================

  // region 点击动画

  /**
   * 【数据绑定】"clickAnim"
   * 为视图添加点击动画效果，支持自定义动画类型
   * @param view 要设置动画的视图
   * @param animType 动画类型，目前支持 "scale"（缩放动画）
   */
  @JvmStatic
  @BindingAdapter(value = ["clickAnim"], requireAll = false)
  fun setClickAnimation(view: View, animType: String) {
    try {
      if ("scale" == animType) {
        // 设置点击动画
        view.setOnTouchListener { _, event ->
          when (event.action) {
            MotionEvent.ACTION_DOWN -> {
              // 按下时的动画：缩小（0.95倍）
              view.animate()
                .scaleX(0.95f)
                .scaleY(0.95f)
                .setDuration(150)
                .start()
            }

            MotionEvent.ACTION_UP -> {
              // 抬起时的动画：恢复原始大小
              // 触发点击事件
              if (!view.isClickable) view.performClick()
              view.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(150)
                .start()
            }

            // A cancel comes when a parent takes over the gesture, such as a scrolling list. The
            // view is restored without a click.
            MotionEvent.ACTION_CANCEL -> {
              // 取消时的动画：恢复原始大小
              view.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(150)
                .start()
            }
          }
          false // 返回 false，不消费事件
        }
      }
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  // endregion

  // ==================== 文本缩放相关 ====================

  // region 文本缩放

  /**
   * 【数据绑定】"android:textSize" 属性
   * 动态设置 TextView 的文本大小。
   * @param view TextView 实例
   * @param sp   字体大小，单位为 sp
   */
  @JvmStatic
  @BindingAdapter("android:textSize")
  fun setTextSizeSp(view: TextView, sp: Int) {
    try {
      // This setter reads the value as sp, so 14 gives 14sp, scaled by the user's font setting.
      view.textSize = sp.toFloat()
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  // endregion

  // ==================== 布局相关 ====================

  // region 布局

  /**
   * 【数据绑定】"android:layout_marginTop" 属性
   * 动态设置 View 的 topMargin，接收 dp 单位。
   * @param view      View 视图
   * @param marginTop 顶部边距，单位 dp
   */
  @JvmStatic
  @BindingAdapter("android:layout_marginTop")
  fun setMarginTop(view: View, marginTop: Int) {
    try {
      // This throws when the view has no layout params or they carry no margins. The exception is
      // logged and the margin is left as it was.
      val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
      layoutParams.topMargin = DensityUtil2.dp2px(marginTop.toFloat())
      view.layoutParams = layoutParams
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  // endregion
}
