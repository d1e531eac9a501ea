package com.veltatix.engine.asset.bean;

import java.io.Serializable;

/**
 * What an asset panel asks the server for: type, aspect ratio (-1: any), category and kind.
 */
public class AssetRequestParam implements Serializable {
    public final int type;
    public final int aspectRatio;
    public final int category;
    public final int kind;

    public AssetRequestParam(int type, int aspectRatio, int category, int kind) {
        this.type = type;
        this.aspectRatio = aspectRatio;
        this.category = category;
        this.kind = kind;
    }
}
