/*
 * Renders an HTML string into a TextView, replacing each parsed link with a ClickableUrlSpan that
 * passes its url to a listener. It can also draw image badges over prefix letters, and an icon
 * over the character before each link. setHtmlText builds the spannable text and installs
 * onTouchLink as the touch listener. onTouchLink finds the ClickableUrlSpan under the touched
 * character and consumes DOWN and UP on it. It fires the click on UP only.
 */
package com.norretor.commonutil

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import logging.ClickDebouncer

object HtmlTextUtil {

    //url触发事件
    fun interface LinkClickListener {
        /**
         * Receives the url of the tapped link, which may be null.
         */
        fun onClick2(url: String?)
    }

    // url单击监听
    class ClickableUrlSpan(url: String?) : URLSpan(url) {

        private var listener: LinkClickListener? = null

        fun setListener(listener: LinkClickListener?) {
            this.listener = listener
        }

        /**
         * Called from onTouchLink on ACTION_UP with the TextView; a null listener makes the tap do
         * nothing.
         */
        override fun onClick(widget: View) {

            // Clicks that ClickDebouncer.isFastClick reports for this widget are dropped.
            if (ClickDebouncer.isFastClick(widget)) {
                return
            }

            listener?.onClick2(url)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false// 去掉下划线
            ds.color = 0xFF6678A3.toInt()
        }
    }

    // 处理url点击 避免多个连接时，会穿透问题
    private fun onTouchLink(v: View, event: MotionEvent): Boolean {

        // Handles DOWN and UP only, and only when the text is a SpannedString, which TextView
        // holds after setText with a plain Spanned. Any other case returns false and leaves the
        // event to the TextView.
        val t: TextView = v as TextView

        when(event.action){
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP->{

                val text = t.text

                if(text is SpannedString){

                    val x:Int = event.x.toInt()
                    val y:Int = event.y.toInt()

                    // Maps the touch point into layout coordinates: subtract the padding, then add
                    // the scroll offset.
                    val x0 = x - t.totalPaddingLeft
                    val y0 = y - t.totalPaddingTop

                    val x1 = x0 + t.scrollX
                    val y2 = y0 + t.scrollY

                    val l = t.layout
                    val line = l.getLineForVertical(y2)
                    val off = l.getOffsetForHorizontal(line,x1.toFloat())

                    // A zero-width range at off returns any ClickableUrlSpan that covers that
                    // character.
                    val links = text.getSpans(off,off,ClickableUrlSpan::class.java)

                    if(links.isNotEmpty()){
                        if(event.action == MotionEvent.ACTION_UP){
                            links[0].onClick(t)
                        }
                        // Consuming DOWN on a link keeps the following UP coming to this listener,
                        // and only UP fires the click.
                        return true
                    }
                }
            }
        }

        return false
    }

    // 在文本前面加上【精】或者【V】标识
    @SuppressLint("ClickableViewAccessibility")
    fun setHtmlText(textView: TextView, body: String?, colorVal: Drawable?,buildApproachV: ImageSpan?,buildPromptLv: ImageSpan?,
        linkClickListener: LinkClickListener?){

        // 文本为null时直接清空文本框
        if (body == null) {
            // Returns before a touch listener is set, so a listener from an earlier call stays on
            // the view.
            textView.text = ""
            return
        }

        // 对文本内容做简单的处理
        val text = body.replace("<a ", "<a")
            .replace(" ", "&nbsp;")
            .replace("<a", "l<a ")
            .replace("\n", "<br>")


        // 带V标识
        val realText = if (buildApproachV != null) "v&nbsp;$text" else text

        // 带精标识
        val realRealText = if (buildPromptLv != null) "精&nbsp;$realText" else realText

        // 解析url
        val html = Html.fromHtml(realRealText)

        // Before parsing, the space after each <a was removed so it would not become &nbsp;. It
        // was then put back with an l in front of the tag, and that l is the character the link
        // icon later covers.
        val bean = html as Spannable
        val urls = bean.getSpans(0, bean.length, URLSpan::class.java)

        val span = SpannableStringBuilder(html)

        // All spans, including HTML formatting, are cleared from the copy; link ranges are still
        // read from bean, which keeps its spans.
        span.clearSpans()

        var filledRealNum = 0;

        // 添加V标识的span
        if (buildApproachV != null) {
            // Each badge prefix parses to two characters, a letter and a non-breaking space, and
            // each ImageSpan draws over one letter. Example: with both badges the text begins 精,
            // space, v, space, so buildApproachV covers offset 0 and buildPromptLv covers offset
            // 2.
            filledRealNum += 2

            span.setSpan(
                buildApproachV,
                0,
                filledRealNum - 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // 添加精标识的span
        if (buildPromptLv != null) {
            span.setSpan(
                buildPromptLv,
                filledRealNum,
                filledRealNum + 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        for (url in urls) {

            // Each original link range gets a ClickableUrlSpan with the same url and the one
            // shared listener.
            val cus = ClickableUrlSpan(url.url)
            cus.setListener(linkClickListener)

            span.setSpan(
                cus,
                bean.getSpanStart(url),
                bean.getSpanEnd(url),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 链接前一个字符替换为图标
            if (bean.getSpanStart(url) - 1 >= 0 && colorVal != null) {

                // Alignment 1 is DynamicDrawableSpan.ALIGN_BASELINE.
                val tmp = ImageSpan(colorVal, 1)

                span.setSpan(
                    tmp,
                    bean.getSpanStart(url) - 1,
                    bean.getSpanStart(url),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        // 内容显示
        textView.text = span

        // 解决事件穿透问题
        textView.setOnTouchListener { v, event ->
            onTouchLink(v,event)
        }
    }
}
