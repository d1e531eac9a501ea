package html

import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows HTML (font colours, line breaks) in a TextView. */
object HtmlText {
    fun setHtml(textView: TextView, html: String?) {
        textView.text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
