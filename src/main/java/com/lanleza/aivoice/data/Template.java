/*
 * Carries a template's data between pages as a Parcelable. create builds one from a home list item
 * by way of updateDataInfo, which copies every item field except the order id, so orderId gets a
 * value only through setOrderId or from a parcel. The parcel constructor and writeToParcel handle
 * the same 28 fields in the same order, and Android rebuilds the object through CREATOR. A field
 * added to the class needs a matching read and write at the same position in both, or every later
 * field comes back wrong.
 */
package com.lanleza.aivoice.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A template as the template pages pass it to each other (bundle key "DATA_TEMPLATE"): the fields
 * of the home list's HomeDataHotClipItem it was made from, and the id of the order that pays for
 * it (0 until one is placed).
 */
public class Template implements Parcelable {
    private int category;
    private String coverUrl;
    private String createdTime;
    private int defaultAspectRatio;
    private String description;
    private String displayName;
    private long duration;
    private int exportButtonStatus;
    private String id;
    private String infoUrl;
    private String licFileUrl;
    private String packageUrl;
    private String payProtocol;
    private int useLevel;
    private String useDesc;
    private String costTypeName;
    private String payTypeUrl;
    private int useDay;
    private String previewVideoUrl;
    /**
     * Starts as an empty string rather than null, but updateDataInfo and the parcel constructor
     * overwrite it with whatever the item or parcel holds, null included.
     */
    private String price = "";
    private int productId;
    private int shotsNumber;
    private int status;
    private int supportedAspectRatio;
    /**
     * Declared as an ArrayList rather than a List because that is the type
     * Parcel.createStringArrayList hands back when the template is rebuilt.
     */
    private java.util.ArrayList<String> tags;
    private String templateId;
    private int version;
    /**
     * This is the only field the home list item does not supply. It stays 0 on a new template,
     * keeps its value through updateDataInfo, and changes only through setOrderId or a parcel.
     */
    private long orderId;

    /**
     * Leaves every number at 0 and every string except price, along with the tag list, at null;
     * rebuilding from a parcel uses the protected constructor instead.
     */
    public Template() {
    }

    /** A template for the given home list item. */
    public static Template create(HomeDataHotClipItem item) {
        Template template = new Template();
        // All fields come from updateDataInfo, so a null item gives a template holding only the
        // defaults the no-arg constructor leaves.
        template.updateDataInfo(item);
        return template;
    }

    /** Takes over every field of a refreshed home list item; the order id stays. */
    public void updateDataInfo(HomeDataHotClipItem item) {
        // A null item changes nothing, so fields taken from an earlier item stay as they were.
        if (item == null) return;
        this.category = item.getCategory();
        this.coverUrl = item.getCoverUrl();
        this.createdTime = item.getCreatedTime();
        this.defaultAspectRatio = item.getDefaultAspectRatio();
        this.description = item.getDescription();
        this.displayName = item.getDisplayName();
        this.duration = item.getDuration();
        this.exportButtonStatus = item.getExportButtonStatus();
        this.id = item.getId();
        this.infoUrl = item.getInfoUrl();
        this.licFileUrl = item.getLicFileUrl();
        this.packageUrl = item.getPackageUrl();
        this.payProtocol = item.getPayProtocol();
        this.useLevel = item.getUseLevel();
        this.useDesc = item.getUseDesc();
        this.costTypeName = item.getCostTypeName();
        this.payTypeUrl = item.getPayTypeUrl();
        this.useDay = item.getUseDay();
        this.previewVideoUrl = item.getPreviewVideoUrl();
        // The item's price replaces the initial empty string even when the item's price is null.
        this.price = item.getPrice();
        this.productId = item.getProductId();
        this.shotsNumber = item.getShotsNumber();
        this.status = item.getStatus();
        this.supportedAspectRatio = item.getSupportedAspectRatio();
        // Copies the item's tags into a new list, so later edits to either list do not reach the
        // other; a null tag list stays null.
        this.tags = item.getTags() == null ? null : new ArrayList<>(item.getTags());
        this.templateId = item.getTemplateId();
        this.version = item.getVersion();
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getDefaultAspectRatio() {
        return defaultAspectRatio;
    }

    public void setDefaultAspectRatio(int defaultAspectRatio) {
        this.defaultAspectRatio = defaultAspectRatio;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getExportButtonStatus() {
        return exportButtonStatus;
    }

    public void setExportButtonStatus(int exportButtonStatus) {
        this.exportButtonStatus = exportButtonStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public String getLicFileUrl() {
        return licFileUrl;
    }

    public void setLicFileUrl(String licFileUrl) {
        this.licFileUrl = licFileUrl;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public String getPayProtocol() {
        return payProtocol;
    }

    public void setPayProtocol(String payProtocol) {
        this.payProtocol = payProtocol;
    }

    public int getUseLevel() {
        return useLevel;
    }

    public void setUseLevel(int useLevel) {
        this.useLevel = useLevel;
    }

    public String getUseDesc() {
        return useDesc;
    }

    public void setUseDesc(String useDesc) {
        this.useDesc = useDesc;
    }

    public String getCostTypeName() {
        return costTypeName;
    }

    public void setCostTypeName(String costTypeName) {
        this.costTypeName = costTypeName;
    }

    public String getPayTypeUrl() {
        return payTypeUrl;
    }

    public void setPayTypeUrl(String payTypeUrl) {
        this.payTypeUrl = payTypeUrl;
    }

    public int getUseDay() {
        return useDay;
    }

    public void setUseDay(int useDay) {
        this.useDay = useDay;
    }

    public String getPreviewVideoUrl() {
        return previewVideoUrl;
    }

    public void setPreviewVideoUrl(String previewVideoUrl) {
        this.previewVideoUrl = previewVideoUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getShotsNumber() {
        return shotsNumber;
    }

    public void setShotsNumber(int shotsNumber) {
        this.shotsNumber = shotsNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSupportedAspectRatio() {
        return supportedAspectRatio;
    }

    public void setSupportedAspectRatio(int supportedAspectRatio) {
        this.supportedAspectRatio = supportedAspectRatio;
    }

    public java.util.ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(java.util.ArrayList<String> tags) {
        this.tags = tags;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getOrderId() {
        return orderId;
    }

    /**
     * Besides a parcel, this is the one way to give orderId a value; because updateDataInfo never
     * touches it, a refresh from the home list keeps it.
     */
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * Rebuilds a template from the parcel that writeToParcel filled, reading each field with the
     * same type and in the same order it was written.
     */
    protected Template(Parcel in) {
        category = in.readInt();
        coverUrl = in.readString();
        createdTime = in.readString();
        defaultAspectRatio = in.readInt();
        description = in.readString();
        displayName = in.readString();
        // duration is written as a long and must be read as one; reading it as an int would shift
        // every field that follows.
        duration = in.readLong();
        exportButtonStatus = in.readInt();
        id = in.readString();
        infoUrl = in.readString();
        licFileUrl = in.readString();
        packageUrl = in.readString();
        payProtocol = in.readString();
        useLevel = in.readInt();
        useDesc = in.readString();
        costTypeName = in.readString();
        payTypeUrl = in.readString();
        useDay = in.readInt();
        previewVideoUrl = in.readString();
        // A price written as null comes back as null, not as the empty initial value.
        price = in.readString();
        productId = in.readInt();
        shotsNumber = in.readInt();
        status = in.readInt();
        supportedAspectRatio = in.readInt();
        // writeStringList marks a null list, so createStringArrayList gives back null rather than
        // an empty list for a template without tags.
        tags = in.createStringArrayList();
        templateId = in.readString();
        version = in.readInt();
        // orderId is last here and in writeToParcel, so it survives being passed between pages.
        orderId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(category);
        dest.writeString(coverUrl);
        dest.writeString(createdTime);
        dest.writeInt(defaultAspectRatio);
        dest.writeString(description);
        dest.writeString(displayName);
        dest.writeLong(duration);
        dest.writeInt(exportButtonStatus);
        dest.writeString(id);
        dest.writeString(infoUrl);
        dest.writeString(licFileUrl);
        dest.writeString(packageUrl);
        dest.writeString(payProtocol);
        dest.writeInt(useLevel);
        dest.writeString(useDesc);
        dest.writeString(costTypeName);
        dest.writeString(payTypeUrl);
        dest.writeInt(useDay);
        dest.writeString(previewVideoUrl);
        dest.writeString(price);
        dest.writeInt(productId);
        dest.writeInt(shotsNumber);
        dest.writeInt(status);
        dest.writeInt(supportedAspectRatio);
        // writeStringList writes the list's size followed by each string, or a marker when the
        // list is null.
        dest.writeStringList(tags);
        dest.writeString(templateId);
        dest.writeInt(version);
        dest.writeLong(orderId);
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel carries no file descriptors, which holds because every
        // field is a number, a string or a string list.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to turn a parcel back into a
     * Template, as when the template is read from a bundle.
     */
    public static final Creator<Template> CREATOR = new Creator<Template>() {
        @Override
        public Template createFromParcel(Parcel in) {
            return new Template(in);
        }

        @Override
        public Template[] newArray(int size) {
            // Gives an array of the requested size for parcelled arrays of templates; its slots
            // start as null.
            return new Template[size];
        }
    };
}
