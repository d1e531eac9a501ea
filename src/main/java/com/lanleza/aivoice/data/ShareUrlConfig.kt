/*
 * Holds the web page addresses the app opens for support, feature pages, account pages and legal
 * documents, each as a nullable string that a caller may overwrite. Every getter passes its stored
 * value through getDefaultVal, so a null or empty value falls back to a built-in default. Most
 * defaults are built by appending a path to AppConfig.ServerConfig.aivhBaseUrl at the moment of
 * the read; a few are fixed absolute addresses, and two are empty strings. privacyProtocol alone
 * also consults useNormalProtocol, which checks the app's channel through CommonUtils and
 * App.instance, compares the clock with a fixed instant, and may override the stored value.
 */
package com.lanleza.aivoice.data

import logging.ErrorLogger
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.utils.business.CommonUtils

/**
 * A fresh instance starts with every field null, so each getter reports its default until a setter
 * stores a non-empty value.
 */
class ShareUrlConfig {
    /**
     * Setting this to null or an empty string does not blank the address: the next read returns
     * the support page default again, and the same holds for every property here.
     */
    var kefu: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleE/mySupport/index")
        set(kefu) {
            try {
                field = kefu
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    /**
     * The default reads AppConfig.ServerConfig.aivhBaseUrl on every get rather than capturing it
     * when the object is made, as do all the base-URL defaults below.
     */
    var thirdInfoList: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/activity/thirdShareList")
        set(thirdInfoList) {
            try {
                field = thirdInfoList
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var userInfoList: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/activity/collectedList")
        set(userInfoList) {
            try {
                field = userInfoList
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    /**
     * page1 through page7 follow one pattern, with defaults that differ only in the numbered
     * segment of the same module path, and each can be overridden on its own.
     */
    var page1: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleA/page1/index")
        set(page1) {
            try {
                field = page1
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var page2: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleA/page2/index")
        set(page2) {
            try {
                field = page2
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var page3: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleA/page3/index")
        set(page3) {
            try {
                field = page3
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var page4: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleA/page4/index")
        set(page4) {
            try {
                field = page4
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var page5: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleA/page5/index")
        set(page5) {
            try {
                field = page5
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var page6: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleA/page6/index")
        set(page6) {
            try {
                field = page6
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var page7: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleA/page7/index")
        set(page7) {
            try {
                field = page7
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var dub: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/editor/index")
        set(dub) {
            try {
                field = dub
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var aiText: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/aitext/index")
        set(aiText) {
            try {
                field = aiText
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var extractText: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/extracttext/index")
        set(extractText) {
            try {
                field = extractText
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var picturesGenerate: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/picturesGenerate/indexPage/index")
        set(picturesGenerate) {
            try {
                field = picturesGenerate
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var picturesGenerateRecord: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleC/myImages/index")
        set(picturesGenerateRecord) {
            try {
                field = picturesGenerateRecord
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    /**
     * Generation pages and their record pages are separate properties with separate defaults, so
     * overriding one leaves its partner on the default.
     */
    var videoGenerate: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleC/aiVideo/index")
        set(videoGenerate) {
            try {
                field = videoGenerate
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var videoGenerateRecord: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleC/aiVideoHistory/index")
        set(videoGenerateRecord) {
            try {
                field = videoGenerateRecord
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var aiWriting: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/writeList/index")
        set(aiWriting) {
            try {
                field = aiWriting
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var hotclipList: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/hotclipList/index")
        set(hotclipList) {
            try {
                field = hotclipList
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var watermark: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/nowatermark/index")
        set(watermark) {
            try {
                field = watermark
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var allVideo: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/hotProductsList/index")
        set(allVideo) {
            try {
                field = allVideo
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var hotNewsVideoHistory: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/hotNewsVideoHistory/index")
        set(hotNewsVideoHistory) {
            try {
                field = hotNewsVideoHistory
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var allHotMaterial: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/hotMaterialList/index")
        set(allHotMaterial) {
            try {
                field = allHotMaterial
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var videoPlay: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleE/dpVideo/index")
        set(videoPlay) {
            try {
                field = videoPlay
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    /**
     * This default is a fixed absolute address that does not depend on aivhBaseUrl, so it stays
     * the same whatever the server configuration.
     */
    var userAgreement: String? = null
        get() = getDefaultVal(field, "https://docs.example/strategy-info?id=786944068088242868")
        set(userAgreement) {
            try {
                field = userAgreement
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    /**
     * When useNormalProtocol returns false, the getter returns a fixed alternate address and skips
     * getDefaultVal, so any stored value is ignored for that period. Once it returns true, the
     * stored value or this property's own default applies.
     */
    var privacyProtocol: String? = null
        get() {
            return if (!useNormalProtocol()) {
                "https://docs.example/strategy-info?id=806575046897181153"
            } else {
                getDefaultVal(
                    field,
                    "https://docs.example/strategy-info?id=786943924689183411"
                )
            }
        }
        set(privacyProtocol) {
            // The value is stored even while the alternate address is in force, so it appears on
            // reads as soon as useNormalProtocol turns true.
            try {
                field = privacyProtocol
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var buyVip: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleD/buyVip/index")
        set(buyVip) {
            try {
                field = buyVip
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var bindMobile: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleB/bingMobile/index")
        set(bindMobile) {
            try {
                field = bindMobile
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var myAi: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleC/myAi/index")
        set(myAi) {
            try {
                field = myAi
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var myDub: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleC/myDub/index")
        set(myDub) {
            try {
                field = myDub
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var myText: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleC/myText/index")
        set(myText) {
            try {
                field = myText
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var myOrder: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleC/myOrder/index")
        set(myOrder) {
            try {
                field = myOrder
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var myMessage: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleC/myMessage/index")
        set(myMessage) {
            try {
                field = myMessage
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    /**
     * With an empty default, this getter returns an empty string, never null, when nothing is set,
     * so callers cannot tell an unset value from one cleared to null or empty.
     */
    var walletUrl: String? = null
        get() = getDefaultVal(field, "")
        set(walletUrl) {
            try {
                field = walletUrl
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var aboutUs: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleB/about/index")
        set(aboutUs) {
            try {
                field = aboutUs
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var unsubscribe: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/pages/moduleB/unsubscribe/index")
        set(unsubscribe) {
            try {
                field = unsubscribe
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    /**
     * Behaves like walletUrl: an unset or emptied value reads back as an empty string.
     */
    var commercialOrder: String? = null
        get() = getDefaultVal(field, "")
        set(commercialOrder) {
            try {
                field = commercialOrder
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    /**
     * Like userAgreement, this and enterpriseQualification default to fixed absolute addresses
     * that ignore aivhBaseUrl.
     */
    var algorithmFilingDisclosure: String? = null
        get() = getDefaultVal(field, "https://docs.example/strategy-info?id=876181854711976788")
        set(algorithmFilingDisclosure) {
            try {
                field = algorithmFilingDisclosure
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    var enterpriseQualification: String? = null
        get() = getDefaultVal(field, "https://docs.example/strategy-info?id=822605956109046187")
        set(enterpriseQualification) {
            try {
                field = enterpriseQualification
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    /**
     * This default sits under the base URL's activity path rather than its pages path, like
     * thirdInfoList, userInfoList and feedBack.
     */
    var minorProtect: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/activity/underage")
        set(minorProtect) {
            try {
                field = minorProtect
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

    var feedBack: String? = null
        get() = getDefaultVal(field, AppConfig.ServerConfig.aivhBaseUrl + "/activity/miniComplaint")
        set(feedBack) {
            try {
                field = feedBack
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

    /**
     * Treats null and empty alike: getDefaultVal(null, d) and getDefaultVal("", d) both return d.
     * A blank string such as " " is kept, because isNullOrEmpty does not trim. The return type is
     * nullable only because default is, and every call here passes a non-null default, so none of
     * the getters yield null.
     */
    private fun getDefaultVal(original: String?, default: String?): String? {
        return if (original.isNullOrEmpty()) default else original
    }

    // Special channels get the alternate privacy policy until one day after the fixed timestamp.
    private fun useNormalProtocol(): Boolean {
        // The elapsed time since the fixed instant is compared with 86,400,000 ms (24 × 60 × 60 ×
        // 1000); for example, 90,000,000 ms after it the second term is true. For a channel not
        // flagged as special, the first term is already true and the clock is not read.
        return CommonUtils.isSpecialChannel(App.instance).not() ||
                System.currentTimeMillis() - 1739414745401 > 24 * 60 * 60 * 1000
    }
}
