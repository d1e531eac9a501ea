package com.veltatix.engine.bean;

/** Values shared by the editing screens. */
public class CommonData {

    /** Picture aspect ratios; ratio is width over height. */
    public enum AspectRatio {
        ASPECT_9V16(9f / 16f);

        private final float ratio;

        AspectRatio(float ratio) {
            this.ratio = ratio;
        }

        public float getRatio() {
            return ratio;
        }
    }
}
