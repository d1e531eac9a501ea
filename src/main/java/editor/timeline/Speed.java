/*
 * Stores a clip's playback speed: a rate starting at 1.0, an optional label that starts null, and
 * a curve type that starts at 0.
 */
package editor.timeline;

public class Speed {
    public double rate = 1.0;
    public String label;
    public int curveType;

    public double getRate() {
        return rate;
    }

    public String getLabel() {
        return label;
    }

    public int getCurveType() {
        return curveType;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCurveType(int curveType) {
        this.curveType = curveType;
    }
}
