/*
 * Request parameters for a task query: a thread-safe map that starts with the given task id under
 * "taskId".
 */
package com.lanleza.aivoice.ui.main.videoedit

import java.util.concurrent.ConcurrentHashMap
import logging.ErrorLogger

/**
 * 查询任务的请求参数
 */
class QueryTaskRequest(taskId: String) : ConcurrentHashMap<String, Any>() {
    init {
        try {
            put("taskId", taskId)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
