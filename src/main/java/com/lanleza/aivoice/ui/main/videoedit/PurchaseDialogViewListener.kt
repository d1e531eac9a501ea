/*
 * Fills the purchase dialog from PurchaseInfo with one styled option per product, an agreement
 * link, tips text and a pay button. One Ref holding the selected product is shared by every
 * option's click handler, the link action and the cashier success callback, so each reads the
 * selection current when it runs. The pay button proceeds only once the agreement box is checked.
 */
package com.lanleza.aivoice.ui.main.videoedit

import android.app.Dialog
import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.widget.LinearLayout
import androidx.core.view.children
import com.norretor.base.BaseDialog
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.lanleza.aivoice.api.callCashierConfig
import com.lanleza.aivoice.data.Product
import com.lanleza.aivoice.data.PurchaseInfo
import com.galrevex.utils.ClickableTextHelper
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import app.databinding.PurchaseVoiceDialogBinding
import kotlin.jvm.internal.Ref
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import density.DensityUtil2

class PurchaseDialogViewListener(private val info: PurchaseInfo, private val fragment: Text2SpeechFragment) : BaseDialog.OnCreateViewListener<PurchaseVoiceDialogBinding> {
    override fun onViewCreated(binding: PurchaseVoiceDialogBinding, dialog: Dialog) {
        try {
            val products = info.products
            // Null or empty products return before anything is cleared, leaving the inflated
            // layout untouched and no listeners attached.
            if (products == null || products.isEmpty()) {
                return
            }
            // Clearing first leaves only these options for the click handler's reset loop to walk.
            binding.llBtnParent.removeAllViews()
            val ref = Ref.ObjectRef<Product>()
            // The first product starts selected; clicks replace ref.element, which every holder of
            // this Ref then sees.
            ref.element = products[0]
            for (product in products) {
                val bLTextView = BLTextView(fragment.context, null)
                val layoutParams = LinearLayout.LayoutParams(-1, DensityUtil2.dp2px(50f))
                layoutParams.topMargin = DensityUtil2.dp2px(20f)
                bLTextView.layoutParams = layoutParams
                bLTextView.gravity = 17
                bLTextView.setIncludeFontPadding(false)
                val productStr = product.payPrice + "元/" + product.description
                val productOriginStr = "（" + product.originPrice + "元/" + product.description + "）"
                // Only the original-price part is struck through: with payPrice "98", originPrice
                // "198" and description "6个月", the two lengths are 7 and 10, so the span covers 7
                // to 17.
                val spannableString = SpannableString(productStr + productOriginStr)
                spannableString.setSpan(StrikethroughSpan(), productStr.length, productStr.length + productOriginStr.length, 33)
                bLTextView.text = spannableString
                bLTextView.setTextColor(Color.parseColor("#4a4946"))
                bLTextView.textSize = 16f
                // == uses equals, so the first product and any product equal to it start
                // highlighted, while the rest get the plain fill.
                bLTextView.background = if (ref.element == product) DrawableCreator.Builder()
                    .setGradientColor(-201002, -67093)
                    .setStrokeWidth(DensityUtil2.dp2px(1f))
                    .setStrokeColor(-538244)
                    .setCornersRadius(DensityUtil2.dp2px(25f)).build() else DrawableCreator.Builder().setSolidColor(
                    -394759
                ).setCornersRadius(DensityUtil2.dp2px(25f)).build()
                bLTextView.setOnClickListener { view2 ->
                    try {
                        ViewClickTracker.trackClick(view2)
                        // Tracking runs before the debounce check, so debounced repeats are still
                        // tracked but change nothing.
                        if (ClickDebouncer.isDebounced(view2)) return@setOnClickListener
                        ref.element = product
                        // Description "6个月" gives 183; any other, such as "12个月", gives 365.
                        binding.tvTips.setText("2、含合成字数" + (if (ref.element?.description == "6个月") 183 else 365) + "万/" + ref.element?.description + "，每次点击“合成”后扣除字数，字数不足时无法合成")
                        binding.btnPurchase.setText("￥" + ref.element?.payPrice + " 立即支付")
                        // Reset every option to the unselected look, then highlight the clicked one
                        val iterator = binding.llBtnParent.children.iterator()
                        while (iterator.hasNext()) {
                            val nextSiblingView = iterator.next()
                            nextSiblingView.background = DrawableCreator.Builder()
                                .setSolidColor(-394759)
                                .setCornersRadius(DensityUtil2.dp2px(25f))
                                .build()
                        }
                        // Set after the reset loop, so the clicked option ends highlighted.
                        bLTextView.setBackground(
                            DrawableCreator.Builder()
                                .setGradientColor(-201002, -67093)
                                .setStrokeWidth(DensityUtil2.dp2px(1f))
                                .setStrokeColor(-538244)
                                .setCornersRadius(DensityUtil2.dp2px(25f))
                                .build()
                        )
                    } catch (e: Exception) {
                        ErrorLogger.logException(e)
                    }
                }
                binding.llBtnParent.addView(bLTextView)
            }
            binding.tvAgree.append("我已同意")
            // The link action reads ref when tapped, so it opens the protocol of the product
            // selected at that time.
            ClickableTextHelper.appendClickableText(binding.tvAgree, "《购买协议》", Color.parseColor("#8687d6"), ProtocolClickAction(fragment, ref))
            binding.tvTips.setText("2、含合成字数" + (if (ref.element?.description == "6个月") 183 else 365) + "万/" + ref.element?.description + "，每次点击“合成”后扣除字数，字数不足时无法合成")
            binding.btnPurchase.setText("￥" + ref.element?.payPrice + " 立即支付")
            binding.btnPurchase.setOnClickListener { view2 ->
                try {
                    ViewClickTracker.trackClick(view2)
                    if (ClickDebouncer.isDebounced(view2)) return@setOnClickListener
                    // An unchecked agreement shows a toast and stops before any cashier request.
                    if (!binding.cbAgreement.isChecked) {
                        with(ToastUtil) { this@PurchaseDialogViewListener.showShortToastOnObject("请勾选协议") }
                        return@setOnClickListener
                    }
                    // The success callback dismisses this dialog and reads ref on response, using
                    // whichever product is selected at that moment.
                    callCashierConfig(
                        CashierConfigSuccessCallback(dialog, fragment, ref),
                        CashierConfigErrorCallback
                    )
                } catch (e: Exception) {
                    ErrorLogger.logException(e)
                }
            }
        } catch (e: Exception) {
            // Failures while building are logged; options added before the failure stay in place.
            ErrorLogger.logException(e)
        }
    }
}
