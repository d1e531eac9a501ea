/*
 * Holds one page of asset query results, plus the nested DTOs for a single cloud asset, its
 * creator and its like and use counts. Raw results arrive as NvAssetInfo entries in list or
 * elements. realAssetList carries already-converted AssetInfo objects, such as those
 * BackgrondBean.toAssetsList builds. Every class here is Serializable, so instances can be passed
 * as serialized extras or stored.
 */
package com.veltatix.engine.asset.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分页查询 类信息
 */
public class AssetList implements Serializable {

    // 资产类型
    public int type;

    // 总数
    public int total;

    // 当前页号
    public int pageNum;

    // 一页数量
    public int pageSize;

    // 是否有下一页
    public boolean hasNext;

    /**
     * Raw asset entries. This field is declared as the concrete ArrayList, unlike elements, which
     * is declared as a List.
     */
    public ArrayList<NvAssetInfo> list;
    /**
     * Converted AssetInfo entries. BackgrondBean.toAssetsList fills this field and leaves list and
     * elements unset.
     */
    public List<AssetInfo> realAssetList;

    public List<NvAssetInfo> elements;

    /**
     * Prints type, total, hasNext and the three lists. pageNum and pageSize are not included.
     */
    @Override
    public String toString() {
        return "AssetList{" +
                "type=" + type +
                ", total=" + total +
                ", hasNext=" + hasNext +
                ", list=" + list +
                ", realAssetList=" + realAssetList +
                ", elements=" + elements +
                '}';
    }

    /**
     * 点赞数、使用人数
     */
    public static class InteractiveResultDto implements Serializable {
        /**
         * Count of likes for the material identified by materialId.
         */
        public int likeNum;
        public String materialId;
        public int useNum;
    }

    /**
     * 创作者信息
     */
    public static class UserInfo implements Serializable {
        /**
         * Creator profile attached to an asset through NvAssetInfo.userInfo.
         */
        public String iconUrl;
        public String nickname;
    }

    /**
     * 资产信息
     */
    public class NvAssetInfo implements Serializable {
        // 资产id,云端资产唯一标识
        public String id;

        // 分组分类
        public int category;

        // 云端资产种类
        public int kind;

        // 资产名称
        public String name;

        // 资产详细描述
        public String desc;

        // 资产标签
        public String tags;

        // 资产版本
        public int version;

        // 云端资产类型
        public int type;

        // 最低依赖版本
        public String minAppVersion;

        // 资产压缩包下载地址
        public String packageUrl;

        // 压缩包大小
        public int packageSize;

        // 资产封面路径
        public String coverUrl;

        /**
         * 支持的画幅比例
         */
        public int supportedAspectRatio;

        /**
         * 预览视频路径
         */
        public String previewVideoUrl;

        /**
         * 资产目录相对路径
         */
        public String packageRelativePath;

        /**
         * 资产信息地址
         */
        public String infoUrl;

        /**
         * 模板总时长
         */
        public long templateTotalDuration;

        /**
         * New instances start at 1 rather than the int default of 0.
         */
        public int isPostPackage = 1;

        /**
         * 资产描述信息
         */
        public String description;

        /**
         * 资产中文描述信息
         */
        public String descriptionZhCn;

        /**
         * 自定义资产名称
         */
        public String customDisplayName;

        /**
         * 资产名称
         */
        public String displayName;

        /**
         * 资产中文名称
         */
        public String displayNameZhCn;

        /**
         * 用户与当前资产的关系标识
         */
        public int possessor;

        /**
         * 下载量
         */
        public int downloadAmount;

        /**
         * 时长
         */
        public long duration;

        /**
         * 资产点赞与使用数据
         */
        public InteractiveResultDto queryInteractiveResultDto;
        /**
         * Creator shown for the asset. It may be null when no creator data is present.
         */
        public UserInfo userInfo;

        // 授权标识
        public boolean authed;

        // 默认的比例
        public int defaultAspectRatio = 1;
        /**
         * 比例支持标识
         */
        public int ratioFlag;

        /**
         * Printed by toString without quotes, unlike the other string fields.
         */
        public String zipUrl;

        /**
         * Kept alongside id as a separate identifier. Nothing in this class links the two.
         */
        public String uuid;

        /**
         * licPath is the only private field of NvAssetInfo, so it is reachable only through this
         * getter and setLicPath.
         */
        public String getLicPath() {
            return licPath;
        }

        public void setLicPath(String licPath) {
            this.licPath = licPath;
        }

        private String licPath;

        /**
         * Prints a subset of the fields. licPath, uuid, userInfo, queryInteractiveResultDto,
         * duration, downloadAmount, defaultAspectRatio and isPostPackage are not included.
         */
        @Override
        public String toString() {
            return "NvAssetInfo{" +
                    "id='" + id + '\'' +
                    ", category=" + category +
                    ", kind=" + kind +
                    ", name='" + name + '\'' +
                    ", desc='" + desc + '\'' +
                    ", tags='" + tags + '\'' +
                    ", version=" + version +
                    ", type=" + type +
                    ", minAppVersion='" + minAppVersion + '\'' +
                    ", packageUrl='" + packageUrl + '\'' +
                    ", packageSize=" + packageSize +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", supportedAspectRatio=" + supportedAspectRatio +
                    ", previewVideoUrl='" + previewVideoUrl + '\'' +
                    ", packageRelativePath='" + packageRelativePath + '\'' +
                    ", infoUrl='" + infoUrl + '\'' +
                    ", templateTotalDuration=" + templateTotalDuration +
                    ", description='" + description + '\'' +
                    ", descriptionZhCn='" + descriptionZhCn + '\'' +
                    ", customDisplayName='" + customDisplayName + '\'' +
                    ", displayName='" + displayName + '\'' +
                    ", displayNameZhCn='" + displayNameZhCn + '\'' +
                    ", authed=" + authed +
                    ", ratioFlag=" + ratioFlag +
                    ", possessor=" + possessor +
                    ", zipUrl=" + zipUrl +
                    '}';
        }
    }
}
