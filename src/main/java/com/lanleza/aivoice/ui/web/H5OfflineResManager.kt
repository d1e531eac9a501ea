/*
 * Keeps H5 bundles on local storage and maps WebView requests onto them. updateOfflineH5Res runs
 * on an IO thread and handles each project config URL in turn. It fetches the JSON config and
 * stores it in MMKV under that URL. It then downloads and md5-checks a full or diff zip and unzips
 * it into filesDir/web_offline_res/<project>/<version>. Finally it records each configured domain
 * prefix against that version directory in cacheDirs. resolveOfflineFile and getOfflineVersion
 * look up cacheDirs by URL prefix, so they return null or "0" until an update in this process has
 * filled it, and all three return early when AppConfig.AppState.isPendingUpload is false.
 */
package com.lanleza.aivoice.ui.web

import android.content.Context
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import com.norretor.track.core.LogUploader
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.data.OfflineResConfig
import com.galrevex.utils.ScopeUtils
import com.lanleza.aivoice.utils.config.MapDeserializerDoubleAsIntFix
import logging.log
import device.util.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipInputStream

object H5OfflineResManager {

    /**
     * The client is built on first use, and its one interceptor logs each request URL under the
     * H5OfflineRes tag and passes the request on unchanged; with LazyThreadSafetyMode.NONE that
     * first access is not synchronized, and within this object it is only reached from the
     * updateOfflineH5Res background block.
     */
    private val okHttpClientLazy = lazy(LazyThreadSafetyMode.NONE) {
        OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            Logger.log("H5OfflineRes", "url: ${request.url}")

            chain.proceed(request)
        }.build()
    }

    private val okHttpClient get() = okHttpClientLazy.value

    /**
     * 缓存H5资源地址列表，为一个域名一个目录
     */
    private var cacheDirs: MutableMap<String, String> = ConcurrentHashMap()

    /**
     * 转Hex字符串
     */
    fun toHex(bs: ByteArray?): String {
        val sb = StringBuilder("")
        if (bs == null || bs.isEmpty()) return sb.toString()
        for (b in bs) {
            // Each byte is masked to 0..255 and padded to two lowercase digits, so byte -1 gives
            // "ff" and byte 10 gives "a", padded to "0a"; null or empty input yields "".
            var temp = (b.toInt() and 0xff).toString(16)
            if (temp.length < 2) sb.append(0)
            sb.append(temp)
        }
        return sb.toString()
    }

    /**
     * WebView去加载url之前，判断当前的url是否在H5文件缓存目录中
     *
     * 如果在，返回对应的H5文件
     */
    fun resolveOfflineFile(request: WebResourceRequest?, allowOffline: Boolean): File? {
        // Null is returned when the isPendingUpload flag is false, offline use is not allowed, the
        // request is not a GET, or no cached prefix matches the URL.
        if (!AppConfig.AppState.isPendingUpload)
            return null

        if (!allowOffline)
            return null

        if (request != null && request.method == "GET") {
            val reqUrl = request.url.toString()
            // ConcurrentHashMap iteration order is unspecified, so when two keys both prefix a URL
            // either may be used; the first match always returns from inside this block.
            for ((key, value) in cacheDirs) {
                if (reqUrl.startsWith(key)) {
                    try {
                        //https://{domain}/
                        val ext = MimeTypeMap.getFileExtensionFromUrl(reqUrl)
                        // MimeTypeMap gives an empty extension when the last URL segment has no
                        // dot, as for the bare prefix or a route path, and all such URLs get the
                        // project's index.html without any existence check.
                        if (ext.isNullOrEmpty()) {
                            val subfix = if (value.endsWith("/")) "" else "/"
                            return File("$value$subfix" + "index.html")
                        }
                    } catch (e: Exception) {
                        val writer = StringWriter()
                        e.printStackTrace(PrintWriter(writer))
                        val map = mapOf("event" to "SlsH5OfflineResErrorEvent2", "exception" to writer.toString())
                        Logger.log("WebViewOfflineResError", "sendSls: $map")
                        LogUploader.sendEvent(map)
                    }

                    val subfix = if (value.endsWith("/")) "" else "/"
                    try {
                        //js，css文件自带版本号
                        val ext = MimeTypeMap.getFileExtensionFromUrl(reqUrl)
                        if (ext == "js" || ext == "css") {
                            if (reqUrl.contains("$ext?")) {
                                // The URL is cut just after the first "js?" or "css?" occurrence,
                                // dropping the query: a remainder of "static/app.js?v=3" after the
                                // key maps to <dir>/static/app.js, which is returned only if it
                                // exists as a regular file.
                                val substring = reqUrl.substring(0, reqUrl.indexOf("$ext?") + ext.length)
                                val file = File("$value$subfix" + substring.removePrefix(key))
                                if (file.exists() && file.isFile)
                                    return file
                            }
                        }
                    } catch (e: Exception) {
                        val writer = StringWriter()
                        e.printStackTrace(PrintWriter(writer))
                        val map = mapOf("event" to "SlsH5OfflineResErrorEvent3", "exception" to writer.toString())
                        Logger.log("WebViewOfflineResError", "sendSls: $map")
                        LogUploader.sendEvent(map)
                    }

                    // Otherwise the whole remainder after the key, query included, is appended to
                    // the directory, and this File is returned whether or not it exists.
                    return File("$value$subfix" + reqUrl.removePrefix(key))
                }
            }
        }
        return null
    }

    /**
     * 递归删除文件夹中的所有文件
     *
     */
    fun deleteRecursively(fileOrDirectory: File?) {
        if (fileOrDirectory == null) return
        try {
            if (!fileOrDirectory.exists()) return

            if (fileOrDirectory.isFile) {
                fileOrDirectory.delete()
                return
            }

            // Children go first because File.delete fails on a non-empty directory; failed deletes
            // are not reported, and an exception stops the walk and is only logged.
            fileOrDirectory.listFiles()?.toList()?.let { children ->
                for (child in children) {
                    if (child.isFile) {
                        child.delete()
                    } else if (child.isDirectory) {
                        deleteRecursively(child)
                    }
                }
            }

            fileOrDirectory.delete()
        } catch (e: Exception) {
            e.log()
        }
    }

    /**
     * 计算md5值
     *
     */
    private fun computeMd5(file: File): String? {
        val buffer = ByteArray(1024)
        var len: Int
        try {
            // Reads the file in 1 KB chunks and returns the digest as lowercase hex via toHex, or
            // null if the file cannot be read.
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { fis ->
                while (fis.read(buffer, 0, 1024).also { len = it } != -1) {
                    digest.update(buffer, 0, len)
                }
            }
            return toHex(digest.digest())
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 获取H5离线资源版本号
     *
     */
    fun getOfflineVersion(url: String, allowOffline: Boolean): String {
        var version = "0"
        if (!AppConfig.AppState.isPendingUpload)
            return "0"

        if (!allowOffline)
            return "0"

        for ((key, value) in cacheDirs) {
            if (url.startsWith(key)) {
                try {
                    val file = File(value)
                    if (file.exists()) {
                        // The version is the last non-empty path segment, so a directory ending in
                        // "web_offline_res/7/2.0/" yields "2.0"; "0" is returned when a flag
                        // blocks, no prefix matches or the directory is missing.
                        val versionSubPaths = value.split("/")
                        version = versionSubPaths.last { v -> v.isNotEmpty() }
                    }
                } catch (ignored: Exception) {
                }

                return version
            }
        }

        return version
    }

    /**
     * 校验本地文件结构
     */
    private fun checkOfflineDir(dirFile: File, config: OfflineResConfig): Pair<Boolean, File?> {
        // The first value true tells the caller to download. It is false only when the project
        // folder has exactly one child, named config.version, and that child is non-empty with no
        // .zip inside. A leftover project.zip marks an unfinished install.
        var isCorrectDir = true
        var oldVersionDir: File? = null

        if (dirFile.exists()) {
            try {
                val files = dirFile.listFiles()
                //需要只有一个版本文件夹
                if (files != null && files.isNotEmpty() && files.size < 2) {
                    // The second value is set only when the single child is named differently from
                    // config.version, and it becomes the base for a diff update; a missing or
                    // empty folder, or two or more children, gives (true, null).
                    val versionFile = files[0]
                    //当前版本号的文件夹
                    if (config.version == versionFile?.name) {
                        //版本文件夹下没有压缩包时不需要重新下载
                        val versionSubFiles = versionFile?.listFiles()
                        if (versionSubFiles != null && versionSubFiles.isNotEmpty()) {
                            if (versionSubFiles.find { it.name.endsWith(".zip") } == null) {
                                isCorrectDir = false
                            }
                        }
                    } else {
                        //旧版本的文件夹
                        oldVersionDir = versionFile
                    }
                }

            } catch (ignored: Exception) {
            }
        }

        return isCorrectDir to oldVersionDir
    }

    /**
     * 判断两个map是否相等
     */
    fun isSameMap(map: Map<String, String>, map1: Map<String, String>): Boolean {
        // True only when both maps are non-empty, of equal size, and every key maps to an equal
        // value in the other; two empty maps give false.
        if (map.isNotEmpty() && map1.isNotEmpty()) {
            try {
                if (map.size != map1.size) {
                    return false
                }

                for ((key, value) in map) {
                    //不存在key
                    if (!map1.containsKey(key)) {
                        return false
                    }

                    if (map1[key] != value) {
                        return false
                    }
                }

                return true
            } catch (ignored: Exception) {
                return false
            }
        }

        return false
    }

    /**
     * 将a目录的文件夹内容移动到b的目录
     */
    private fun moveDirContents(srcDir: File, dstDir: File): Boolean {
        try {
            if (!dstDir.exists()) {
                dstDir.mkdirs()
            }

            // Subdirectories are recursed into and files moved with renameTo, but a file whose
            // destination already exists stays in srcDir, so files from the diff unzip win over
            // old copies; renameTo's result is not checked, so true comes back unless an exception
            // is thrown.
            val files = srcDir.listFiles()
            if (files != null) {
                for (file in files) {
                    val dstFile = File(dstDir, file.name)

                    if (file.isDirectory)
                        moveDirContents(file, dstFile)
                    else {
                        if (!dstFile.exists())
                            file.renameTo(dstFile)
                    }

                }
            }

            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 解压文件
     */
    private fun unzip(zipFilePath: String, destDirectory: String): Boolean {
        var zipInputStream: ZipInputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            val destDir = File(destDirectory)
            if (!destDir.exists()) {
                destDir.mkdirs()
            }
            val destCanonicalPath = destDir.canonicalPath
            val fileInputStream = FileInputStream(zipFilePath)
            zipInputStream = ZipInputStream(fileInputStream)
            var zipEntry = zipInputStream.nextEntry
            val bytes = ByteArray(1024 * 1024)
            while (zipEntry != null) {
                // Directory entries are skipped because each file creates its own parent folders
                // before writing.
                if (!zipEntry.isDirectory) {
                    val filePath = destDirectory + File.separator + zipEntry.name
                    val file = File(filePath)
                    // Each entry's canonical path must lie under the canonical destination plus a
                    // separator, so a name such as "../x" aborts the whole extraction with an
                    // IOException, which is caught below to return false; files already written
                    // are left in place.
                    if (!file.canonicalPath.startsWith(destCanonicalPath + File.separator)) {
                        zipInputStream.close()
                        throw IOException("Zip entry is outside of the target dir: ${zipEntry.name}")
                    }
                    file.parentFile?.mkdirs()
                    file.createNewFile()

                    fileOutputStream = FileOutputStream(file)
                    var length = zipInputStream.read(bytes)
                    while (length > 0) {
                        fileOutputStream.write(bytes, 0, length)
                        length = zipInputStream.read(bytes)
                    }

                    // Each entry's stream is closed after copying, and the finally block closes
                    // the last one when an error interrupts the copy.
                    fileOutputStream.close()
                }
                zipEntry = zipInputStream.nextEntry
            }

            zipInputStream.close()

            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                fileOutputStream?.close()
                zipInputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The custom deserializer is registered only for the Map<String, Any> type, so it takes effect
     * only where that type is parsed.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(object : TypeToken<Map<String, Any>>() {}.type, MapDeserializerDoubleAsIntFix())
        .create()

    fun updateOfflineH5Res(
        context: Context,
        h5OfflineRes: List<String>?,
        targetDomain: String? = null,
        callback: (() -> Unit)? = null
    ) {
        try {
            if (!AppConfig.AppState.isPendingUpload)
                return

            // The work runs asynchronously, so the outer try catches only failures raised while
            // scheduling; errors inside are caught per URL.
            ScopeUtils.doInIOThread {
                //更新前，目录下的文件数据
                val rootDirPath = context.filesDir.absolutePath + "/web_offline_res"
                val rootDir = File(rootDirPath)
                if (!rootDir.exists()) {
                    rootDir.mkdirs()
                }

                val hasTargetDomain = !targetDomain.isNullOrEmpty()

                // This snapshot of project folders loses each project named by a parsed config,
                // and the remaining folders are deleted at the end, but only in untargeted runs.
                val oldFiles = rootDir.listFiles()?.toMutableList() ?: mutableListOf()

                //需要下载的离线h5资源地址列表，指定域名时只保留已缓存配置中包含该域名的地址
                val needUpdateUrls = if (hasTargetDomain) {
                    // With a target domain, only URLs whose config was already cached in MMKV and
                    // lists a domain containing targetDomain are refreshed, so a URL never fetched
                    // before is skipped.
                    h5OfflineRes?.filter { url ->
                        var cachedConfig: OfflineResConfig? = null
                        try {
                            cachedConfig = gson.fromJson(MMKV.defaultMMKV().decodeString(url), OfflineResConfig::class.java)
                        } catch (e: Exception) {
                        }
                        cachedConfig?.domain?.find { it.contains(targetDomain!!) } != null
                    }
                } else {
                    h5OfflineRes
                }

                needUpdateUrls?.forEach { url ->
                    try {
                        val h5OfflineConfigStr = okHttpClient.newCall(
                            Request.Builder()
                                .url(url)
                                .build()
                        ).execute().body?.string()

                        // The raw body is cached before parsing, so a body that fails to parse is
                        // still stored; parse and network errors fall to the per-URL catch and
                        // skip the domain mapping for that project.
                        MMKV.defaultMMKV().encode(url, h5OfflineConfigStr)

                        val h5OfflineConfig = gson.fromJson(h5OfflineConfigStr, OfflineResConfig::class.java)

                        val oldFile = oldFiles.find { it.name == h5OfflineConfig.project.toString() }
                        if (oldFile != null)
                            oldFiles.remove(oldFile)

                        val projectDirPath = "$rootDirPath/${h5OfflineConfig.project}"
                        val projectDir = File(projectDirPath)
                        val (isCorrectDir, oldVersionDir) = checkOfflineDir(projectDir, h5OfflineConfig)
                        if (isCorrectDir) {
                            if (hasTargetDomain) {
                                if (h5OfflineConfig.domain?.find { it.contains(targetDomain!!) } != null) {
                                    // The callback is posted to the main thread before the
                                    // download starts, and only when this project needs a
                                    // download; an already installed project does not trigger it.
                                    ScopeUtils.doInMainThread {
                                        try {
                                            callback?.invoke()
                                        } catch (e: Exception) {
                                            e.log()
                                        }
                                    }
                                }
                            }

                            // Example: with an installed folder "2" and a config whose diffVersion
                            // is "2", useDiff is true, the diff archive and diffMd5 are used, and
                            // "2" is kept as the base; otherwise the whole project folder is
                            // cleared first.
                            val useDiff = oldVersionDir != null && h5OfflineConfig.useDiff && oldVersionDir.name == h5OfflineConfig.diffVersion

                            if (!useDiff) {
                                deleteRecursively(projectDir)
                            }

                            var cacheUrl = if (useDiff) h5OfflineConfig.diffCacheUrl else h5OfflineConfig.cacheUrl
                            if (cacheUrl != null) {
                                // A cacheUrl ending in "p.zip" becomes "p.zip?version=3", and one
                                // already holding "?a=1" becomes "?a=1&version=3".
                                cacheUrl += (if (cacheUrl.contains("?")) "&" else "?") + "version=${h5OfflineConfig.version}"
                            }

                            //待下载的版本文件夹
                            val h5OfflineConfigVersionDirPath = "$projectDirPath/${h5OfflineConfig.version}"
                            File(h5OfflineConfigVersionDirPath).mkdirs()

                            var fileInputStream: InputStream? = null
                            var fileOutputStream: FileOutputStream? = null
                            try {
                                // A null cacheUrl becomes an empty string, which OkHttp's
                                // Request.Builder rejects, so control goes to the catch that
                                // removes the project folder.
                                val response = okHttpClient.newCall(Request.Builder().url(cacheUrl.orEmpty()).build()).execute()
                                val buffer = ByteArray(2048)
                                val zipFile = File("$h5OfflineConfigVersionDirPath/project.zip")

                                fileInputStream = response.body?.byteStream()
                                // Removes a project.zip left by an interrupted earlier attempt
                                // before writing the new one.
                                deleteRecursively(zipFile)
                                fileOutputStream = FileOutputStream(zipFile)
                                var length: Int

                                while (fileInputStream?.read(buffer).also { length = it ?: 0 } != -1) {
                                    fileOutputStream.write(buffer, 0, length)
                                }

                                fileOutputStream.flush()

                                //校验md5值
                                val md5 = computeMd5(zipFile)
                                // The comparison is exact string equality with toHex's lowercase
                                // output. A mismatch, an unzip failure or any exception deletes
                                // the whole project folder, so the next run finds no version
                                // folder and downloads again.
                                val isMd5Same = md5 == if (useDiff) h5OfflineConfig.diffMd5 else h5OfflineConfig.md5
                                if (isMd5Same) {
                                    if (unzip(zipFile.path, h5OfflineConfigVersionDirPath)) {
                                        deleteRecursively(zipFile)

                                        if (oldVersionDir != null && useDiff) {
                                            //将旧版中的资源，移动到新的文件夹中
                                            if (moveDirContents(oldVersionDir, File(h5OfflineConfigVersionDirPath))) {
                                                deleteRecursively(oldVersionDir)
                                            } else {
                                                deleteRecursively(projectDir)
                                            }
                                        }
                                    } else {
                                        deleteRecursively(projectDir)
                                    }
                                } else {
                                    deleteRecursively(projectDir)
                                }
                            } catch (e: Exception) {
                                deleteRecursively(projectDir)
                                e.printStackTrace()
                            } finally {
                                try {
                                    fileInputStream?.close()
                                    fileOutputStream?.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        //保存域名与本地目录的关系，用于加载网页时校验是否含有缓存资源文件
                        h5OfflineConfig.domain?.forEach {
                            val endWith = if (it.endsWith("/")) "/" else ""

                            cacheDirs["${if (it.startsWith("http")) "" else "https://"}$it"] = "$projectDirPath/${h5OfflineConfig.version}$endWith"
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                //未指定域名时，删除不再使用的旧项目目录
                if (!hasTargetDomain) {
                    // Project folders not named by any successfully parsed config are deleted
                    // here, so a failed config fetch also removes that project's files.
                    for (file in oldFiles) {
                        deleteRecursively(file)
                    }
                }
            }
        } catch (e: Exception) {
            e.log()
        }
    }

}
