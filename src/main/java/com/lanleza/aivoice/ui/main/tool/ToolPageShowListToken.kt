package com.lanleza.aivoice.ui.main.tool

import com.google.gson.reflect.TypeToken
import com.lanleza.aivoice.data.ToolPageShow

//将缓存的工具配置解析成列表
class ToolPageShowListToken : TypeToken<MutableList<ToolPageShow?>?>()
