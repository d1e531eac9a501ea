package com.veltatix.myvideo.bean;

/**
 * One caption font of the font list: a downloadable font (id, cover, remote address) or the system
 * font (isSystem). Once chosen it carries the local file (assetPath) and the registered font family.
 */
public class CaptionFontInfo implements com.veltatix.engine.interf.IBaseInfo {
    private String byId;
    private String byCover;
    private String byRemoteAddress;
    private boolean byIsSystem;
    private String name;
    private String assetPath;
    private String fontFamily;

    public String getById() { return byId; }
    public void setById(String byId) { this.byId = byId; }

    public String getByCover() { return byCover; }
    public void setByCover(String byCover) { this.byCover = byCover; }

    public String getByRemoteAddress() { return byRemoteAddress; }
    public void setByRemoteAddress(String byRemoteAddress) { this.byRemoteAddress = byRemoteAddress; }

    public boolean getByIsSystem() { return byIsSystem; }
    public void setByIsSystem(boolean byIsSystem) { this.byIsSystem = byIsSystem; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getAssetPath() { return assetPath; }
    public void setAssetPath(String assetPath) { this.assetPath = assetPath; }

    public String getFontFamily() { return fontFamily; }
    public void setFontFamily(String fontFamily) { this.fontFamily = fontFamily; }

    /** The font's id on the server. */
    @Override
    public String getPackageId() { return byId; }
}
