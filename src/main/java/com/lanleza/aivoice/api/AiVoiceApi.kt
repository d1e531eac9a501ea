/*
 * Declares the Retrofit endpoints the app uses to reach its backend. They cover text-to-speech
 * creation and result fetching across several speech providers, speech-to-text, video review and
 * voice recognition jobs, drafts, login and account binding, orders and payment, and content
 * lists. Every method takes a ConcurrentHashMap of parameters and returns an RxJava Observable,
 * imported under the alias Call, that wraps HttpResult of the response type. Methods marked
 * FormUrlEncoded send the map as form fields. Methods with the JSON Content-Type header send the
 * whole map as the request body. Several flows use a pair of paths, one to submit a job and one to
 * read its outcome, such as stt/submit with stt/result and commitJob with query.
 */
package com.lanleza.aivoice.api

import com.renrira.autohttp.HttpResult
import com.veltatix.engine.asset.bean.AssetList
import com.lanleza.aivoice.data.AiToolBgm
import com.lanleza.aivoice.data.AliVideoReview
import com.lanleza.aivoice.data.AliVideoReviewResult
import com.lanleza.aivoice.data.AppMineConfig
import com.lanleza.aivoice.data.AppShowConfig
import com.lanleza.aivoice.data.AudioTaskResult
import com.lanleza.aivoice.data.CashierConfigData
import com.lanleza.aivoice.data.CheckWordCount
import com.lanleza.aivoice.data.CreateAudioResult
import com.lanleza.aivoice.data.CustomerData
import com.lanleza.aivoice.data.DraftRemoteData
import com.lanleza.aivoice.data.DraftRemoteDetailData
import com.lanleza.aivoice.data.DraftSaveResult
import com.lanleza.aivoice.data.EditDubRecordDetail
import com.lanleza.aivoice.data.EmptyData
import com.lanleza.aivoice.data.Font
import com.lanleza.aivoice.data.HomeData
import com.lanleza.aivoice.data.HomeDataHotClip
import com.lanleza.aivoice.data.HomeDataHotClipItem
import com.lanleza.aivoice.data.HomeHotSound
import com.lanleza.aivoice.data.HotMaterial
import com.lanleza.aivoice.data.MaterialCategory
import com.lanleza.aivoice.data.MaterialList
import com.lanleza.aivoice.data.NewUserPop
import com.lanleza.aivoice.data.OperationPositionInfo
import com.lanleza.aivoice.data.OrderPay
import com.lanleza.aivoice.data.PayResult
import com.lanleza.aivoice.data.PurchaseInfo
import com.lanleza.aivoice.data.QueryVoice
import com.lanleza.aivoice.data.SentenceTodo
import com.lanleza.aivoice.data.SmsCode
import com.lanleza.aivoice.data.SoundEffect
import com.lanleza.aivoice.data.SttResult
import com.lanleza.aivoice.data.SttSubmit
import com.lanleza.aivoice.data.Update
import com.lanleza.aivoice.data.UpdateTaskToken
import com.lanleza.aivoice.data.User
import com.lanleza.aivoice.data.Voice
import com.lanleza.aivoice.data.VoiceDict
import com.lanleza.aivoice.data.VoiceInfo
import com.lanleza.aivoice.data.VoiceItem
import com.lanleza.aivoice.data.VoiceJob

import io.reactivex.rxjava3.core.Observable as Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap


/**
 * Retrofit generates the implementation of this interface at runtime. Every fixed path is
 * relative, with no leading slash, so it resolves under the base URL's last segment; a base ending
 * in "app/" turns "api/v1/stt/result" into ".../app/api/v1/stt/result". A leading slash would
 * instead replace the base path. Nothing is sent until the returned Observable is subscribed, so
 * building a call without subscribing has no effect. Two methods hit api/v1/order/submitOrderPay:
 * submitOrderPay sends form fields and submitOrderPayJson sends a JSON body, so picking the method
 * is what picks the encoding.
 */
interface AiVoiceApi {
    /**
     * With FieldMap, each map entry becomes one form field, and its value is converted to a
     * string. An Int 3 is sent as "3", and a list is sent as its string form rather than as
     * repeated fields. Passing null for the map itself makes Retrofit throw when it builds the
     * request. A ConcurrentHashMap already rejects null keys and values at put time. This path
     * shares the youdaoSpeech prefix with createYoudaoAudio, which posts JSON and returns
     * CreateAudioResult, while this call returns AudioTaskResult.
     */
    @POST("api/v1/youdaoSpeech/getTtsAudioUrl")
    @FormUrlEncoded
    fun getYoudaoTtsAudioUrl(@FieldMap param: ConcurrentHashMap<String, Any>?): Call<HttpResult<AudioTaskResult>>

    /**
     * Shares the huoshanSpeech prefix with createHuoshanAudio. That method sends its map as a JSON
     * body, while this one flattens the map to form fields. A nested value that the JSON path
     * would keep structured arrives here only as its string form.
     */
    @POST("api/v1/huoshanSpeech/getAudio")
    @FormUrlEncoded
    fun getHuoshanSpeechAudio(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<AudioTaskResult>>

    /**
     * Reads the ziYanSpeech result that goes with createZiYanAudio. Unlike the other providers'
     * result endpoints, its path segment is getTtsAudioUrl, as with youdaoSpeech. The two are
     * matched only by their path prefix.
     */
    @POST("api/v1/ziYanSpeech/getTtsAudioUrl")
    @FormUrlEncoded
    fun fetchZiYanTtsAudioUrl(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<AudioTaskResult>>


    /**
     * 获取配音结果
     */
    @POST("api/v1/speech/tencent/getDubAudioAndSubtitle")
    @FormUrlEncoded
    fun getTencentDubAudioAndSubtitle(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<AudioTaskResult>>

    /**
     * 检测用户权益
     */
    @POST("api/v1/tpl/checkUserEquity")
    @FormUrlEncoded
    fun checkUserEquity(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<String>>

    /**
     * There is no path on POST here, so the url argument decides the target at call time. A
     * relative value resolves against the base URL the same way the fixed paths do, while an
     * absolute one replaces the base entirely. The map is still sent as form fields, and the
     * response is read as HttpResult of String, whatever the endpoint actually returns.
     */
    @FormUrlEncoded
    @POST
    fun fetchUrlString(@Url url:String,@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<String>>

    /**
     * Posts the exchangeCode/exchange form. The result type is a plain String inside HttpResult,
     * so callers get no structured data back beyond that string and the wrapper's own fields.
     */
    @FormUrlEncoded
    @POST("api/v1/exchangeCode/exchange")
    fun exchangeCode(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<String>>

    /**
     * The response type AssetList comes from the engine's asset package, not from the app's data
     * package. It must therefore match whatever shape that class expects when the response is
     * deserialized.
     */
    @FormUrlEncoded
    @POST("api/v1/edit/getEditMaterialPage")
    fun getEditMaterialPage(@FieldMap param: ConcurrentHashMap<String, Any>?): Call<HttpResult<AssetList>>

    /**
     * Returns AppShowConfig from app/config/functionConfig. This is a separate endpoint from
     * sys/appConfig, which getAppMineConfig reads into AppMineConfig, so the two configs are
     * fetched independently.
     */
    @FormUrlEncoded
    @POST("api/v1/app/config/functionConfig")
    fun getAppFunctionConfig(@FieldMap param: ConcurrentHashMap<String, Any>?): Call<HttpResult<AppShowConfig>>

    /**
     * Reads the edit flow's speaker page into VoiceInfo. Speaker listing for the voice tab goes
     * through getVoiceTabPage instead, which returns the Voice type from a different path.
     */
    @FormUrlEncoded
    @POST("api/v1/edit/getEditSpeakerPage")
    fun getEditSpeakerPage(@FieldMap param: ConcurrentHashMap<String, Any>?): Call<HttpResult<VoiceInfo>>

    /**
     * 检测文案字数是否足够
     */
    @FormUrlEncoded
    @POST("api/v1/usableWord/checkWordCount")
    fun checkWordCount(@FieldMap param: ConcurrentHashMap<String, Any>?): Call<HttpResult<CheckWordCount>>

    /**
     *用户直接下单接口
     */
    @FormUrlEncoded
    @POST("api/v1/order/submitOrderPay")
    fun submitOrderPay(@FieldMap param: ConcurrentHashMap<String, Any>?): Call<HttpResult<OrderPay>>

    /**
     * Fetches customer/getInfo into CustomerData. This is separate from getLoginCustomerData,
     * which hits login/getCustomerData and returns User, so the two user-related reads do not
     * share a response type.
     */
    @FormUrlEncoded
    @POST("api/v1/customer/getInfo")
    fun getCustomerInfo(@FieldMap param: ConcurrentHashMap<String, Any>?): Call<HttpResult<CustomerData>>

    /**
     *查询支付结果
     */
    @POST("api/v1/order/payResult_v2")
    @Headers("Content-Type: application/json; charset=UTF-8")
    fun queryPayResult(@Body param: ConcurrentHashMap<String, Any>?): Call<HttpResult<PayResult>>

    /**
     *获取配音记录详情
     */
    @FormUrlEncoded
    @POST("api/v1/edit/geEditDubRecordDetail")
    fun getEditDubRecordDetail(@FieldMap param: ConcurrentHashMap<String, Any>?): Call<HttpResult<EditDubRecordDetail>>

    /**
     *获取字幕
     */
    @FormUrlEncoded
    @POST("api/v1/edit/getSubtitle")
    fun getEditSubtitle(@FieldMap param: ConcurrentHashMap<String, Any>?): Call<HttpResult<ArrayList<SentenceTodo>>>
    /**
     * Loads productDetail into PurchaseInfo as form fields. It is the only product endpoint here,
     * while order submission and cashier config live under the order path.
     */
    @FormUrlEncoded
    @POST("api/v1/product/productDetail")
    fun getProductDetail(@FieldMap param: ConcurrentHashMap<String, Any>?): Call<HttpResult<PurchaseInfo>>
    /**
     * 获取腾讯TTS
     */
    @POST("api/v1/speech/tencent/dubForTaskId")
    @Headers("Content-Type: application/json; charset=UTF-8")
    fun createTencentDubForTaskId(@Body param: ConcurrentHashMap<String, Any>?): Call<HttpResult<CreateAudioResult>>

    /**
     * 获取ziYan Tts
     */
    @POST("api/v1/ziYanSpeech/createAudio")
    @Headers("Content-Type: application/json; charset=UTF-8")
    fun createZiYanAudio(@Body param: ConcurrentHashMap<String, Any>?):Call<HttpResult<CreateAudioResult>>


    /**
     * 有道TTS
     */
    @POST("api/v1/youdaoSpeech/createAudio")
    @Headers("Content-Type: application/json; charset=UTF-8")
    fun createYoudaoAudio(@Body param: ConcurrentHashMap<String, Any>?):Call<HttpResult<CreateAudioResult>>

    /**
     * 火山TTS
     */
    @POST("api/v1/huoshanSpeech/createAudio")
    @Headers("Content-Type: application/json; charset=UTF-8")
    fun createHuoshanAudio(@Body param: ConcurrentHashMap<String, Any>?):Call<HttpResult<CreateAudioResult>>
    /**
     * 获取阿里云TTS结果
     */
    @FormUrlEncoded
    @POST("api/v1/aliyunSpeech/getAudio")
    fun getAliyunSpeechAudio(@FieldMap param: ConcurrentHashMap<String, Any>?): Call<HttpResult<AudioTaskResult>>

    /**
     * 阿里云TTS
     */
    @POST("api/v1/aliyunSpeech/createAudio")
    @Headers("Content-Type: application/json; charset=UTF-8")
    fun createAliyunSpeechAudio(@Body param: ConcurrentHashMap<String, Any>?): Call<HttpResult<CreateAudioResult>>

    /**
     * 获取微软TTS
     */
    @FormUrlEncoded
    @POST("api/v1/speech/microsoft/getAudioResult")
    fun getMicrosoftSpeechAudioResult(@FieldMap param: ConcurrentHashMap<String, Any>?): Call<HttpResult<AudioTaskResult>>
    /**
     * 微软文字转语音
     */
    @POST("api/v1/speech/microsoft/textToVoice")
    @Headers("Content-Type: application/json; charset=UTF-8")
    fun createMicrosoftTextToVoice(@Body param: ConcurrentHashMap<String, Any>?): Call<HttpResult<CreateAudioResult>>

    /**
     * 搜索热配
     */
    @FormUrlEncoded
    @POST("api/v1/hotDubSpeaker/searchAll")
    fun searchAllHotDubSpeakers(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<ArrayList<HomeHotSound>>>


    /**
     * 获取语音转文字结果
     */
    @FormUrlEncoded
    @POST("api/v1/stt/result")
    fun getSpeechToTextResult(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<SttResult>>

    /**
     * 阿里云视频审核
     */
    @POST("api/v1/aliyun/video/review")
    @Headers("Content-Type: application/json; charset=UTF-8")
    fun submitAliyunVideoReview(@Body param: ConcurrentHashMap<String, Any>?):Call<HttpResult<ArrayList<AliVideoReview>>>

    /**
     * 阿里云视频审核结果获取
     */
    @POST("api/v1/aliyun/video/review/getResult")
    @Headers("Content-Type: application/json; charset=UTF-8")
    fun getAliyunVideoReviewResult(@Body param: ConcurrentHashMap<String, Any>?):Call<HttpResult<ArrayList<AliVideoReviewResult>>>

    /**
     * 提交语音转文字任务
     */
    @POST("api/v1/stt/submit")
    @Headers("Content-Type: application/json; charset=UTF-8")
    fun submitSpeechToText(@Body param: ConcurrentHashMap<String, Any>?):Call<HttpResult<SttSubmit>>

    /**
     * 手写识别
     */
    @FormUrlEncoded
    @POST("api/v1/ocr/getHandwriting")
    fun recognizeHandwriting(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<String>>
    /**
     * 获取草稿列表
     */
    @FormUrlEncoded
    @POST("api/v1/clip/same/style/list")
    fun listSameStyleDrafts(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<DraftRemoteData>>

    /**
     * 草稿镜像 创建同款任务
     */
    @POST("api/v1/clip/same/style/save")
    @Headers("Content-Type: application/json; charset=UTF-8")
    fun saveSameStyleClip(@Body param: ConcurrentHashMap<String, Any>?):Call<HttpResult<DraftSaveResult>>

    /**
     * 草稿镜像 获取结果id
     */
    @FormUrlEncoded
    @POST("api/v1/clip/same/style/getResultIdByStatus")
    fun getSameStyleResultIdsByStatus(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<ArrayList<String>>>

    /**
     * 根据结果id 获取草稿镜像
     */
    @FormUrlEncoded
    @POST("api/v1/clip/same/style/findDetailById")
    fun getSameStyleDraftDetail(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<DraftRemoteDetailData>>

    /**
     * 根据结果id 删除草稿镜像
     */
    @FormUrlEncoded
    @POST("api/v1/clip/same/style/deleteById")
    fun deleteSameStyleClip(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<Boolean>>

    /**
     * 草稿重命名
     */
    @FormUrlEncoded
    @POST("api/v1/clip/same/style/rename")
    fun renameSameStyleClip(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<Boolean>>


    /**
     * 获取上传token
     */
    @FormUrlEncoded
    @POST("api/v1/cos/token")
    fun getCosToken(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<UpdateTaskToken>>

    /**
     * 新用户弹窗
     */
    @FormUrlEncoded
    @POST("api/v1/pop/isPop")
    fun getNewUserPop(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<NewUserPop>>

    /**
     * 手机号一键登录
     */
    @FormUrlEncoded
    @POST("api/v1/login/mobileTokenLogin")
    fun loginWithMobileToken(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<User>>

    /**
     * 手机号验证码登录
     */
    @FormUrlEncoded
    @POST("api/v1/login/mobileLogin")
    fun loginWithMobile(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<User>>


    /**
     * 获取手机号验证码
     */
    @FormUrlEncoded
    @POST("api/v1/login/sms/mobile")
    fun sendMobileSmsCode(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<SmsCode>>

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("api/v1/login/logout")
    fun logout(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<String>>

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("api/v1/login/wxLogin")
    fun loginWithWechat(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<User>>

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("api/v1/login/bindMobile")
    fun bindMobile(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<User>>

    /**
     * 绑定微信
     */
    @FormUrlEncoded
    @POST("api/v1/login/bindWechat")
    fun bindWechat(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<User>>


    /**
     * 获取登录用户详情
     */
    @FormUrlEncoded
    @POST("api/v1/login/getCustomerData")
    fun getLoginCustomerData(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<User>>

    /**
     * 上传设备token
     */
    @FormUrlEncoded
    @POST("api/v1/customerDevice/uploadToken")
    fun getCustomerDeviceUploadToken(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<String>>

    /**
     * Posts to customerVoiceCollect/collect as form fields. The response is declared as HttpResult
     * of OrderPay, the same type the order submission endpoints use.
     */
    @FormUrlEncoded
    @POST("api/v1/customerVoiceCollect/collect")
    fun collectCustomerVoice(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<OrderPay>>

    /**
     * This is the counterpart of collectCustomerVoice under the same customerVoiceCollect prefix.
     * It uses the same form encoding and the same declared OrderPay response type.
     */
    @FormUrlEncoded
    @POST("api/v1/customerVoiceCollect/cancel")
    fun cancelCustomerVoiceCollect(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<OrderPay>>

    /**
     * Returns HttpResult of EmptyData, so a caller can learn only the wrapper's outcome from this
     * call. No user fields come back, and a caller needing the updated profile has to fetch it
     * with another request.
     */
    @FormUrlEncoded
    @POST("api/v1/customer/completeInfo")
    fun completeCustomerInfo(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<EmptyData>>

    /**
     * 检测App更新
     */
    @FormUrlEncoded
    @POST("api/v1/sys/appVersionConfig")
    fun getAppVersionUpdate(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<Update>>

    /**
     * 查询app 用户配置
     */
    @FormUrlEncoded
    @POST("api/v1/sys/appConfig")
    fun getAppMineConfig(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<AppMineConfig>>

    /**
     * 默认专题的标签接口sys/defaultSubjectTagConfig
     */
    @FormUrlEncoded
    @POST("api/v1/sys/defaultSubjectTagConfig")
    fun getDefaultSubjectTagConfig(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<ArrayList<String>>>

    /**
     * 获取收银台配置
     */
    @POST("api/v1/order/cashierConfig")
    @Headers("Content-Type: application/json; charset=UTF-8")
    fun getCashierConfig(@Body param: ConcurrentHashMap<String, Any>?):Call<HttpResult<CashierConfigData>>

    /**
     * 未读消息数
     */
    @FormUrlEncoded
    @POST("api/v1/customer/message/unreadCount")
    fun getUnreadMessageCount(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<Int>>
    /**
     * 获取精选专题
     */
    @FormUrlEncoded
    @POST("api/v1/tpl/list")
    fun listHotClipTemplates(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<HomeDataHotClip>>

    /**
     * 获取精选专题
     */
    @FormUrlEncoded
    @POST("api/v1/tpl/getById")
    fun getHotClipTemplateById(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<HomeDataHotClipItem>>

    /**
     * 添加模板使用记录
     */
    @FormUrlEncoded
    @POST("api/v1/tpl/addUseLog")
    fun addHotClipUseLog(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<String>>
    /**
     * 首页热点数据
     */
    @FormUrlEncoded
    @POST("api/v1/hot/material/home/page/list")
    fun listHomeHotMaterials(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<ArrayList<HotMaterial>>>

    /**
     * 热点页面
     */
    @FormUrlEncoded
    @POST("api/v1/hot/material/all/list")
    fun listAllHotMaterials(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<MaterialList>>

    /**
     * 素材分类列表
     */
    @FormUrlEncoded
    @POST("api/v1/hot/material/category/list")
    fun listMaterialCategories(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<ArrayList<MaterialCategory>>>

    /**
     * 背景音乐列表
     */
    @FormUrlEncoded
    @POST("api/v1/aiToolBgm/list")
    fun listAiToolBgm(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<ArrayList<AiToolBgm>>>


    /**
     * 广告位置信息
     */
    @FormUrlEncoded
    @POST("api/v1/operation-space/queryBanner")
    fun queryOperationBanners(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<ArrayList<OperationPositionInfo>>>

    /**
     * 广告位信息
     */
    @FormUrlEncoded
    @POST("api/v1/operation-space/show")
    fun showOperationSpace(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<OperationPositionInfo>>

    /**
     * 首页数据
     */
    @FormUrlEncoded
    @POST("api/v1/banner/getShowLocationBanner")
    fun getShowLocationBanner(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<HomeData>>

    /**
     * VoiceTab
     */
    @FormUrlEncoded
    @POST("api/v1/voiceTab/voiceTabNameSearch")
    fun searchVoiceTabByName(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<ArrayList<VoiceItem>>>


    /**
     * VoiceTab
     */
    @FormUrlEncoded
    @POST("api/v1/voiceTab/getVoiceTabPage")
    fun getVoiceTabPage(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<Voice>>

    /**
     * 获取搜索提示
     */
    @FormUrlEncoded
    @POST("api/v1/voiceTab/getVoiceTabSearchTips")
    fun getVoiceTabSearchTips(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<ArrayList<VoiceDict>>>

    /**
     * 获取筛选条件
     */
    @FormUrlEncoded
    @POST("api/v1/voiceTab/getVoiceTabDictList")
    fun getVoiceTabDictList(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<ArrayList<VoiceDict>>>

    /**
     * 语音识别
     */
    @FormUrlEncoded
    @POST("api/v1/voice/recognition/commitJob")
    fun commitVoiceRecognitionJob(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<VoiceJob>>

    /**
     * Polls the outcome of a job started with commitVoiceRecognitionJob, which returns VoiceJob.
     * Whatever job identifier that response carries has to be put into this map by the caller,
     * since the interface passes no state between the two calls.
     */
    @FormUrlEncoded
    @POST("api/v1/voice/recognition/query")
    fun queryVoiceRecognition(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<QueryVoice>>


    /**
     * 字体列表
     */
    @FormUrlEncoded
    @POST("api/v1/fontStyle/list")
    fun listFontStyles(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<ArrayList<Font>>>

    /**
     * 音效列表
     */
    @FormUrlEncoded
    @POST("api/v1/soundEffect/list")
    fun listSoundEffects(@FieldMap param: ConcurrentHashMap<String, Any>?):Call<HttpResult<ArrayList<SoundEffect>>>

    /**
     * 提交订单（JSON）
     */
    @POST("api/v1/order/submitOrderPay")
    @Headers("Content-Type: application/json; charset=UTF-8")
    fun submitOrderPayJson(@Body param: ConcurrentHashMap<String, Any>?):Call<HttpResult<OrderPay>>
}
