package roundcorner;

/**
 * A view with rounded corners whose four radii are set together through setCornerRadii.
 */
public interface RoundCornerView {

    /**
     * Sets the four radii in pixels, clockwise from the top left.
     */
    void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft);

    void setRadius(float radius);

    void setRadiusLeft(float radius);

    void setRadiusRight(float radius);

    void setRadiusTop(float radius);

    void setRadiusBottom(float radius);

    void setRadiusTopLeft(float radius);

    void setRadiusTopRight(float radius);

    void setRadiusBottomLeft(float radius);

    void setRadiusBottomRight(float radius);
}
