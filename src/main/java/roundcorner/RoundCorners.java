package roundcorner;

/**
 * Corner radii (in pixels) of a view whose outline is drawn rounded.
 */
public interface RoundCorners {

    /**
     * Sets the four radii, clockwise from the top left.
     */
    void setRadii(float radius, float topRight, float bottomRight, float bottomLeft);

    void setRadius(float radius);

    void setRadiusLeft(float left);

    void setRadiusRight(float right);

    void setRadiusTop(float top);

    void setRadiusBottom(float bottom);

    void setRadiusTopLeft(float left);

    void setRadiusTopRight(float right);

    void setRadiusBottomLeft(float left);

    void setRadiusBottomRight(float right);
}
