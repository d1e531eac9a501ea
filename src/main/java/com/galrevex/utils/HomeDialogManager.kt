/*
 * Queues home-screen dialogs by priority and shows them one at a time, only while neither of two
 * lock flags is set. Dialogs wait in a TreeMap with the lowest key first, and each enqueue or
 * unlock calls showNextDialog once both flags are clear.
 */
package com.galrevex.utils

import com.norretor.base.BaseDialog

import logging.ErrorLogger

import java.util.TreeMap

object HomeDialogManager {
    private var isLockedA = false
    private var isLockedB = false
    /**
     * Holds one dialog per priority, so enqueueing a second dialog with the same key replaces the
     * first; PRIORITY_HIGH (0) comes out before PRIORITY_LOW (1).
     */
    private val dialogMap: TreeMap<Float, BaseDialog<*>?> = TreeMap<Float, BaseDialog<*>?>(
        Comparator { float1, float2 ->
            float1.compareTo(float2)
        }
    )
    const val PRIORITY_HIGH: Float = 0f
    const val PRIORITY_LOW: Float = 1f

    // 可以显示对话框
    fun canShowDialog(): Boolean {
        return !isLockedA && !isLockedB
    }

    // 将对话框加入队列
    fun enqueueDialog(priority: Float, dialog: BaseDialog<*>?) {
        try {
            // A null dialog is not stored but still triggers a show attempt, which is how
            // unlockBAndEnqueue() with no argument releases dialogs that are waiting.
            if (dialog != null) dialogMap[priority] = dialog
            if (canShowDialog()) {
                showNextDialog()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // 解除锁定A并展示对话框
    fun unlockAAndEnqueue(dialog: BaseDialog<*>?) {
        try {
            isLockedA = false
            enqueueDialog(PRIORITY_HIGH, dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // 锁定A
    fun lockA() {
        try {
            isLockedA = true
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // 解锁B并展示对话框
    fun unlockBAndEnqueue(dialog: BaseDialog<*>? = null) {
        try {
            isLockedB = false
            enqueueDialog(PRIORITY_LOW, dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // 加锁B
    fun lockB() {
        try {
            isLockedB = true
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // 展示下一个对话框
    fun showNextDialog() {
        try {
            // Removes entries in key order until it finds a non-null dialog, then shows only that
            // one and leaves the rest queued.
            val iterator = dialogMap.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val dialog = entry.value
                iterator.remove()
                if (dialog != null) {
                    dialog.show()
                    return
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
