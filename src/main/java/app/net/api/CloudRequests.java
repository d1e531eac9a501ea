/*
 * Builds the parameters and headers for each server endpoint and hands the call to the ApiClient
 * singleton, which sends it and reports back through the supplied callback. Most methods fill a
 * string map of form fields, put the caller's token in a "token" header, and post to ApiClient's
 * host under a relative path. A few instead send GET query parameters, a whole object as the body,
 * or go to the separate material-center host. The first argument of most calls is a tag, and
 * cancelRequest forwards such a tag to ApiClient for cancellation. The class keeps no state, so
 * its static methods can be called in any order.
 */
package app.net.api;

import android.text.TextUtils;

import com.veltatix.base.utils.ActivityUtils;
import com.veltatix.base.utils.CloneUtils;
import com.veltatix.logic.bean.SettingParameter;

import app.net2.NoOpProgressListener;
import app.net2.ResponseCallback;
import settings.SettingsManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper for all server API calls.
 */
public class CloudRequests {

    /**
     * 将模板添加到素材中心
     */
    public static void addMaterial(String uuid, String mulMediaPath, String shareUserToken, ResponseCallback<?> callback) {
        Map<String, String> params = new HashMap<>(2);
        params.put("uuid", uuid);
        // The uuid also serves as both the default and the Chinese display name, so the new
        // material shows its uuid until it is renamed.
        params.put("displayName", uuid);
        params.put("displayNameZhCN", uuid);
        params.put("materialType", "22");
        params.put("packageUrl", mulMediaPath);
        Map<String, String> headers = new HashMap<>(1);
        headers.put("token", shareUserToken);

        // mulMediaPath is passed as the tag, so cancelRequest(mulMediaPath) targets this request.
        ApiClient.getInstance().postWithHeaders(mulMediaPath, ApiClient.getInstance().getHost(), "material/add", headers, params, callback);
    }

    public static void cancelAll() {
        ApiClient.getInstance().cancelAll();
    }

    /**
     * 根据tag取消请求
     *
     * @param tag
     */
    public static void cancelRequest(Object tag) {
        ApiClient.getInstance().cancelRequest(tag);
    }

    /**
     * 更新项目
     *
     * @param multiProjectJsonPath
     * @param multiProjectZipPath
     * @param shareUserToken       请求头中的token
     * @param callback
     */
    public static void updateProject(String multiProjectJsonPath, String multiProjectZipPath, String templateUuid, String shareUserToken, ResponseCallback<?> callback) {
        Map<String, String> params = new HashMap<>(2);
        params.put("multiProjectUrl", multiProjectZipPath);
        params.put("infoUrl", multiProjectJsonPath);
        params.put("appVersion", ActivityUtils.getAppVersionName());
        // When the saved settings JSON cannot be parsed into a SettingParameter, fromJson gives
        // null, and the next line falls back to 720.
        SettingParameter settingParameter = CloneUtils.fromJson(SettingsManager.getInstance().getSettingJson(), SettingParameter.class);
        // For example, a compile resolution of 2 or a missing setting sends "720", while any other
        // value, such as 1, sends "1080".
        params.put("resolvingPower", settingParameter == null || settingParameter.getCompileResolution() == 2 ? "720" : "1080");
        // TextUtils.isEmpty treats null and "" alike, so projectId is sent only for an existing
        // template.
        if (!TextUtils.isEmpty(templateUuid)) {
            params.put("projectId", templateUuid);
        }

        Map<String, String> headers = new HashMap<>(1);
        headers.put("token", shareUserToken);

        // The template uuid doubles as the tag, so a request without a template gets a null or
        // empty tag.
        ApiClient.getInstance().postWithHeaders(templateUuid, ApiClient.getInstance().getHost(), "project/update", headers, params, callback);
    }

    /**
     * 将参数原样转交给ApiClient发送请求
     *
     * @param multiProjectJsonPath
     * @param multiProjectZipPath
     * @param shareUserToken
     * @param callback
     */
    public static void requestWithCallback(String multiProjectJsonPath, String multiProjectZipPath, String templateUuid, String shareUserToken, NoOpProgressListener callback) {
        // Unlike the other calls, this one passes no tag and reports through a progress listener
        // instead of a ResponseCallback.
        ApiClient.getInstance().sendRequest(multiProjectJsonPath, multiProjectZipPath, templateUuid, shareUserToken, callback);
    }

    /**
     * 描述：获取上传的STS信息
     *
     * @param tag
     * @param token
     * @param uploadModule 上传模块
     * @param extension    扩展类型, jpg,mp4,等
     * @param templateuid  项目Uid
     * @param materialUuid 需要上传到素材中心的话，需要传递素材的uuid
     * @param callback
     */
    public static void getUploadStsInfo(Object tag, String token, String uploadModule, String extension, long templateuid, String materialUuid, boolean needCallback, ResponseCallback<?> callback) {
        Map<String, String> params = new HashMap<>(8);
        params.put("type", "3");
        params.put("extension", extension);
        params.put("uploadModule", uploadModule);
        // The boolean becomes "1" or "0", since every parameter is sent as a string.
        params.put("isNeedCallback", needCallback ? "1" : "0");
        params.put("platform", "app");
        // uuid is added only when the upload is meant for the material center.
        if (!TextUtils.isEmpty(materialUuid))
            params.put("uuid", materialUuid);
        // A templateuid of 0 or below means no project, so projectId is left out.
        if (templateuid > 0)
            params.put("projectId", String.valueOf(templateuid));
        Map<String, String> headers = new HashMap<>(1);
        headers.put("token", token);
        ApiClient.getInstance().postWithHeaders(tag, ApiClient.getInstance().getHost(), "upload/sts/info", headers, params, callback);
    }

    /**
     * 描述：查找素材
     *
     * @param tag
     * @param type              素材类型
     * @param acceptAspectRatio 接收的宽高比
     * @param category          素材服务器端分类
     * @param pageNum           页码
     * @param pageSize          每页的大小
     * @param callback
     */
    public static void listMaterials(Object tag, int type, int acceptAspectRatio, int category, int pageNum, int pageSize, ResponseCallback<?> callback) {
        Map<String, String> params = new HashMap<>(2);
        params.put("command", "listMaterial");
        params.put("acceptAspectRatio", String.valueOf(acceptAspectRatio));
        params.put("category", String.valueOf(category));
        params.put("page", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("type", String.valueOf(type));
        // The language parameter follows the device language: "zh_CN" when it is Chinese, "en"
        // otherwise.
        params.put("lang", ActivityUtils.isChineseLanguage() ? "zh_CN" : "en");
        // No host is passed here, so ApiClient alone decides where this path is resolved.
        ApiClient.getInstance().getWithParams(tag, "materialinfo/index.php", params, callback);
    }

    /**
     * 获取授权信息
     *
     * @param tag
     * @param callback
     */
    public static void getAuthorizationInfo(Object tag, ResponseCallback<?> callback) {
        Map<String, String> map = new HashMap<>(1);
        // The app's package name identifies it to the authorization endpoint.
        map.put("appId", ActivityUtils.getApp().getPackageName());
        ApiClient.getInstance().getWithParams(tag, "api/authorization/ST/current", map, callback);
    }

    /**
     * 描述：登录
     *
     * @param tag
     * @param obj
     * @param callback
     */
    public static void login(Object tag, Object obj, ResponseCallback<?> callback) {
        // obj is handed over unchanged as the request body, with no token header.
        ApiClient.getInstance().postJsonBody(tag, ApiClient.getInstance().getHost(), "login", obj, callback);
    }

    /**
     * 描述：登录素材中心
     *
     * @param tag
     * @param params
     * @param callback
     */
    public static void loginMaterialCenter(Object tag, Map<String, String> params, ResponseCallback<?> callback) {
        // This request goes to the material-center host instead of getHost().
        ApiClient.getInstance().postWithParams(tag, ApiClient.getMaterialCenterHost(), "materialcenter/myvideo/user/login", params, callback);
    }

    public static void transformProject(Object tag, Object settingBody, String token, ResponseCallback<?> callback) {
        Map<String, String> headers = new HashMap<>(1);
        headers.put("token", token);
        // settingBody is sent as the body, not as form fields, with the token header added.
        ApiClient.getInstance().postWithHeaders(tag, ApiClient.getInstance().getHost(), "project/transform", headers, settingBody, callback);
    }

    public static void submitFeedback(Object tag, Object body, ResponseCallback<?> callback) {
        // Feedback is sent without a token header and without a host argument.
        ApiClient.getInstance().postBody(tag, "feedback/index.php", body, callback);
    }

}
