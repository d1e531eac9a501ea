package com.lanleza.aivoice.data

// 自定义类（用于封装任务ID等）
data class VoiceJob(

    var jobId: String? = null,
    var status: Int = 0,
    var msg: String? = null,
    var dataList: List<VoiceItem>? = null

)
