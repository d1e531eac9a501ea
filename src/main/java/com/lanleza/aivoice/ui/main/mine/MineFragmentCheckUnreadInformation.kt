/*
 * Passed where a request-parameter filler is expected, but it leaves the shared map unchanged.
 */
package com.lanleza.aivoice.ui.main.mine

import java.util.concurrent.ConcurrentHashMap

internal object MineFragmentCheckUnreadInformation : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(it: ConcurrentHashMap<String, Any>) {
        // 不添加额外请求参数
    }
}
