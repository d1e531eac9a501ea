/*
 * Declares functions implemented in the native Encryption library, which the init block loads the
 * first time this object is accessed.
 */
package com.norretor.ndk

object EncryptionUtils {
    init {
        // 加载 so 文件
        System.loadLibrary("Encryption")
    }

    /**
     * SHA256加密
     */
    external fun shaEncrypt(sha256: Any, time: Any): String

    /**
     * Parameters are typed Any, so the arguments are checked only on the native side.
     */
    external fun desEncrypt(content: Any, key: Any): String

    external fun desDecrypt(content: Any, key: Any): String

    external fun getAppKey(appKey: Any): String

    external fun shaCheck(appKey: Any, sha256: Any): Boolean

    external fun signature(map: Any, secret: Any, time: Any, token: Any): String

}
