/*
 * Routes the app's navigation requests to screens. A route comes either as a page name followed by
 * a query string, or as JSON holding a page and a JSON string of parameters; both are parsed into
 * a page name and a string map and handed to navigateToPage. navigateToPage handles some pages
 * itself: the tab pages set AppConfig.AppState and open MainActivity, and it also covers template
 * preview, video editing and web pages. For any other page it looks the name up in RouterPageMap
 * and opens the mapped class. Fragment targets always run inside ContainerActivity, which gets the
 * fragment's class name under the extra "fragment" and its arguments under "bundle". Each launcher
 * catches and logs its own exceptions with ErrorLogger, while navigateToPage leaves its failures
 * to the route parsers, which drop them silently.
 */
package com.lanleza.aivoice.utils.expandfun

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.renrira.autohttp.AutoRequest
import com.google.gson.Gson
import com.veltatix.myvideo.activity.DraftEditActivity
import com.veltatix.myvideo.activity.EditMainActivity
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.AppResources
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.data.HomeDataHotClipItem
import com.lanleza.aivoice.data.RouterData
import com.lanleza.aivoice.data.Template
import com.lanleza.aivoice.ui.ContainerActivity
import com.lanleza.aivoice.ui.main.MainActivity
import com.lanleza.aivoice.ui.main.template.TemplatePreviewFragment
import com.lanleza.aivoice.ui.main.videoedit.VideoEditEnterHelper
import com.lanleza.aivoice.ui.web.WebViewActivity
import com.galrevex.utils.DialogUtil
import com.galrevex.utils.RouterPageMap
import java.net.URLDecoder
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import logging.ErrorLogger
import tracker.ActivityTracker

/**
 * Holds no state of its own; the only shared state it writes lives in AppConfig.AppState.
 */
object NavKt {

    /**
     * Walks up the superclass chain, starting above the class itself, and returns true once an
     * ancestor's simple name equals BaseFragment's; reaching the top of the chain, where
     * superclass is null, returns false.
     */
    fun isBaseFragmentSubclass(c2: Class<*>): Boolean {
        var c = c2.superclass
        while (c != null) {
            if (BaseFragment::class.java.simpleName == c!!.simpleName) return true
            c = c!!.superclass
        }
        return false
    }

    fun parseQueryParams(query: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        try {
            if (query.isEmpty()) return map
            // The query keeps its leading "?", as openRouteUrl passes the substring from the
            // question mark, so prefixing a dummy scheme, host and path yields a hierarchical URI
            // that Uri can split into parameters.
            val uri = Uri.parse("http://host/path$query")
            for (name in uri.queryParameterNames) {
                if (name.isEmpty()) continue
                // getQueryParameter returns the first decoded value for a name, so "?a=1&b=&a=2"
                // yields only a=1: b is dropped for its empty value and the second a is never
                // read.
                val v = uri.getQueryParameter(name)
                if (v.isNullOrEmpty()) continue
                map[name] = v
            }
        } catch (e: Exception) {}
        // A parse failure returns whatever entries were collected so far, possibly none, instead
        // of throwing.
        return map
    }

    /**
     * Splits at the first "?": for "toolPage?homeGuide=true" the page is "toolPage" and the query
     * "?homeGuide=true"; with no "?" the whole url is the page and the parameter map is empty.
     */
    fun Any.openRouteUrl(context: Activity, url: String?) {
        try {
            if (url.isNullOrEmpty()) return

            val idx = url.indexOf("?")
            val page: String
            val queryString: String

            if (idx > -1) {
                page = url.substring(0, idx)
                queryString = url.substring(idx)
            } else {
                page = url
                queryString = ""
            }

            val paramMap = parseQueryParams(queryString)
            // Anything navigateToPage throws, such as an unknown class name in Class.forName, ends
            // here without logging.
            navigateToPage(context, page, paramMap)

        } catch (_: Exception) {}
    }

    /**
     * Expects JSON whose parameters field is itself a JSON string encoding an object of string
     * values; Gson returns null for an empty parameters string, which becomes an empty map, and
     * malformed JSON at either level ends the call silently.
     */
    fun Any.openRouteJson(context: Activity, jsonString: String?) {
        try {
            if (jsonString.isNullOrEmpty()) return
            val obj = Gson().fromJson(jsonString, RouterData::class.java)
            val pageStr = obj.page ?: ""
            val paramsMap = Gson()
                .fromJson<Map<String, String>>(obj.parameters ?: "", MapTypeToken().getType())
                ?: emptyMap()
            navigateToPage(context, pageStr, paramsMap)
        } catch (_: Exception) {}
    }

    /**
     * Starts ContainerActivity to host the fragment named by fragmentClass, a fully qualified
     * class name as navigateToPage passes it; the caller's bundle is stored whole as one extra,
     * not merged into the intent's extras.
     */
    fun Activity.startContainerActivity(
        fragmentClass: String?,
        bundle: Bundle = Bundle(),
        data: Uri? = null,
        clearNewTask: Boolean = false
    ) {
        try {
            val intent = Intent(this, ContainerActivity::class.java)
            intent.putExtra("fragment", fragmentClass)
            intent.putExtra("bundle", bundle)
            // With clearNewTask, CLEAR_TOP plus SINGLE_TOP brings an existing ContainerActivity in
            // the task to the front, finishing the activities above it, and hands it the intent
            // through onNewIntent instead of creating a new instance.
            if (clearNewTask) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            if (data != null) intent.data = data
            startActivity(intent)
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    /**
     * bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold; that is
     * caught and logged here, and nothing is started.
     */
    fun Activity.startContainerWithPairs(
        fragmentClass: String?,
        vararg pairs: Pair<String, Any?>
    ) {
        try {
            startContainerActivity(fragmentClass, bundle = bundleOf(*pairs))
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    /**
     * Does nothing when the fragment is not attached, since activity is then null.
     */
    fun Fragment.startContainerActivity(
        fragmentClass: String?,
        bundle: Bundle = Bundle()
    ) {
        try {
            activity?.startContainerActivity(fragmentClass, bundle)
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    fun Fragment.startContainerWithPairs(
        fragmentClass: String?,
        vararg pairs: Pair<String, Any?>
    ) {
        try {
            activity?.startContainerActivity(fragmentClass, bundle = bundleOf(*pairs))
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    /**
     * The result comes back to this activity's onActivityResult with requestCode.
     */
    fun Activity.startContainerForResult(
        fragmentClass: String?,
        requestCode: Int,
        bundle: Bundle = Bundle()
    ) {
        try {
            val intent = Intent(this, ContainerActivity::class.java)
            intent.putExtra("fragment", fragmentClass)
            intent.putExtra("bundle", bundle)
            startActivityForResult(intent, requestCode)
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    /**
     * Builds the intent itself instead of delegating to the Activity form, so that
     * startActivityForResult is the fragment's own and the result reaches this fragment's
     * onActivityResult.
     */
    fun Fragment.startContainerForResult(
        fragmentClass: String?,
        requestCode: Int,
        bundle: Bundle = Bundle()
    ) {
        try {
            activity?.let {
                val intent = Intent(it, ContainerActivity::class.java)
                intent.putExtra("fragment", fragmentClass)
                intent.putExtra("bundle", bundle)
                startActivityForResult(intent, requestCode)
            }
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    /**
     * Same routing as Fragment.startContainerForResult, with the arguments built from pairs.
     */
    fun Fragment.startContainerForResultWithPairs(
        fragmentClass: String?,
        requestCode: Int,
        vararg pairs: Pair<String, Any?>
    ) {
        try {
            activity?.let {
                val args = bundleOf(*pairs)
                val intent = Intent(it, ContainerActivity::class.java)
                intent.putExtra("fragment", fragmentClass)
                intent.putExtra("bundle", args)
                startActivityForResult(intent, requestCode)
            }
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    /**
     * Each view's transitionName is set to its paired name before the scene transition is built,
     * so the started activity can match shared elements by those names; requireActivity throws
     * when the fragment is detached, and that is caught and logged.
     */
    fun Fragment.startContainerActivityWithSharedElements(
        fragmentClass: String?,
        bundle: Bundle = Bundle(),
        vararg viewPairs: androidx.core.util.Pair<View, String>
    ) {
        try {
            viewPairs.forEach {
                it.first.transitionName = it.second
            }
            val act = requireActivity()
            val intent = Intent(activity, ContainerActivity::class.java)
            intent.putExtra("fragment", fragmentClass)
            intent.putExtra("bundle", bundle)
            ActivityCompat.startActivity(
                act, intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity as Activity, *viewPairs
                ).toBundle()
            )
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    /**
     * Appends isVerify (1 for VIP, else 0), showAi and a _time stamp, joined with "&" when the url
     * already has a "?" and with "?" otherwise: "page?x=1" becomes
     * "page?x=1&isVerify=0&showAi=…&_time=…", while "page" becomes "page?isVerify=0…"; the stamp
     * changes with the clock on every call.
     */
    fun Activity.startWebView(url: String?, bundle: Bundle = Bundle(), type: Int = 1, thirdName: String = "") {
        try {
            if (url.isNullOrEmpty()) return
            val separator = if (url.contains("?")) "&" else "?"
            val fullUrl = "$url${separator}isVerify=${if (AppConfig.AppState.isVip) "1" else "0"}&showAi=${AppConfig.AppState.selectedIndex}&_time=${System.currentTimeMillis()}"
            // The full URL is written into the caller's bundle under "URL", so a bundle passed in
            // still holds it afterwards.
            bundle.putString("URL", fullUrl)
            // Type 2 opens the page in an external browser, anything else in the in-app web view
            val navTask = {
                if (type == 2) {
                    try {
                        // NEW_TASK lets the external app run in its own task; an exception here,
                        // such as no app handling ACTION_VIEW, is dropped without logging.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl)).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                    } catch (e: Exception) {
                    }
                } else {
                    startActivityWithBundle(WebViewActivity::class.java, bundle)
                }
            }
            // Leaving the app needs confirmation first: the dialog message names thirdName when
            // one is given, and navTask runs only from the confirm callback.
            if (type == 2) {
                val msg = if (thirdName.isNotEmpty()) {
                    getString(AppResources.string.dialog_to_third_has_name).format(thirdName)
                } else {
                    getString(AppResources.string.dialog_to_third)
                }
                DialogUtil.showNoTitleStandardDialog(
                    this, msg,
                    confirmCallBack = { try { navTask.invoke() } catch (e: Exception) { ErrorLogger.log(e) } }
                )
            } else {
                navTask.invoke()
            }
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    /**
     * Passes no thirdName, so type 2 from a fragment always shows the message without a name.
     */
    fun Fragment.startWebView(url: String?, bundle: Bundle = Bundle(), type: Int = 1) {
        try {
            activity?.startWebView(url, bundle, type)
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    /**
     * Unlike the container launchers, this merges the bundle's entries into the intent's extras,
     * so the target reads them directly from its intent.
     */
    fun Activity.startActivityWithBundle(cls: Class<*>?, bundle: Bundle = Bundle()) {
        try {
            val intent = Intent(this, cls)
            intent.putExtras(bundle)
            startActivity(intent)
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    fun Fragment.startActivityWithPairs(
        cls: Class<*>?,
        vararg pairs: Pair<String, Any?>
    ) {
        try {
            activity?.startActivityWithBundle(cls, bundleOf(*pairs))
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    /**
     * Page names matched below take priority over RouterPageMap; an empty page does nothing.
     */
    fun navigateToPage(act: Activity, page: String, paramsMap: Map<String, String>) {
        if (page.isEmpty()) return
        when (page) {
            "homePage" -> {
                // The tab and the homeGuide flag go into shared AppConfig.AppState; the intent for
                // MainActivity carries no extras here.
                AppConfig.AppState.currentTab = AppConfig.AppState.tabRoutes["homePage"]
                // adShown is true only when homeGuide is present and equals "true" ignoring case;
                // values such as "1" or "yes" give false.
                AppConfig.AppState.adShown = paramsMap.containsKey("homeGuide")  && try { paramsMap["homeGuide"].toBoolean() } catch (ignore: Exception) { false }
                act.startActivityWithBundle(MainActivity::class.java)
            }
            "toolPage" -> {
                AppConfig.AppState.currentTab = AppConfig.AppState.tabRoutes["toolPage"]
                AppConfig.AppState.adShown = if (paramsMap.containsKey("homeGuide")) paramsMap["homeGuide"].toBoolean() else false
                act.startActivityWithBundle(MainActivity::class.java)
            }
            "voicePage" -> {
                AppConfig.AppState.currentTab = AppConfig.AppState.tabRoutes["voicePage"]
                AppConfig.AppState.adShown = if (paramsMap.containsKey("homeGuide")) paramsMap["homeGuide"].toBoolean() else false
                act.startActivityWithBundle(MainActivity::class.java)
            }
            "minePage" -> {
                AppConfig.AppState.currentTab = AppConfig.AppState.tabRoutes["minePage"]
                AppConfig.AppState.adShown = if (paramsMap.containsKey("homeGuide")) paramsMap["homeGuide"].toBoolean() else false
                act.startActivityWithBundle(MainActivity::class.java)
            }
            "templatePreviewPage" -> {
                // A missing id becomes an empty string, which is still sent as the id parameter.
                val id = if (paramsMap.containsKey("id")) paramsMap["id"].toString() else ""
                AutoRequest.params {
                    try {
                        put("id", id)
                    } catch (e: Exception) { ErrorLogger.log(e) }
                }.fetchTemplateInstall(
                    { homeDataHotClip: HomeDataHotClipItem ->
                        try {
                            // The fetched item is passed twice, converted by Template.create under
                            // DATA_TEMPLATE and unchanged under DATA_TEMPLATE_AI; the second
                            // lambda is empty, so when only it runs nothing is opened.
                            act.startContainerActivity(
                                TemplatePreviewFragment::class.java.canonicalName,
                                bundleOf(
                                    "DATA_TEMPLATE" to Template.create(homeDataHotClip),
                                    "DATA_TEMPLATE_AI" to homeDataHotClip
                                )
                            )
                        } catch (e: Exception) { ErrorLogger.log(e) }
                    },
                    { }
                )
            }
            "videoEdit" -> {
                // Started through ActivityTracker rather than the intent helpers here, and without
                // any of the route parameters.
                ActivityTracker.getInstance().startActivity(act, EditMainActivity::class.java)
            }
            "videoEditDetail" -> {
                (act as? FragmentActivity)?.let {
                    // Only a FragmentActivity is accepted, so for any other activity this page is
                    // ignored; DraftEditActivity is started only from the callback given to
                    // requestPermissionAndInitSdk, with the id parameter, or an empty string,
                    // under "bundle.data".
                    VideoEditEnterHelper.requestPermissionAndInitSdk(it)  {
                        val intent = Intent(act, DraftEditActivity::class.java)
                        intent.putExtra("from_page", 7)
                        var uuid = ""
                        try {
                            uuid = paramsMap.get("id") ?: ""
                        } catch (_: Exception) { }
                        intent.putExtra("bundle.data", uuid)
                        act.startActivity(intent)
                    }
                }
            }
            else -> {
                // Pages missing from RouterPageMap are ignored.
                val targetClassName = RouterPageMap.pageToClass[page] ?: return
                // Web targets go through startWebView so the extra query parameters get appended;
                // a route from openRouteUrl already had its values decoded once by
                // getQueryParameter, so URLDecoder decodes the URL a second time (for example
                // "%3F" becomes "?" and "+" becomes a space), while every other parameter is
                // copied into the bundle.
                if (targetClassName == WebViewActivity::class.java.canonicalName) {
                    val bundle = Bundle()
                    var url = ""
                    for (key in paramsMap.keys) {
                        val v = paramsMap[key]
                        if (key == "URL" || key == "url") {
                            url = if (v != null) URLDecoder.decode(v, "utf-8") else ""
                        } else {
                            bundle.putString(key, v)
                        }
                    }
                    // When both URL and url are present, the later one in the map's iteration
                    // order wins; with neither, nothing is opened.
                    if (url.isEmpty()) return
                    act.startWebView(url, bundle)
                    return
                }
                // Class.forName throws ClassNotFoundException for a mapped name with no such
                // class, and nothing in this method catches it.
                val targetClass = Class.forName(targetClassName)

                // Every value goes in as a string, so targets must parse numbers or booleans
                // themselves.
                val params = Bundle()
                paramsMap.forEach { (key, value) ->
                    params.putString(key, value)
                }

                // Fragment classes go to ContainerActivity by name; any other class is started
                // directly as an activity, with the parameters as plain intent extras.
                if (isBaseFragmentSubclass(targetClass)) {
                    act.startContainerActivity(targetClassName, params)
                } else {
                    Intent().apply {
                        setClass(act, targetClass)
                        putExtras(params)
                        act.startActivity(this)
                    }
                }
            }
        }
    }

    // The names the callers use for the forms above: from a fragment, with the default arguments,
    // and called on NavKt with the receiver as first argument.
    fun Fragment.startWebViewFromFragment(url: String?, bundle: Bundle = Bundle(), type: Int = 1) = startWebView(url, bundle, type)

    @JvmName("startWebViewFromFragmentOf")
    fun startWebViewFromFragment(fragment: Fragment, url: String?, bundle: Bundle = Bundle(), type: Int = 1) = fragment.startWebView(url, bundle, type)

    /**
     * Same defaults as startWebView; it only forwards.
     */
    fun Activity.startWebViewWithDefaults(url: String?, bundle: Bundle = Bundle(), type: Int = 1, thirdName: String = "") = startWebView(url, bundle, type, thirdName)

    /**
     * Same signature clash with the extension form as above, resolved the same way.
     */
    @JvmName("startWebViewWithDefaultsOf")
    fun startWebViewWithDefaults(activity: Activity, url: String?, bundle: Bundle = Bundle(), type: Int = 1, thirdName: String = "") = activity.startWebView(url, bundle, type, thirdName)

    /**
     * Would otherwise clash with Activity.startWebView, which takes the same parameters with the
     * activity as receiver.
     */
    @JvmName("startWebViewOf")
    fun startWebView(activity: Activity, url: String?, bundle: Bundle = Bundle(), type: Int = 1, thirdName: String = "") = activity.startWebView(url, bundle, type, thirdName)

    /**
     * Forwards to Fragment.startContainerActivity, so it does nothing when the fragment is
     * detached.
     */
    fun Fragment.startContainerFromFragment(fragmentClass: String?, bundle: Bundle = Bundle()) = startContainerActivity(fragmentClass, bundle)

    /**
     * Named separately for the JVM because it matches the extension form's signature.
     */
    @JvmName("startContainerFromFragmentOf")
    fun startContainerFromFragment(fragment: Fragment, fragmentClass: String?, bundle: Bundle = Bundle()) = fragment.startContainerActivity(fragmentClass, bundle)

    fun startContainerFromFragmentWithDefaults(fragment: Fragment, fragmentClass: String?, bundle: Bundle = Bundle()) = fragment.startContainerActivity(fragmentClass, bundle)

    /**
     * Same behaviour as startContainerFromFragment under a shorter name.
     */
    fun navigate(fragment: Fragment, fragmentClass: String?, bundle: Bundle = Bundle()) = fragment.startContainerActivity(fragmentClass, bundle)

    /**
     * The result reaches the fragment's own onActivityResult, as in
     * Fragment.startContainerForResult.
     */
    fun startContainerForResultFromFragment(fragment: Fragment, fragmentClass: String?, requestCode: Int, bundle: Bundle = Bundle()) = fragment.startContainerForResult(fragmentClass, requestCode, bundle)

    /**
     * Forwards every argument, including data and clearNewTask, to
     * Activity.startContainerActivity.
     */
    fun Activity.openContainerWithDefaults(fragmentClass: String?, bundle: Bundle = Bundle(), data: Uri? = null, clearNewTask: Boolean = false) = startContainerActivity(fragmentClass, bundle, data, clearNewTask)

    /**
     * Given its own JVM name to avoid clashing with the extension form above.
     */
    @JvmName("openContainerWithDefaultsOf")
    fun openContainerWithDefaults(activity: Activity, fragmentClass: String?, bundle: Bundle = Bundle(), data: Uri? = null, clearNewTask: Boolean = false) = activity.startContainerActivity(fragmentClass, bundle, data, clearNewTask)

    /**
     * The result is delivered to this activity's onActivityResult.
     */
    fun Activity.openContainerForResultWithDefaults(fragmentClass: String?, requestCode: Int, bundle: Bundle = Bundle()) = startContainerForResult(fragmentClass, requestCode, bundle)

    /**
     * Renamed for the JVM for the same clash with its extension form.
     */
    @JvmName("openContainerForResultWithDefaultsOf")
    fun openContainerForResultWithDefaults(activity: Activity, fragmentClass: String?, requestCode: Int, bundle: Bundle = Bundle()) = activity.startContainerForResult(fragmentClass, requestCode, bundle)

    /**
     * Lets callers pass the receiver explicitly; the name avoids clashing with the Any extension,
     * whose signature would be identical.
     */
    @JvmName("openRouteUrlOf")
    fun openRouteUrl(receiver: Any, context: Activity, url: String?) = receiver.openRouteUrl(context, url)
}
