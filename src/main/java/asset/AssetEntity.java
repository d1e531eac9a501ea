/*
 * A plain data row for Room: each public field maps to a column of the AssetEntity table, with id
 * as the primary key. The getters and setters only read and write those same fields, so objects
 * built either way hold the same data.
 */
package asset;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An installed asset package (effect, caption style, sticker ...): its files, version and the
 * aspect ratios it supports.
 */
@Entity
public class AssetEntity {
    /**
     * Defaults to an empty string so the non-null key is set before setId runs; two entities left
     * at the default share one key.
     */
    @PrimaryKey
    @NonNull
    public String id = "";
    public String name;
    public int type;
    public String packageId;
    public String assetPath;
    public String licPath;
    public String coverPath;
    public int version;
    public int supportedAspectRatio;
    /**
     * Unlike the other fields, it has no getter or setter; Room can still map it because it is
     * public.
     */
    public int defaultAspectRatio;
    public int ratioFlag;
    public int isPostPackage;
    public String extended;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    public String getLicPath() {
        return licPath;
    }

    public void setLicPath(String licPath) {
        this.licPath = licPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getSupportedAspectRatio() {
        return supportedAspectRatio;
    }

    public void setSupportedAspectRatio(int supportedAspectRatio) {
        this.supportedAspectRatio = supportedAspectRatio;
    }

    public int getRatioFlag() {
        return ratioFlag;
    }

    public void setRatioFlag(int ratioFlag) {
        this.ratioFlag = ratioFlag;
    }

    public int getIsPostPackage() {
        return isPostPackage;
    }

    public void setIsPostPackage(int isPostPackage) {
        this.isPostPackage = isPostPackage;
    }

    public String getExtended() {
        return extended;
    }

    public void setExtended(String extended) {
        this.extended = extended;
    }
}
