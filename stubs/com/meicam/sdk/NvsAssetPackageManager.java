// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered, played or compiled.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Installs asset packages (templates, captions, effects ...). Without the native engine no package
 * can be read, so nothing is installed: install answers an error and no template has footages.
 */
public class NvsAssetPackageManager {
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR = 0;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NAME = 1;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED = 2;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_WORKING_INPROGRESS = 3;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NOT_INSTALLED = 4;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_IMPROPER_STATUS = 5;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_DECOMPRESSION = 6;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_INVALID_PACKAGE = 7;

    /** A footage of a template: its id, media type, whether the user may replace it, and the clips that show it. */
    public static class NvsTemplateFootageDesc {
        public String id;
        public int type;
        public boolean canReplace;
        public List<NvsTemplateFootageCorrespondingClipInfo> correspondingClipInfos = new ArrayList<>();
    }

    /** Where a footage is placed in the template's timeline (microseconds). */
    public static class NvsTemplateFootageCorrespondingClipInfo {
        public int trackIndex;
        public int clipIndex;
        public long inpoint;
        public long outpoint;
        public long trimIn;
        public long trimOut;
        public boolean needReverse;
        public int clipIndexInTimelineList;
        public int clipTrackIndexInTimelineList;
    }

    public int installAssetPackage(String assetPackageFilePath, String licenseFilePath, int type, boolean synchronous, StringBuilder assetPackageId) {
        return ASSET_PACKAGE_MANAGER_ERROR_INVALID_PACKAGE;
    }

    public int uninstallAssetPackage(String assetPackageId, int type) {
        return ASSET_PACKAGE_MANAGER_ERROR_NOT_INSTALLED;
    }

    public List<NvsTemplateFootageDesc> getTemplateFootages(String templateId) {
        return null;
    }
}
