package com.veltatix.engine.asset.bean;

/**
 * Query parameters of the asset kinds the editor's panels ask the server for.
 */
public class AssetsConstants {

    /** One asset kind: its type, category and kind as the asset list request takes them. */
    public enum AssetsTypeData {
        CAPTION_ANIMATION_IN(3, 7, 1),
        CAPTION_ANIMATION_OUT(3, 8, 2),
        CAPTION_ANIMATION_COMP(3, 9, 3),
        ANIMATION_IN(10, 8, 1),
        ANIMATION_OUT(10, 9, 2),
        ANIMATION_COMP(10, 10, 3),
        CAPTION_COMP(16, 1, 1);

        public final int type;
        public final int category;
        public final int kind;

        AssetsTypeData(int type, int category, int kind) {
            this.type = type;
            this.category = category;
            this.kind = kind;
        }
    }
}
