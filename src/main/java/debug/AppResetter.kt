package debug

import android.content.Context
import android.content.Intent
import com.lanleza.aivoice.ui.SplashActivity

/** Debug helper: starts the app over from the splash screen, closing every open screen. */
object AppResetter {
    fun reset(context: Context) {
        context.startActivity(
            Intent(context, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
