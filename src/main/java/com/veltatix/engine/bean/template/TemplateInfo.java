/*
 * The content of a template's info.json, filled through setters only. It repeats part of what
 * ExportTemplateDescInfo holds (cover, name, aspect ratios, counts, duration, uuid) and adds a
 * numeric version and a creator.
 */
package com.veltatix.engine.bean.template;

import java.io.Serializable;

/**
 * A template's info file (info.json), written as JSON by com.veltatix.engine.TemplateExporter.
 */
public class TemplateInfo implements Serializable {
    private String cover;
    private String minSdkVersion;
    private String name;
    private String supportedAspectRatio;
    private String defaultAspectRatio;
    private String uuid;
    /**
     * An int version of the template itself, separate from the String minSdkVersion.
     */
    private int version;
    private int innerAssetTotalCount;
    /**
     * Set by the caller; nothing here ties it to any list of footages.
     */
    private int footageCount;
    private long duration;
    private String creator;
    private String description;

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setMinSdkVersion(String minSdkVersion) {
        this.minSdkVersion = minSdkVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSupportedAspectRatio(String supportedAspectRatio) {
        this.supportedAspectRatio = supportedAspectRatio;
    }

    public void setDefaultAspectRatio(String defaultAspectRatio) {
        this.defaultAspectRatio = defaultAspectRatio;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setInnerAssetTotalCount(int innerAssetTotalCount) {
        this.innerAssetTotalCount = innerAssetTotalCount;
    }

    public void setFootageCount(int footageCount) {
        this.footageCount = footageCount;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
