// Stand-in for Tencent MMKV's log level enum (the real library is native). Only the levels the app names.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
