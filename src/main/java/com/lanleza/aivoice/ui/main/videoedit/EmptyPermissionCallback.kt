/*
 * A no-argument callback whose invoke does nothing; one shared instance serves every caller.
 */
package com.lanleza.aivoice.ui.main.videoedit

object EmptyPermissionCallback : () -> Unit {
    override fun invoke() {
        // 权限申领失败，不执行任何操作
    }
}
