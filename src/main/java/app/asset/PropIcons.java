/*
 * Holds mipmap ids for prop icons in a fixed order. The array position is the only key, so
 * reordering or inserting entries changes which icon each index yields.
 */
package app.asset;

import com.veltatix.myvideo.VeltatixResources;

/**
 * 道具素材特效滤镜类型对应的icon的id合集
 */
public class PropIcons {

    public static final int[] propIconIds = new int[]{
            VeltatixResources.mipmap.veltatix_edit_prop_2d,
            VeltatixResources.mipmap.veltatix_edit_prop_3d,
            VeltatixResources.mipmap.veltatix_edit_prop_forword,
            VeltatixResources.mipmap.veltatix_edit_prop_back,
            VeltatixResources.mipmap.veltatix_edit_prop_eye,
            VeltatixResources.mipmap.veltatix_edit_prop_mouth,
            VeltatixResources.mipmap.veltatix_edit_prop_head,
            VeltatixResources.mipmap.veltatix_edit_prop_hand
    };
}
