/*
 * Sends each server call through one shared service object and delivers the decoded result to a
 * callback, using one request map that all calls share. Callers fill `params` with putParams,
 * configureParams, params, body or setParams, then call one fetch method. That method passes the
 * current map to a service call, maps the reply through a named mapper, and runs it off the main
 * thread. It stops waiting after two minutes and hands the result or error to a subscriber on the
 * Android main thread. The short methods at the end are alternative names and argument orders that
 * forward to those fetch methods. Because `params` belongs to a singleton, a request sends
 * whatever the map holds when its fetch method runs.
 */
package com.renrira.autohttp

import com.veltatix.engine.asset.bean.AssetList
import com.lanleza.aivoice.api.HttpServices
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
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import kotlin.Pair

/**
 * A Kotlin object, so there is exactly one instance. Every caller on every thread shares `params`
 * and the service, and a map built for one screen's request can be changed or replaced by another
 * caller before the fetch runs. The fetch methods return nothing, so results reach the caller only
 * through the callbacks given to the subscriber.
 */
object AutoRequest : AutoHttpClient() {

    @JvmField
    @Volatile
    var params: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /**
     * Adds to the current map without clearing it, so keys left by earlier calls stay and are sent
     * again; a key given twice keeps its last value. Pairs whose value is null are skipped,
     * because ConcurrentHashMap throws NullPointerException on a null key or value. For example,
     * putParams("page" to 1, "name" to null) stores only page = 1.
     */
    fun putParams(vararg pairs: Pair<String, Any?>): AutoRequest {
        // 遍历传入的参数对
        for (pair in pairs) {
            // 检查 pair.first 和 pair.second 是否为空
            if (pair.first != null && pair.second != null) {
                // 将参数放入 map 中
                params.put(pair.first!!, pair.second!!)
            }
        }
        // Returning the object lets a call chain straight into a fetch, as in
        // putParams(...).fetchVoice(...).
        return this
    }


    /**
     * Replaces `params` with a fresh map instead of editing the old one, so no key survives from
     * an earlier request. The block runs while the new map is being built, and the map is assigned
     * only after the block has finished, so another thread never sees a half-filled map through
     * `params`.
     */
    fun configureParams(block: ConcurrentHashMap<String, Any>.() -> Unit): AutoRequest =
        apply {
            // An anonymous subclass is used so the init block below can run the caller's block
            // with the new map as its receiver.
            params = object : ConcurrentHashMap<String, Any>() {
                // Runs during construction, before the map is assigned to `params`.
                init {
                    // Inside the anonymous object the innermost implicit receiver is the map being
                    // built, so put(k, v) in the caller's block writes into the new map and not
                    // into AutoRequest. A put with a null value throws NullPointerException here,
                    // which aborts the whole configureParams call, and `params` keeps its old map.
                    block()
                }
            }
        }

    /**
     * Stores the caller's own map as `params`. Any later change the caller makes to that map is
     * what the next request sends, and the next configureParams call replaces it.
     */
    fun setParams(params: ConcurrentHashMap<String, Any>): AutoRequest =
        apply { this.params = params }

    /** params { put(k, v) }: the same as configureParams, for form endpoints. */
    fun params(block: ConcurrentHashMap<String, Any>.() -> Unit): AutoRequest = configureParams(block)

    /** body { put(k, v) }: the same as configureParams, for JSON-body endpoints. */
    fun body(block: ConcurrentHashMap<String, Any>.() -> Unit): AutoRequest = configureParams(block)

    /** Rebuilds the service on AutoHttpManager.baseUrl(), so requests go to the host it now names. */
    fun retry() = initRetrofit()

    /** The server setting changed: rebuild the service on the new base URL. */
    fun resetConfig() = initRetrofit()


    @JvmOverloads
    fun fetchEmptyResult(
        onSucc: (EmptyData) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).completeCustomerInfo(params)
            .map(EmptyDataResultMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                RequestSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getCustomerInfo and maps the reply with CustomerDataMapper before CallbackSubscriberE
     * receives it. The timeout sits after subscribeOn and map, so the two minutes cover both the
     * request and the mapping. It sits before observeOn, so a TimeoutException also reaches the
     * subscriber on the main thread. For example, a reply that takes 130 seconds goes past the
     * 120-second limit and arrives as an error, never as a CustomerData.
     */
    @JvmOverloads
    fun fetchCustomerData(
        onSucc: (CustomerData) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getCustomerInfo(params)
            .map(CustomerDataMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriberE(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls bindMobile, and the User value comes from UserResultMapper. fetchUserAccount,
     * fetchUser, fetchUserInfo, fetchUserProfile and fetchUserRecord also deliver a User, each
     * from a different endpoint and mapper, so choose by endpoint and not by result type. The
     * subscriber is ErrorNotifyingSubscriber2.
     */
    @JvmOverloads
    fun fetchUserSession(
        onSucc: (User) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).bindMobile(params)
            .map(UserResultMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorNotifyingSubscriber2(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls exchangeCode and maps the reply with StringResultMapper. fetchStringResult calls the
     * same exchangeCode endpoint but maps with StringUnwrapper2 and subscribes with
     * ReportingCallbackSubscriber6, so the two can hand back different strings from the same
     * reply.
     */
    @JvmOverloads
    fun fetchText(
        onSucc: (String) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).exchangeCode(params)
            .map(StringResultMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorNotifyingSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getAppMineConfig, maps the reply with AppMineConfigMapper into an AppMineConfig, and
     * passes it to CallbackSubscriberD2.
     */
    @JvmOverloads
    fun fetchMineConfig(
        onSucc: (AppMineConfig) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getAppMineConfig(params)
            .map(AppMineConfigMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriberD2(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getNewUserPop. The mapper here is a new NewUserPopOrDefaultMapper instance created on
     * each call, while most other methods pass a shared object or an INSTANCE field; a change that
     * adds state to that mapper only affects this one request. CallbackSubscriberC receives the
     * NewUserPop.
     */
    @JvmOverloads
    fun fetchNewUserPop(
        onSucc: (NewUserPop) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getNewUserPop(params)
            .map(NewUserPopOrDefaultMapper())
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriberC(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls searchVoiceTabByName and maps the reply with a new ListOrDefaultMapperAlt per call
     * into an ArrayList of VoiceItem, which CallbackSubscriberG receives.
     */
    @JvmOverloads
    fun fetchVoiceItems(
        onSucc: (ArrayList<VoiceItem>) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).searchVoiceTabByName(params)
            .map(ListOrDefaultMapperAlt())
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriberG(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls listFontStyles, and a new ListOrDefaultMapper per call turns the reply into an
     * ArrayList of Font for CallbackSubscriberB.
     */
    @JvmOverloads
    fun fetchFonts(
        onSucc: (ArrayList<Font>) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).listFontStyles(params)
            .map(ListOrDefaultMapper())
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriberB(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls listMaterialCategories with the shared ListResultMapper2.INSTANCE, and
     * FallbackSubscriber receives the list. The aliases execute (the material-category form) and
     * fetchCategories both forward here.
     */
    @JvmOverloads
    fun fetchMaterialCategories(
        onSucc: (ArrayList<MaterialCategory>) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).listMaterialCategories(params)
            .map(ListResultMapper2.INSTANCE)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                FallbackSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getDefaultSubjectTagConfig and maps with ArrayListFallbackUnwrapper to an ArrayList of
     * String. fetchTagConfig and the request overload that takes an AutoRequest forward here, each
     * passing its own two flags into the showLoading and showErrorToast slots.
     */
    @JvmOverloads
    fun fetchTagList(
        onSucc: (ArrayList<String>) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getDefaultSubjectTagConfig(params)
            .map(ArrayListFallbackUnwrapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ReportingCallbackSubscriber4(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getEditSubtitle and hands an ArrayList of SentenceTodo, built by ArrayListMapper, to
     * CallbackSubscriberE2.
     */
    @JvmOverloads
    fun fetchSentenceTodos(
        onSucc: (ArrayList<SentenceTodo>) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getEditSubtitle(params)
            .map(ArrayListMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriberE2(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getSameStyleResultIdsByStatus, and ArrayListUnwrapper2 gives an ArrayList of String
     * for CallbackSubscriber4. fetchTagList also delivers an ArrayList of String, but from another
     * endpoint and mapper.
     */
    @JvmOverloads
    fun fetchStringList(
        onSucc: (ArrayList<String>) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getSameStyleResultIdsByStatus(params)
            .map(ArrayListUnwrapper2)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber4(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getEditSpeakerPage, and VoiceInfoResultMapper builds a VoiceInfo for
     * ErrorAwareSubscriberE. The alias fetchVoiceList forwards here with showErrorToast left at
     * true.
     */
    @JvmOverloads
    fun fetchVoiceInfo(
        onSucc: (VoiceInfo) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getEditSpeakerPage(params)
            .map(VoiceInfoResultMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorAwareSubscriberE(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getHotClipTemplateById, and HomeClipResultMapper yields one HomeDataHotClipItem for
     * LoadSubscriber. fetchTemplateInstall forwards here. The template to look up must already be
     * in `params`, since this method takes no id of its own.
     */
    @JvmOverloads
    fun fetchHotClipItem(
        onSucc: (HomeDataHotClipItem) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getHotClipTemplateById(params)
            .map(HomeClipResultMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                LoadSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls searchAllHotDubSpeakers, and ArrayListDefaultUnwrapper gives an ArrayList of
     * HomeHotSound for SimpleResultSubscriber. fetchHotSound forwards here.
     */
    @JvmOverloads
    fun fetchHomeHotSounds(
        onSucc: (ArrayList<HomeHotSound>) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).searchAllHotDubSpeakers(params)
            .map(ArrayListDefaultUnwrapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SimpleResultSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls cancelCustomerVoiceCollect, not a payment endpoint, and maps the reply to an OrderPay
     * with OrderPayDataMapper before ErrorNotifyingSubscriber6 receives it. Go by the endpoint
     * when picking this method, not by its name.
     */
    @JvmOverloads
    fun fetchOrderPayStatus(
        onSucc: (OrderPay) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).cancelCustomerVoiceCollect(params)
            .map(OrderPayDataMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorNotifyingSubscriber6(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls bindWechat, and UserMapper builds the User that CallbackSubscriber42 receives.
     */
    @JvmOverloads
    fun fetchUser(
        onSucc: (User) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).bindWechat(params)
            .map(UserMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber42(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls collectCustomerVoice and maps the reply to an OrderPay with OrderPayResultMapper
     * before ErrorNotifyingSubscriber3 receives it. This is the partner endpoint of
     * fetchOrderPayStatus, which calls cancelCustomerVoiceCollect.
     */
    @JvmOverloads
    fun fetchOrderPayRecord(
        onSucc: (OrderPay) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).collectCustomerVoice(params)
            .map(OrderPayResultMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorNotifyingSubscriber3(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getVoiceTabDictList, and ListMapper gives an ArrayList of VoiceDict for
     * CallbackSubscriber52. subscribeList forwards here. fetchVoiceDicts returns the same element
     * type from getVoiceTabSearchTips instead.
     */
    @JvmOverloads
    fun fetchVoiceDictList(
        onSucc: (ArrayList<VoiceDict>) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getVoiceTabDictList(params)
            .map(ListMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber52(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getSpeechToTextResult, and SttResultMapper builds an SttResult for
     * CallbackSubscriber32. Submitting the audio in the first place is done by fetchSttSubmit
     * through submitSpeechToText.
     */
    @JvmOverloads
    fun fetchSttResult(
        onSucc: (SttResult) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getSpeechToTextResult(params)
            .map(SttResultMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber32(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls loginWithMobileToken, and UserResultMapper3 builds the User for TaskSubscriber.
     */
    @JvmOverloads
    fun fetchUserAccount(
        onSucc: (User) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).loginWithMobileToken(params)
            .map(UserResultMapper3)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                TaskSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getVoiceTabPage, and VoiceMapper builds a Voice for CallbackSubscriber82.
     * subscribeWithError and the execute form that takes an AutoRequest both forward here.
     */
    @JvmOverloads
    fun fetchVoice(
        onSucc: (Voice) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getVoiceTabPage(params)
            .map(VoiceMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber82(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls listAllHotMaterials, and MaterialListResultMapper builds a MaterialList for
     * ErrorNotifyingSubscriber5. The request overload for MaterialList forwards here.
     */
    @JvmOverloads
    fun fetchMaterialList(
        onSucc: (MaterialList) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).listAllHotMaterials(params)
            .map(MaterialListResultMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorNotifyingSubscriber5(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls renameSameStyleClip, and the shared BooleanDataMapper.INSTANCE reduces the reply to a
     * Boolean for NotifyingSubscriber. The name speaks of a check, but the endpoint is the rename
     * call.
     */
    @JvmOverloads
    fun fetchCheckEnabled(
        onSucc: (Boolean) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).renameSameStyleClip(params)
            .map(BooleanDataMapper.INSTANCE)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                NotifyingSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getAppVersionUpdate, and UpdateMapper builds an Update for CallbackSubscriber1.
     */
    @JvmOverloads
    fun fetchUpdate(
        onSucc: (Update) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getAppVersionUpdate(params)
            .map(UpdateMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber1(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls checkUserEquity and maps with StringMapper, the same mapper that fetchConfigString
     * (the use-log form) applies to addHotClipUseLog. CallbackSubscriber72 receives the String.
     */
    @JvmOverloads
    fun fetchUrl(
        onSucc: (String) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).checkUserEquity(params)
            .map(StringMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber72(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls listHomeHotMaterials, and ListDataMapper.INSTANCE gives an ArrayList of HotMaterial
     * for CallbackResultSubscriber. fetchHotMaterial forwards here; the two names differ only by
     * the final s.
     */
    @JvmOverloads
    fun fetchHotMaterials(
        onSucc: (ArrayList<HotMaterial>) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).listHomeHotMaterials(params)
            .map(ListDataMapper.INSTANCE)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackResultSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getCashierConfig with a new CashierConfigOrDefaultMapper per call, and
     * CallbackSubscriberH receives the CashierConfigData. fetchConfigString (the cashier form)
     * forwards here. Its callback takes a nullable CashierConfigData and a nullable Throwable, and
     * both are accepted where these non-null function types are expected.
     */
    @JvmOverloads
    fun fetchCashierConfig(
        onSucc: (CashierConfigData) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getCashierConfig(params)
            .map(CashierConfigOrDefaultMapper())
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriberH(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls loginWithWechat with a new UserOrDefaultMapper per call, and ErrorAwareSubscriberAlt
     * receives the User. fetchUser calls bindWechat instead, so the two WeChat methods reach
     * different endpoints.
     */
    @JvmOverloads
    fun fetchUserInfo(
        onSucc: (User) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).loginWithWechat(params)
            .map(UserOrDefaultMapper())
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorAwareSubscriberAlt(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls submitSpeechToText, and SttSubmitMapper builds an SttSubmit for CallbackSubscriber62.
     */
    @JvmOverloads
    fun fetchSttSubmit(
        onSucc: (SttSubmit) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).submitSpeechToText(params)
            .map(SttSubmitMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber62(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls submitOrderPay, and OrderPayMapper builds the OrderPay for CallbackSubscriber9.
     * createPayOrder forwards here. fetchPaymentOrder sends the same kind of order through
     * submitOrderPayJson.
     */
    @JvmOverloads
    fun fetchOrderPay(
        onSucc: (OrderPay) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).submitOrderPay(params)
            .map(OrderPayMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber9(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls submitOrderPayJson, which differs from submitOrderPay by its endpoint and not by its
     * arguments here: both take the same `params` map. OrderPayUnwrapper gives the OrderPay for
     * ReportingCallbackSubscriber3.
     */
    @JvmOverloads
    fun fetchPaymentOrder(
        onSucc: (OrderPay) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).submitOrderPayJson(params)
            .map(OrderPayUnwrapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ReportingCallbackSubscriber3(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getProductDetail, and PurchaseInfoResultMapper builds a PurchaseInfo for
     * QuerySubscriber.
     */
    @JvmOverloads
    fun fetchPurchaseInfo(
        onSucc: (PurchaseInfo) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getProductDetail(params)
            .map(PurchaseInfoResultMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                QuerySubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls loginWithMobile, and UserResultMapperAlt builds the User for ListenerSubscriber.
     * fetchUserAccount logs in with loginWithMobileToken instead, through a different mapper.
     */
    @JvmOverloads
    fun fetchUserProfile(
        onSucc: (User) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).loginWithMobile(params)
            .map(UserResultMapperAlt)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ListenerSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls queryPayResult, and PayResultUnwrapper gives a PayResult for CallbackSubscriber2.
     */
    @JvmOverloads
    fun fetchPayResult(
        onSucc: (PayResult) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).queryPayResult(params)
            .map(PayResultUnwrapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber2(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getLoginCustomerData, and UserResultMapper2 builds the User for ErrorAwareSubscriberB.
     */
    @JvmOverloads
    fun fetchUserRecord(
        onSucc: (User) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getLoginCustomerData(params)
            .map(UserResultMapper2)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorAwareSubscriberB(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls logout and maps with a new StringOrDefaultMapper per call, so the result reaches
     * CallbackSubscriberF as a String.
     */
    @JvmOverloads
    fun fetchStringValue(
        onSucc: (String) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).logout(params)
            .map(StringOrDefaultMapper())
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriberF(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getVoiceTabSearchTips, and ArrayListUnwrapper5 gives an ArrayList of VoiceDict for
     * ReportingCallbackSubscriber2.
     */
    @JvmOverloads
    fun fetchVoiceDicts(
        onSucc: (ArrayList<VoiceDict>) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getVoiceTabSearchTips(params)
            .map(ArrayListUnwrapper5)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ReportingCallbackSubscriber2(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Sends params to getEditMaterialPage. The result is an AssetList from com.veltatix.engine,
     * built by AssetListResultMapper.
     */
    @JvmOverloads
    fun fetchAssetList(
        onSucc: (AssetList) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getEditMaterialPage(params)
            .map(AssetListResultMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SubmitSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls checkWordCount on the service, and CheckWordCountUnwrapper gives the CheckWordCount
     * for ReportingCallbackSubscriber. The alias checkWordCount in this object forwards here.
     */
    @JvmOverloads
    fun fetchCheckWordCount(
        onSucc: (CheckWordCount) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).checkWordCount(params)
            .map(CheckWordCountUnwrapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ReportingCallbackSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls createMicrosoftTextToVoice, and CreateAudioResultMapper2 builds a CreateAudioResult
     * for ErrorAwareSubscriberC. fetchCreateAudioByUrl forwards here, and fetchAudioTaskInfo is
     * the Microsoft result query.
     */
    @JvmOverloads
    fun fetchAudioRecord(
        onSucc: (CreateAudioResult) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).createMicrosoftTextToVoice(params)
            .map(CreateAudioResultMapper2)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorAwareSubscriberC(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls fetchZiYanTtsAudioUrl, and AudioTaskResultMapper3 builds the AudioTaskResult for
     * FetchSubscriber. The ZiYan task itself is created by fetchCreateAudio.
     */
    @JvmOverloads
    fun fetchAudioTaskStatus(
        onSucc: (AudioTaskResult) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).fetchZiYanTtsAudioUrl(params)
            .map(AudioTaskResultMapper3)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                FetchSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls createTencentDubForTaskId, and CreateAudioResultUnwrapper2 builds the
     * CreateAudioResult for ReportingResultSubscriber. fetchCreateAudioProgress forwards here.
     */
    @JvmOverloads
    fun fetchCreateAudioRecord(
        onSucc: (CreateAudioResult) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).createTencentDubForTaskId(params)
            .map(CreateAudioResultUnwrapper2)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ReportingResultSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getHuoshanSpeechAudio, and AudioTaskResultMapper builds the AudioTaskResult for
     * ErrorNotifyingSubscriber8.
     */
    @JvmOverloads
    fun fetchAudioTask(
        onSucc: (AudioTaskResult) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getHuoshanSpeechAudio(params)
            .map(AudioTaskResultMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorNotifyingSubscriber8(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getAliyunSpeechAudio, and AudioTaskResultUnwrapper builds the AudioTaskResult for
     * CallbackSubscriberA2. Both fetchAudioOutput and fetchCreateAudioResult create Aliyun audio.
     */
    @JvmOverloads
    fun fetchAudioTaskResult(
        onSucc: (AudioTaskResult) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getAliyunSpeechAudio(params)
            .map(AudioTaskResultUnwrapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriberA2(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getTencentDubAudioAndSubtitle with the shared AudioTaskResultMapper4.INSTANCE, and
     * GlobalErrorSubscriber receives the AudioTaskResult.
     */
    @JvmOverloads
    fun fetchAudioTaskProgress(
        onSucc: (AudioTaskResult) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getTencentDubAudioAndSubtitle(params)
            .map(AudioTaskResultMapper4.INSTANCE)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GlobalErrorSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getShowLocationBanner, and HomeDataUnwrapper builds the HomeData for
     * CallbackSubscriberB2. fetchHotTutorial forwards here.
     */
    @JvmOverloads
    fun fetchHomeData(
        onSucc: (HomeData) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getShowLocationBanner(params)
            .map(HomeDataUnwrapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriberB2(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls submitAliyunVideoReview, and ArrayListUnwrapper4 gives an ArrayList of AliVideoReview
     * for CallbackSubscriber8. The results are read back by fetchAliVideoReviewResults.
     */
    @JvmOverloads
    fun fetchAliVideoReviews(
        onSucc: (ArrayList<AliVideoReview>) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).submitAliyunVideoReview(params)
            .map(ArrayListUnwrapper4)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber8(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getAliyunVideoReviewResult, and ArrayListUnwrapper3 gives an ArrayList of
     * AliVideoReviewResult for CallbackSubscriber7.
     */
    @JvmOverloads
    fun fetchAliVideoReviewResults(
        onSucc: (ArrayList<AliVideoReviewResult>) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getAliyunVideoReviewResult(params)
            .map(ArrayListUnwrapper3)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber7(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls queryVoiceRecognition with a new QueryVoiceOrDefaultMapper per call, and
     * CallbackSubscriberD receives the QueryVoice. The job being queried is committed by
     * fetchVoiceJob.
     */
    @JvmOverloads
    fun fetchQueryVoice(
        onSucc: (QueryVoice) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).queryVoiceRecognition(params)
            .map(QueryVoiceOrDefaultMapper())
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriberD(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getSameStyleDraftDetail, and DraftRemoteDetailResultMapper builds a
     * DraftRemoteDetailData for ErrorNotifyingSubscriber7.
     */
    @JvmOverloads
    fun fetchDraftDetail(
        onSucc: (DraftRemoteDetailData) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getSameStyleDraftDetail(params)
            .map(DraftRemoteDetailResultMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorNotifyingSubscriber7(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls listHotClipTemplates, and HomeDataHotClipUnwrapper builds the HomeDataHotClip for
     * ReportingCallbackSubscriber5. fetchHotClip forwards here, while a single template comes from
     * fetchHotClipItem.
     */
    @JvmOverloads
    fun fetchHomeClip(
        onSucc: (HomeDataHotClip) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).listHotClipTemplates(params)
            .map(HomeDataHotClipUnwrapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ReportingCallbackSubscriber5(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls createZiYanAudio, and CreateAudioResultMapperSecond builds the CreateAudioResult for
     * CallbackSubscriber; the ZiYan result is read by fetchAudioTaskStatus.
     */
    @JvmOverloads
    fun fetchCreateAudio(
        onSucc: (CreateAudioResult) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).createZiYanAudio(params)
            .map(CreateAudioResultMapperSecond)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls createYoudaoAudio, and CreateAudioResultMapperAlt builds the CreateAudioResult for
     * ErrorAwareSubscriberD. fetchCreateAudioRetry forwards here.
     */
    @JvmOverloads
    fun fetchCreateAudioStatus(
        onSucc: (CreateAudioResult) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).createYoudaoAudio(params)
            .map(CreateAudioResultMapperAlt)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorAwareSubscriberD(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getYoudaoTtsAudioUrl, and AudioTaskResultMapperAlt builds the AudioTaskResult for
     * ErrorAwareSubscriberG.
     */
    @JvmOverloads
    fun fetchAudioTaskRetry(
        onSucc: (AudioTaskResult) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getYoudaoTtsAudioUrl(params)
            .map(AudioTaskResultMapperAlt)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorAwareSubscriberG(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getCosToken, and UpdateTaskTokenMapper builds an UpdateTaskToken for
     * CallbackSubscriberH2.
     */
    @JvmOverloads
    fun fetchUpdateTaskToken(
        onSucc: (UpdateTaskToken) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getCosToken(params)
            .map(UpdateTaskTokenMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriberH2(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getUnreadMessageCount and maps with a new IntegerOrDefaultMapper per call. The Int
     * reaches CallbackSubscriber as a boxed Integer through the (Any?) -> Unit cast, and Kotlin
     * unboxes it when it calls onSucc.
     */
    @JvmOverloads
    fun fetchCount(
        onSucc: (Int) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getUnreadMessageCount(params)
            .map(IntegerOrDefaultMapper())
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorAwareSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls listSoundEffects, and ArrayListMapperB gives an ArrayList of SoundEffect for
     * CallbackSubscriberI.
     */
    @JvmOverloads
    fun fetchSoundEffects(
        onSucc: (ArrayList<SoundEffect>) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).listSoundEffects(params)
            .map(ArrayListMapperB)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriberI(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls recognizeHandwriting, and StringResultMapper2 gives the String for ObserverSubscriber.
     */
    @JvmOverloads
    fun fetchTextBody(
        onSucc: (String) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).recognizeHandwriting(params)
            .map(StringResultMapper2)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ObserverSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls showOperationSpace, and OperationPositionInfoUnwrapper builds one
     * OperationPositionInfo for CallbackSubscriber22. fetchBenefitFloat, subscribe and the first
     * request overload all forward here. Only fetchBenefitFloat passes its fourth flag, showGuide,
     * into the showErrorToast slot.
     */
    @JvmOverloads
    fun fetchOperationPosition(
        onSucc: (OperationPositionInfo) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).showOperationSpace(params)
            .map(OperationPositionInfoUnwrapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber22(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls queryOperationBanners, and ListResultMapper gives an ArrayList of
     * OperationPositionInfo for ErrorNotifyingSubscriber4. fetchBanner forwards here, passing its
     * tracker flag as showLoading.
     */
    @JvmOverloads
    fun fetchOperationPositionList(
        onSucc: (ArrayList<OperationPositionInfo>) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).queryOperationBanners(params)
            .map(ListResultMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorNotifyingSubscriber4(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls sendMobileSmsCode, and SmsCodeMapper builds the SmsCode for CallbackSubscriberF2.
     */
    @JvmOverloads
    fun fetchSmsCode(
        onSucc: (SmsCode) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).sendMobileSmsCode(params)
            .map(SmsCodeMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriberF2(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls listSameStyleDrafts with the shared DraftRemoteDataMapper.INSTANCE, and
     * ErrorForwardingSubscriber receives the DraftRemoteData. fetchDraftList forwards here.
     */
    @JvmOverloads
    fun fetchDraftRemoteData(
        onSucc: (DraftRemoteData) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).listSameStyleDrafts(params)
            .map(DraftRemoteDataMapper.INSTANCE)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorForwardingSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls saveSameStyleClip, and DraftSaveResultMapper builds the DraftSaveResult for
     * CallbackSubscriberC2. deleteSameStyleClip is reached through fetchBooleanResult.
     */
    @JvmOverloads
    fun fetchDraftSaveResult(
        onSucc: (DraftSaveResult) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).saveSameStyleClip(params)
            .map(DraftSaveResultMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriberC2(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * The only method that takes its target from `params`. The "url" entry becomes the first
     * argument, and the whole map, url key included, is still sent as the second. If there is no
     * url key, params["url"] is null, and Kotlin's null.toString() passes the text "null" as the
     * address. StringDataMapper.INSTANCE maps the reply for ChainedErrorSubscriber.
     */
    @JvmOverloads
    fun fetchStringData(
        onSucc: (String) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).fetchUrlString(params["url"].toString(), params)
            .map(StringDataMapper.INSTANCE)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ChainedErrorSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls createAliyunSpeechAudio, and CreateAudioResultUnwrapper builds the CreateAudioResult
     * for CallbackSubscriber6. fetchCreateAudioResult sends the same request but maps it with
     * CreateAudioResultMapper.
     */
    @JvmOverloads
    fun fetchAudioOutput(
        onSucc: (CreateAudioResult) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).createAliyunSpeechAudio(params)
            .map(CreateAudioResultUnwrapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber6(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getCustomerDeviceUploadToken, and StringUnwrapper gives the String for
     * CallbackSubscriber5. post forwards here with no error callback, passing its token flag as
     * showErrorToast.
     */
    @JvmOverloads
    fun fetchSessionToken(
        onSucc: (String) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getCustomerDeviceUploadToken(params)
            .map(StringUnwrapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber5(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls listAiToolBgm, and ArrayListUnwrapper gives an ArrayList of AiToolBgm for
     * ActionSubscriber.
     */
    @JvmOverloads
    fun fetchAiToolBgms(
        onSucc: (ArrayList<AiToolBgm>) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).listAiToolBgm(params)
            .map(ArrayListUnwrapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ActionSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getAppFunctionConfig, and AppShowConfigMapper builds the AppShowConfig for
     * CallbackSubscriber23.
     */
    @JvmOverloads
    fun fetchShowConfig(
        onSucc: (AppShowConfig) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getAppFunctionConfig(params)
            .map(AppShowConfigMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber23(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls commitVoiceRecognitionJob, and VoiceJobResultMapper builds a VoiceJob for
     * ReportingCallbackSubscriber7.
     */
    @JvmOverloads
    fun fetchVoiceJob(
        onSucc: (VoiceJob) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).commitVoiceRecognitionJob(params)
            .map(VoiceJobResultMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ReportingCallbackSubscriber7(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getEditDubRecordDetail. The mapper is a new generic
     * EditDubRecordDetailOrDefaultMapper, with its type argument fixed to EditDubRecordDetail, and
     * ErrorAwareSubscriberF receives the result. fetchDubRecordDetail forwards here.
     */
    @JvmOverloads
    fun fetchEditDubRecordDetail(
        onSucc: (EditDubRecordDetail) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getEditDubRecordDetail(params)
            .map(EditDubRecordDetailOrDefaultMapper<EditDubRecordDetail>())
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorAwareSubscriberF(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Sends the same exchangeCode request as fetchText, but maps it with StringUnwrapper2 and
     * hands it to ReportingCallbackSubscriber6.
     */
    @JvmOverloads
    fun fetchStringResult(
        onSucc: (String) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).exchangeCode(params)
            .map(StringUnwrapper2)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ReportingCallbackSubscriber6(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls createAliyunSpeechAudio and maps with CreateAudioResultMapper, the same mapper that
     * fetchCreateAudioTask applies to createHuoshanAudio. CallbackSubscriberG2 receives the
     * result, and fetchAudioTaskResult queries the Aliyun audio afterwards.
     */
    @JvmOverloads
    fun fetchCreateAudioResult(
        onSucc: (CreateAudioResult) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).createAliyunSpeechAudio(params)
            .map(CreateAudioResultMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriberG2(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls getMicrosoftSpeechAudioResult, and AudioTaskResultMapper2 builds the AudioTaskResult
     * for CallbackSubscriber3. fetchAudioTaskByUrl forwards here.
     */
    @JvmOverloads
    fun fetchAudioTaskInfo(
        onSucc: (AudioTaskResult) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).getMicrosoftSpeechAudioResult(params)
            .map(AudioTaskResultMapper2)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriber3(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Calls deleteSameStyleClip, and BooleanUnwrapper reduces the reply to a Boolean for
     * CallbackSubscriberA.
     */
    @JvmOverloads
    fun fetchBooleanResult(
        onSucc: (Boolean) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).deleteSameStyleClip(params)
            .map(BooleanUnwrapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackSubscriberA(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /**
     * Creates a Huoshan speech task (thirdType 4); huoshanSpeech/getAudio (fetchAudioTask) is its
     * query half.
     */
    @JvmOverloads
    fun fetchCreateAudioTask(
        onSucc: (CreateAudioResult) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorToast: Boolean = true
    ) {
        (mService as HttpServices).createHuoshanAudio(params)
            .map(CreateAudioResultMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                RequestSubscriber(
                    showLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    showErrorToast
                )
            )
    }

    /** Reports a template use (params operateType 1 = draft, 2 = export, templateId) to tpl/addUseLog. */
    @JvmName("fetchConfigStringUseLog")
    fun fetchConfigString(
        onSucc: (String) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        isShowLoading: Boolean = true,
        isUseCache: Boolean = true
    ) {
        (mService as HttpServices).addHotClipUseLog(params)
            .map(StringMapper)
            .subscribeOn(Schedulers.io())    // 在IO线程执行请求
            .unsubscribeOn(Schedulers.io())  // 在IO线程取消订阅
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                RequestSubscriber(
                    isShowLoading,
                    onSucc as (Any?) -> Unit,
                    "",
                    onError as ((Throwable?) -> Unit)?,
                    isUseCache
                )
            )
    }

    // The names and forms the screens call, each on the endpoint its result type belongs to.

    /** Home banner: operation-space/queryBanner. */
    fun fetchBanner(onResult: (ArrayList<OperationPositionInfo>) -> Unit, onError: ((Throwable) -> Unit)? = null, tracker: Boolean = true) =
        fetchOperationPositionList(onResult, onError, tracker)

    /** Home video tutorials, paged: banner/getShowLocationBanner. */
    fun fetchHotTutorial(onResult: (HomeData) -> Unit, onError: ((Throwable) -> Unit)? = null, tracker: Boolean = true) =
        fetchHomeData(onResult, onError, tracker)

    /**
     * Forwards with tracker in the showLoading slot and showErrorToast left at true.
     */
    fun fetchHotMaterial(onResult: (ArrayList<HotMaterial>) -> Unit, onError: ((Throwable) -> Unit)? = null, tracker: Boolean = true) =
        fetchHotMaterials(onResult, onError, tracker)

    /**
     * Positional forward to fetchHomeClip: tracker becomes showLoading, and the error toast flag
     * stays at its default of true.
     */
    fun fetchHotClip(onResult: (HomeDataHotClip) -> Unit, onError: ((Throwable) -> Unit)? = null, tracker: Boolean = true) =
        fetchHomeClip(onResult, onError, tracker)

    /**
     * Forwards to fetchHomeHotSounds in the same way, with tracker as showLoading.
     */
    fun fetchHotSound(onResult: (ArrayList<HomeHotSound>) -> Unit, onError: ((Throwable) -> Unit)? = null, tracker: Boolean = true) =
        fetchHomeHotSounds(onResult, onError, tracker)

    /** The benefit float of a page: operation-space/show. */
    fun fetchBenefitFloat(onResult: (OperationPositionInfo) -> Unit, onError: ((Throwable) -> Unit)? = null, tracker: Boolean = true, showGuide: Boolean = true) =
        fetchOperationPosition(onResult, onError, tracker, showGuide)

    /** The same float, in the voice tab's form. */
    fun subscribe(onSucc: (OperationPositionInfo) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        fetchOperationPosition(onSucc, onError, showLoading, showError)

    /** The same float, in the tool tab's form. */
    fun request(onSucc: (OperationPositionInfo) -> Unit, showLoading: Boolean, showErrorToast: Boolean) =
        fetchOperationPosition(onSucc, null, showLoading, showErrorToast)

    /** Hot materials of one category, paged: hot/material/all/list. */
    fun request(onSucc: (MaterialList) -> Unit, onError: ((Throwable) -> Unit)?, showLoading: Boolean = true) =
        fetchMaterialList(onSucc, onError, showLoading)

    /** Subject tags: sys/defaultSubjectTagConfig, with the params given. */
    fun request(params: AutoRequest, onSuccess: (ArrayList<String>) -> Unit, isFilter: Boolean = true, isComplexType: Boolean = true) =
        params.fetchTagList(onSuccess, null, isFilter, isComplexType)

    /**
     * isShowLoading and isUseCache fill the showLoading and showErrorToast slots of fetchTagList
     * by position, whatever their names suggest.
     */
    fun fetchTagConfig(onSucc: (ArrayList<String>) -> Unit, onError: ((Throwable) -> Unit)? = null, isShowLoading: Boolean = true, isUseCache: Boolean = true) =
        fetchTagList(onSucc, onError, isShowLoading, isUseCache)

    /** The voice tab's page of voices: voiceTab/getVoiceTabPage. */
    fun subscribeWithError(onSucc: (Voice) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true) =
        fetchVoice(onSucc, onError, showLoading)

    /** The same page, with the params given. */
    fun execute(params: AutoRequest, onSucc: (Voice) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true) =
        params.fetchVoice(onSucc, onError, showLoading)

    /** The voice tab's filters: voiceTab/getVoiceTabDictList. */
    fun subscribeList(onSucc: (ArrayList<VoiceDict>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true) =
        fetchVoiceDictList(onSucc, onError, showLoading)

    /** Material categories: hot/material/category/list. */
    fun execute(onSucc: (ArrayList<MaterialCategory>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true) =
        fetchMaterialCategories(onSucc, onError, showLoading)

    /**
     * The same call as the material-category execute overload, under another name; showErrorToast
     * stays true.
     */
    fun fetchCategories(onSuccess: (ArrayList<MaterialCategory>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true) =
        fetchMaterialCategories(onSuccess, onError, showLoading)

    /** The cashier of a template: order/cashierConfig. */
    @JvmName("fetchConfigStringCashier")
    fun fetchConfigString(onSucc: (CashierConfigData?) -> Unit, onError: ((Throwable?) -> Unit)? = null, showLoading: Boolean = true, showErrorToast: Boolean = true) =
        fetchCashierConfig(onSucc, onError, showLoading, showErrorToast)

    /** The push token of this device: customerDevice/uploadToken. */
    fun post(success: (String) -> Unit, showLoading: Boolean = true, token: Boolean = true) =
        fetchSessionToken(success, null, showLoading, token)

    /** Remote drafts, paged: clip/same/style/list. */
    fun fetchDraftList(onSucc: (DraftRemoteData) -> Unit, onError: ((Throwable) -> Unit)? = null, loading: Boolean = true) =
        fetchDraftRemoteData(onSucc, onError, loading)

    /** The template a draft was made from: tpl/getById. */
    fun fetchTemplateInstall(onSucc: (HomeDataHotClipItem) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true) =
        fetchHotClipItem(onSucc, onError, showLoading)

    /**
     * Takes only the success callback, so onError is null and both flags keep their default of
     * true.
     */
    fun fetchDubRecordDetail(onSucc: (EditDubRecordDetail) -> Unit) = fetchEditDubRecordDetail(onSucc)

    /** Speakers of the text-to-speech page: edit/getEditSpeakerPage. */
    fun fetchVoiceList(onSucc: (VoiceInfo) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true) =
        fetchVoiceInfo(onSucc, onError, showLoading)

    /**
     * Has the same name as the service method but calls fetchCheckWordCount, which calls the
     * service through the cast, so this alias does not call itself.
     */
    fun checkWordCount(onSucc: (CheckWordCount) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showErrorToast: Boolean = true) =
        fetchCheckWordCount(onSucc, onError, showLoading, showErrorToast)

    /** An order for params productId, payChannel, orderId: order/submitOrderPay. */
    fun createPayOrder(onSucc: (OrderPay) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showErrorToast: Boolean = true) =
        fetchOrderPay(onSucc, onError, showLoading, showErrorToast)

    // Text to speech by thirdType: 1 Microsoft, 2 Tencent (3 Aliyun: fetchCreateAudioResult and
    // fetchAudioTaskResult; 4 Huoshan: fetchCreateAudioTask and fetchAudioTask; 5 Youdao: below
    // and fetchAudioTaskRetry; else ZiYan: fetchCreateAudio and fetchAudioTaskStatus).
    fun fetchCreateAudioByUrl(onSucc: (CreateAudioResult) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showErrorToast: Boolean = true) =
        fetchAudioRecord(onSucc, onError, showLoading, showErrorToast)

    /**
     * The query half of thirdType 1 (Microsoft): it forwards to fetchAudioTaskInfo, which calls
     * getMicrosoftSpeechAudioResult.
     */
    fun fetchAudioTaskByUrl(onSucc: (AudioTaskResult) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showErrorToast: Boolean = true) =
        fetchAudioTaskInfo(onSucc, onError, showLoading, showErrorToast)

    /**
     * The create half of thirdType 2 (Tencent): fetchCreateAudioRecord calls
     * createTencentDubForTaskId. The Tencent audio and subtitle are then read through
     * fetchAudioTaskProgress.
     */
    fun fetchCreateAudioProgress(onSucc: (CreateAudioResult) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showErrorToast: Boolean = true) =
        fetchCreateAudioRecord(onSucc, onError, showLoading, showErrorToast)

    /**
     * Creates Youdao audio by forwarding to fetchCreateAudioStatus, which calls createYoudaoAudio,
     * passing all four arguments by position.
     */
    fun fetchCreateAudioRetry(onSucc: (CreateAudioResult) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showErrorToast: Boolean = true) =
        fetchCreateAudioStatus(onSucc, onError, showLoading, showErrorToast)
}
