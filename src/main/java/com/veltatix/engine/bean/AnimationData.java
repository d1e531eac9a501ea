/*
 * Holds an animation's timing points, package ids, effect path and post-package flag as public
 * fields with plain getters and setters. The in/out kind is stored as an int code that
 * isAnimationIn and setAnimationIn turn into a boolean and back.
 */
package com.veltatix.engine.bean;

public class AnimationData {
    // 27 marks an in-animation, 29 an out-animation
    public int animationType = -1;
    public long inPoint;
    public long outPoint;
    public long inPoint2;
    public long outPoint2;
    public String packageID;
    public String packageID2;
    public String packageFxPath;
    public int isPostPackage;
    public final static int STATE_ON = 1;
    public final static int STATE_OFF = 0;

    public long getInPoint() {
        return inPoint;
    }

    public long getInPoint2() {
        return inPoint2;
    }

    /**
     * Returns true only for code 27, so the starting value -1 and code 29 both read as false.
     * Through this method an unset type looks the same as an out-animation.
     */
    public boolean isAnimationIn() {
        return animationType == 27;
    }

    public long getOutPoint() {
        return outPoint;
    }

    public long getOutPoint2() {
        return outPoint2;
    }

    public String getPackageFxPath() {
        return packageFxPath;
    }

    public String getPackageID() {
        return packageID;
    }

    public String getPackageID2() {
        return packageID2;
    }

    public int getIsPostPackage() {
        return isPostPackage;
    }

    public void setInPoint(long inPoint) {
        this.inPoint = inPoint;
    }

    public void setInPoint2(long inPoint2) {
        this.inPoint2 = inPoint2;
    }

    /**
     * This setter can only write 27 or 29, so it cannot restore the starting value -1.
     */
    public void setAnimationIn(boolean isIn) {
        animationType = isIn ? 27 : 29;
    }

    public void setIsPostPackage(int isPostPackage) {
        this.isPostPackage = isPostPackage;
    }

    public void setOutPoint(long outPoint) {
        this.outPoint = outPoint;
    }

    public void setOutPoint2(long outPoint2) {
        this.outPoint2 = outPoint2;
    }

    public void setPackageFxPath(String packageFxPath) {
        this.packageFxPath = packageFxPath;
    }

    public void setPackageID(String packageID) {
        this.packageID = packageID;
    }

    public void setPackageID2(String packageID2) {
        this.packageID2 = packageID2;
    }

    @Override
    public String toString() {
        // animationType is not part of the text, so two objects that differ only in their type
        // print the same.
        return "AnimationData{" +
                "inPoint=" + inPoint +
                ", outPoint=" + outPoint +
                ", inPoint2=" + inPoint2 +
                ", outPoint2=" + outPoint2 +
                ", packageID='" + packageID + '\'' +
                ", packageID2='" + packageID2 + '\'' +
                ", mPackageFxPath='" + packageFxPath + '\'' +
                ", isPostPackage=" + isPostPackage +
                '}';
    }

}
