package com.lanleza.aivoice;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanleza.aivoice";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2000701;
  public static final String VERSION_NAME = "2.0.7";
  public static final String FLAVOR = "01";
  public static final long BUILD_TIME = 1739414745401L;
  public static final String CHANGELOG = " generator：v2.0.7-build01-2000701-release <br>_____by__devone<br><br>feat: 更新版本号<br>_____by__devone<br><br>feat: 增加dns解析开关<br>_____by__devone<br><br>fix: 解决域名出错问题<br>_____by__devone<br><br> generator：v2.0.6-build01-2000601-release <br>_____by__devone<br><br>feat:更新打包版本<br>_____by__devone<br><br>feat:更新版本号到2.0.6<br>_____by__devone<br><br>feat:升级阿里httpdns到2.5.0<br>_____by__devone<br><br>feat: 支持阿里httpdns解析<br>_____by__devone<br><br>feat:信息泄露问题，去掉微信登录传入的私钥<br>_____by__devone<br><br>fix:网络重连后刷新底部栏状态<br>_____by__devone<br><br>fix: 解决上报组件concurrentmap问题<br>_____by__devone<br><br>fix: 解决线上bugly上报错误<br>_____by__devone<br><br>fix: 更新版本号2.0.5<br>_____by__devone<br><br>fix:修改sls不能上报日志的问题<br>_____by__devone<br><br>generator：v2.0.4-build03-2000403-release<br>_____by__devtwo<br><br>feat：删除讯飞相关sdk<br>_____by__devtwo<br><br>generator：v2.0.4-build02-2000402-release<br>_____by__devtwo<br><br>feat：隐私弹窗增加剪切板描述<br>_____by__devtwo<br><br>generator：v2.0.4-build01-2000401-release<br>_____by__devtwo<br><br>";
  public static final String MIN_SDK_VERSION = "16";
  public static final String CHANNEL_ID = "20007";
}
