package com.lanleza.aivoice.data

//草稿分页，信息返回内容

data class DraftRemoteDetailData(
    var clipSameStyleItems: List<DraftRemoteDetailDataItem>? = null,
    var duration: Long = 0L,//草稿时长
    var id: String? = null,
    var name: String? = null,//草稿名称
    var status: String? = null,//草稿状态
    var templateId: String? = null,//模版id
    var url: String? = null,//草稿url
    var videoSize: Long = 0L,//视频字节
    var totalSize: Long = 0L,//草稿字节大小
    var updateStamp: Long = 0L,
)
