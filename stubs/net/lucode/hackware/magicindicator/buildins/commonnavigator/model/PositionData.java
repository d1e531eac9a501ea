// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData (MagicIndicator; not served by Maven Central).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where a title sits in the navigator, and where its content (its text) sits inside it. */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
