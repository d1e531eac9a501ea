package com.veltatix.engine.asset.bean;

import java.io.File;
import java.io.Serializable;

/**
 * What an export made (com.veltatix.engine.TemplateExporter hands it to its listener): the package,
 * cover and video files, the info file's path, and the template's name and description.
 */
public class AssetBean implements Serializable {
    public File templateFile;
    public File coverFile;
    public File videoFile;
    public String infoPath;
    public String name;
    public String descriptionZh;
    public String descriptionEn;
}
