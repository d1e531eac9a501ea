/*
 * A JSON description of an exported template or project, built by filling in setters. Inner assets
 * and footages are grouped by aspect ratio, with one wrapper per ratio holding its entries. Each
 * wrapper creates its list empty and keeps it, so callers set the ratio and then add entries
 * through getAssets or getInfos. The entry classes are fixed at construction, except
 * FootageInfo.extraData. The top-level lists stay null until their setters are called.
 */
package com.veltatix.engine.bean.template;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The description file of an exported template or project, written as JSON by
 * com.veltatix.engine.TemplateExporter: its names, sizes and versions, the inner assets (resource
 * packages) it carries and the footages (media files) it uses.
 */
public class ExportTemplateDescInfo implements Serializable {
    /**
     * One InnerAssetWrapper per aspect ratio, each listing the resource packages used under that
     * ratio.
     */
    private List<InnerAssetWrapper> innerAssets;
    /**
     * One FootageInfoWrapper per aspect ratio, each listing the footages used under that ratio.
     */
    private List<FootageInfoWrapper> footageInfos;
    /**
     * Holds what the exporter passes, which is the single empty entry described on
     * TranslationBean.
     */
    private List<TranslationBean> translation;
    private long createTime;
    private String supportedAspectRatio;
    private String defaultAspectRatio;
    private String name;
    private String description;
    private long duration;
    private String cover;
    private String uuid;
    /**
     * Set separately from footageInfos, and nothing in this class keeps it equal to the number of
     * entries in those wrappers.
     */
    private int footageCount;
    /**
     * A total set by the caller, independent of the lists in innerAssets, just like footageCount.
     */
    private int innerAssetTotalCount;
    private String templatePath;
    private String sdkVersion;
    /**
     * Kept as a String alongside sdkVersion, so any comparison between the two is left to the
     * reader of the file.
     */
    private String minSdkVersion;
    private String templateVideoPath;

    public void setInnerAssets(List<InnerAssetWrapper> innerAssets) {
        this.innerAssets = innerAssets;
    }

    public void setFootageInfos(List<FootageInfoWrapper> footageInfos) {
        this.footageInfos = footageInfos;
    }

    public void setTranslation(List<TranslationBean> translation) {
        this.translation = translation;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setSupportedAspectRatio(String supportedAspectRatio) {
        this.supportedAspectRatio = supportedAspectRatio;
    }

    public void setDefaultAspectRatio(String defaultAspectRatio) {
        this.defaultAspectRatio = defaultAspectRatio;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setFootageCount(int footageCount) {
        this.footageCount = footageCount;
    }

    public void setInnerAssetTotalCount(int innerAssetTotalCount) {
        this.innerAssetTotalCount = innerAssetTotalCount;
    }

    public void setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setMinSdkVersion(String minSdkVersion) {
        this.minSdkVersion = minSdkVersion;
    }

    public void setTemplateVideoPath(String templateVideoPath) {
        this.templateVideoPath = templateVideoPath;
    }

    /** The inner assets of one aspect ratio. */
    public static class InnerAssetWrapper implements Serializable {
        private String aspectRatio;
        /**
         * Final and created empty, so a wrapper never holds a null list and a caller adds to it in
         * place rather than replacing it.
         */
        private final List<InnerAsset> assets = new ArrayList<>();

        public void setAspectRatio(String aspectRatio) {
            this.aspectRatio = aspectRatio;
        }

        public List<InnerAsset> getAssets() {
            return assets;
        }
    }

    /** One resource package the template carries: its id, version and file extension. */
    public static class InnerAsset implements Serializable {
        private final String packageId;
        private final String version;
        private final String extension;

        /**
         * The three values are final, so a changed package needs a new InnerAsset.
         */
        public InnerAsset(String packageId, String version, String extension) {
            this.packageId = packageId;
            this.version = version;
            this.extension = extension;
        }
    }

    /** The footages of one aspect ratio. */
    public static class FootageInfoWrapper implements Serializable {
        private String aspectRatio;
        /**
         * Final and created empty, like InnerAssetWrapper.assets, so entries go in through
         * getInfos().
         */
        private final List<FootageInfo> infos = new ArrayList<>();

        public void setAspectRatio(String aspectRatio) {
            this.aspectRatio = aspectRatio;
        }

        public List<FootageInfo> getInfos() {
            return infos;
        }
    }

    /** One footage: its id, its file and the kind of file ("original", "m3u8", "internal"). */
    public static class FootageInfo implements Serializable {
        private final String id;
        private final String filePath;
        private final String type;
        /**
         * The only public field that is not final, so it can be filled after construction, unlike
         * id, filePath and type.
         */
        public String extraData;

        /**
         * The type is one of the kinds named above; nothing here checks it.
         */
        public FootageInfo(String id, String filePath, String type) {
            this.id = id;
            this.filePath = filePath;
            this.type = type;
        }
    }

    /** A translation of the template's texts; one empty entry is written. */
    public static class TranslationBean implements Serializable {
    }
}
