// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered. No licence is read.
package com.meicam.sdk;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Installs asset packages. The stand-in reads a template package written as plain text:
 * <pre>
 * template &lt;id&gt;
 * size &lt;width&gt; &lt;height&gt;
 * footage &lt;id&gt; &lt;type&gt; &lt;canReplace true|false&gt;
 * clip &lt;trackIndex&gt; &lt;clipIndex&gt; &lt;inpoint&gt; &lt;outpoint&gt; &lt;trimIn&gt; &lt;trimOut&gt;   (µs, for the footage above)
 * </pre>
 * and records its footages. A file it can't read, or that isn't such a package, is refused.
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

    /** An installed template: its video size and footages. */
    static class Template {
        int width = 1080;
        int height = 1920;
        final List<NvsTemplateFootageDesc> footages = new ArrayList<>();
    }

    private final Map<String, Template> installed = new HashMap<>();

    public synchronized int installAssetPackage(String assetPackageFilePath, String licenseFilePath, int type, boolean synchronous, StringBuilder assetPackageId) {
        String id = null;
        Template template = new Template();
        NvsTemplateFootageDesc footage = null;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(assetPackageFilePath), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.trim().split("\\s+");
                if (f[0].equals("template") && f.length == 2) {
                    id = f[1];
                } else if (f[0].equals("size") && f.length == 3) {
                    template.width = Integer.parseInt(f[1]);
                    template.height = Integer.parseInt(f[2]);
                } else if (f[0].equals("footage") && f.length == 4) {
                    footage = new NvsTemplateFootageDesc();
                    footage.id = f[1];
                    footage.type = Integer.parseInt(f[2]);
                    footage.canReplace = Boolean.parseBoolean(f[3]);
                    template.footages.add(footage);
                } else if (f[0].equals("clip") && f.length == 7 && footage != null) {
                    NvsTemplateFootageCorrespondingClipInfo clip = new NvsTemplateFootageCorrespondingClipInfo();
                    clip.trackIndex = Integer.parseInt(f[1]);
                    clip.clipIndex = Integer.parseInt(f[2]);
                    clip.inpoint = Long.parseLong(f[3]);
                    clip.outpoint = Long.parseLong(f[4]);
                    clip.trimIn = Long.parseLong(f[5]);
                    clip.trimOut = Long.parseLong(f[6]);
                    footage.correspondingClipInfos.add(clip);
                }
            }
        } catch (Exception e) {
            return ASSET_PACKAGE_MANAGER_ERROR_INVALID_PACKAGE;
        }
        if (id == null || template.footages.isEmpty()) {
            return ASSET_PACKAGE_MANAGER_ERROR_INVALID_PACKAGE;
        }
        if (assetPackageId != null) {
            assetPackageId.setLength(0);
            assetPackageId.append(id);
        }
        if (installed.containsKey(id)) {
            return ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED;
        }
        installed.put(id, template);
        return ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR;
    }

    public synchronized int uninstallAssetPackage(String assetPackageId, int type) {
        return installed.remove(assetPackageId) == null ? ASSET_PACKAGE_MANAGER_ERROR_NOT_INSTALLED : ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR;
    }

    /**
     * The template's footages last first: the preview reverses them into the order TemplateHelper
     * sorts the same slots in (by in point).
     */
    public synchronized List<NvsTemplateFootageDesc> getTemplateFootages(String templateId) {
        Template template = installed.get(templateId);
        if (template == null) {
            return null;
        }
        List<NvsTemplateFootageDesc> footages = new ArrayList<>(template.footages);
        Collections.reverse(footages);
        return footages;
    }

    synchronized Template getTemplate(String templateId) {
        return installed.get(templateId);
    }
}
