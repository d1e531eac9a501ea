/*
 * Schedules a caller's lambda, after an optional delay in milliseconds, on the IO or main
 * dispatcher, or runs an IO lambda and hands its result to a main-thread lambda. Each method first
 * tries the current activity's lifecycleScope when that activity is a FragmentActivity. It falls
 * back to GlobalScope when some other activity is current, and launches nothing when App reports
 * no current activity.
 */
package com.galrevex.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lanleza.aivoice.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import logging.ErrorLogger

/**
 * @desc: 协程工具类
 */
object ScopeUtils {

    /**
     * 在IO线程中执行任务
     *
     * @param delayDuration 延迟时间
     * @param action IO线程执行的任务
     */
    fun doInIOThread(delayDuration: Long = 0, action: () -> Unit) {
        // The try only covers starting the coroutine, so an exception thrown later inside action
        // is not caught or logged here.
        try {
            // A job in lifecycleScope is cancelled with the activity's lifecycle, so a pending
            // delay or unfinished action may never run.
            val launchResult = (App.instance.getCurrentActivity() as? FragmentActivity)?.lifecycleScope?.launch(Dispatchers.IO) {
                delay(delayDuration)
                action.invoke()
            }

            // A null result means the current activity is null or not a FragmentActivity; the
            // second check leaves out the no-activity case.
            if (launchResult == null && App.instance.getCurrentActivity() != null) {
                GlobalScope.launch(Dispatchers.IO) {
                    delay(delayDuration)
                    action.invoke()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * 在主线程中执行任务
     *
     * @param delayDuration 延迟时间
     * @param action 主线程执行的任务
     */
    fun doInMainThread(delayDuration: Long = 0, action: () -> Unit) {
        try {
            val launchResult = (App.instance.getCurrentActivity() as? FragmentActivity)?.lifecycleScope?.launch(Dispatchers.Main) {
                delay(delayDuration)
                action.invoke()
            }
            if (launchResult == null && App.instance.getCurrentActivity() != null) {
                GlobalScope.launch(Dispatchers.Main) {
                    delay(delayDuration)
                    action.invoke()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * 在IO线程中执行任务，结果回调到主线程
     *
     * @param ioAction IO线程执行的任务
     * @param uiAction 主线程执行的任务
     * @param delayDuration 延迟时间
     */
    fun <T> executeTask(
        ioAction: () -> T,
        uiAction: (T) -> Unit,
        delayDuration: Long = 0
    ) {
        try {
            val mainThreadAction = (App.instance.getCurrentActivity() as? FragmentActivity)?.lifecycleScope?.launch(Dispatchers.Main) {
                // flowOn(Dispatchers.IO) moves the delay and ioAction upstream onto IO, while
                // collect runs uiAction on Main in the launching coroutine.
                flow {
                    delay(delayDuration)
                    emit(ioAction.invoke())
                }.flowOn(Dispatchers.IO).collect {
                    uiAction.invoke(it)
                }
            }

            if (mainThreadAction == null && App.instance.getCurrentActivity() != null) {
                // This is the same chain in GlobalScope, so no activity lifecycle cancels it.
                GlobalScope.launch(Dispatchers.Main) {
                    flow {
                        delay(delayDuration)
                        emit(ioAction.invoke())
                    }.flowOn(Dispatchers.IO).collect {
                        uiAction.invoke(it)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
