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

        /**
         * The engine's ratio code (1 is 16:9, 2 is 1:1, 4 is 9:16, 8 is 4:3, 16 is 3:4) nearest to
         * ratio, width over height.
         */
        public static int getTemplateAspect(float ratio) {
            int[] codes = {1, 2, 4, 8, 16};
            float[] ratios = {16f / 9f, 1f, 9f / 16f, 4f / 3f, 3f / 4f};
            int nearest = 0;
            for (int i = 1; i < codes.length; i++) {
                if (Math.abs(ratios[i] - ratio) < Math.abs(ratios[nearest] - ratio)) {
                    nearest = i;
                }
            }
            return codes[nearest];
        }
    }
}
