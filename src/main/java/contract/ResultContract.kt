/*
 * A generic contract: subclasses say how to build a launch Intent from an input of type I, and how
 * to turn a result code and the returned Intent into an output of type O.
 */
package contract

import android.content.Context
import android.content.Intent

abstract class ResultContract<I, O> {
    // 必须实现：创建启动Activity的Intent
    abstract fun createIntent(context: Context, input: I): Intent

    // 必须实现：解析回调结果
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    // 可选：同步返回结果，默认为null
    open fun getSynchronousResult(context: Context, input: I): SyncResult<O>? = null

    // 同步结果包装类
    class SyncResult<T>(val value: T)
}
