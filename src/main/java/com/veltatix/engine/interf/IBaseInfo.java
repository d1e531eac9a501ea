package com.veltatix.engine.interf;

/**
 * What every selectable asset item (caption font, animation, sticker ...) tells about itself:
 * the id of its asset package and where the installed package lies.
 */
public interface IBaseInfo {
    String getPackageId();

    String getAssetPath();
}
