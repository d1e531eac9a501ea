/*
 * Holds a background-material query response and converts it into the shared AssetList page form.
 * toAssetsList builds one AssetInfo per MaterialList entry through MaterialList.create and stamps
 * both the page and every item with type 42. The remaining members are plain accessors for the
 * response fields.
 */
package com.veltatix.engine.asset.bean;

import com.veltatix.base.utils.ShapeDrawableUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BackgrondBean implements Serializable {
    private int materialCount;
    private List<MaterialList> materialList;

    public int getMaterialCount() {
        return materialCount;
    }

    public List<MaterialList> getMaterialList() {
        return materialList;
    }

    public void setMaterialCount(int materialCount) {
        this.materialCount = materialCount;
    }

    public void setMaterialList(List<MaterialList> materialList) {
        this.materialList = materialList;
    }

    /**
     * Total comes from materialCount, not from the size of materialList. When
     * ShapeDrawableUtils.isEmpty reports the list empty, realAssetList stays unset and only type
     * and total are filled.
     */
    public AssetList toAssetsList() {

        AssetList assetList = new AssetList();
        assetList.type = 42;
        assetList.total = materialCount;
        if (!ShapeDrawableUtils.isEmpty(materialList)) {
            List<AssetInfo> list = new ArrayList<>();
            // The loop variable has the same name as the field, so inside the loop materialList
            // refers to the current item.
            for (MaterialList materialList : materialList) {
                list.add(materialList.create());
            }
            assetList.realAssetList = list;
        }

        return assetList;
    }

    public static class MaterialList implements Serializable {
        // 封面地址：缩略图
        private String coverUrl;
        // 显示名称：中文
        private String displayNamezhCN;
        // ID
        private String id;
        // 素材类型
        private String materialType;
        // 原始文件地址
        private String packageUrl;
        // 版本号
        private String version;

        /**
         * Builds a fresh AssetInfo of type 42. It takes its download URL from packageUrl, its
         * package id from id and its name from the Chinese display name. materialType and version
         * are not copied.
         */
        public AssetInfo create(){
            AssetInfo assetInfo = new AssetInfo();
            assetInfo.setCoverPath(packageUrl);
            assetInfo.setType(42);
            assetInfo.setDownloadUrl(packageUrl);
            assetInfo.setPackageId(getId());
            assetInfo.setName(displayNamezhCN);
            return assetInfo;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getDisplayNamezhCN() {
            return displayNamezhCN;
        }

        public String getId() {
            return id;
        }

        public String getMaterialType() {
            return materialType;
        }

        public String getPackageUrl() {
            return packageUrl;
        }

        public String getVersion() {
            return version;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDisplayNamezhCN(String displayNamezhCN) {
            this.displayNamezhCN = displayNamezhCN;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public void setPackageUrl(String packageUrl) {
            this.packageUrl = packageUrl;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
