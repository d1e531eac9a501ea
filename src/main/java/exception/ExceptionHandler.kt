package exception

import android.widget.Toast
import com.renrira.autohttp.AutoHttpManager
import com.renrira.autohttp.HttpResult
import java.io.IOException

/**
 * The default handling of a failed request: network failures pass silently, codes listed in
 * AutoHttpManager.codes show nothing, any other message is shown as a toast.
 */
object ExceptionHandler {
    @JvmStatic
    fun handle(e: Throwable) {
        if (e is IOException) return
        if (e is HttpResult.Exception && AutoHttpManager.codes.contains(e.errorCode)) return
        val msg = e.message
        if (!msg.isNullOrBlank()) {
            Toast.makeText(AutoHttpManager.context, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
