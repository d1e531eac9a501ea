/*
 * Shows a four-box code entry: the characters typed into a hidden-cursor EditText are mirrored one
 * per box by a text watcher, and a blinking bar marks the first empty box. After every change the
 * watcher stores the text in editContent and tells the listener whether the length has reached
 * CODE_LENGTH. It then clears every box and cursor and refills them from that text. The
 * constructor must inflate the layout and look up the views before setupTextWatcher runs, since
 * the watcher indexes those arrays.
 */
package com.lanleza.aivoice.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.lanleza.aivoice.R

/**
 * 验证码输入框组件
 *
 * 自定义视图，用于输入固定长度的验证码
 * 特点：
 * 1. 显示固定数量的数字输入框(4位)
 * 2. 输入完成时回调通知
 */
class VerifyCodeView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * The layout supplies exactly tv_0..tv_3 and v_0..v_3 to match this count, because the
         * watcher indexes both arrays from 0 up to CODE_LENGTH - 1.
         */
        const val CODE_LENGTH = 4            // 验证码固定长度
    }

    /**
     * The real input field. Its own cursor is hidden, so the blinking slot view is the only
     * visible cursor. Setting its text from outside runs the same watcher.
     */
    lateinit var editText: EditText
        private set                         // 用于接收输入的输入框

    private lateinit var digitViews: Array<TextView>  // 显示数字的文本视图数组
    private lateinit var cursorViews: Array<View>    // 光标视图数组

    // 当前输入的验证码内容
    var editContent: String? = null
        /**
         * Null until the first text change. After that it holds a copy of the field's text, which
         * can be longer than CODE_LENGTH if the field accepts more characters.
         */
        private set

    // 输入完成监听器
    private var inputCompleteListener: InputCompleteListener? = null

    fun setInputCompleteListener(listener: InputCompleteListener?) {
        inputCompleteListener = listener
    }

    init {
        try {
            // 加载布局
            inflate(context, R.layout.view_verify_code, this)

            // 找到所有数字视图
            digitViews = arrayOf(
                findViewById<TextView>(R.id.tv_0)!!,
                findViewById<TextView>(R.id.tv_1)!!,
                findViewById<TextView>(R.id.tv_2)!!,
                findViewById<TextView>(R.id.tv_3)!!
            )

            // 设置光标视图并添加动画
            val cursorView = findViewById<View>(R.id.v_0)!!
            // Fades from transparent to opaque in 500 ms and back again, forever, giving a
            // one-second blink.
            val animation = AlphaAnimation(0f, 1f).apply {
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
                duration = 500
            }
            // Starts the first cursor blinking at once, because the watcher only runs after the
            // first edit.
            cursorView.startAnimation(animation)

            cursorViews = arrayOf(
                cursorView,
                findViewById<View>(R.id.v_1)!!,
                findViewById<View>(R.id.v_2)!!,
                findViewById<View>(R.id.v_3)!!
            )

            editText = (findViewById<View>(R.id.edit_text_view) as EditText).apply {
                isCursorVisible = false
            }

            setupTextWatcher()
        } catch (e: Exception) {
            // If inflation or a lookup fails, the error is only logged. Later lateinit fields then
            // stay unset, and reading editText would throw.
            logging.ErrorLogger.log(e)
        }
    }

    private fun setupTextWatcher() {
        try {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence, start: Int, end: Int, count: Int) {
                    try {

                    } catch (e: Exception) {
                        logging.ErrorLogger.log(e)
                    }
                }

                override fun onTextChanged(sequence: CharSequence, start: Int, end: Int, count: Int) {
                    try {

                    } catch (e: Exception) {
                        logging.ErrorLogger.log(e)
                    }
                }

                override fun afterTextChanged(editable: Editable) {
                    try {
                        editContent = editText.text.toString()

                        // 检查验证码是否完整
                        if (editContent!!.length >= CODE_LENGTH) {
                            // Fires on every edit at or above full length, not just when the
                            // length first reaches it, so the listener may get repeated calls of
                            // the same kind.
                            inputCompleteListener?.onInputComplete()
                        } else {
                            inputCompleteListener?.onInputIncomplete()
                        }

                        // 更新显示
                        for (i in 0 until CODE_LENGTH) {
                            if (i < editContent!!.length) {
                                digitViews[i].text = editContent!![i].toString()
                            } else {
                                digitViews[i].text = ""
                            }
                            // Every cursor is hidden and its blink stopped first, so at most one
                            // cursor shows after this pass.
                            cursorViews[i].visibility = View.GONE
                            cursorViews[i].animation?.cancel() // 取消之前的动画
                        }

                        // 设置当前位置的光标可见
                        if (editContent!!.length < CODE_LENGTH) {
                            // The index equals the text length, which is below CODE_LENGTH here.
                            // For example, two characters put the cursor on index 2, the third
                            // box.
                            cursorViews[editContent?.length ?: 0].visibility = View.VISIBLE
                            cursorViews[editContent?.length ?: 0].startAnimation(AlphaAnimation(0f, 1f).apply {
                                repeatCount = Animation.INFINITE
                                repeatMode = Animation.REVERSE
                                duration = 500
                            })
                        }
                    } catch (e: Exception) {
                        logging.ErrorLogger.log(e)
                    }
                }
            })
        } catch (e: Exception) {
            logging.ErrorLogger.log(e)
        }
    }

    interface InputCompleteListener {
        // 输入完整时回调
        fun onInputComplete()

        // 输入不完整时回调
        fun onInputIncomplete()
    }
}
