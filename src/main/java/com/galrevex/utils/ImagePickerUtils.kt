/*
 * Builds and launches system intents for camera capture, gallery picking and cropping from either
 * a Fragment or an activity, and writes Bitmaps to disk or the media store. Capture methods choose
 * an output target by API level: a new MediaStore row on Q and later, otherwise a file from
 * FileUtils exposed through FileProvider on N and later, or as a plain file Uri below N. Each
 * launcher returns its path or Uri at once, before the started activity finishes, so the caller
 * must keep that value until onActivityResult arrives with the matching request code. Save methods
 * return the written path, or an empty string when writing fails.
 */
package com.galrevex.utils

import com.galrevex.douyinapi.UriUtils
import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanleza.aivoice.utils.business.CommonUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 图片选择器工具类，用于处理拍照、从相册选择等操作
 */
object ImagePickerUtils {

    // 请求码常量
    const val REQUEST_CODE_CAPTURE_IMAGE = 5001
    /**
     * Pick and crop results come back with these codes; callers match them in onActivityResult.
     */
    const val REQUEST_CODE_PICK_IMAGE = 5002
    const val REQUEST_CODE_CROP = 5003

    /**
     * Passed as both outputX and outputY, so the crop result is requested at 480 by 480 pixels.
     */
    const val CROP_OUTPUT_SIZE = 480

    // 媒体类型常量
    const val MIME_TYPE_IMAGE = "image/*"
    /**
     * Capture methods compare type only against MIME_TYPE_IMAGE, so this value, or any other
     * string, selects video capture.
     */
    const val MIME_TYPE_VIDEO = "video/*"

    /**
     * 创建图片Uri
     */
    private fun createImageUri(context: Context, type: String = MIME_TYPE_IMAGE): Uri? {
        val contentUri: Uri?
        val contentValues: ContentValues
        // If external storage is mounted the row goes into the external images collection,
        // otherwise into the internal one.
        val state = Environment.getExternalStorageState()

        // The display name is the current time to the millisecond, so calls at least one
        // millisecond apart get different names.
        val timeFormat = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault())
        val nowTimeStamp = System.currentTimeMillis()
        val time = timeFormat.format(Date(nowTimeStamp))

        // Capacity 3 matches the three columns put below.
        contentValues = ContentValues(3)
        contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, time)
        contentValues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, nowTimeStamp)
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        // insert returns null when the provider rejects the row, and that null is handed back to
        // the caller.
        contentUri = if (state == Environment.MEDIA_MOUNTED) {
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
        } else {
            context.contentResolver.insert(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                contentValues
            )
        }
        return contentUri
    }

    /**
     * 创建视频Uri
     */
    private fun createVideoUri(context: Context): Uri? {
        val contentUri: Uri?
        val contentValues: ContentValues
        // Same steps as createImageUri, but into the video collections with a video/mp4 MIME type.
        val state = Environment.getExternalStorageState()

        val timeFormat = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault())
        val nowTimeStamp = System.currentTimeMillis()
        val time = timeFormat.format(Date(nowTimeStamp))

        contentValues = ContentValues(3)
        contentValues.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, time)
        contentValues.put(MediaStore.Video.VideoColumns.DATE_TAKEN, nowTimeStamp)
        contentValues.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4")
        contentUri = if (state == Environment.MEDIA_MOUNTED) {
            context.contentResolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
        } else {
            context.contentResolver.insert(
                MediaStore.Video.Media.INTERNAL_CONTENT_URI,
                contentValues
            )
        }
        return contentUri
    }

    /**
     * 从Fragment启动系统裁剪，返回裁剪结果文件路径
     */
    fun cropImageFromFragment(fragment: Fragment, inputUri: Uri?): String {
        // The output file is created before launch so its path can be returned now; the crop
        // activity writes into it later.
        val file = FileUtils.createMediaFile("IMG_", ".jpg")
        val outputUri = Uri.fromFile(file)
        val cropIntent = Intent("com.android.camera.action.CROP").apply {
            // On API 24 and later, grant read access so the crop activity can open inputUri when
            // it is a content Uri.
            if (Build.VERSION.SDK_INT >= 24) {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            setDataAndType(inputUri, MIME_TYPE_IMAGE)
            putExtra("output", outputUri)
            putExtra("crop", "true")
            // When the manufacturer string matches this value, different aspect extras are sent;
            // every other device gets a 1:1 square crop.
            if (Build.MANUFACTURER == "HUAWEI") {
                putExtra("aspectX", 9998)
                putExtra("aspectY", 9999)
            } else {
                putExtra("aspectX", 1)
                putExtra("aspectY", 1)
            }
            putExtra("outputX", CROP_OUTPUT_SIZE)
            putExtra("outputY", CROP_OUTPUT_SIZE)
            // With return-data false, the result is written to the output Uri instead of being
            // returned as a Bitmap in the result intent.
            putExtra("return-data", false)
        }
        fragment.startActivityForResult(cropIntent, REQUEST_CODE_CROP)
        // The file stays empty until the crop activity finishes with REQUEST_CODE_CROP.
        return file.path
    }

    /**
     * 从Activity启动系统裁剪，返回裁剪结果文件路径
     */
    fun cropImageFromActivity(activity: FragmentActivity, inputUri: Uri?): String {
        // Same intent as cropImageFromFragment, started from an activity; change both together.
        val file = FileUtils.createMediaFile("IMG_", ".jpg")
        val outputUri = Uri.fromFile(file)
        val cropIntent = Intent("com.android.camera.action.CROP").apply {
            if (Build.VERSION.SDK_INT >= 24) {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            setDataAndType(inputUri, MIME_TYPE_IMAGE)
            putExtra("output", outputUri)
            putExtra("crop", "true")
            if (Build.MANUFACTURER == "HUAWEI") {
                putExtra("aspectX", 9998)
                putExtra("aspectY", 9999)
            } else {
                putExtra("aspectX", 1)
                putExtra("aspectY", 1)
            }
            putExtra("outputX", CROP_OUTPUT_SIZE)
            putExtra("outputY", CROP_OUTPUT_SIZE)
            putExtra("return-data", false)
        }
        activity.startActivityForResult(cropIntent, REQUEST_CODE_CROP)
        return file.path
    }


    /**
     * 从Fragment启动相机拍照
     */
    fun captureFromFragment(fragment: Fragment, type: String? = MIME_TYPE_IMAGE): String {
        // If the fragment has no context, for example when it is detached, nothing is launched and
        // an empty path is returned.
        var path = ""
        val context = fragment.context
        context?.let { ctx ->
            val captureIntent = Intent(
                if (type == MIME_TYPE_IMAGE) MediaStore.ACTION_IMAGE_CAPTURE
                else MediaStore.ACTION_VIDEO_CAPTURE
            )

            // 兼容低版本
            var imageUri: Uri? = null
            // On Q and later the camera writes into a new MediaStore row; the path is resolved
            // from that Uri by UriUtils, or empty if it cannot be resolved.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imageUri = if (type == MIME_TYPE_IMAGE) createImageUri(ctx) else createVideoUri(ctx)
                path = UriUtils.resolveUriPath(imageUri!!, ctx) ?: ""
            } else {
                // Below Q the target is a new file whose prefix and extension follow the media
                // type, such as IMG_ with .jpg or VID_ with .mp4.
                val file = if (type == MIME_TYPE_IMAGE) {
                    FileUtils.createMediaFile("IMG_", ".jpg")
                } else {
                    FileUtils.createMediaFile("VID_", ".mp4")
                }
                path = file.path
                // On N and later a content Uri from FileProvider is used, with authority
                // packageName plus ".provider", which must match the provider declared in the
                // manifest; below N the raw file Uri is passed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(
                        ctx,
                        ctx.packageName + ".provider",
                        file
                    )
                    // Lets the camera app use the FileProvider Uri it receives.
                    captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } else {
                    imageUri = Uri.fromFile(file)
                }
            }

            // EXTRA_OUTPUT tells the camera where to write the capture.
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            fragment.startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_IMAGE)
        }
        // Returned before capture finishes; the file or row has no content until
        // REQUEST_CODE_CAPTURE_IMAGE comes back.
        return path
    }

    /**
     * 从Activity启动相机拍照
     */
    fun captureFromActivity(activity: FragmentActivity, type: String = MIME_TYPE_IMAGE): String {
        // Same flow as captureFromFragment, but an activity is always a context, so the intent is
        // always launched.
        val captureIntent =
            Intent(if (type == MIME_TYPE_IMAGE) MediaStore.ACTION_IMAGE_CAPTURE else MediaStore.ACTION_VIDEO_CAPTURE)
        // 兼容低版本
        var imageUri: Uri? = null
        var path = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageUri = if (type == MIME_TYPE_IMAGE) createImageUri(activity) else createVideoUri(
                activity
            )
            path = UriUtils.resolveUriPath(imageUri!!, activity) ?: ""
        } else {
            val file = if (type == MIME_TYPE_IMAGE) {
                FileUtils.createMediaFile("IMG_", ".jpg")
            } else {
                FileUtils.createMediaFile("VID_", ".mp4")
            }
            path = file.path
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".provider",
                    file
                )
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                imageUri = Uri.fromFile(file)
            }
        }
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        activity.startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_IMAGE)
        return path
    }


    /**
     * 从Fragment中拍照
     */
    fun takePhotoFromFragment(fragment: Fragment): Uri? {
        // Returns the output Uri instead of a path; it is null when the fragment has no context.
        var imageUri: Uri? = null
        val context = fragment.context
        context?.let { ctx ->
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Same three-way choice of target as the capture methods, limited to images.
            imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                createImageUri(ctx)
            } else {
                val file = FileUtils.createMediaFile("IMG_", ".jpg")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val uri = FileProvider.getUriForFile(ctx, ctx.packageName + ".provider", file)
                    captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    uri
                } else {
                    Uri.fromFile(file)
                }
            }
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            fragment.startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_IMAGE)
        }
        return imageUri
    }

    /**
     * 从Activity中拍照
     */
    fun takePhotoFromActivity(activity: FragmentActivity): Uri? {
        var imageUri: Uri? = null
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Activity version of takePhotoFromFragment; the intent is always launched and the Uri
        // returned.
        imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            createImageUri(activity)
        } else {
            val file = FileUtils.createMediaFile("IMG_", ".jpg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val uri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".provider",
                    file
                )
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                uri
            } else {
                Uri.fromFile(file)
            }
        }
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        activity.startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_IMAGE)
        return imageUri
    }

    /**
     * 从Fragment中打开本地图片
     */
    fun openLocalImageFromFragment(fragment: Fragment, type: String? = MIME_TYPE_IMAGE) {
        // The picker starts only from the first lambda given to CommonUtils.checkPermission, with
        // the three read permissions listed; the second lambda does nothing.
        CommonUtils.runCatchBusiness {
            CommonUtils.checkPermission(fragment.activity, {
                CommonUtils.runCatchBusiness {
                    val innerIntent = Intent()
                    innerIntent.type = type
                    // ACTION_GET_CONTENT lets the user choose content of that type from any app
                    // that offers it; the choice returns with REQUEST_CODE_PICK_IMAGE.
                    innerIntent.action = Intent.ACTION_GET_CONTENT
                    fragment.startActivityForResult(innerIntent, REQUEST_CODE_PICK_IMAGE)
                }
            }, {

            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        }
    }

    /**
     * 从Activity中打开本地图片
     */
    fun openLocalImageFromActivity(
        activity: FragmentActivity,
        type: String? = MIME_TYPE_IMAGE
    ) {
        // Same as openLocalImageFromFragment, started from an activity.
        CommonUtils.runCatchBusiness {
            CommonUtils.checkPermission(activity, {
                CommonUtils.runCatchBusiness {
                    val innerIntent = Intent()
                    innerIntent.type = type
                    innerIntent.action = Intent.ACTION_GET_CONTENT
                    activity.startActivityForResult(innerIntent, REQUEST_CODE_PICK_IMAGE)
                }
            }, {

            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        }
    }

    /**
     * 将Bitmap保存到媒体库
     */
    private fun saveBitmapToGallery(context: Context, mInput: Bitmap, mName: String): String {
        // Any exception in the block is caught and the method returns an empty string.
        try {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, mName)
            // RELATIVE_PATH places the image under DCIM/aivoice; saveBitmap calls this only on Q
            // and later.
            values.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + File.separator + "aivoice"
            )
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

            val uri =
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // A null Uri from insert skips writing and falls through to the empty string.
            uri?.let {
                val os = context.contentResolver.openOutputStream(it)
                // If no stream opens, nothing is written, but the resolved path of the new row is
                // still returned.
                os?.let {
                    // JPEG at quality 90.
                    mInput.compress(Bitmap.CompressFormat.JPEG, 90, os)
                    os.flush()
                    os.close()
                }
                return UriUtils.resolveUriPath(uri, context) ?: ""
            }
        } catch (e: Exception) {

        }
        return ""
    }

    

    /**
     * 保存Bitmap到文件
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, save: Boolean = false): String {
        // Only save set to true on Q or later goes to the gallery as JPEG; for example save true
        // on API 28 still writes a PNG to a cache file from FileUtils.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && save) {
            saveBitmapToGallery(context, bitmap, "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date()) + ".jpg")
        } else {
            saveBitmapToFile(bitmap, FileUtils.createCacheFile("IMG_", ".png"))
        }
    }

    /**
     * 保存Bitmap到文件
     */
    fun saveBitmapToFile(bitmapImage: Bitmap, file: File): String {
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
            // The written file is passed to FileUtils.scanMediaFile before the path is returned.
            FileUtils.scanMediaFile(File(file.path))
            return file.path
        } catch (e: Exception) {
        } finally {
            // The stream is closed whether or not compress threw; errors while closing are
            // ignored.
            try {
                fos?.close()
            } catch (e: IOException) {
            }
        }
        // Reached only after an exception, so an empty string means the save failed.
        return ""
    }


}
