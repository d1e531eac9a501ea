// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView (MagicIndicator; not served by Maven Central).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One tab title. enter/leave percents run from 0 to 1 while the pager scrolls. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
