package com.lanleza.aivoice.data

//草稿分页接口，返回内容
data class DraftRemoteDataItem(
    var coverUrl: String? = null,//封面
    var duration: Long = 0L,//草稿时长
    var id: String? = null, // 草稿ID
    var name: String? = null,//草稿名称
    var status: Int = 0,//草稿状态
    var totalSize: Long = 0L,//总字节
    var url: String? = null, //草稿地址
    var videoSize: Long = 0L,//视频字节
    var updateStamp: Long = 0L,//草稿修改时间
    var payTypeUrl: String? = null
)
