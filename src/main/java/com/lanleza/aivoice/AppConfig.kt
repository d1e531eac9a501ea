package com.lanleza.aivoice

import com.lanleza.aivoice.data.ShareUrlConfig
import com.lanleza.aivoice.data.VoiceSearchTemp
import com.tencent.mmkv.MMKV
import java.util.Properties

/**
 * The app's one state holder: server addresses, run-time state, messages passed between screens
 * and one-shot flags. Values that must outlive the process live in MMKV; the rest are in memory.
 */
object AppConfig {

    /** Addresses of in-app web pages, replaced by the server's appAddressConfig. */
    @get:JvmName("shareUrlConfigValue")
    @set:JvmName("shareUrlConfigValue")
    var shareUrlConfig: ShareUrlConfig = ShareUrlConfig()

    fun getShareUrlConfig(): ShareUrlConfig = shareUrlConfig

    /**
     * Server addresses. The hosts come from a setting, never from the code: the system property
     * `aivoice.server` (or `aivoice.server.<env>`), else `assets/server.properties`
     * (`server`, `server.<env>`). The environment index is MMKV SERVER_ARRAY_INDEX
     * (0 production, 1 test, 2 pre; 1 when unset).
     */
    object ServerConfig {
        private const val ENV_COUNT = 3
        private val envNames = arrayOf("production", "test", "pre")

        private val settings: Properties by lazy {
            Properties().apply {
                try {
                    App.instance.assets.open("server.properties").use { load(it) }
                } catch (e: Exception) {
                    logging.ErrorLogger.log(e)
                }
            }
        }

        private fun setting(env: Int): String {
            val key = "server.${envNames[env]}"
            val value = System.getProperty("aivoice.$key") ?: System.getProperty("aivoice.server")
                ?: settings.getProperty(key) ?: settings.getProperty("server") ?: ""
            return value.trimEnd('/')
        }

        /**
         * One row per environment: name, API base URL, H5 base URL, CTA base URL, track URL.
         * Row 1 (the API base) is switched to a backup host when requests fail.
         */
        @get:JvmName("environmentsValue")
        val environments: Array<Array<String>> by lazy {
            Array(ENV_COUNT) { env ->
                val base = setting(env)
                arrayOf(envNames[env], base, "$base/h5", base, "$base/api/v1/tracker/trackEvent")
            }
        }

        /** Backup API hosts per environment: the configured host is the only one. */
        @get:JvmName("templateHostListsValue")
        private val templateHostLists: Array<List<String>> by lazy {
            Array(ENV_COUNT) { env -> listOf(setting(env)) }
        }

        fun getEnvironments(): Array<Array<String>> = environments

        fun getTemplateHostLists(): Array<List<String>> = templateHostLists

        fun getEnvIndex(): Int {
            val index = MMKV.defaultMMKV().decodeInt("SERVER_ARRAY_INDEX", 1)
            return if (index in 0 until ENV_COUNT) index else 1
        }

        fun getApiBaseUrl(): String = environments[getEnvIndex()][1]

        val aivhBaseUrl: String
            get() = environments[getEnvIndex()][2]

        val trackEventUrl: String
            get() = environments[getEnvIndex()][4]

        val apiHostNoScheme: String
            get() = environments[getEnvIndex()][1].substringAfter("://").substringBefore('/')

        val ctaHostNoScheme: String
            get() = environments[getEnvIndex()][3].substringAfter("://").substringBefore('/')

        /** The app id and access token the backend issues; not part of these sources. */
        fun getAppId(): String = "YOUR_APP_ID"

        fun getAccessToken(): String = "YOUR_ACCESS_TOKEN"
    }

    /** Run-time state of the app. */
    object AppState {
        // Tracking session (read by EventTrack)
        var lastSyncTime: Long = System.currentTimeMillis()
        var sessionId: String = ""
        var deviceTag: String = java.util.UUID.randomUUID().toString()
        var launchCount: Int = 1
        var isFirstRun: Boolean = true

        /** Set once the user agreed and the post-consent setup ran. */
        var isConfigLoaded: Boolean = false

        var isAnalyticsEnabled: Boolean
            get() = MMKV.defaultMMKV().decodeBool("SLS_SWITCH", false)
            set(value) { MMKV.defaultMMKV().encode("SLS_SWITCH", value) }

        var trackEventDisabled: Boolean
            get() = !MMKV.defaultMMKV().decodeBool("STATISTICS_SWITCH", false)
            set(value) { MMKV.defaultMMKV().encode("STATISTICS_SWITCH", !value) }

        fun isTrackEventClose(): Boolean = trackEventDisabled

        var isDnsSwitchOn: Boolean
            get() = MMKV.defaultMMKV().decodeBool("DNS_SWITCH", false)
            set(value) { MMKV.defaultMMKV().encode("DNS_SWITCH", value) }
        var isOfflineMode: Boolean = false

        /** H5 offline resources may be used (from the app config). */
        var isPendingUpload: Boolean
            get() = MMKV.defaultMMKV().decodeBool("H5_OFFLINE_ENABLE", false)
            set(value) { MMKV.defaultMMKV().encode("H5_OFFLINE_ENABLE", value) }

        /** True until the first web page was shown in this run. */
        var isShowSplash: Boolean = true

        var isStartupDone: Boolean = false
        var isPendingSync: Boolean = false
        var isLoggedIn: Boolean = false
        var isRecording: Boolean = false
        var isSearchActive: Boolean = false

        var pushContent: String = ""
        var schemeUrl: String = ""
        var pendingPage: String? = null

        /** The web page waiting for a pay result, and its callback id. */
        var lastRoute: Pair<Any, String>? = null

        /** Tab to show when MainActivity comes up, by TabEnum name ("HOME", "TOOL", "VOICE", "MINE"). */
        var currentTab: String? = null
        val tabRoutes: Map<String, String> = mapOf(
            "homePage" to "HOME", "toolPage" to "TOOL", "voicePage" to "VOICE", "minePage" to "MINE"
        )
        var adShown: Boolean = false

        var isVip: Boolean = false
        var selectedIndex: Int = 0
        var voiceSearchTemp: VoiceSearchTemp?
            get() = MessageStore.voiceSearchTemp
            set(value) { MessageStore.voiceSearchTemp = value }

        /** Login parameters kept between authorization and binding a phone. */
        var cache: Any? = null
    }

    /** Values handed from one screen to another. */
    object MessageStore {
        var voiceSearchTemp: VoiceSearchTemp? = null
        var voiceMathId: Int = 0
        var voiceReceiverId: Int = 0
        var voiceEmotionId: Int = 0
        var voiceLengthId: Int = 0
        var voiceCategoryId: Int = 0
        var lastPage: String? = null
        var templateClips: List<*>? = null
        var id: String? = null
        var isReadyFlag: Boolean = false
    }

    /** One-shot flags. */
    object Flags {
        var needShowDialog: Boolean = false
    }

    /** Same holder as MessageStore.isReadyFlag. */
    object State {
        var readyFlag: Boolean
            get() = MessageStore.isReadyFlag
            set(value) { MessageStore.isReadyFlag = value }
    }
}
