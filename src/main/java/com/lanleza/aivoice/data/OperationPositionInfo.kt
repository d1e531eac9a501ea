package com.lanleza.aivoice.data

/**
 * 描述：运营位
 */
data class OperationPositionInfo(
    var backgroundImg: String? = null,//	背景图	string
    var buttonImg: String? = null,//	按钮图	string
    var effectiveTimeEnd: String? = null,//	结束时间	string
    var effectiveTimeStart: String? = null,//	开始时间	string
    var everyoneMaxShowCount: Int = 0,//	每人展示最大次数	int32
    var id: String? = null,//	运营位id	string
    var jumpType: Int = 0,//	跳转类型	int32
    var jumpUrl: String? = null,//	跳转链接	string
    var memberStatus: Int = 0,//	会员状态	int32
    var name: String? = null,//	名称	string
    var showCount: Int = 0,//	展示次数	int32
    var showLocation: Int = 0,//	展示位置	int32
    var showMedium: Int = 0,//	展示媒介	int32
    var sort: Int = 0,//	排序	int32
    var thirdName: String? = null,//	第三方名称	string
    var type: Int = 0,//	类型	int32
    var urlType: Int = 0,//	链接类型	int32
    var miniProgramOriginId:String?=null
) {
    /**
     * 是否显示
     */
    fun isShow(): Boolean {
        // Visibility depends only on backgroundImg being non-null. An empty string still counts as
        // shown, and the time window, showCount and everyoneMaxShowCount are never checked here.
        return backgroundImg != null
    }
}
