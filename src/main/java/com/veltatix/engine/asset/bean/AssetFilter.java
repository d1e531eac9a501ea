package com.veltatix.engine.asset.bean;

import java.io.Serializable;

/**
 * What an asset query asks for: the asset type, its category and kind.
 */
public class AssetFilter implements Serializable {
    public int type;
    public int category;
    public int kind;
}
