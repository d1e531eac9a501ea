package com.lanleza.aivoice.ui.main.tool

import W6.a_2
import com.lanleza.aivoice.data.ToolPageShow

//将缓存的工具配置解析成列表
class ToolPageShowListToken : a_2<MutableList<ToolPageShow?>?>()
