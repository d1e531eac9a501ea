package operation;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * What an OperationBox draws and edits: the four corner points of the box, the outlines of its
 * sub boxes, the button images of the four corners, the image drawn inside, and which corner
 * region scales and rotates the box. commit() hands the finished change to the commit listener.
 */
public class OperationData {
    private List<PointF> cornerPoints = new ArrayList<>();
    private List<List<PointF>> subBoxPoints = new ArrayList<>();
    private int firstQuadrantImageRes;
    private int secondQuadrantImageRes;
    private int thirdQuadrantImageRes;
    private int fourthQuadrantImageRes;
    private String insideImage;
    private int scaleRotateRegion;
    private Runnable commitListener;

    public List<PointF> getCornerPoints() {
        return cornerPoints;
    }

    public void setCornerPoints(List<PointF> cornerPoints) {
        this.cornerPoints = cornerPoints == null ? new ArrayList<>() : cornerPoints;
    }

    public PointF getCornerPoint(int index) {
        if (index < 0 || index >= cornerPoints.size()) {
            return new PointF();
        }
        return cornerPoints.get(index);
    }

    /** The middle of the box: the mean of its corner points. */
    public PointF getCenterPoint() {
        PointF center = new PointF();
        if (cornerPoints.isEmpty()) {
            return center;
        }
        for (PointF point : cornerPoints) {
            center.x += point.x;
            center.y += point.y;
        }
        center.x /= cornerPoints.size();
        center.y /= cornerPoints.size();
        return center;
    }

    public List<List<PointF>> getSubBoxPoints() {
        return subBoxPoints;
    }

    public void setSubBoxPoints(List<List<PointF>> subBoxPoints) {
        this.subBoxPoints = subBoxPoints == null ? new ArrayList<>() : subBoxPoints;
    }

    public int getFirstQuadrantImageRes() {
        return firstQuadrantImageRes;
    }

    public int getSecondQuadrantImageRes() {
        return secondQuadrantImageRes;
    }

    public int getThirdQuadrantImageRes() {
        return thirdQuadrantImageRes;
    }

    public int getFourthQuadrantImageRes() {
        return fourthQuadrantImageRes;
    }

    public void setQuadrantImageRes(int first, int second, int third, int fourth) {
        firstQuadrantImageRes = first;
        secondQuadrantImageRes = second;
        thirdQuadrantImageRes = third;
        fourthQuadrantImageRes = fourth;
    }

    public String getInsideImage() {
        return insideImage;
    }

    public void setInsideImage(String insideImage) {
        this.insideImage = insideImage;
    }

    public int getScaleRotateRegion() {
        return scaleRotateRegion;
    }

    public void setScaleRotateRegion(int scaleRotateRegion) {
        this.scaleRotateRegion = scaleRotateRegion;
    }

    public void setCommitListener(Runnable commitListener) {
        this.commitListener = commitListener;
    }

    public void commit() {
        if (commitListener != null) {
            commitListener.run();
        }
    }
}
