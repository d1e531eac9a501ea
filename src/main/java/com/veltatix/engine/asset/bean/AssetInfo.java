/*
 * Holds one asset's record as plain fields with getters and setters, Serializable and usable as an
 * IBaseInfo. The only logic is needUpdate, which combines hadDownloaded with the two version
 * numbers, so those three fields must be set together for it to give a meaningful answer.
 */
package com.veltatix.engine.asset.bean;

import com.veltatix.engine.interf.IBaseInfo;

import java.io.Serializable;

/**
 * One asset (caption style, sticker, animation, background, template ...): its package id and
 * type, how it is shown (name, cover), where it comes from (download address, size, versions) and
 * its state on this device (downloaded, installed path, download progress).
 */
public class AssetInfo implements Serializable, IBaseInfo {
    private String packageId;
    private String name;
    private int type;
    private String coverPath;
    private String assetPath;
    private String downloadUrl;
    /** -1 when no download runs; 0 to 100 while (and once) it does. */
    private int downloadProgress = -1;
    /**
     * Whether the asset is on this device; while this is false, needUpdate returns false whatever
     * the two versions are.
     */
    private boolean hadDownloaded;
    /**
     * Version the existing needUpdate comment calls the server's; compared against localVersion.
     */
    private int version;
    /**
     * Version of the copy here; e.g. version 3, localVersion 2 and hadDownloaded true make
     * needUpdate true, while version 2 with localVersion 2 makes it false.
     */
    private int localVersion;
    private int supportedAspectRatio;
    private String minAppVersion;
    private boolean authorized;
    private int postPackage;
    /**
     * A long, so package sizes beyond the int range still fit.
     */
    private long assetSize;

    public String getPackageId() { return packageId; }
    public void setPackageId(String packageId) { this.packageId = packageId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getCoverPath() { return coverPath; }
    public void setCoverPath(String coverPath) { this.coverPath = coverPath; }
    public String getAssetPath() { return assetPath; }
    public void setAssetPath(String assetPath) { this.assetPath = assetPath; }
    public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
    public int getDownloadProgress() { return downloadProgress; }
    public void setDownloadProgress(int downloadProgress) { this.downloadProgress = downloadProgress; }
    public boolean isHadDownloaded() { return hadDownloaded; }
    public void setHadDownloaded(boolean hadDownloaded) { this.hadDownloaded = hadDownloaded; }
    public int getVersion() { return version; }
    public void setVersion(int version) { this.version = version; }
    /**
     * Both version fields default to 0, so an asset never given versions never needs an update.
     */
    public int getLocalVersion() { return localVersion; }
    /** Downloaded here, and the server has a newer version. */
    public boolean needUpdate() { return hadDownloaded && version > localVersion; }
    public void setLocalVersion(int localVersion) { this.localVersion = localVersion; }
    public int getSupportedAspectRatio() { return supportedAspectRatio; }
    public void setSupportedAspectRatio(int supportedAspectRatio) { this.supportedAspectRatio = supportedAspectRatio; }
    public String getMinAppVersion() { return minAppVersion; }
    public void setMinAppVersion(String minAppVersion) { this.minAppVersion = minAppVersion; }
    public boolean isAuthorized() { return authorized; }
    public void setAuthorized(boolean authorized) { this.authorized = authorized; }
    /**
     * Returns the int stored by setPostPackage, not a boolean, so callers compare it against a
     * number.
     */
    public int isPostPackage() { return postPackage; }
    public void setPostPackage(int postPackage) { this.postPackage = postPackage; }
    public long getAssetSize() { return assetSize; }
    public void setAssetSize(long assetSize) { this.assetSize = assetSize; }

}
